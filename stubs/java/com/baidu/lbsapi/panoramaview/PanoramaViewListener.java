// Stand-in for the Baidu panorama SDK (not served by any registry): only the listener type the app extends; inert.
package com.baidu.lbsapi.panoramaview;

public interface PanoramaViewListener {
}
