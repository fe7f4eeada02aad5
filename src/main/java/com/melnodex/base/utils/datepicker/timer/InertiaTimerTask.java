/*
 * A TimerTask run repeatedly to play out a fling on a WheelView. Each run moves the wheel's scroll
 * offset by velocity/100 pixels, decays the speed by 20, and posts a redraw message to the view's
 * handler. When the speed falls to 20 or less, it cancels the scheduled task and posts a
 * smooth-scroll message instead. On a non-looping wheel it pins the offset at the first or last
 * item and bounces back. Because of the cap, a fling capped at 2000 moves for 99 runs (2000 down
 * to 40) before stopping.
 */
package com.melnodex.base.utils.datepicker.timer;

import com.melnodex.base.utils.datepicker.view.WheelView;

import java.util.TimerTask;

/**
 * Timer执行的Task 惯性滑动
 */
public final class InertiaTimerTask extends TimerTask {
    private final float mFirstVelocityY;
    private float mCurrentVelocityY;
    private final WheelView mWheelView;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;
        // Integer.MAX_VALUE is a sentinel meaning the first run has not happened; that run
        // replaces it with the starting speed, capped to ±2000.
        mCurrentVelocityY = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            if (Math.abs(mFirstVelocityY) > 2000F)
                mCurrentVelocityY = mFirstVelocityY > 0 ? 2000F : -2000F;
            else
                mCurrentVelocityY = mFirstVelocityY;
        }

        /*
         * If speed lower than 20, to stop task immediately.
         */
        if (Math.abs(mCurrentVelocityY) >= 0F && Math.abs(mCurrentVelocityY) <= 20F) {
            mWheelView.cancelFuture();
            // smooth scroll message
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }

        // The cast truncates, so speeds under 100 in magnitude move nothing; for example, 60/100
        // gives 0 pixels.
        int delta = (int) (mCurrentVelocityY / 100F);
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - delta);

        /*
         * If it's not looping, it should stop somewhere.
         */
        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            // These are the offsets of the first and last items relative to the start position;
            // with initPosition 3, item height 50 and 10 items, top is -150 and bottom is 300.
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;

            // Within a quarter item of an edge, the limit becomes the offset before this step
            // (current plus delta), so the step is pinned back there.
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25 < top)
                top = mWheelView.getTotalScrollY() + delta;
            else if (mWheelView.getTotalScrollY() + itemHeight * 0.25 > bottom)
                bottom = mWheelView.getTotalScrollY() + delta;

            if (mWheelView.getTotalScrollY() <= top) {
                // 40 decays to 20 just below, so the next run sees a speed of at most 20 and stops
                // with a smooth scroll.
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int)top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int)bottom);
                mCurrentVelocityY = -40F;
            }
        }

        if (mCurrentVelocityY < 0F)
            mCurrentVelocityY += 20F;
        else
            mCurrentVelocityY -= 20F;

        // invalidate view message
        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
