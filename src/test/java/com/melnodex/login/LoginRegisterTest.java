/*
 * Both tests reach RegisterFragment from the login screen through openRegister. The first opens
 * the terms page and returns, then registers a new phone; it expects a toast and a return to
 * LoginFragment, and a direct log-in with the new password must succeed. The second taps register
 * with bad forms and expects each check's toast in turn, with no request and no change of screen.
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
import com.melnodex.module.web.WebFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Register from the login screen: the terms (login/getContent), login/code, login/register. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void registerAfterReadingTheTermsThenTheAccountLogsIn() throws Exception {
        MainActivity main = openRegister();
        // the terms arrive from the server; until then the link only says there are none
        AppDriver.tapUntilOnTop(main, "《服务条款》", WebFragment.class);
        // The web page shows the terms' title once the content has loaded.
        assertTrue(AppDriver.screenTexts(main).contains("用户服务协议"));
        main.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof RegisterFragment);

        // A phone number no other shown test uses.
        String phone = "13900000008";
        AppDriver.fillSignUp(main, phone, "reg123", "reg123");
        // Without the box checked, register stops at the agreement toast, as the second test
        // shows.
        check(main, true);
        AppDriver.click(main, R.id.btn_register);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof LoginFragment);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        // Logging in through AppDriver with the new password shows the account really exists.
        assertEquals(phone, AppDriver.login(phone, "reg123").getCustomer().getPhone());
    }

    @Test
    public void formChecksStopTheRequest() throws Exception {
        MainActivity main = openRegister();
        // Nothing filled and the box unchecked: the agreement check fires first.
        AppDriver.click(main, R.id.btn_register);
        assertEquals("请您同意鱼多多条款", ShadowToast.getTextOfLatestToast());

        check(main, true);
        // Agreed but the phone still empty, so the phone check comes next.
        AppDriver.clickThrottled(main, R.id.btn_register);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        // A valid phone with passwords that differ in their last character reaches the match
        // check.
        AppDriver.fillSignUp(main, "13900000009", "reg123", "reg124");
        AppDriver.clickThrottled(main, R.id.btn_register);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        // After all three failures, the screen stays on RegisterFragment.
        assertTrue(AppDriver.topFragment(main) instanceof RegisterFragment);
    }

    private static MainActivity openRegister() throws Exception {
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.open(main, LoginFragment.newInstance(true));
        AppDriver.tap(main, "注册账号");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof RegisterFragment);
        return main;
    }

    /**
     * Sets cb_agree on whatever fragment is on top, so callers must have RegisterFragment showing.
     */
    private static void check(MainActivity main, boolean agree) {
        ((CheckBox) AppDriver.topFragment(main).getView().findViewById(R.id.cb_agree)).setChecked(agree);
    }
}
