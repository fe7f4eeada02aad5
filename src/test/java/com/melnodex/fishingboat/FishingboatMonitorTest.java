/*
 * Seeds two crew members of one boat, each logging in, binding and clocking in through the API, so
 * the one logged in last is the active user. The test then walks to the crew map and checks one
 * marker per crew member, opening an info window by calling the map's stored click listener. It
 * then goes back to the monitor list and checks the alarm list, which must hold only this boat's
 * alarms. Markers are read through reflection on BaiduMap's private overlay list.
 */
package com.melnodex.fishingboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.module.fishingboat.CrewPositionFragment;
import com.melnodex.module.fishingboat.FishingBoatMonitorListFragment;
import com.melnodex.module.jpushdemo.AbnormalNoticeListFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Home -> 渔船监控: the bound boat's crew on the map, and the boat's abnormal (camera) alarms. */
@RunWith(RobolectricTestRunner.class)
public class FishingboatMonitorTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void theBoatLeadsToItsCrewOnTheMapAndToItsAlarms() throws Exception {
        // Two crew members of 浙岱渔01234 have clocked in; the user logged in last is the one who looks.
        crewClocksIn("13800000002", "张三", "30.05", "122.15");
        // This call must come second: its login remains the session the launched app uses.
        crewClocksIn("13800000001", "王五", "30.1", "122.3");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.tapUntilOnTop(main, "渔船监控", FishingBoatMonitorListFragment.class);
        AppDriver.tapUntilOnTop(main, "船员动态", CrewPositionFragment.class);

        BaiduMap map = ((MapView) AppDriver.topFragment(main).getView().findViewById(R.id.map_view)).getMap();
        // One marker per clocked-in crew member; the first in overlay order is the first crew
        // member to clock in, at 30.05/122.15.
        AppDriver.waitForTicking(200, () -> markers(map).size() == 2);
        Marker first = markers(map).get(0);
        assertEquals(30.05, first.getPosition().latitude, 1e-9);
        assertEquals(122.15, first.getPosition().longitude, 1e-9);
        ((BaiduMap.OnMarkerClickListener) field(map, "mMarkerClickListener")).onMarkerClick(first);
        // The info window is placed inside the map view, so its texts are collected from map_view
        // rather than the whole page.
        List<String> window = AppDriver.texts(AppDriver.topFragment(main).getView().findViewById(R.id.map_view));
        assertTrue(window.toString(), window.contains("张三") && window.contains("0%"));

        // Back leaves the crew map for the monitor list, where the alarm entry sits.
        main.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof FishingBoatMonitorListFragment);
        AppDriver.tap(main, "异常报警");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AbnormalNoticeListFragment
                && AppDriver.topTexts(main).contains("人员离岗"));
        List<String> alarms = AppDriver.topTexts(main);
        assertTrue(alarms.toString(), alarms.contains("未穿救生衣") && alarms.contains("驾驶舱摄像头报警"));
        // An alarm text held by another boat must not appear, so the list is limited to the bound
        // boat.
        assertFalse("another boat's alarm", alarms.contains("摄像头遮挡"));
    }

    /** A crew member logs in, is bound to 浙岱渔01234 and clocks in there. */
    private static void crewClocksIn(String phone, String name, String lat, String lng) {
        AppDriver.loggedInAs(phone, "123456");
        String token = LoginInfoHolder.newInstance().token();
        AppDriver.bindBoat(token, "船员", name);
        // No remark is sent, unlike the clock-in flow test.
        ApiClient.getFishingBoatApi().manualClock(new ApiParams.Builder().addParameter("token", token)
                .addParameter("longitude", lng).addParameter("latitude", lat).getApiParams()).blockingFirst();
    }

    /**
     * The field is looked up on the owner's runtime class only, so a field declared in a
     * superclass would raise NoSuchFieldException.
     */
    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    @SuppressWarnings("unchecked")
    private static List<Marker> markers(BaiduMap map) {
        try {
            List<Marker> out = new ArrayList<>();
            // The map's own list is iterated here, not a copy.
            for (Overlay o : (List<Overlay>) field(map, "mOverlays")) {
                if (o instanceof Marker) {
                    out.add((Marker) o);
                }
            }
            return out;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
