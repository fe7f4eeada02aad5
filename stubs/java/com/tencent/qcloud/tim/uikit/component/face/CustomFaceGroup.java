// Stand-in for the Tencent TUIKit UI kit (not served by any registry): a page set of custom stickers.
package com.tencent.qcloud.tim.uikit.component.face;

import java.util.ArrayList;
import java.util.List;

/**
 * Only stores what is set, since no getter reads it back, unlike TUIKit, whose face panel builds
 * its sticker pages from these values.
 */
public class CustomFaceGroup {
    private int pageColumnCount;
    private int pageRowCount;
    private int faceGroupId;
    private String faceIconPath;
    private String faceIconName;
    private final List<CustomFace> customFaceList = new ArrayList<>();

    public void setPageColumnCount(int pageColumnCount) {
        this.pageColumnCount = pageColumnCount;
    }

    public void setPageRowCount(int pageRowCount) {
        this.pageRowCount = pageRowCount;
    }

    public void setFaceGroupId(int faceGroupId) {
        this.faceGroupId = faceGroupId;
    }

    public void setFaceIconPath(String faceIconPath) {
        this.faceIconPath = faceIconPath;
    }

    public void setFaceIconName(String faceIconName) {
        this.faceIconName = faceIconName;
    }

    public void addCustomFace(CustomFace face) {
        customFaceList.add(face);
    }
}
