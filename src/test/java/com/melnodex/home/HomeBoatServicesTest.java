package com.melnodex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.base.utils.RxBus;
import com.melnodex.module.fishingboat.ClockInFragment;
import com.melnodex.module.fishingboat.FishingBoatMonitorListFragment;
import com.melnodex.module.jpushdemo.LifeSavingNoticeListFragment;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.login.model.LoginEvent;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Home: the boat services (clock-in, monitoring, life-saving) ask for a login without a token, tell a
 * crew member without a bound boat to bind one, and open their screens once ship/getMarinerFisherList
 * lists a bound boat.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeBoatServicesTest {

    @Rule
    public final TestRule session = AppDriver.session();

    private static final String[] SERVICES = {"渔船打卡", "渔船监控", "海上救生"};
    private static final Class<?>[] SCREENS = {ClockInFragment.class, FishingBoatMonitorListFragment.class,
            LifeSavingNoticeListFragment.class};

    @Test
    public void boatServicesNeedALoginAndABoundBoat() throws Exception {
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.viewWithText(main.getWindow().getDecorView(), "海上救生") != null);

        // No token: the login dialog, whose "去登录" opens LoginFragment.
        AppDriver.tap(main, "渔船监控");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View toLogin = AppDriver.viewWithText(dialog.getWindow().getDecorView(), "去登录");
        assertNotNull(toLogin);
        toLogin.performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof LoginFragment);
        main.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);

        // A crew member with no bound boat is told to bind one.
        AppDriver.loggedInAs("13800000002", "123456");
        RxBus.send(new LoginEvent());
        AppDriver.waitFor(() -> AppDriver.viewWithText(main.getWindow().getDecorView(), "海上救生") != null);
        for (String service : SERVICES) {
            ShadowToast.reset();
            AppDriver.tap(main, service);
            assertEquals("请先绑定服务船只", ShadowToast.getTextOfLatestToast());
            assertTrue(AppDriver.topFragment(main) instanceof MainFragment);
        }

        // A crew member bound to a boat of the server's list gets the screens.
        AppDriver.loggedInAs("13800000001", "123456");
        AppDriver.bindBoat(LoginInfoHolder.newInstance().token(), "船长", "王海");
        RxBus.send(new LoginEvent());
        AppDriver.waitFor(() -> AppDriver.viewWithText(main.getWindow().getDecorView(), "海上救生") != null);
        for (int i = 0; i < SERVICES.length; i++) {
            // The bound-boat answer arrives from the server: tap again until it has.
            AppDriver.tapUntilOnTop(main, SERVICES[i], SCREENS[i]);
            main.onBackPressed();
            AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        }
    }
}
