// Stand-in for the Tencent TUIKit UI kit (not served by any registry): the vertical list layout manager
// shared by a contact list and its IndexBar.
package com.tencent.qcloud.tim.uikit.component;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

public class CustomLinearLayoutManager extends LinearLayoutManager {
    public CustomLinearLayoutManager(Context context) {
        super(context);
    }
}
