/*
 * Reports the three option wheel indices each time the selection changes.
 */
package com.melnodex.base.utils.datepicker.listener;

/**
 * OptionPickerView的滚轮监听
 */
public interface OnOptionsSelectChangeListener {
    void onOptionsSelectChanged(int options1, int option2, int options3);
}
