// Stand-in for the UMeng share SDK (not served by any registry): how ShareAction.open shows its platform board.
package com.umeng.socialize.shareboard;

/**
 * ShareAction.open reads only the title and the cancel button here, unlike UMeng, where position
 * and item background shape also change the board.
 */
public class ShareBoardConfig {
    public static final int SHAREBOARD_POSITION_BOTTOM = 3;
    public static final int BG_SHAPE_NONE = 0;
    public static final int BG_SHAPE_CIRCULAR = 1;

    int mPosition = SHAREBOARD_POSITION_BOTTOM;
    int mMenuBgShape = BG_SHAPE_NONE;
    boolean mCancelButtonVisible;
    String mTitleText;

    public ShareBoardConfig setShareboardPostion(int position) {
        mPosition = position;
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        mMenuBgShape = shape;
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        mCancelButtonVisible = visible;
        return this;
    }

    public ShareBoardConfig setTitleText(String title) {
        mTitleText = title;
        return this;
    }

    public String getTitleText() {
        return mTitleText;
    }

    public boolean isCancelButtonVisible() {
        return mCancelButtonVisible;
    }
}
