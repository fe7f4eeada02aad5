package com.melnodex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.module.goods.GoodsTabsFragment;
import com.melnodex.module.goods.SearchGoodsListFragment;
import com.melnodex.module.goods.model.SupplyDemandModel;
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
 * The market (GoodsTabsFragment, opened with the app's OpenFragmentEvent; nothing in the tree routes to it):
 * the supply and the buy lists of supplyDemand/list, paged by ten, filtered through the drop-down menu by
 * category (supplyDemand/seafoodType), area (supplyDemand/area), spec and price (supplyDemand/standard) and
 * sorted by price. Posts are told apart by their prices, which are all different.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsBrowseTest {

    @Rule
    public final TestRule session = AppDriver.session();

    /** Supply post i (1..12): 带鱼 when odd else 大黄鱼, 舟山市 when i % 3 == 0 else 宁波市, 大 up to 6 else 小. */
    private static float price(int i) {
        return i * 7 % 13 + 10;
    }

    @Test
    public void supplyAndBuyListsArePagedFilteredAndSortedAsTheServerHoldsThem() throws Exception {
        String token = AppDriver.login("13800000001", "123456").getToken();
        for (int i = 1; i <= 12; i++) {
            AppDriver.postGoods(token, "0", i % 2 == 1 ? "T11" : "T12", i % 3 == 0 ? "330900" : "330200", i <= 6 ? "大" : "小", price(i));
        }
        AppDriver.postGoods(token, "1", "T22", "330200", "大", 30f);
        AppDriver.postGoods(token, "1", "T22", "330900", "小", 40f);

        MainActivity main = AppDriver.launch();
        GoodsTabsFragment tabs = AppDriver.openMarket(main);
        AppDriver.waitFor(() -> tabs.getChildFragmentManager().getFragments().size() == 2);
        SearchGoodsListFragment supply = (SearchGoodsListFragment) tabs.getChildFragmentManager().getFragments().get(0);
        View root = supply.getView();
        SmartRefreshLayout refresh = root.findViewById(R.id.refresh_layout);

        // Page 1 holds ten supply posts, the pull-up brings the other two; no buy post is among them.
        AppDriver.waitFor(() -> supply.mAdapter.getData().size() == 10);
        refresh.autoLoadMore();
        AppDriver.waitFor(() -> supply.mAdapter.getData().size() == 12);
        List<Float> all = new ArrayList<>();
        for (int i = 1; i <= 12; i++) {
            all.add(price(i));
        }
        List<Float> shown = prices(supply);
        shown.sort(null);
        all.sort(null);
        assertEquals(all, shown);

        // Cheapest first, across both pages.
        AppDriver.tapIn(root, "价格排序");
        AppDriver.tapIn(root, "价格从低到高");
        awaitPrices(supply, all.subList(0, 10));
        assertTrue(AppDriver.texts(root).contains("参考价：¥" + all.get(0)));
        refresh.autoLoadMore();
        awaitPrices(supply, all);

        // Category 大黄鱼, then also area 舟山市: the filters add up and keep the order.
        AppDriver.tapIn(root, "全部分类");
        AppDriver.tapIn(root.findViewById(R.id.rv_goods), "大黄鱼");
        awaitPrices(supply, Arrays.asList(price(2), price(4), price(6), price(8), price(10), price(12)));
        AppDriver.tapIn(root, "地区");
        AppDriver.tapIn(root.findViewById(R.id.rv_area2), "舟山市");
        awaitPrices(supply, Arrays.asList(price(6), price(12)));
        assertTrue(AppDriver.texts(root).containsAll(Arrays.asList("大黄鱼", "舟山市")));

        // 全部 drops the category; then spec 小 and a lowest price of 16 (inclusive) leave two posts of 舟山市.
        AppDriver.tapIn(root, "大黄鱼");
        root.findViewById(R.id.tv_all).performClick();
        awaitPrices(supply, Arrays.asList(price(6), price(12), price(3), price(9)));
        AppDriver.tapIn(root, "高级筛选");
        AppDriver.tapIn(root, "小");
        root.findViewById(R.id.et_min_price).performClick();
        AppDriver.answerInputDialog("16");
        AppDriver.tapIn(root, "完成");
        awaitPrices(supply, Arrays.asList(price(12), price(9)));
        AppDriver.tapIn(root, "价格排序");
        AppDriver.tapIn(root, "价格从高到低");
        awaitPrices(supply, Arrays.asList(price(9), price(12)));

        // The buy tab lists the two buy requests only.
        AppDriver.tap(main, "求购");
        SearchGoodsListFragment buy = (SearchGoodsListFragment) tabs.getChildFragmentManager().getFragments().get(1);
        AppDriver.waitFor(() -> buy.mAdapter.getData().size() == 2);
        List<Float> buyPrices = prices(buy);
        buyPrices.sort(null);
        assertEquals(Arrays.asList(30f, 40f), buyPrices);
    }

    private static List<Float> prices(SearchGoodsListFragment list) {
        List<Float> out = new ArrayList<>();
        for (SupplyDemandModel m : list.mAdapter.getData()) {
            out.add(m.price());
        }
        return out;
    }

    /** Waits for the list to hold these prices in this order (the answer comes from another thread). */
    private static void awaitPrices(SearchGoodsListFragment list, List<Float> expected) {
        try {
            AppDriver.waitFor(() -> prices(list).equals(expected));
        } catch (AssertionError e) {
            assertEquals(expected, prices(list));
        }
    }
}
