package com.melnodex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.base.widget.TitleBar;
import com.melnodex.module.goods.GoodsTabsFragment;
import com.melnodex.module.goods.InputSearchKeywordFragment;
import com.melnodex.module.goods.SearchGoodsListFragment;
import com.melnodex.module.goods.model.SupplyDemandModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The market's keyword search (the search icon of GoodsTabsFragment): the results are the posts of the
 * tab's release type whose title holds the keyword, and each typed keyword goes into a history kept on the
 * device, at most ten, newest first, until 清空 clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsSearchTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void aSearchListsMatchingPostsAndTheLastTenKeywordsAreKeptNewestFirst() throws Exception {
        String token = AppDriver.login("13800000001", "123456").getToken();
        AppDriver.postGoods(token, "0", "T11", "330200", "大", 20f);
        AppDriver.postGoods(token, "0", "T12", "330200", "大", 30f);
        AppDriver.postGoods(token, "1", "T12", "330200", "大", 40f);

        MainActivity main = AppDriver.launch();
        GoodsTabsFragment tabs = AppDriver.openMarket(main);
        ((TitleBar) tabs.getView().findViewById(R.id.titleBar)).getRightSecondaryCtv().performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof InputSearchKeywordFragment);

        // 黄鱼 finds the supply of 大黄鱼, not the buy request of the same fish.
        SearchGoodsListFragment results = search(main, "黄鱼");
        AppDriver.waitFor(() -> results.mAdapter.getData().size() == 1);
        SupplyDemandModel found = results.mAdapter.getData().get(0);
        assertEquals("大黄鱼", found.getTitle());
        assertEquals(Float.valueOf(30f), found.price());
        assertEquals("黄鱼", ((EditText) results.getView().findViewById(R.id.common_search_text)).getText().toString());

        // A lowest price that is no number (a lone ".") is left out of the filter: the list reloads unfiltered.
        AppDriver.tapIn(results.getView(), "高级筛选");
        AppDriver.waitFor(() -> results.getView().findViewById(R.id.et_min_price) != null);
        results.getView().findViewById(R.id.et_min_price).performClick();
        AppDriver.answerInputDialog(".");
        AppDriver.tapIn(results.getView(), "完成");
        AppDriver.waitFor(() -> results.mAdapter.getData().size() == 1);
        assertEquals("大黄鱼", results.mAdapter.getData().get(0).getTitle());
        results.getView().findViewById(R.id.iv_back).performClick();

        List<String> words = Arrays.asList("带鱼", "鲳鱼", "梭子蟹", "白虾", "扇贝", "鲜活", "冰鲜", "冷冻", "舟山", "宁波");
        for (String word : words) {
            search(main, word).getView().findViewById(R.id.iv_back).performClick();
        }
        // A keyword already kept is not added twice.
        search(main, "带鱼").getView().findViewById(R.id.iv_back).performClick();

        List<String> expected = new ArrayList<>(words);
        Collections.reverse(expected);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof InputSearchKeywordFragment);
        assertEquals(expected, history((InputSearchKeywordFragment) AppDriver.topFragment(main)));

        // Kept on the device: the search screen opened anew shows the same history.
        ((TitleBar) AppDriver.topFragment(main).getView().findViewById(R.id.titleBar)).getLeftCtv().performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) == tabs);
        ((TitleBar) tabs.getView().findViewById(R.id.titleBar)).getRightSecondaryCtv().performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof InputSearchKeywordFragment);
        InputSearchKeywordFragment again = (InputSearchKeywordFragment) AppDriver.topFragment(main);
        assertEquals(expected, history(again));

        // 清空, confirmed, leaves no history on screen.
        RecyclerView rows = again.getView().findViewById(R.id.recycler_view);
        rows.getChildAt(0).findViewById(R.id.iv_clean).performClick();
        assertTrue(AppDriver.dialogTexts().contains("确定要清空记录吗？"));
        AppDriver.tapInDialog("确定");
        AppDriver.waitForTicking(100, () -> rows.getChildCount() == 0);
    }

    /** Types the keyword, taps 搜索 and returns the results screen once it is on top. */
    private static SearchGoodsListFragment search(MainActivity main, String keyword) {
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof InputSearchKeywordFragment);
        View input = AppDriver.topFragment(main).getView();
        ((EditText) input.findViewById(R.id.search_text)).setText(keyword);
        input.findViewById(R.id.btn_search).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof SearchGoodsListFragment);
        return (SearchGoodsListFragment) AppDriver.topFragment(main);
    }

    /** The keywords shown under 搜索历史 (the first row of the search screen). */
    private static List<String> history(InputSearchKeywordFragment screen) {
        RecyclerView rows = screen.getView().findViewById(R.id.recycler_view);
        AppDriver.waitFor(() -> rows.getChildCount() > 0);
        List<String> texts = AppDriver.texts(rows.getChildAt(0));
        assertEquals("搜索历史", texts.get(0));
        return texts.subList(1, texts.size());
    }
}
