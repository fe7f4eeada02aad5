/*
 * Switches the login screen to code mode and asks for a code for an existing phone. It waits for
 * the countdown, then logs in with the code the test server recorded, expecting MainFragment and a
 * stored user with that phone.
 */
package com.melnodex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Server;

/** Log in with an SMS code: the login screen switched to code mode, login/code, then login/sms. */
@RunWith(RobolectricTestRunner.class)
public class LoginSmsCodeTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void smsCodeLogsInAfterTheCountdownStarts() throws Exception {
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.open(main, LoginFragment.newInstance(true));

        AppDriver.tap(main, "通过短信验证码登录");
        // The toggle now offers password mode, which shows the switch to code mode took place.
        assertTrue(AppDriver.screenTexts(main).contains("通过密码登录"));
        AppDriver.field(main, R.id.et_phone).setText("13800000002");
        AppDriver.tap(main, "获取验证码");
        TextView getCode = AppDriver.topFragment(main).getView().findViewById(R.id.btn_get_code);
        // The countdown label (digits then 秒后重新获取) appears only after the code request, so the
        // code exists by now.
        AppDriver.waitFor(() -> getCode.getText().toString().matches("\\d+秒后重新获取"));
        // The button stays disabled while the countdown runs.
        assertFalse(getCode.isEnabled());

        // The code is read from the server's record for this phone.
        AppDriver.field(main, R.id.et_code).setText(Server.lastSmsCode("13800000002"));
        AppDriver.click(main, R.id.btn_login);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        assertTrue(LoginInfoHolder.newInstance().isLogin());
        assertEquals("13800000002", LoginInfoHolder.newInstance().getUser().getPhone());
    }
}
