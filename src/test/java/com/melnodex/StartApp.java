package com.melnodex;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v4.app.Fragment;

import com.melnodex.module.main.MainFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: runs the back-end stand-in, launches the launcher activity, lets the splash pass and
 * follows the app into MainFragment, printing what each screen shows. README names the command.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void start() throws Exception {
        Activity splash = AppDriver.launchSplash();
        System.out.println("activity: " + splash.getClass().getName());
        System.out.println("shows: " + AppDriver.texts(splash.getWindow().getDecorView()));
        MainActivity main = AppDriver.followSplash(splash);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment
                && AppDriver.screenTexts(main).contains("我的"));
        Fragment top = AppDriver.topFragment(main);
        System.out.println("activity: " + main.getClass().getName());
        System.out.println("fragment: " + top.getClass().getName());
        System.out.println("shows: " + AppDriver.screenTexts(main));
        assertTrue(top instanceof MainFragment);
    }
}
