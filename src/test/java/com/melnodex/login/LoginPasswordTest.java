/*
 * Opens the login screen over MainFragment and records LoginEvents posted on RxBus. A wrong
 * password must show the server's message, leave the user logged out and keep LoginFragment on
 * top. The right password then pops back to MainFragment, posts exactly one event and keeps that
 * phone's user and token.
 */
package com.melnodex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.base.utils.RxBus;
import com.melnodex.api.ApiClient;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.login.model.LoginEvent;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.disposables.Disposable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/** Log in with phone and password from the login screen that the tab screens' login dialog opens. */
@RunWith(RobolectricTestRunner.class)
public class LoginPasswordTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void wrongPasswordShowsServerMessageThenRightOneLogsInAndPopsBack() throws Exception {
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.open(main, LoginFragment.newInstance(true));
        List<LoginEvent> events = new ArrayList<>();
        // The subscription starts before either attempt, so any event posted by either one is
        // recorded.
        Disposable sub = RxBus.toObservable(LoginEvent.class).subscribe(events::add);

        AppDriver.field(main, R.id.et_phone).setText("13800000001");
        AppDriver.field(main, R.id.et_password).setText("654321");
        AppDriver.click(main, R.id.btn_login);
        // String.valueOf lets the poll compare before any toast exists, when the latest toast text
        // is null.
        AppDriver.waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(LoginInfoHolder.newInstance().isLogin());
        assertTrue(AppDriver.topFragment(main) instanceof LoginFragment);

        AppDriver.field(main, R.id.et_password).setText("123456");
        // A repeat tap on the same button goes through clickThrottled, as the QQ button does in
        // LoginThirdPartyTest.
        AppDriver.clickThrottled(main, R.id.btn_login);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        // Disposed before counting, so later posts cannot change the size.
        sub.dispose();
        // One event only: the failed attempt must post none.
        assertEquals(1, events.size());
        assertTrue(LoginInfoHolder.newInstance().isLogin());
        assertEquals("13800000001", LoginInfoHolder.newInstance().getUser().getPhone());
        // the kept token is one the server accepts
        assertEquals("王船长", ApiClient.getUserApi()
                .getUserInfo(LoginInfoHolder.newInstance().token()).blockingFirst().get("customer").getNickName());
    }
}
