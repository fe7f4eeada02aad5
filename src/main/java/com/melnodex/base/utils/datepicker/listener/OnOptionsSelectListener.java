/*
 * Reports the three chosen option indices and the view that confirmed them.
 */
package com.melnodex.base.utils.datepicker.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int option2, int options3, View v);
}
