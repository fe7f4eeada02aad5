/*
 * Horizontal settings row built in code. The constructor applies defaults the layout did not give,
 * then adds four children in a fixed order: left icon, left text taking the spare width, right
 * text, right icon. Last, it applies the stl_ attributes through the public setters. The setters
 * stay usable afterwards, and a resource id of 0 hides either icon.
 */
package com.wiao.superview;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.melnodex.base.R;

/**
 * 设置项一行：左侧图标和文字，右侧文字和图标（默认右箭头）。
 * 布局属性：stl_leftString、stl_rightString、stl_leftIcon、stl_rightIcon（stl_rightIcon 设为 @null 则不显示右图标）。
 */
public class SuperTextLayout extends LinearLayout {
    private final ImageView mLeftImageView;
    private final TextView mLeftTextView;
    private final TextView mRightTextView;
    private final ImageView mRightImageView;

    public SuperTextLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Defaults apply only where the layout gave none: a background from XML is kept, and
        // padding is replaced only when both left and right are 0.
        if (getBackground() == null) {
            setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
        }
        if (getPaddingLeft() == 0 && getPaddingRight() == 0) {
            setPadding(dp(15), 0, dp(15), 0);
        }
        // A 50 dp minimum keeps the row's height even with empty texts and no icons.
        setMinimumHeight(dp(50));

        mLeftImageView = new ImageView(context);
        LayoutParams leftIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftIconParams.rightMargin = dp(10);
        addView(mLeftImageView, leftIconParams);

        mLeftTextView = new TextView(context);
        mLeftTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLeftTextView.setTextColor(ContextCompat.getColor(context, R.color.base_text_primary));
        mLeftTextView.setSingleLine(true);
        // Width 0 with weight 1 lets the left text take all the width the other children leave,
        // which pushes the right text and icon to the end.
        addView(mLeftTextView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        mRightTextView = new TextView(context);
        mRightTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mRightTextView.setTextColor(ContextCompat.getColor(context, R.color.base_text_secondary));
        mRightTextView.setGravity(Gravity.END);
        // A single line stops long values from making the row taller.
        mRightTextView.setSingleLine(true);
        addView(mRightTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        mRightImageView = new ImageView(context);
        LayoutParams rightIconParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightIconParams.leftMargin = dp(8);
        addView(mRightImageView, rightIconParams);

        // Styled values are read only after all children exist, since the setters write into those
        // children.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.SuperTextLayout);
        setLeftString(a.getString(R.styleable.SuperTextLayout_stl_leftString));
        setRightString(a.getString(R.styleable.SuperTextLayout_stl_rightString));
        // A missing left icon reads as 0, which hides the left image.
        int leftIcon = a.getResourceId(R.styleable.SuperTextLayout_stl_leftIcon, 0);
        setLeftIcon(leftIcon);
        // hasValue is false for @null, so the raw attribute list is also checked. A right icon
        // written as @null still counts as set, reads as 0 and hides the icon. An absent attribute
        // falls back to the arrow.
        if (a.hasValue(R.styleable.SuperTextLayout_stl_rightIcon)
                || isAttributeSet(attrs, R.styleable.SuperTextLayout[R.styleable.SuperTextLayout_stl_rightIcon])) {
            setRightIcon(a.getResourceId(R.styleable.SuperTextLayout_stl_rightIcon, 0));
        } else {
            setRightIcon(R.drawable.base_ic_arrow_right);
        }
        // Recycled only after every read.
        a.recycle();
    }

    /**
     * Truncates: 15 dp at density 1.5 is 22.5, which becomes 22 px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Looks for the attribute's resource id among the raw XML attributes; a view built without XML
     * passes null and gets false.
     */
    private static boolean isAttributeSet(AttributeSet attrs, int attrId) {
        if (attrs == null) {
            return false;
        }
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if (attrs.getAttributeNameResource(i) == attrId) {
                return true;
            }
        }
        return false;
    }

    public void setLeftString(CharSequence text) {
        mLeftTextView.setText(text);
    }

    /**
     * TextView stores null text as empty, so this returns "" rather than null.
     */
    public String getLeftString() {
        return mLeftTextView.getText().toString();
    }

    public void setRightString(CharSequence text) {
        mRightTextView.setText(text);
    }

    public String getRightString() {
        return mRightTextView.getText().toString();
    }

    /**
     * Id 0 clears the image and sets the view to GONE, which drops its margin from the layout and
     * moves the left text to the start of the row.
     */
    public void setLeftIcon(int resId) {
        mLeftImageView.setImageResource(resId);
        mLeftImageView.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    /**
     * 资源 0 隐藏右侧图标
     */
    public void setRightIcon(int resId) {
        mRightImageView.setImageResource(resId);
        mRightImageView.setVisibility(resId == 0 ? GONE : VISIBLE);
    }

    /**
     * The listener goes on the right image alone, not on the whole row.
     */
    public void setRightImageViewClickListener(View.OnClickListener listener) {
        mRightImageView.setOnClickListener(listener);
    }

    public ImageView getRightImageView() {
        return mRightImageView;
    }
}
