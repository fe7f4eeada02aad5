/*
 * Bottom-sheet dialog with six numeric wheels for year through second; the builder decides which
 * wheels are visible, the year range and the starting time. The year wheel's index is an offset
 * from mStartYear, the month index is the 0-based Calendar month, and the day index is the day
 * minus one, so getTime rebuilds a Calendar from those offsets. Changing year or month rebuilds
 * the day wheel so it never offers days the month lacks. Submit reports the time to the builder's
 * listener, and both buttons dismiss the dialog.
 */
package com.melnodex.base.utils.datepicker.view;

import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.melnodex.base.R;
import com.melnodex.base.utils.datepicker.adapter.WheelAdapter;
import com.melnodex.base.utils.datepicker.builder.TimePickerBuilder;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间选择器：底部弹出的对话框，按 type 显示年、月、日、时、分、秒滚轮，确定后回调选中的时间
 */
public class TimePickerView implements View.OnClickListener {
    private static final int DEFAULT_START_YEAR = 1900;
    private static final int DEFAULT_END_YEAR = 2100;

    private final TimePickerBuilder mBuilder;
    private final Dialog mDialog;
    private final WheelView wvYear;
    private final WheelView wvMonth;
    private final WheelView wvDay;
    private final WheelView wvHour;
    private final WheelView wvMinute;
    private final WheelView wvSecond;
    /**
     * Year bounds for the year wheel; wheel index 0 stands for mStartYear.
     */
    private final int mStartYear;
    private final int mEndYear;

    public TimePickerView(TimePickerBuilder builder) {
        mBuilder = builder;
        mStartYear = builder.startDate != null ? builder.startDate.get(Calendar.YEAR) : DEFAULT_START_YEAR;
        mEndYear = builder.endDate != null ? builder.endDate.get(Calendar.YEAR) : DEFAULT_END_YEAR;

        // Inflated with a null parent because the dialog becomes its container.
        View view = LayoutInflater.from(builder.context).inflate(R.layout.base_pickerview_time, null);
        ((TextView) view.findViewById(R.id.base_picker_title)).setText(builder.titleText);
        view.findViewById(R.id.base_picker_cancel).setOnClickListener(this);
        view.findViewById(R.id.base_picker_submit).setOnClickListener(this);

        wvYear = view.findViewById(R.id.base_picker_year);
        wvMonth = view.findViewById(R.id.base_picker_month);
        wvDay = view.findViewById(R.id.base_picker_day);
        wvHour = view.findViewById(R.id.base_picker_hour);
        wvMinute = view.findViewById(R.id.base_picker_min);
        wvSecond = view.findViewById(R.id.base_picker_second);
        WheelView[] wheels = {wvYear, wvMonth, wvDay, wvHour, wvMinute, wvSecond};
        String[] labels = {"年", "月", "日", "时", "分", "秒"};
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setLabel(labels[i]);
            // Hidden wheels still hold values and still feed getTime, so a date-only picker
            // returns the preset or current time of day along with the date.
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
        }
        // The day wheel gets its adapter in setDate, because its length depends on the chosen year
        // and month.
        wvYear.setAdapter(new NumericWheelAdapter(mStartYear, mEndYear));
        wvMonth.setAdapter(new NumericWheelAdapter(1, 12));
        wvHour.setAdapter(new NumericWheelAdapter(0, 23));
        wvMinute.setAdapter(new NumericWheelAdapter(0, 59));
        wvSecond.setAdapter(new NumericWheelAdapter(0, 59));
        // 年、月变化时更新当月天数
        wvYear.setOnItemSelectedListener(index -> updateDays());
        wvMonth.setOnItemSelectedListener(index -> updateDays());

