package com.melnodex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.utils.RxBus;
import com.melnodex.module.goods.GoodsTabsFragment;
import com.melnodex.module.goods.SearchGoodsListFragment;
import com.melnodex.module.goods.model.ReleaseType;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.melnodex.utils.MelnoDexRxEvent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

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
        String token = ApiClient.getApi().login(new ApiParams.Builder().addParameter("phone", "13800000001")
                .addParameter("password", "123456").getApiParams()).blockingFirst().getToken();
        for (int i = 1; i <= 12; i++) {
            post(token, "0", i % 2 == 1 ? "T11" : "T12", i % 3 == 0 ? "330900" : "330200", i <= 6 ? "大" : "小", price(i));
        }
        post(token, "1", "T22", "330200", "大", 30f);
        post(token, "1", "T22", "330900", "小", 40f);

        MainActivity main = AppDriver.launch();
        GoodsTabsFragment tabs = new GoodsTabsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ReleaseType.class.getSimpleName(), ReleaseType.SUPPLY);
        tabs.setArguments(args);
        RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(tabs));
        AppDriver.waitFor(() -> AppDriver.topFragment(main) == tabs && tabs.getChildFragmentManager().getFragments().size() == 2);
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
        tap(root, "价格排序");
        tap(root, "价格从低到高");
        awaitPrices(supply, all.subList(0, 10));
        assertTrue(AppDriver.texts(root).contains("参考价：¥" + all.get(0)));
        refresh.autoLoadMore();
        awaitPrices(supply, all);

        // Category 大黄鱼, then also area 舟山市: the filters add up and keep the order.
        tap(root, "全部分类");
        tap(root.findViewById(R.id.rv_goods), "大黄鱼");
        awaitPrices(supply, Arrays.asList(price(2), price(4), price(6), price(8), price(10), price(12)));
        tap(root, "地区");
        tap(root.findViewById(R.id.rv_area2), "舟山市");
        awaitPrices(supply, Arrays.asList(price(6), price(12)));
        assertTrue(AppDriver.texts(root).containsAll(Arrays.asList("大黄鱼", "舟山市")));

        // 全部 drops the category; then spec 小 and a lowest price of 16 (inclusive) leave two posts of 舟山市.
        tap(root, "大黄鱼");
        root.findViewById(R.id.tv_all).performClick();
        awaitPrices(supply, Arrays.asList(price(6), price(12), price(3), price(9)));
        tap(root, "高级筛选");
        tap(root, "小");
        root.findViewById(R.id.et_min_price).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_content)).setText("16");
        input.findViewById(R.id.tv_sure).performClick();
        tap(root, "完成");
        awaitPrices(supply, Arrays.asList(price(12), price(9)));
        tap(root, "价格排序");
        tap(root, "价格从高到低");
        awaitPrices(supply, Arrays.asList(price(9), price(12)));

        // The buy tab lists the two buy requests only.
        AppDriver.tap(main, "求购");
        SearchGoodsListFragment buy = (SearchGoodsListFragment) tabs.getChildFragmentManager().getFragments().get(1);
        AppDriver.waitFor(() -> buy.mAdapter.getData().size() == 2);
        List<Float> buyPrices = prices(buy);
        buyPrices.sort(null);
        assertEquals(Arrays.asList(30f, 40f), buyPrices);
    }

    private static void post(String token, String type, String seafoodTypeId, String area, String spec, float price) {
        ApiClient.getSupplyDemandApi().addSupplyDemand(new ApiParams.Builder().addParameter("token", token)
                .addParameter("type", type).addParameter("seafoodTypeId", seafoodTypeId).addParameter("dealArea", area)
                .addParameter("way", "冰鲜").addParameter("spec", spec).addParameter("unit", "元/斤")
                .addParameter("weight", 100).addParameter("stock", "100").addParameter("endTime", "2099-01-01 00:00")
                .addParameter("images", "/static/news.png").addParameter("price", price).getApiParams()).blockingFirst();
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

    /** Taps the shown view with that text under root (or its nearest clickable parent). */
    private static void tap(View root, String text) {
        View view = AppDriver.viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("no shown view with text " + text + " in " + AppDriver.texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
