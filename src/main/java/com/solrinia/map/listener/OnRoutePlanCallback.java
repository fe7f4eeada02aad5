/*
 * Route-planning outcome callback: onSuccess receives an integer distance, while onFailure takes
 * no arguments.
 */
package com.solrinia.map.listener;

public interface OnRoutePlanCallback {

    void onSuccess(int distance);

    void onFailure();
}
