package com.melnodex.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.melnodex.App;
import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.model.BaseJPNoticeBean;
import com.melnodex.module.fishingboat.FishingBoatMonitorListFragment;
import com.melnodex.module.home.HomeFragment;
import com.melnodex.module.jpushdemo.AbnormalNoticeDetailsFragment;
import com.melnodex.module.jpushdemo.AbnormalNoticeListFragment;
import com.melnodex.module.jpushdemo.LifeSavingDetailsFragment;
import com.melnodex.module.jpushdemo.LifeSavingNoticeListFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The boats' alarms: the abnormal (camera) alarms reached through Home's 渔船监控, and the
 * life-saving alarms of Home's 海上救生, each a list and a detail, for a crew member bound to a boat.
 */
@RunWith(RobolectricTestRunner.class)
public class AlarmNoticesTest {

    @Rule
    public final TestRule session = AppDriver.session();

    /** Logs in 13800000001, binds the boat 浙岱渔01234 on the server, launches and opens the Home service. */
    private MainActivity openHomeService(String service, Class<?> screen) throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        AppDriver.bindBoat(LoginInfoHolder.newInstance().token(), "船长", "王海");
        App.setBaseJPNoticeBeanList(new ArrayList<>()); // the ticker's list outlives a test
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.viewWithText(main.getWindow().getDecorView(), service) != null);
        // The bound-boat answer arrives from the server: tap again until it has.
        AppDriver.tapUntilOnTop(main, service, screen);
        return main;
    }

    @Test
    public void abnormalAlarmsListPagedAndAnUnreadOneOpensAndRefreshesTheTicker() throws Exception {
        MainActivity main = openHomeService("渔船监控", FishingBoatMonitorListFragment.class);
        AppDriver.tap(main, "异常报警");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AbnormalNoticeListFragment);
        AbnormalNoticeListFragment list = (AbnormalNoticeListFragment) AppDriver.topFragment(main);
        // The bound boat's two camera alarms, newest first; the other boat's stays out.
        AppDriver.waitFor(() -> AppDriver.laidOutTopTexts(main).containsAll(Arrays.asList("人员离岗", "驾驶舱摄像头报警", "未穿救生衣")));
        assertFalse(AppDriver.laidOutTopTexts(main).contains("摄像头遮挡"));

        // Pulling up asks for page 2, which is empty: the rows stay and paging ends.
        SmartRefreshLayout refresh = list.getView().findViewById(R.id.refresh_layout);
        assertTrue(refresh.autoLoadMore());
        AppDriver.waitFor(() -> !refresh.isLoading());
        assertEquals(2, list.mAdapter.getItemCount());
        assertFalse("no more pages", refresh.autoLoadMore());

        AppDriver.tap(main, "人员离岗");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AbnormalNoticeDetailsFragment);
        AppDriver.waitFor(() -> AppDriver.laidOutTopTexts(main).contains("报警原因: 驾驶舱无人值守超过10分钟"));
        assertTrue(AppDriver.laidOutTopTexts(main).containsAll(Arrays.asList("异常报警详情", "驾驶舱摄像头", "浙岱渔01234", "人员离岗")));

        // The server now holds it as read, and the ticker was fetched again: the unread ones left.
        List<BaseJPNoticeBean> onServer = ApiClient.getUserApi().getExceptionAlarmList(new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token()).getApiParams()).blockingFirst();
        assertTrue(onServer.get(0).isRead());
        MainFragment tabs = (MainFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MainFragment).findFirst().get();
        Fragment home = tabs.getChildFragmentManager().getFragments().get(0);
        assertTrue(home instanceof HomeFragment);
        List<String> unread = Arrays.asList("浙岱渔01234 船员张三发出紧急求救", "附近渔船浙象渔00321 船员陈五发出紧急求救，请注意救援");
        AppDriver.waitFor(() -> unread.equals(AppDriver.tickerTexts(home)));
    }

    @Test
    public void lifeSavingAlarmsListAndDetail() throws Exception {
        MainActivity main = openHomeService("海上救生", LifeSavingNoticeListFragment.class);
        // The bound boat's alarm and the one of no boat; the other boat's stays out.
        AppDriver.waitFor(() -> AppDriver.laidOutTopTexts(main).containsAll(Arrays.asList("报警船员:张三", "报警船员:陈五")));
        assertFalse(AppDriver.laidOutTopTexts(main).contains("报警船员:林四"));

        AppDriver.tap(main, "报警船员:张三");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof LifeSavingDetailsFragment);
        AppDriver.waitFor(() -> AppDriver.laidOutTopTexts(main).contains("东海 北纬30.1° 东经122.5°"));
        assertTrue(AppDriver.laidOutTopTexts(main).containsAll(Arrays.asList("救生报警详情", "张三", "浙岱渔01234")));
    }
}
