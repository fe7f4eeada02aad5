/*
 * Three callbacks for the start, ongoing and finish stages of a map status change, each receiving
 * a MapChange.
 */
package com.solrinia.map.listener;

import com.solrinia.map.MapChange;

public interface OnMapStatusChangeCallBack {

    void onMapStatusChangeStart(MapChange os);

    void onMapStatusChange(MapChange os);

    void onMapStatusChangeFinish(MapChange os);

}
