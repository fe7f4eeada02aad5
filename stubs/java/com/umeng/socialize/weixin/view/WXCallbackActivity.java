// Stand-in for the UMeng WeChat callback base class (not served by any registry): the activity WeChat returns to;
// with no WeChat client there is no answer to hand on, so it closes at once.
package com.umeng.socialize.weixin.view;

import android.app.Activity;
import android.os.Bundle;

public class WXCallbackActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
