package com.melnodex.home;

import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.ViewGroup;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.module.home.HomeFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/**
 * The unread-alarm ticker: the main screen's start makes MainActivity fetch the unread exception and
 * danger alarms of the last hour, and the WarningView of every tab shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAlarmTickerTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void theStartFillsTheTabsTickers() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        AppDriver.bindBoat(LoginInfoHolder.newInstance().token(), "船长", "王海");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        MainFragment mainFragment = (MainFragment) AppDriver.topFragment(main);
        AppDriver.waitFor(() -> mainFragment.getChildFragmentManager().getFragments().size() == 4);
        List<Fragment> tabs = mainFragment.getChildFragmentManager().getFragments();

        // The bound boat's exception of 20 minutes ago, then its danger alarm and one of no boat;
        // older alarms and those of other boats stay out.
        List<String> expected = Arrays.asList("浙岱渔01234 驾驶舱摄像头：人员离岗", "浙岱渔01234 船员张三发出紧急求救",
                "附近渔船浙象渔00321 船员陈五发出紧急求救，请注意救援");
        AppDriver.waitFor(() -> expected.equals(AppDriver.tickerTexts(tabs.get(0))));
        assertTrue(tabs.get(0) instanceof HomeFragment);
        assertTrue(tabs.get(0).getView().findViewById(R.id.flipper_container).isShown());
        // The other tabs show the same ticker once the user turns to them.
        // MainFragment's own tab bar: beside the pager that holds the tabs' pages.
        ViewGroup bar = (ViewGroup) tabs.get(0).getView().getParent().getParent();
        TabLayout tabLayout = (TabLayout) bar.getChildAt(bar.getChildCount() - 1);
        for (int i = 1; i < tabs.size(); i++) {
            tabLayout.getTabAt(i).select();
            Fragment tab = tabs.get(i);
            AppDriver.waitFor(() -> expected.equals(AppDriver.tickerTexts(tab)));
        }
    }
}
