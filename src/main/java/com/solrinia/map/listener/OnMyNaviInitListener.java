package com.solrinia.map.listener;

import com.baidu.navisdk.adapter.BaiduNaviManager;

/**
 * 导航初始化监听回调接口
 */
public interface OnMyNaviInitListener extends BaiduNaviManager.NaviInitListener {
}
