/*
 * Builds a centered input dialog with a title, message, text field and cancel and confirm buttons,
 * configured by chained setters that each return the dialog. The constructor inflates the layout,
 * sizes the window and wires both buttons to this dialog's click handler, so the setters work any
 * time after construction. Confirming dismisses the dialog and passes the trimmed field text to
 * the listener registered through setOnOKClickListener.
 */
package com.melnodex.base.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.melnodex.base.R;

public class IOSAlertDialog extends Dialog implements View.OnClickListener {

    private TextView tvTitle;
    private TextView tvMessage;
    private EditText etContent;
    private TextView tvCancel;
    private TextView tvSure;

    public IOSAlertDialog(@NonNull Context context) {
        super(context, R.style.mdialog);

        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.dialog_input_name_layout, null));

        // Window width is 80% of the screen width, truncated to int; for example, a 1080 px wide
        // display gives 864 px.
        WindowManager windowManager = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

        int width = displayMetrics.widthPixels;
        android.view.WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = (int) (width * 0.8);
        lp.gravity = Gravity.CENTER;
        getWindow().setAttributes(lp);

        tvTitle= (TextView) findViewById(R.id.tv_title);
        tvMessage= (TextView) findViewById(R.id.tv_message);
        etContent= (EditText) findViewById(R.id.et_content);
        tvCancel= (TextView) findViewById(R.id.tv_cancel);
        tvSure= (TextView) findViewById(R.id.tv_sure);

        // Both buttons route to onClick, which tells them apart by view id.
        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);


    }

    public IOSAlertDialog setTitle(String str) {
        tvTitle.setText(str);
        return this;
    }
    public IOSAlertDialog setMessage(String str) {
        tvMessage.setText(str);
        return this;
    }

    public IOSAlertDialog setContent(String str) {
        etContent.setText(str);
        return this;
    }
    public IOSAlertDialog setHint(String str) {
        etContent.setHint(str);
        return this;
    }

    /**
     * Optional; when it is null, confirming only dismisses the dialog.
     */
    private OnOKClickListener mOnOKClickListener;

    public IOSAlertDialog setOnOKClickListener(OnOKClickListener onOKClickListener) {
        this.mOnOKClickListener = onOKClickListener;
        return this;
    }
    public IOSAlertDialog hideContent(){
        etContent.setVisibility(View.GONE);
        return this;
    }
    public IOSAlertDialog hideMessage(){
        tvMessage.setVisibility(View.GONE);
        return this;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tv_cancel) {
            dismiss();
        } else if (id == R.id.tv_sure) {
            // The dialog is dismissed before the callback runs, and the text is trimmed, so "  abc
            // " arrives as "abc"; the text is read even if hideContent has hidden the field.
            dismiss();
            if (mOnOKClickListener != null) {
                mOnOKClickListener.onOk(etContent.getText().toString().trim());
            }

        }

    }
    /**
     * Replaces every filter already on the field with a single limit of maxCount characters.
     */
    public IOSAlertDialog maxLength(int maxCount){
        etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
        return this;
    }

    public EditText getEtContent() {
        return etContent;
    }

    public interface OnOKClickListener {
        void onOk(String content);
    }
}
