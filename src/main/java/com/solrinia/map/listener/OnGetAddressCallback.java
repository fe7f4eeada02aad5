/*
 * Single-method callback that receives an address as a plain String.
 */
package com.solrinia.map.listener;

/**
 * 地图地址位置改变监听回调接口
 */
public interface OnGetAddressCallback {
    void onGetAddress(String address);

}
