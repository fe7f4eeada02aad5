/*
 * A vertical composite row that shows a title, a required-field marker and a text input,
 * configured from XML attributes. initAttr stores each styleable value in a field, and initView
 * then applies those fields to the inflated views, so the attributes must be read before initView
 * for them to take effect. When isLine is set, a divider is appended below the inflated content.
 * Callers read and write the input through getText, setText and getEdContent.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnodex.base.R;
import com.melnodex.base.utils.StringUtil;

/**
 * 类描述： 带*号必填项的输入框
 */
public class InputOptionalIteView extends BaseLlCustomCompositeView {
    TextView tvTitle;
    TextView tvOptional;
    EditText edContent;
    //标题
    private String mTitle;
    //提示文字
    private String mHint;
    //是否选填
    private boolean isOptional;
    //是否显示指示线
    private boolean isLine;
    //记录标签的类型是否是输入密码等，
    private int inputType;

    public InputOptionalIteView(Context context) {
        super(context);
    }

    public InputOptionalIteView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public InputOptionalIteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void processLogic() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_input_optional_item;
    }

    @Override
    protected void setListener() {

    }

    @Override
    protected int[] getAttrs() {
        return R.styleable.InputOptionalIteView;
    }

    /**
     * Receives one styleable index at a time; any field whose attribute never comes through here
     * keeps its Java default (null, false or 0).
     */
    @Override
    protected void initAttr(int value, TypedArray typedArray) {
        if (value == R.styleable.InputOptionalIteView_ipv_hint) {
            mHint = typedArray.getString(value);
        } else if (value == R.styleable.InputOptionalIteView_ipv_is_optional) {
            isOptional = typedArray.getBoolean(value, false);
        } else if (value == R.styleable.InputOptionalIteView_ipv_title) {
            mTitle = typedArray.getString(value);
        } else if (value == R.styleable.InputOptionalIteView_ipv_is_line) {
            isLine = typedArray.getBoolean(value, true);
        } else if (value == R.styleable.InputOptionalIteView_ipv_inputType) {
            inputType = typedArray.getInt(value, 0);
        }

    }

    @Override
    protected void initView() {
        setOrientation(LinearLayout.VERTICAL);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvOptional = (TextView) findViewById(R.id.tv_optional);
        edContent = (EditText) findViewById(R.id.ed_content);
        tvTitle.setText(StringUtil.getText(mTitle));
        // INVISIBLE still reserves the marker's space in the layout, unlike the GONE used in
        // setText.
        if (isOptional) {
            tvOptional.setVisibility(INVISIBLE);
        } else {
            tvOptional.setVisibility(VISIBLE);
        }
        edContent.setHint(mHint);
        // Zero means no input type was given, so the type from the layout is kept.
        if(inputType!=0){
            edContent.setInputType(inputType);//设置输入框类型
        }
        // The divider is added after the inflated children, so in this vertical layout it sits at
        // the bottom; its height is 1 pixel, not 1 dp.
        if (isLine) {
            View view = new View(mContext);
            view.setBackgroundColor(mContext.getResources().getColor(R.color.adapter_line));
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            addView(view);
        }
    }

    public EditText getEdContent() {
        return edContent;
    }

    public void setText(CharSequence content) {
        this.edContent.setText(content);
    }
    public void setText(CharSequence content,boolean canChange) {

        this.edContent.setText(content);

        // When canChange is true, the marker is removed and the field stops taking focus, so it
        // cannot be typed into; false shows the marker and makes the field focusable again.
        if(canChange){
            tvOptional.setVisibility(GONE);
            getEdContent().setFocusable(false);
        }else{
            tvOptional.setVisibility(VISIBLE);
            getEdContent().setFocusable(true);
        }
    }

    public String getText() {
        return edContent.getText().toString();
    }
}
