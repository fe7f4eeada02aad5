/*
 * Logs in with a QQ account whose id and name are set as system properties. An unknown account
 * shows a toast and RegisterFragment in bind mode; binding a new phone returns to LoginFragment.
 * The second QQ tap then logs straight in as that phone, with the QQ name as nickname. The
 * properties are cleared after each test so later tests don't log in as this account.
 */
package com.melnodex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.register.RegisterFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * QQ login through the UMeng stand-in: an unknown account (code 1001) leads to binding a phone
 * (login/thirdRegister); once bound, the same QQ account logs straight in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginThirdPartyTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @After
    public void forgetQqAccount() {
        // Cleared in @After so they go even when an assertion fails.
        System.clearProperty("umeng.QQ.openid");
        System.clearProperty("umeng.QQ.name");
    }

    @Test
    public void unknownQqAccountBindsAPhoneThenLogsIn() throws Exception {
        // Must be set before launch and before the QQ tap that reads them.
        System.setProperty("umeng.QQ.openid", "qq-openid-7");
        System.setProperty("umeng.QQ.name", "海上老李");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.open(main, LoginFragment.newInstance(true));

        AppDriver.click(main, R.id.iv_qq_login);
        // An account not yet bound sends the user to RegisterFragment instead of logging in.
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof RegisterFragment);
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        // The bind labels 绑定手机 and 确认 tell this mode apart from plain registration.
        assertTrue(AppDriver.screenTexts(main).containsAll(java.util.Arrays.asList("绑定手机", "确认")));

        String phone = "13900000007";
        AppDriver.fillSignUp(main, phone, "qq1234", "qq1234");
        ((CheckBox) AppDriver.topFragment(main).getView().findViewById(R.id.cb_agree)).setChecked(true);
        AppDriver.tap(main, "确认");
        // Binding returns to LoginFragment rather than logging in.
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof LoginFragment);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        AppDriver.clickThrottled(main, R.id.iv_qq_login); // the QQ button keeps only the first tap in 500 ms
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        assertEquals(phone, LoginInfoHolder.newInstance().getUser().getPhone());
        // The nickname comes from the QQ name set above, not from the bound phone.
        assertEquals("海上老李", LoginInfoHolder.newInstance().getUser().getNickName());
    }
}