        mDialog = new Dialog(builder.context, R.style.BaseCommonDialog);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(view);
        Window window = mDialog.getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Full width and bottom gravity, together with the window animation, make the dialog
            // appear as a sheet along the bottom of the screen.
            params.gravity = Gravity.BOTTOM;
            window.setAttributes(params);
            window.setWindowAnimations(R.style.BaseBottomDialogAnim);
        }
        // Positions the wheels without showing the dialog; show or setDate(long) displays it.
        setDate(builder.date != null ? builder.date : Calendar.getInstance());
    }

    private void setDate(Calendar calendar) {
        // Clamping keeps the year index inside the wheel: with a 2000 to 2030 range, a calendar
        // year of 1990 selects 2000.
        int year = Math.max(mStartYear, Math.min(mEndYear, calendar.get(Calendar.YEAR)));
        wvYear.setCurrentItem(year - mStartYear);
        wvMonth.setCurrentItem(calendar.get(Calendar.MONTH));
        // The day count comes from the clamped year, so February's length matches the year
        // actually shown.
        wvDay.setAdapter(new NumericWheelAdapter(1, daysOf(year, calendar.get(Calendar.MONTH))));
        wvDay.setCurrentItem(calendar.get(Calendar.DAY_OF_MONTH) - 1);
        wvHour.setCurrentItem(calendar.get(Calendar.HOUR_OF_DAY));
        wvMinute.setCurrentItem(calendar.get(Calendar.MINUTE));
        wvSecond.setCurrentItem(calendar.get(Calendar.SECOND));
    }

    /**
     * 把滚轮设到给定时间（毫秒）并显示
     */
    public void setDate(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        // Zero or negative millis leave the calendar at the current time.
        if (timeMillis > 0) {
            calendar.setTimeInMillis(timeMillis);
        }
        setDate(calendar);
        show();
    }

    private static int daysOf(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        // clear() drops the current time fields before the first of the month is set, so
        // getActualMaximum sees only the year and month. The month is 0-based, so (2024, 1) gives
        // 29.
        calendar.clear();
        calendar.set(year, month, 1);
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    private void updateDays() {
        int days = daysOf(mStartYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem());
        // The old day index is clamped to the new month: the 31st (index 30) moved to a 30-day
        // month becomes the 30th (index 29).
        int day = Math.min(wvDay.getCurrentItem(), days - 1);
        // A new adapter replaces the day list; the index is set after it so that it refers to the
        // new range.
        wvDay.setAdapter(new NumericWheelAdapter(1, days));
        wvDay.setCurrentItem(day);
    }

    /**
     * 当前滚轮上的时间
     */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        // Clearing first zeroes the milliseconds and other fields, so the result depends only on
        // the six wheels.
        calendar.clear();
        calendar.set(mStartYear + wvYear.getCurrentItem(), wvMonth.getCurrentItem(), wvDay.getCurrentItem() + 1,
                wvHour.getCurrentItem(), wvMinute.getCurrentItem(), wvSecond.getCurrentItem());
        return calendar.getTime();
    }

    public void show() {
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    public void dismiss() {
        if (mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel, and any other click, skips the listener; every click then dismisses the dialog.
        if (v.getId() == R.id.base_picker_submit && mBuilder.timeSelectListener != null) {
            mBuilder.timeSelectListener.onTimeSelect(getTime(), v);
        }
        dismiss();
    }

    /**
     * 连续整数 [min, max] 的滚轮数据
     */
    private static class NumericWheelAdapter implements WheelAdapter<Integer> {
        private final int mMin;
        private final int mMax;

        NumericWheelAdapter(int min, int max) {
            mMin = min;
            mMax = max;
        }

        @Override
        public int getItemsCount() {
            // Both bounds are inclusive: 1900 to 2100 gives 201 items.
            return mMax - mMin + 1;
        }

        @Override
        public Integer getItem(int index) {
            // An index outside the range yields null rather than a number outside [mMin, mMax].
            return index >= 0 && index < getItemsCount() ? mMin + index : null;
        }

        @Override
        public int indexOf(Integer o) {
            // The value is not range-checked: 1899 with mMin 1900 gives -1, and values above mMax
            // give indexes past the end.
            return o == null ? -1 : o - mMin;
        }
    }
}
