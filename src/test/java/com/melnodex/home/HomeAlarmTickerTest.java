package com.melnodex.home;

import static org.junit.Assert.assertTrue;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.model.WarningShowMode;
import com.melnodex.base.utils.RxBus;
import com.melnodex.module.home.HomeFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The unread-alarm ticker: Warningget_Data makes MainActivity fetch the unread exception and danger
 * alarms of the last hour, and the WarningView of every tab shows them.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeAlarmTickerTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void warningDataEventFillsTheTabsTickers() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        ApiClient.getFishingBoatApi().bindFisher(new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("fisherName", "浙岱渔01234").addParameter("fisherSign", "BZDY1")
                .addParameter("post", "船长").addParameter("name", "王海").getApiParams()).blockingFirst();
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        MainFragment mainFragment = (MainFragment) AppDriver.topFragment(main);
        AppDriver.waitFor(() -> mainFragment.getChildFragmentManager().getFragments().size() == 4);
        List<Fragment> tabs = mainFragment.getChildFragmentManager().getFragments();

        RxBus.send(new WarningShowMode("Warningget_Data"));

        // The bound boat's exception of 20 minutes ago, then its danger alarm and one of no boat;
        // older alarms and those of other boats stay out.
        List<String> expected = Arrays.asList("浙岱渔01234 驾驶舱摄像头：人员离岗", "浙岱渔01234 船员张三发出紧急求救",
                "附近渔船浙象渔00321 船员陈五发出紧急求救，请注意救援");
        AppDriver.waitFor(() -> expected.equals(tickerTexts(tabs.get(0))));
        assertTrue(tabs.get(0) instanceof HomeFragment);
        assertTrue(tabs.get(0).getView().findViewById(R.id.flipper_container).isShown());
        // The other tabs show the same ticker once the user turns to them.
        // MainFragment's own tab bar: beside the pager that holds the tabs' pages.
        ViewGroup bar = (ViewGroup) tabs.get(0).getView().getParent().getParent();
        TabLayout tabLayout = (TabLayout) bar.getChildAt(bar.getChildCount() - 1);
        for (int i = 1; i < tabs.size(); i++) {
            tabLayout.getTabAt(i).select();
            Fragment tab = tabs.get(i);
            AppDriver.waitFor(() -> expected.equals(tickerTexts(tab)));
        }
    }

    /** The flipper_item texts of the tab's ticker, shown or waiting their turn. */
    private static List<String> tickerTexts(Fragment tab) {
        List<String> texts = new ArrayList<>();
        ViewGroup flipper = tab.getView().findViewById(R.id.flipper);
        if (flipper == null) {
            return texts;
        }
        for (int i = 0; i < flipper.getChildCount(); i++) {
            View item = flipper.getChildAt(i);
            texts.add(((TextView) item.findViewById(R.id.flipper_item)).getText().toString());
        }
        return texts;
    }
}
