/*
 * Seeds one supply post through addSupplyDemand with two images, opens it from the market list by
 * its category and checks the detail texts. The second image opens the preview on that image, and
 * the title bar's left button returns to the same detail fragment. Two taps on 收藏 are then checked
 * both by the icon resource and by the server's isCollected value.
 */
package com.melnodex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.widget.TitleBar;
import com.melnodex.module.goods.GoodsDetailsFragment;
import com.melnodex.module.goods.model.SupplyDemandModel;
import com.melnodex.module.image.PreviewImagesFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * A post's detail as the app reaches it: the market's supply list (GoodsTabsFragment) -> the post's row.
 * GoodsDetailsFragment shows supplyDemand/detail,
 * its images open PreviewImagesFragment at the tapped one, and 收藏 toggles supplyDemand/collect.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void aPostOpensFromTheMarketListShowsItsDetailPreviewsItsImagesAndIsFavourited() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        String token = LoginInfoHolder.newInstance().token();
        // Category T12 and area 330900 appear on the detail as 大黄鱼 and 舟山市, as the assertions
        // below expect; images holds two comma-separated paths.
        ApiClient.getSupplyDemandApi().addSupplyDemand(new ApiParams.Builder().addParameter("token", token)
                .addParameter("type", "0").addParameter("seafoodTypeId", "T12").addParameter("dealArea", "330900")
                .addParameter("way", "鲜活").addParameter("spec", "中").addParameter("unit", "元/公斤")
                .addParameter("weight", 300).addParameter("stock", "300").addParameter("endTime", "2099-06-01 12:00")
                .addParameter("remark", "舟山港自取").addParameter("price", 45.5f)
                .addParameter("images", "/static/news.png,/static/banner-sea.png").getApiParams()).blockingFirst();

        MainActivity main = AppDriver.launch();
        GoodsDetailsFragment detail = AppDriver.openPostFromMarket(main, "大黄鱼");
        View page = detail.getView();
        // The trade-place line appears only after the detail has loaded, so it gates the text
        // checks.
        AppDriver.waitFor(() -> AppDriver.viewWithText(page, "交易地点：舟山市") != null);
        assertTrue(AppDriver.texts(page).containsAll(Arrays.asList("供应详情", "鲜活", "大黄鱼", "品类：大黄鱼", "规格：中",
                "单价：45.5元/公斤", "重量：300公斤", "截止时间：2099-06-01 12:00", "备注：舟山港自取")));

        // The second image opens the preview on it.
        RecyclerView images = page.findViewById(R.id.recycler_view);
        // One row per image path, so two rows.
        AppDriver.waitFor(() -> images.getChildCount() == 2);
        images.getChildAt(1).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof PreviewImagesFragment);
        View preview = AppDriver.topFragment(main).getView();
        // The pager opens at index 1, the tapped second image, and the counter reads 2/2.
        assertEquals(1, ((ViewPager) preview.findViewById(R.id.vp_main)).getCurrentItem());
        assertTrue(AppDriver.texts(preview).contains("2/2"));
        ((TitleBar) preview.findViewById(R.id.titleBar)).getLeftCtv().performClick();
        // Returning must bring back the same detail instance, so its page view and arguments are
        // still valid.
        AppDriver.waitFor(() -> AppDriver.topFragment(main) == detail);

        // 收藏 marks it on the server; a second tap takes it back.
        String id = detail.getArguments().getString("id");
        TextView collect = page.findViewById(R.id.tv_collection);
        // Index 1 of getCompoundDrawables is the top drawable; getCreatedFromResId tells which
        // mipmap it was built from.
        assertEquals(R.mipmap.ic_goods_love, shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId());
        collect.performClick();
        AppDriver.waitFor(() -> shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId() == R.mipmap.ic_love_selected);
        // The first tap sets isCollected to "1" on the server, and the second sets it back to "0".
        assertEquals("1", detailOnServer(id, token).getIsCollected());
        collect.performClick();
        AppDriver.waitFor(() -> shadowOf(collect.getCompoundDrawables()[1]).getCreatedFromResId() == R.mipmap.ic_goods_love);
        assertEquals("0", detailOnServer(id, token).getIsCollected());
    }

    /**
     * The detail response is keyed, with the post under seafoodSupplyDemand.
     */
    private static SupplyDemandModel detailOnServer(String id, String token) {
        return ApiClient.getSupplyDemandApi().getSupplyDemandDetail(new ApiParams.Builder().addParameter("id", id)
                .addParameter("token", token).getApiParams()).blockingFirst().get("seafoodSupplyDemand");
    }
}
