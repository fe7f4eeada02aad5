// Stand-in for the Tencent TUIKit UI kit (not served by any registry): an item that may carry a section
// header.
package com.tencent.qcloud.tim.uikit.component.indexlib.suspension;

public interface ISuspensionInterface {
    boolean isShowSuspension();

    String getSuspensionTag();
}
