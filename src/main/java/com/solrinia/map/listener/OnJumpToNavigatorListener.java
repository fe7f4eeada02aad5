/*
 * Two no-argument callbacks: one for jumping to navigation, one for route-plan failure.
 */
package com.solrinia.map.listener;

public interface OnJumpToNavigatorListener {

    void onJumpToNavigator();

    void onRoutePlanFailed();

}
