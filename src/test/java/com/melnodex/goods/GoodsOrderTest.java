package com.melnodex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.module.goods.GoodsOrderSuccessFragment;
import com.melnodex.module.goods.GoodsPlaceOrderFragment;
import com.melnodex.module.home.model.TradeNoticeModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/**
 * Ordering another crew's post: 立即下单 on GoodsDetailsFragment opens GoodsPlaceOrderFragment over it;
 * 确认下单 sends supplyDemand/order, and on success the form pops and GoodsOrderSuccessFragment opens in
 * its place (pop() is queued as in the library, so the forward that follows it still runs). The detail
 * is opened from its row in the market's supply list.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsOrderTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void anOrderOnAnotherCrewsPostEndsOnTheSuccessScreen() throws Exception {
        String seller = AppDriver.login("13800000001", "123456").getToken();
        ApiClient.getSupplyDemandApi().addSupplyDemand(new ApiParams.Builder().addParameter("token", seller)
                .addParameter("type", "0").addParameter("seafoodTypeId", "T12").addParameter("dealArea", "330900")
                .addParameter("way", "冰鲜").addParameter("spec", "大").addParameter("unit", "元/公斤")
                .addParameter("weight", 300).addParameter("stock", "300").addParameter("endTime", "2099-06-01 12:00")
                .addParameter("images", "/static/news.png").addParameter("price", 45.5f).getApiParams()).blockingFirst();

        AppDriver.loggedInAs("13800000002", "123456");
        MainActivity main = AppDriver.launch();
        Fragment detail = AppDriver.openPostFromMarket(main, "大黄鱼");
        AppDriver.waitFor(() -> AppDriver.viewWithText(detail.getView(), "交易地点：舟山市") != null);
        detail.getView().findViewById(R.id.btn_place_order).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof GoodsPlaceOrderFragment);
        Fragment form = AppDriver.topFragment(main);
        View formView = form.getView();
        assertTrue("the detail stays shown under the form", detail.getView().isShown());

        // Without a weight the server refuses and the form stays.
        assertEquals("请输入下单重量", AppDriver.toastAfter(() -> formView.findViewById(R.id.btn_sure).performClick()));
        assertTrue(AppDriver.topFragment(main) == form);

        ((EditText) formView.findViewById(R.id.et_order_weight)).setText("50");
        ((EditText) formView.findViewById(R.id.et_description)).setText("明早来取");
        formView.findViewById(R.id.btn_sure).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof GoodsOrderSuccessFragment);
        assertFalse(form.isAdded());
        assertTrue(AppDriver.topTexts(main).contains("下单成功"));

        List<TradeNoticeModel> traded = ApiClient.getApi().getTradeNoticeList().blockingFirst().get("list");
        assertEquals("李大副 订购了 大黄鱼 50公斤", traded.get(0).content());

        // 关闭 leaves the detail on top.
        AppDriver.tap(main, "关闭");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) == detail);
    }
}
