/*
 * Drives the clock-in flow end to end on a boat bound to the logged-in user. A clock-in is seeded
 * through the API, then the app is launched and opened at the clock-in screen. The map's markers
 * and polyline are read through reflection on BaiduMap's private overlay list. The marker is moved
 * on the location screen by calling the map's stored drag and click listeners directly, as a user
 * gesture would trigger them. The user then clocks in with a remark, and the test checks the
 * dialog, the server's list, the redrawn map and the record a marker opens.
 */
package com.melnodex.fishingboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.Polyline;
import com.baidu.mapapi.model.LatLng;
import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.module.fishingboat.ClockInFragment;
import com.melnodex.module.fishingboat.FishLocationFragment;
import com.melnodex.module.fishingboat.FishingClocklnListFragment;
import com.melnodex.module.home.model.FishPositionModel;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Home -> 渔船打卡 with a bound boat: the map of the day's clock-ins, adjusting the position, clocking in, a record. */
@RunWith(RobolectricTestRunner.class)
public class FishingboatClockInTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void theMapShowsTheBoatAndTheDaysClockInsAndAnAdjustedClockInIsRecorded() throws Exception {
        // The seeding order matters: login stores the token that bindBoat and manualClock then
        // use, and blockingFirst makes the server hold the bound boat and one clock-in before the
        // app starts.
        AppDriver.loggedInAs("13800000001", "123456");
        String token = LoginInfoHolder.newInstance().token();
        AppDriver.bindBoat(token, "大副", "王五");
        ApiClient.getFishingBoatApi().manualClock(new ApiParams.Builder().addParameter("token", token)
                .addParameter("longitude", "122.3").addParameter("latitude", "30.1")
                .addParameter("remark", "起网").getApiParams()).blockingFirst();
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        // The home screen learns of the bound boat from the server before its menu lets the user in.
        AppDriver.tapUntilOnTop(main, "渔船打卡", ClockInFragment.class);

        // The boat's position (its last clock-in) is my marker; the day's clock-in is a record marker.
        View page = AppDriver.topFragment(main).getView();
        BaiduMap map = ((MapView) page.findViewById(R.id.map_view)).getMap();
        // The seeded clock-in is the only record, so the map is ready once exactly one record
        // marker and the my-position marker exist.
        AppDriver.waitForTicking(200, () -> records(map).size() == 1 && mine(map) != null);
        assertEquals(30.1, mine(map).getPosition().latitude, 1e-9);
        assertEquals(122.3, mine(map).getPosition().longitude, 1e-9);
        // tv_ll puts longitude first with six decimals, so 122.3 and 30.1 read as 122.300000 and
        // 30.100000.
        assertEquals("东经：122.300000度 - 北纬：30.100000度", text(page, R.id.tv_ll));

