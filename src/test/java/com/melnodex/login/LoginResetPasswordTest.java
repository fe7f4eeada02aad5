/*
 * Opens the forgotten-password screen from LoginFragment, asks for a code for an existing phone
 * and reads it from the test server. It then sets a new password and expects a return to
 * LoginFragment with a success toast. Logging in with the new password must bring back
 * MainFragment and store that phone.
 */
package com.melnodex.login;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.module.forgetpassword.ForgetPasswordFragment;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Server;

/** Reset a forgotten password (login/code, login/reset), then log in with the new one. */
@RunWith(RobolectricTestRunner.class)
public class LoginResetPasswordTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void resetPasswordThenLogInWithTheNewOne() throws Exception {
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.open(main, LoginFragment.newInstance(true));
        AppDriver.tap(main, "忘记密码?");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof ForgetPasswordFragment);

        // Also ImSteps.LI, one of the existing accounts.
        String phone = "13800000002";
        AppDriver.field(main, R.id.et_phone).setText(phone);
        AppDriver.tap(main, "获取验证码");
        TextView getCode = AppDriver.topFragment(main).getView().findViewById(R.id.btn_get_code);
        // The code button turns disabled once the request has gone out, so the server has a code
        // to read by then.
        AppDriver.waitFor(() -> !getCode.isEnabled());
        // The code is taken from what the server last sent to this phone.
        AppDriver.field(main, R.id.et_code).setText(Server.lastSmsCode(phone));
        AppDriver.field(main, R.id.et_password).setText("newpass1");
        AppDriver.field(main, R.id.et_confirm_password).setText("newpass1");
        AppDriver.tap(main, "确定");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof LoginFragment);
        assertEquals("重置密码成功", ShadowToast.getTextOfLatestToast());

        // Both fields are filled again rather than relying on what the login form may hold.
        AppDriver.field(main, R.id.et_phone).setText(phone);
        AppDriver.field(main, R.id.et_password).setText("newpass1");
        AppDriver.click(main, R.id.btn_login);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        assertEquals(phone, LoginInfoHolder.newInstance().getUser().getPhone());
    }
}
