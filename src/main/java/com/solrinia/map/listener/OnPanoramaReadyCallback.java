package com.solrinia.map.listener;

import com.baidu.lbsapi.panoramaview.PanoramaViewListener;

/**
 * 全景监听回调接口
 */
public interface OnPanoramaReadyCallback extends PanoramaViewListener {
}
