/*
 * Drives the market's release form through each of its sub-screens and checks what the server
 * stores or refuses. openForm sets the shared fields main, tabs and form, so each test must call
 * it before any pick helper. Each pick helper taps one field of the form, waits for its screen to
 * be on top, chooses by visible text and waits until ReleaseGoodsFragment is back on top, so after
 * openForm the helpers can run in any order. The first test fills every field and reads the post
 * back from the supply list. The second submits after each field is filled, expects a toast naming
 * the next missing one, and then checks that no buy post was stored.
 */
package com.melnodex.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.utils.datepicker.view.WheelView;
import com.melnodex.base.widget.TitleBar;
import com.melnodex.base.widget.ZzImageBox;
import com.melnodex.module.area.AreaSelectedFragment;
import com.melnodex.module.goods.GoodsCategorySelectFragment;
import com.melnodex.module.goods.GoodsTabsFragment;
import com.melnodex.module.goods.ReleaseGoodsFragment;
import com.melnodex.module.goods.SelectSpecFragment;
import com.melnodex.module.goods.model.SupplyDemandModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Publishing on the market: the add icon of GoodsTabsFragment opens ReleaseTypeFragment, whose choice opens
 * ReleaseGoodsFragment; category (GoodsCategorySelectFragment), spec, price and weight (SelectSpecFragment),
 * area (AreaSelectedFragment), end date (the time picker), stock, remark and an image (the picker stand-in,
 * uploaded through common/upload) make up the post that supplyDemand/add stores.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsReleaseTest {

    @Rule
    public final TestRule session = AppDriver.session();

    /**
     * Set by openForm and read by every helper, so a helper called before openForm finds it null.
     */
    private MainActivity main;
    /**
     * The market screen that a successful submit returns to.
     */
    private GoodsTabsFragment tabs;
    /**
     * The root view of ReleaseGoodsFragment, where the helpers find the form's fields by id.
     */
    private View form;

    @Test
    public void aSupplyWithSpecPriceAreaEndDateAndImageIsPublished() throws Exception {
        // The tapped text chooses the kind of post; a supply is read back below from the type 0
        // list.
        openForm("发布供应");
        pickCategory("带鱼");
        pickSpec("12.5", "300", "冰鲜", "大", "元/斤");
        pickArea("舟山市");
        // The date is kept so the stored end time can be checked against exactly what the form
        // showed.
        String endTime = pickEndTimeNextYear();
        ((EditText) form.findViewById(R.id.et_stock)).setText("500");
        ((EditText) form.findViewById(R.id.et_remarks)).setText("今早到港");
        pickImage();

        // A successful submit also closes the form, which the next wait checks.
        assertEquals("提交成功", submit());
        AppDriver.waitFor(() -> AppDriver.topFragment(main) == tabs);

        // The assert on size 1 requires that this post is the only supply the server lists here.
        List<SupplyDemandModel> supplies = ApiClient.getSupplyDemandApi().getSupplayDemandList(
                new ApiParams.Builder().addParameter("type", 0).getApiParams()).blockingFirst();
        assertEquals(1, supplies.size());
        SupplyDemandModel post = supplies.get(0);
        assertEquals("带鱼", post.getSeafoodTypeName());
        assertEquals("冰鲜", post.getWay());
        assertEquals("大", post.spec());
        assertEquals("元/斤", post.getUnit());
        assertEquals(Float.valueOf(12.5f), post.price());
        assertEquals(Integer.valueOf(300), post.getWeight());
        assertEquals("舟山市", post.getDealArea());
        assertEquals(endTime, post.getEndTime());
        assertEquals("今早到港", post.getRemark());
        assertEquals(1, post.getImageArr().length);
        // Opening the stored URL and reading one byte shows that the uploaded image can be
        // fetched, not just that a path was saved.
        try (InputStream in = new URL(post.getImageArr()[0]).openStream()) {
            assertTrue(in.read() >= 0);
        }
    }

    /**
     * Each step fills exactly the field the previous toast named, so the asserts follow the order
     * in which the form checks its fields.
     */
    @Test
    public void theFormNamesTheFirstMissingFieldAndSendsNothingUntilAllAreGiven() throws Exception {
        openForm("发布求购");
        assertTrue(AppDriver.texts(form).contains("发布求购信息"));
        assertEquals("请选择品类", submit());
        // Without a category the spec field gives the same toast and no spec screen opens, as the
        // next assert shows.
        assertEquals("请选择品类", AppDriver.toastAfter(() -> form.findViewById(R.id.tv_spec).performClick()));
        assertTrue(AppDriver.topFragment(main) instanceof ReleaseGoodsFragment);

        pickCategory("梭子蟹");
        assertEquals("请选择规格", submit());
        // 梭子蟹 has its own standards; a weight of 0 is no weight.
        pickSpec(null, "0", "鲜活", "3两以上", "元/斤");
        assertEquals("请填写重量", submit());
        // No tags are passed, so the tags and the missing price chosen before stay; only the
        // weight is typed again.
        pickSpec(null, "80");
        assertEquals("请选择交易地点", submit());
        pickArea("厦门市");
        assertEquals("请选择交易时间", submit());
        pickEndTimeNextYear();
        assertEquals("请输入库存量", submit());
        ((EditText) form.findViewById(R.id.et_stock)).setText("20");
        // Every field but the image is now filled, so this toast is the last check before anything
        // would be sent.
        assertEquals("请上传图片", submit());

        // An empty buy list shows that none of the refused submits reached the server.
        assertTrue(ApiClient.getSupplyDemandApi().getSupplayDemandList(
                new ApiParams.Builder().addParameter("type", 1).getApiParams()).blockingFirst().isEmpty());
    }

    /** Logged in, opens the market, taps its add icon and then the given kind of post. */
    private void openForm(String kind) throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        main = AppDriver.launch();
        tabs = AppDriver.openMarket(main);
        ((TitleBar) tabs.getView().findViewById(R.id.titleBar)).getRightCtv().performClick();
        AppDriver.tap(main, kind);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof ReleaseGoodsFragment);
        // The view is captured once; later helpers return to this same fragment rather than a new
        // one.
        form = AppDriver.topFragment(main).getView();
    }

    private void pickCategory(String name) {
        form.findViewById(R.id.tv_type).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof GoodsCategorySelectFragment);
        View grid = AppDriver.topFragment(main).getView().findViewById(R.id.rv_goods);
        // The grid fills asynchronously, so the name is waited for before it is tapped.
        AppDriver.waitFor(() -> AppDriver.viewWithText(grid, name) != null);
        AppDriver.tapIn(grid, name);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof ReleaseGoodsFragment);
    }

    /** Opens the spec screen, taps the tags, types the price (if any) and the weight, and confirms. */
    private void pickSpec(String price, String weight, String... tags) {
        form.findViewById(R.id.tv_spec).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof SelectSpecFragment);
        View spec = AppDriver.topFragment(main).getView();
        // The label is waited for as a sign that the spec screen has loaded, before any tags are
        // tapped.
        AppDriver.waitFor(() -> AppDriver.viewWithText(spec, "单位") != null);
        for (String tag : tags) {
            AppDriver.tapIn(spec, tag);
        }
        // A null price skips the price field and keeps whatever price was entered earlier.
        if (price != null) {
            // Price and weight are given through an input dialog that a tap on the field opens,
            // not by typing into the field.
            spec.findViewById(R.id.et_unit_price).performClick();
            AppDriver.answerInputDialog(price);
        }
        spec.findViewById(R.id.et_weight).performClick();
        AppDriver.answerInputDialog(weight);
        spec.findViewById(R.id.tv_sure).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof ReleaseGoodsFragment);
    }

    private void pickArea(String city) {
        form.findViewById(R.id.tv_address).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AreaSelectedFragment);
        // The city list is waited for by name because it fills asynchronously.
        View cities = AppDriver.topFragment(main).getView().findViewById(R.id.rv_area2);
        AppDriver.waitFor(() -> AppDriver.viewWithText(cities, city) != null);
        AppDriver.tapIn(cities, city);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof ReleaseGoodsFragment);
    }

    /** Turns the year wheel of the picker one year on, confirms, and returns the date the form shows. */
    private String pickEndTimeNextYear() {
        form.findViewById(R.id.tv_end_time).performClick();
        // The date picker is a dialog rather than a fragment, so it is taken from the latest shown
        // dialog without any wait.
        Dialog picker = ShadowDialog.getLatestDialog();
        WheelView year = picker.findViewById(com.melnodex.base.R.id.base_picker_year);
        // One item on the year wheel is one year: a wheel on year Y moves to Y+1, which the assert
        // below checks.
        year.setCurrentItem(year.getCurrentItem() + 1);
        picker.findViewById(com.melnodex.base.R.id.base_picker_submit).performClick();
        List<String> row = AppDriver.texts(form.findViewById(R.id.tv_end_time));
        // The last text in the end-time view is taken as the date the form shows.
        String shown = row.get(row.size() - 1);
        // The shown text is the failure message, so a wrong date is printed when the assert fails.
        assertTrue(shown, shown.startsWith((Calendar.getInstance().get(Calendar.YEAR) + 1) + "-"));
        return shown;
    }

    /** A small PNG in the app's cache dir, handed back by the picker stand-in and uploaded. */
    private void pickImage() throws Exception {
        File png = new File(main.getCacheDir(), "catch.png");
        // A blank 8 by 8 RGB image written as PNG is enough for the picker to return and for the
        // upload to store.
        ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", png);
        ZzImageBox box = form.findViewById(R.id.zz_image_box);
        // The property gives the picker the path of the file it hands back when the add tile is
        // tapped.
        System.setProperty("rxgalleryfinal.pick", png.getAbsolutePath());
        try {
            // The box adds its first tile asynchronously, so the tap waits until a child exists.
            AppDriver.waitFor(() -> box.getChildCount() > 0);
            box.getChildAt(0).findViewById(com.melnodex.base.R.id.base_zz_iv_image).performClick();
            // A count of one shows the picked image was taken into the box.
            AppDriver.waitFor(() -> box.getCount() == 1);
        } finally {
            // Cleared in finally so the path does not leak into later picks or tests, even when a
            // wait fails.
            System.clearProperty("rxgalleryfinal.pick");
        }
    }

    /** Taps 提交 (the button takes one tap per 500 ms, as a user's) and returns the toast it leads to. */
    private String submit() {
        return AppDriver.toastAfter(() -> AppDriver.tapThrottled(main, "提交"));
    }
}
