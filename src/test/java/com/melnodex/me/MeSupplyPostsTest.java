/*
 * Two posts are created through the API before launch: a supply post (type 0) and a buy post (type
 * 1). MeSupplyFragment is then opened directly through AppDriver.open for each type. On each
 * screen the first review filter lists nothing, and switching filters lists just that type's post.
 * The buy post then opens its detail, whose trading-area and remark lines are checked.
 */
package com.melnodex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.module.goods.GoodsDetailsFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.MeSupplyFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * My supply and my buy posts (user/supply_demand/list), filtered by review state, leading to a
 * post's detail. Nothing in the tree routes to MeSupplyFragment: the app's own event opens it.
 */
@RunWith(RobolectricTestRunner.class)
public class MeSupplyPostsTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void supplyAndBuyPostsAreListedApartAndOpenTheirDetail() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        post("T11", "0");   // a supply post: 带鱼
        post("T12", "1");   // a buy post: 大黄鱼
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);

        // newInstance(0) asks for the supply list; the screen title confirms which list opened.
        MeSupplyFragment supply = AppDriver.open(main, MeSupplyFragment.newInstance(0));
        AppDriver.waitFor(() -> AppDriver.screenTexts(main).contains("我的供应信息"));
        // published posts are reviewed already: the first filter, 审核中, shows none
        AppDriver.waitFor(() -> supply.mAdapter != null);
        assertEquals(0, supply.mAdapter.getItemCount());
        // The current filter label is tapped first and then the other state's label, which brings
        // the reviewed post into the list.
        AppDriver.tap(main, "审核中");
        AppDriver.tap(main, "审核成功");
        AppDriver.waitFor(() -> supply.mAdapter.getItemCount() == 1);
        assertEquals("带鱼", supply.mAdapter.getItem(0).getTitle());
        main.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);

        MeSupplyFragment buy = AppDriver.open(main, MeSupplyFragment.newInstance(1));
        AppDriver.waitFor(() -> AppDriver.screenTexts(main).contains("我的求购信息"));
        AppDriver.tap(main, "审核中");
        AppDriver.tap(main, "审核成功");
        AppDriver.waitFor(() -> buy.mAdapter.getItemCount() == 1);
        assertEquals("大黄鱼", buy.mAdapter.getItem(0).getTitle());
        // The supply post must not appear in the buy list.
        assertFalse(AppDriver.screenTexts(main).contains("带鱼"));

        // Tapping the row title opens GoodsDetailsFragment. The wait also needs the trading-area
        // line, so the detail has loaded before its texts are read.
        AppDriver.tap(main, "大黄鱼");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof GoodsDetailsFragment
                && AppDriver.screenTexts(main).contains("交易地点：宁波市"));
        List<String> detail = AppDriver.screenTexts(main);
        assertTrue(detail.toString(), detail.contains("品类：大黄鱼") && detail.contains("备注：求购大黄鱼"));
    }

    /**
     * Adds one post as the logged-in user. Type 1 gets the buy remark and any other type the
     * supply remark, and all other fields are the same. blockingFirst makes the post exist on the
     * server before the app launches.
     */
    private static void post(String seafoodTypeId, String type) {
        ApiClient.getSupplyDemandApi().addSupplyDemand(new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("seafoodTypeId", seafoodTypeId).addParameter("type", type)
                .addParameter("way", "冰鲜").addParameter("spec", "大").addParameter("unit", "元/斤")
                .addParameter("weight", "200").addParameter("stock", "200").addParameter("price", "30")
                .addParameter("dealArea", "330200").addParameter("endTime", "2099-12-31")
                .addParameter("remark", "1".equals(type) ? "求购大黄鱼" : "新鲜带鱼")
                .addParameter("images", "/static/news.png").getApiParams()).blockingFirst();
    }
}
