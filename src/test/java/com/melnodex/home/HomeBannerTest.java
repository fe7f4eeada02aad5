/*
 * Checks the home screen against the banners the API returns: the service grid is drawn, the pager
 * has one page per banner, a banner with an empty url leaves Home on top, and a banner with a url
 * opens WebFragment, which loads that url and shows the banner's title.
 */
package com.melnodex.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.module.home.model.BannerModel;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.web.WebFragment;
import com.tencent.smtt.sdk.WebView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

/** Home: the banners of index/homePage over the six-service grid; a banner with a link opens it in WebFragment. */
@RunWith(RobolectricTestRunner.class)
public class HomeBannerTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void homeShowsBannersAndServicesAndALinkedBannerOpensItsPage() throws Exception {
        // The banners are fetched straight from the API first, so the pager count and the urls can
        // be compared with them.
        List<BannerModel> banners = ApiClient.getApi().getBannerList().blockingFirst().get("list");
        MainActivity main = AppDriver.launch();
        View decor = main.getWindow().getDecorView();
        // The last service label appearing is taken as the sign that Home has drawn.
        AppDriver.waitFor(() -> AppDriver.viewWithText(decor, "海上救生") != null);

        assertTrue(AppDriver.texts(decor).containsAll(
                Arrays.asList("链接卫星WIFI", "渔船打卡", "天气预报", "台风预报", "渔船监控", "海上救生")));
        View banner = main.findViewById(R.id.vp_ads);
        assertTrue(banner.isShown());
        // The pager is the first child of the banner view.
        ViewPager pager = (ViewPager) ((ViewGroup) banner).getChildAt(0);
        assertEquals(banners.size(), pager.getAdapter().getCount());

        // The second banner has no link: a tap leaves Home on top.
        assertEquals("", banners.get(1).url());
        pager.getChildAt(1).performClick();
        // Idling the main looper runs anything the tap posted, so the check below would see a page
        // that had opened.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(AppDriver.topFragment(main) instanceof MainFragment);

        pager.getChildAt(0).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof WebFragment);
        WebFragment web = (WebFragment) AppDriver.topFragment(main);
        // The url reaches WebFragment as the linkUrl argument.
        assertEquals(banners.get(0).url(), web.getArguments().getString("linkUrl"));
        // The WebView loads asynchronously, so its url is waited for rather than read at once.
        AppDriver.waitFor(() -> banners.get(0).url().equals(((WebView) web.getView().findViewById(R.id.webView)).getUrl()));
        assertTrue(AppDriver.texts(decor).contains(banners.get(0).title()));
    }
}
