/*
 * Drives the 资讯 tab of a launched MainActivity in two tests. The first reads the life list's
 * titles from its adapter, pulls up for a page that adds nothing and ends paging, then switches to
 * the trade list. The second opens an article from a picture in its row and another from its
 * title, then opens the detail picture's preview. openInfoTab gets each test to the tab,
 * visibleNewsList finds the list page that is on screen, and titles reads what the adapter holds.
 * Waits poll a condition, and waitForTicking also moves the clock on in 100 ms steps for work that
 * waits on a frame.
 */
package com.melnodex.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.module.image.PreviewImagesFragment;
import com.melnodex.module.info.NewInfoDetailsFragment;
import com.melnodex.module.info.NewInfoFragment;
import com.melnodex.module.main.MainFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The 资讯 tab: the life and trade news lists, and an article with its picture preview. */
@RunWith(RobolectricTestRunner.class)
public class InfoNewsTest {

    @Rule
    public final TestRule session = AppDriver.session();

    /**
     * Titles the server returns for each list, in adapter order; the assertions compare whole
     * lists, so order and count both matter.
     */
    private static final String LIFE_1 = "海上作业防暑小常识";
    private static final String LIFE_2 = "如何挑选新鲜的带鱼";
    private static final String TRADE_1 = "东海伏季休渔期结束，渔船陆续出海";
    private static final String TRADE_2 = "渔船安全生产检查通知";

    private MainActivity openInfoTab() throws Exception {
        MainActivity main = AppDriver.launch();
        // The tab is tapped only once MainFragment is the top fragment.
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.tap(main, "资讯");
        return main;
    }

    /** The news list fragment whose page is shown (searched through the nested fragments). */
    private static NewInfoFragment visibleNewsList(List<Fragment> fragments) {
        for (Fragment f : fragments) {
            // A match needs all four checks: instanceof alone could return a list page that is
            // alive but not shown, the visible hint and isShown pick the page in view, and the
            // null check skips fragments with no view yet.
            if (f instanceof NewInfoFragment && f.getUserVisibleHint() && f.getView() != null && f.getView().isShown()) {
                return (NewInfoFragment) f;
            }
            // Depth-first into each fragment's child manager, because the list sits in nested
            // fragments rather than in the activity's own manager; the first match wins and null
            // comes back if none is shown.
            NewInfoFragment found = visibleNewsList(f.getChildFragmentManager().getFragments());
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void lifeAndTradeNewsListsArePaged() throws Exception {
        MainActivity main = openInfoTab();
        // Right after the tab opens, the shown page is the life list.
        NewInfoFragment life = visibleNewsList(main.getSupportFragmentManager().getFragments());
        // layout passes wait for a frame, so the clock moves on while waiting
        AppDriver.waitForTicking(100, () -> titles(life).equals(Arrays.asList(LIFE_1, LIFE_2))
                && AppDriver.screenTexts(main).contains(LIFE_1));

        // Pulling up asks for page 2, which is empty: the two rows stay and paging ends.
        SmartRefreshLayout refresh = life.getView().findViewById(R.id.refresh_layout);
        // autoLoadMore returns true when it starts a load; the server's second page is empty.
        assertTrue(refresh.autoLoadMore());
        // Loading must finish before the titles are read, or the check could run before page 2 has
        // arrived.
        AppDriver.waitFor(() -> !refresh.isLoading());
        assertEquals(Arrays.asList(LIFE_1, LIFE_2), titles(life));
        // With paging ended, a second pull-up starts no load and returns false.
        assertFalse("no more pages", refresh.autoLoadMore());

        AppDriver.tap(main, "行业资讯");
        AppDriver.waitForTicking(100, () -> AppDriver.screenTexts(main).contains(TRADE_1));
        // The search must run again after the switch, since the life reference still points at the
        // other page.
        NewInfoFragment trade = visibleNewsList(main.getSupportFragmentManager().getFragments());
        assertEquals(Arrays.asList(TRADE_1, TRADE_2), titles(trade));
    }

    private static List<String> titles(NewInfoFragment list) {
        List<String> titles = new ArrayList<>();
        // Reads the adapter rather than the screen, so rows not laid out yet are still counted.
        for (int i = 0; i < list.mAdapter.getItemCount(); i++) {
            titles.add(list.mAdapter.getItem(i).getTitle());
        }
        return titles;
    }

    @Test
    public void tappingAnArticleOpensItsDetailsAndItsPictureOpensThePreview() throws Exception {
        MainActivity main = openInfoTab();
        // LIFE_2 is the second row; waiting for it means both rows are bound.
        AppDriver.waitForTicking(100, () -> AppDriver.screenTexts(main).contains(LIFE_2));

        // A picture opens the article of its own row, here the second.
        RecyclerView list = visibleNewsList(main.getSupportFragmentManager().getFragments()).getView().findViewById(R.id.recycler_view);
        // findContainingItemView climbs from the title text to its row, and the row's own nested
        // recycler_view holds that row's pictures.
        RecyclerView pictures = list.findContainingItemView(AppDriver.viewWithText(list, LIFE_2)).findViewById(R.id.recycler_view);
        // The second article has exactly one picture, which must be laid out before it can be
        // clicked.
        AppDriver.waitForTicking(100, () -> pictures.getChildCount() == 1);
        pictures.getChildAt(0).performClick();
        // Finding LIFE_2 in the details shows the picture opened its own row's article, not the
        // first one.
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof NewInfoDetailsFragment
                && AppDriver.texts(AppDriver.topFragment(main).getView()).contains(LIFE_2));
        main.onBackPressed();
        // Back pops the details and returns to MainFragment before the title tap.
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);

        AppDriver.tap(main, LIFE_1);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof NewInfoDetailsFragment);
        NewInfoDetailsFragment details = (NewInfoDetailsFragment) AppDriver.topFragment(main);
        // iv_img shows up only once the article content has been bound.
        AppDriver.waitFor(() -> details.getView().findViewById(R.id.iv_img) != null);
        List<String> texts = AppDriver.texts(details.getView());
        // The text list is the failure message, so a mismatch prints what the screen held.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("资讯详情", LIFE_1, "2024-08-20 09:00:00")));

        View picture = details.getView().findViewById(R.id.iv_img);
        // The click handler sits on iv_img or one of its ancestors; the loop climbs to the nearest
        // clickable view.
        while (!picture.isClickable()) {
            picture = (View) picture.getParent();
        }
        picture.performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof PreviewImagesFragment);
        ViewPager pager = AppDriver.topFragment(main).getView().findViewById(R.id.vp_main);
        // One page in the preview pager means one picture was passed from the article.
        assertEquals(1, pager.getAdapter().getCount());
    }
}
