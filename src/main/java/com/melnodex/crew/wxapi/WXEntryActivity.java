/*
 * Inherits all of WXCallbackActivity's callback handling and adds no members of its own.
 */
package com.melnodex.crew.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

}
