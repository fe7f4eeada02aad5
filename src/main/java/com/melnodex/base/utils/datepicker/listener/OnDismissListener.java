/*
 * Dismiss callback receiving an untyped object from the dismissing side.
 */
package com.melnodex.base.utils.datepicker.listener;

public interface OnDismissListener {
    void onDismiss(Object o);
}