        // 调整位置: drag the marker on FishLocationFragment's map and confirm it.
        AppDriver.tap(main, "调整位置");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof FishLocationFragment);
        BaiduMap locationMap = ((MapView) AppDriver.topFragment(main).getView().findViewById(R.id.map_view)).getMap();
        AppDriver.waitFor(() -> !markers(locationMap).isEmpty());
        Marker boat = markers(locationMap).get(0);
        // Moving the marker alone tells the fragment nothing; the drag-end call on the listener
        // held in mMarkerDragListener makes it take 30.2/122.4 as if the user had dragged there.
        boat.setPosition(new LatLng(30.2, 122.4));
        ((BaiduMap.OnMarkerDragListener) listener(locationMap, "mMarkerDragListener")).onMarkerDragEnd(boat);
        shadowOf(Looper.getMainLooper()).idle(); // the geocoder answers
        ((BaiduMap.OnMarkerClickListener) listener(locationMap, "mMarkerClickListener")).onMarkerClick(boat);
        AppDriver.tap(main, "确认位置");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof ClockInFragment);
        // The page view captured earlier is reused, so the returning ClockInFragment must still
        // show that same view. tv_location puts latitude first with four decimals (30.2000), while
        // tv_ll keeps six.
        assertEquals("北纬30.2000° 东经122.4000°", text(page, R.id.tv_location));
        assertEquals("东经：122.400000度 - 北纬：30.200000度", text(page, R.id.tv_ll));
        assertEquals(30.2, mine(map).getPosition().latitude, 1e-9);

        // 打卡 with a remark: the server holds it, the dialog says so, and the map shows both records joined.
        ((EditText) page.findViewById(R.id.et_remark)).setText("补网");
        AppDriver.tap(main, "打卡");
        // The clock-in dialog is recognised by holding a view with id tv; only the start and end
        // of its text are checked, not the middle.
        AppDriver.waitFor(() -> clockedInDialog() != null);
        Dialog ok = clockedInDialog();
        String okText = ((TextView) ok.findViewById(R.id.tv)).getText().toString();
        assertTrue(okText, okText.startsWith("您于") && okText.endsWith("\n打卡成功"));
        List<FishPositionModel> held = ApiClient.getFishingBoatApi().getMarinerFisherClockList(new ApiParams.Builder()
                .addParameter("token", token).getApiParams()).blockingFirst();
        // Index 1 is the new clock-in, so the server must list records in the order they were
        // made: the seeded one first, then 30.2/122.4 with remark 补网.
        assertEquals(2, held.size());
        assertEquals(30.2, held.get(1).getLat(), 1e-9);
        assertEquals(122.4, held.get(1).getLng(), 1e-9);
        assertEquals("补网", held.get(1).getRemark());
        // Two record markers plus a polyline joining them.
        AppDriver.waitForTicking(200, () -> records(map).size() == 2 && polyline(map) != null);
        ok.dismiss();

        // A record marker opens that clock-in.
        ((BaiduMap.OnMarkerClickListener) listener(map, "mMarkerClickListener")).onMarkerClick(records(map).get(0));
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof FishingClocklnListFragment
                && AppDriver.topTexts(main).contains("备注: 起网"));
        List<String> texts = AppDriver.topTexts(main);
        assertTrue(texts.toString(), texts.contains("王船长") && texts.contains("东经：122.300000度 - 北纬：30.100000度"));
    }

    /** The shown dialog that reports the clock-in, or null. */
    private static Dialog clockedInDialog() {
        // getShownDialogs also lists dialogs already dismissed, so isShowing keeps out any earlier
        // one.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.findViewById(R.id.tv) != null) {
                return d;
            }
        }
        return null;
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<Overlay> overlays(BaiduMap map) {
        try {
            // The private mOverlays list is copied, so the callers' loops never see later changes
            // the app makes to the map. Reflection failures become AssertionError so the polling
            // lambdas need no checked exceptions.
            Field f = BaiduMap.class.getDeclaredField("mOverlays");
            f.setAccessible(true);
            return new ArrayList<>((List<Overlay>) f.get(map));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object listener(BaiduMap map, String name) throws ReflectiveOperationException {
        Field f = BaiduMap.class.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(map);
    }

    private static List<Marker> markers(BaiduMap map) {
        List<Marker> out = new ArrayList<>();
        for (Overlay o : overlays(map)) {
            if (o instanceof Marker) {
                out.add((Marker) o);
            }
        }
        return out;
    }

    /** The markers of clock-in records (they carry their record). */
    private static List<Marker> records(BaiduMap map) {
        List<Marker> out = new ArrayList<>();
        for (Marker m : markers(map)) {
            // Only markers whose extra-info bundle holds a fishPositionModel count; markers with
            // no extra info are skipped.
            if (m.getExtraInfo() != null && m.getExtraInfo().getSerializable("fishPositionModel") != null) {
                out.add(m);
            }
        }
        return out;
    }

    private static Marker mine(BaiduMap map) {
        for (Marker m : markers(map)) {
            // The my-position marker is found by its title; null until it is drawn, which the
            // waits rely on.
            if ("我的位置".equals(m.getTitle())) {
                return m;
            }
        }
        return null;
    }

    private static Polyline polyline(BaiduMap map) {
        for (Overlay o : overlays(map)) {
            if (o instanceof Polyline) {
                return (Polyline) o;
            }
        }
        return null;
    }
}
