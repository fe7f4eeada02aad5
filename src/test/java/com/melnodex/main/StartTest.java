/*
 * Robolectric tests of app start-up, each run inside the session rule. One launches with no saved
 * login, then checks the main screen's four tab labels and a logged-out holder. The other seeds a
 * saved login and clears the cached user. It then checks that launching loads the user before
 * MainFragment is reached.
 */
package com.melnodex.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The start: splash, then MainActivity with MainFragment's four tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void withoutTokenTheAppReachesTheFourTabs() throws Exception {
        MainActivity main = AppDriver.launch();
        // Waiting rather than asserting at once lets the splash hand over to MainFragment before
        // the labels are read.
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        List<String> texts = AppDriver.screenTexts(main);
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("首页", "资讯", "微聊", "我的")));
        assertFalse(LoginInfoHolder.newInstance().isLogin());
    }

    @Test
    public void withSavedTokenTheUserIsLoadedFromTheServerFirst() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        // Nulling the user after loggedInAs means the nickname asserted right after launch can
        // only come from a load made during start-up. It is checked before the wait for
        // MainFragment.
        LoginInfoHolder.newInstance().setUser(null);
        MainActivity main = AppDriver.launch();
        assertEquals("王船长", LoginInfoHolder.newInstance().getUser().getNickName());
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        assertTrue(LoginInfoHolder.newInstance().isLogin());
    }
}
