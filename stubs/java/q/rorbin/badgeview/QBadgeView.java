// Stand-in for the q.rorbin badgeview library (not served by any registry): a small red TextView laid over a
// corner of its target. bindTarget puts the target and the badge together in a FrameLayout that takes the
// target's place in its parent. Number > 0 shows the number (99+ above 99), -1 shows a plain dot, 0 hides it.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * This stub is a TextView with an oval red background and white centred text, while the library's
 * QBadgeView extends View and draws its badge itself, so TextView methods called on it here have
 * no counterpart in the real class.
 */
public class QBadgeView extends TextView implements Badge {

    private int mGravity = Gravity.END | Gravity.TOP;
    private int mOffsetX;
    private int mOffsetY;

    public QBadgeView(Context context) {
        super(context);
        GradientDrawable bg = new GradientDrawable();
        bg.setShape(GradientDrawable.OVAL);
        bg.setColor(Color.RED);
        setBackground(bg);
        setTextColor(Color.WHITE);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        setVisibility(GONE);
    }

    @Override
    public Badge bindTarget(View target) {
        if (getParent() instanceof ViewGroup) ((ViewGroup) getParent()).removeView(this);
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams lp = target.getLayoutParams();
            parent.removeView(target);
            FrameLayout box = new FrameLayout(getContext());
            box.addView(target, new FrameLayout.LayoutParams(lp.width, lp.height));
            box.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            parent.addView(box, index, lp);
            place();
        }
        return this;
    }

    @Override
    public Badge setBadgeNumber(int number) {
        if (number == 0) {
            setVisibility(GONE);
        } else if (number < 0) {
            setText("");
            setWidth(px(8));
            setHeight(px(8));
            setVisibility(VISIBLE);
        } else {
            setText(number > 99 ? "99+" : String.valueOf(number));
            setMaxWidth(Integer.MAX_VALUE);
            setMaxHeight(Integer.MAX_VALUE);
            setMinWidth(px(16));
            setMinHeight(px(16));
            setVisibility(VISIBLE);
        }
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mGravity = gravity;
        place();
        return this;
    }

    @Override
    public Badge setGravityOffset(float offset, boolean isDpValue) {
        return setGravityOffset(offset, offset, isDpValue);
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? px(offsetX) : (int) offsetX;
        mOffsetY = isDpValue ? px(offsetY) : (int) offsetY;
        place();
        return this;
    }

    @Override
    public Badge setBadgeTextSize(float size, boolean isSpValue) {
        setTextSize(isSpValue ? TypedValue.COMPLEX_UNIT_SP : TypedValue.COMPLEX_UNIT_PX, size);
        return this;
    }

    private void place() {
        if (getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
            lp.gravity = mGravity;
            lp.setMargins(mOffsetX, mOffsetY, mOffsetX, mOffsetY);
            lp.setMarginStart(mOffsetX);
            lp.setMarginEnd(mOffsetX);
            setLayoutParams(lp);
        }
    }

    private int px(float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }
}
