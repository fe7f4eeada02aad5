/*
 * Opens the change-password screen while logged in and submits three times in order. A mismatched
 * confirmation is refused on the device, a wrong old password is refused by the server, and the
 * right old password succeeds and returns to personal details. It then logs in through AppDriver
 * with the new password and expects the old one to be rejected.
 */
package com.melnodex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.ChangePasswordFragment;
import com.melnodex.module.me.PersonalDetailsFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Change the password (user/pwd) from the personal details; the new one then logs in, the old one not. */
@RunWith(RobolectricTestRunner.class)
public class MeChangePasswordTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void wrongOldOrMismatchIsRefusedThenTheNewPasswordLogsIn() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.openMeTab(main);
        AppDriver.tap(main, "个人信息");
        AppDriver.tap(main, "修改密码");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof ChangePasswordFragment);

        // The old password is wrong here too, yet the mismatch toast is expected, so the two new
        // fields are compared before anything reaches the server.
        fill(main, "123457", "abc12345", "abc12346");
        AppDriver.tap(main, "确定");
        AppDriver.waitFor(() -> "两次输入的密码不一致".equals(ShadowToast.getTextOfLatestToast()));
        fill(main, "123457", "abc12345", "abc12345");
        // Repeat presses of the same confirm button use tapThrottled rather than tap.
        AppDriver.tapThrottled(main, "确定");
        AppDriver.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refusal from the server leaves the form open for another try.
        assertTrue(AppDriver.topFragment(main) instanceof ChangePasswordFragment);

        fill(main, "123456", "abc12345", "abc12345");
        AppDriver.tapThrottled(main, "确定");
        AppDriver.waitFor(() -> "修改密码成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof PersonalDetailsFragment);

        assertEquals("13800000001", AppDriver.login("13800000001", "abc12345").getCustomer().getPhone());
        // Logging in with the old password must throw. A RuntimeException whose text carries the
        // wrong-password message passes, while a normal return reaches fail.
        try {
            AppDriver.login("13800000001", "123456");
            fail("the old password still logs in");
        } catch (RuntimeException e) {
            assertTrue(String.valueOf(e), String.valueOf(e).contains("密码错误"));
        }
    }

    /**
     * Sets the old, new and confirm fields in that order, overwriting whatever the previous
     * attempt left.
     */
    private static void fill(MainActivity main, String old, String fresh, String again) {
        AppDriver.field(main, R.id.change_password_old).setText(old);
        AppDriver.field(main, R.id.change_password_new).setText(fresh);
        AppDriver.field(main, R.id.change_password_again).setText(again);
    }
}
