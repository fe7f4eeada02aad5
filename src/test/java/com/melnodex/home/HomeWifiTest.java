/*
 * Launches the main activity, discards the activities the launch itself started, then taps the
 * satellite Wi-Fi label and checks that the next started intent carries the Wi-Fi settings action.
 */
package com.melnodex.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home: the satellite Wi-Fi service opens the system's Wi-Fi settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeWifiTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void wifiServiceStartsTheWifiSettings() throws Exception {
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.viewWithText(main.getWindow().getDecorView(), "链接卫星WIFI") != null);
        // Drains the shadow's queue of started intents, so the intent read after the tap is the
        // one the tap produced and not one left over from launch.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // drop what the start itself opened
        }
        AppDriver.tap(main, "链接卫星WIFI");
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals("android.settings.WIFI_SETTINGS", started.getAction());
    }
}
