/*
 * Collects the settings of a time picker in public fields, which TimePickerView reads directly
 * when build creates it; setters return the builder for chaining.
 */
package com.melnodex.base.utils.datepicker.builder;

import android.content.Context;

import com.melnodex.base.utils.datepicker.listener.OnTimeSelectListener;
import com.melnodex.base.utils.datepicker.view.TimePickerView;

import java.util.Calendar;

/**
 * 时间选择器的构建器
 */
public class TimePickerBuilder {
    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public String titleText = "";
    /** 年、月、日、时、分、秒 是否显示 */
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * Only the years of startDate and endDate are used, as the picker's year range; null falls
     * back to the picker's default years.
     */
    public Calendar startDate;
    public Calendar endDate;
    /**
     * Initial time shown when the picker opens; null means the current time. No setter assigns it,
     * so it is set through the field.
     */
    public Calendar date;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    public TimePickerBuilder setTitleText(String titleText) {
        this.titleText = titleText;
        return this;
    }

    /**
     * @param type 长度 6：年、月、日、时、分、秒 是否显示
     */
    public TimePickerBuilder setType(boolean[] type) {
        // An array of any other length is ignored and the six-slot default kept, because the
        // picker indexes it 0 to 5, one slot per wheel.
        if (type != null && type.length == 6) {
            // The caller's array is stored by reference, not copied.
            this.type = type;
        }
        return this;
    }

    /**
     * 起止时间，null 表示默认（1900 年至 2100 年）
     */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
