/*
 * Title bar built in code as a RelativeLayout: a back button on the left, a centered title, a
 * right button and a second right button placed to its left. The right buttons start hidden and
 * become visible once given text or an icon, and all four views share one click listener that
 * forwards to the Delegate. Height is 48dp plus top padding unless the parent gives an exact
 * height.
 */
package com.melnodex.base.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;

import com.melnodex.base.R;

/**
 * 标题栏：左侧返回按钮、居中标题、右侧按钮及其左边的第二个右侧按钮。
 * 右侧按钮设置文字或图标后才显示；点击事件交给 Delegate。
 */
public class TitleBar extends RelativeLayout implements View.OnClickListener {
    private final AppCompatCheckedTextView mLeftCtv;
    private final AppCompatCheckedTextView mTitleCtv;
    private final AppCompatCheckedTextView mRightCtv;
    private final AppCompatCheckedTextView mRightSecondaryCtv;
    /**
     * May be null; clicks are then ignored.
     */
    private Delegate mDelegate;

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Horizontal padding for the three buttons; the title gets none.
        int padding = dp(12);

        mLeftCtv = newCtv(context, padding);
        mLeftCtv.setId(R.id.base_titlebar_left);
        LayoutParams leftParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        leftParams.addRule(ALIGN_PARENT_LEFT);
        addView(mLeftCtv, leftParams);
        // Shows the default back icon; setLeftDrawable(null) hides the button if it has no text.
        setLeftDrawable(ContextCompat.getDrawable(context, R.drawable.base_ic_titlebar_back));

        mRightCtv = newCtv(context, padding);
        mRightCtv.setId(R.id.base_titlebar_right);
        mRightCtv.setVisibility(GONE);
        LayoutParams rightParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        rightParams.addRule(ALIGN_PARENT_RIGHT);
        addView(mRightCtv, rightParams);

        mRightSecondaryCtv = newCtv(context, padding);
        mRightSecondaryCtv.setId(R.id.base_titlebar_right_secondary);
        mRightSecondaryCtv.setVisibility(GONE);
        LayoutParams secondaryParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        // LEFT_OF needs the right button's id, which is set above.
        secondaryParams.addRule(LEFT_OF, R.id.base_titlebar_right);
        addView(mRightSecondaryCtv, secondaryParams);

        // Added last, so where bounds overlap the title is drawn over the side buttons.
        mTitleCtv = newCtv(context, 0);
        mTitleCtv.setId(R.id.base_titlebar_title);
        mTitleCtv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitleCtv.setSingleLine(true);
        mTitleCtv.setEllipsize(TextUtils.TruncateAt.END);
        // Capped at half the screen width, such as 540 pixels on a 1080-pixel screen, and
        // ellipsized at the end beyond that, leaving room for the side buttons.
        mTitleCtv.setMaxWidth(getResources().getDisplayMetrics().widthPixels / 2);
        LayoutParams titleParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        titleParams.addRule(CENTER_IN_PARENT);
        addView(mTitleCtv, titleParams);

        mLeftCtv.setOnClickListener(this);
        mTitleCtv.setOnClickListener(this);
        mRightCtv.setOnClickListener(this);
        mRightSecondaryCtv.setOnClickListener(this);
    }

    /**
     * Shared styling for all four views; only the padding differs.
     */
    private AppCompatCheckedTextView newCtv(Context context, int padding) {
        AppCompatCheckedTextView ctv = new AppCompatCheckedTextView(context);
        ctv.setGravity(Gravity.CENTER);
        ctv.setPadding(padding, 0, padding, 0);
        ctv.setTextColor(ContextCompat.getColor(context, R.color.base_title_text));
        ctv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        ctv.setCompoundDrawablePadding(dp(4));
        return ctv;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 48dp 高（另加状态栏的上边距）：ViewStub 换上的是 wrap_content，子视图 match_parent 会撑满父布局
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            // At a density of 3 with 72 pixels of top padding this forces 144 + 72 = 216 pixels;
            // an EXACTLY spec from the parent is kept unchanged.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(dp(48) + getPaddingTop(), MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void setTitleText(CharSequence text) {
        mTitleCtv.setText(text);
    }

    /**
     * null 去掉返回图标（左侧按钮没有文字时随之隐藏）
     */
    public void setLeftDrawable(Drawable drawable) {
        if (drawable != null) {
            // setCompoundDrawables uses the bounds as set, so they are sized to the intrinsic
            // dimensions first.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        mLeftCtv.setCompoundDrawables(drawable, null, null, null);
        // Visibility is decided only here; giving the left button text later does not show it
        // again once hidden.
        mLeftCtv.setVisibility(drawable == null && TextUtils.isEmpty(mLeftCtv.getText()) ? GONE : VISIBLE);
    }

    public void setRightText(CharSequence text) {
        mRightCtv.setText(text);
        // Text and the icon from setRightDrawable can be combined; neither setter hides the button
        // again.
        mRightCtv.setVisibility(VISIBLE);
    }

    public void setRightDrawable(int resId) {
        // The icon goes in the start slot, before any text; 0 removes the icon but the button
        // stays visible.
        mRightCtv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mRightCtv.setVisibility(VISIBLE);
    }

    public void setRightSecondaryDrawable(int resId) {
        mRightSecondaryCtv.setCompoundDrawablesWithIntrinsicBounds(resId, 0, 0, 0);
        mRightSecondaryCtv.setVisibility(VISIBLE);
    }

    public AppCompatCheckedTextView getLeftCtv() {
        return mLeftCtv;
    }

    public AppCompatCheckedTextView getTitleCtv() {
        return mTitleCtv;
    }

    public AppCompatCheckedTextView getRightCtv() {
        return mRightCtv;
    }

    public AppCompatCheckedTextView getRightSecondaryCtv() {
        return mRightSecondaryCtv;
    }

    @Override
    public void onClick(View v) {
        // Views are told apart by identity, so each click maps to exactly one Delegate method.
        if (mDelegate == null) {
            return;
        }
        if (v == mLeftCtv) {
            mDelegate.onClickLeftCtv();
        } else if (v == mTitleCtv) {
            mDelegate.onClickTitleCtv();
        } else if (v == mRightCtv) {
            mDelegate.onClickRightCtv();
        } else if (v == mRightSecondaryCtv) {
            mDelegate.onClickRightSecondaryCtv();
        }
    }

    public interface Delegate {
        void onClickLeftCtv();

        void onClickTitleCtv();

        void onClickRightCtv();

        void onClickRightSecondaryCtv();
    }
}
