/*
 * Launches the main activity, waits for the home screen, then taps two home service labels in
 * turn. For each, it checks that a WebFragment comes to the top, that its "title" argument is the
 * tapped label, and that its WebView loads the expected URL. Pressing back and waiting for
 * MainFragment to return to the top separates the two taps.
 */
package com.melnodex.home;

import static org.junit.Assert.assertEquals;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.web.WebFragment;
import com.tencent.smtt.sdk.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Home: the weather and typhoon services open their pages in WebFragment; the typhoon page is the server's configure/getTyphoon URL. */
@RunWith(RobolectricTestRunner.class)
public class HomeWebServicesTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void weatherAndTyphoonOpenTheirPages() throws Exception {
        // Fetched from the API before launch, so the expected typhoon URL is whatever the server
        // returns rather than a fixed string.
        String typhoonUrl = ApiClient.getApi().getConfigTyphoon().blockingFirst().typhoonUrl;
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.viewWithText(main.getWindow().getDecorView(), "天气预报") != null);

        assertPageOpens(main, "天气预报", "http://weather.example:8888/interface/link/weather");
        main.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        assertPageOpens(main, "台风预报", typhoonUrl);
    }

    private static void assertPageOpens(MainActivity main, String service, String url) {
        AppDriver.tap(main, service);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof WebFragment);
        WebFragment web = (WebFragment) AppDriver.topFragment(main);
        assertEquals(service, web.getArguments().getString("title"));
        // The URL is polled rather than asserted once, because the WebView may report it only
        // after the fragment is shown.
        AppDriver.waitFor(() -> url.equals(((WebView) web.getView().findViewById(R.id.webView)).getUrl()));
    }
}
