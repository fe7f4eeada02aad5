package com.melnodex.fishingboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.widget.InputOptionalIteView;
import com.melnodex.module.fishingboat.AddFishingBoatFragment2;
import com.melnodex.module.fishingboat.MyFishingBoatListFragment;
import com.melnodex.module.fishingboat.model.FishingBoatEntity;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Me -> 渔船服务: the list of my service boats, and applying for, editing, unbinding and re-applying for a binding. */
@RunWith(RobolectricTestRunner.class)
public class FishingboatMyBoatsTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void applyWithTheFormsChecksThenEditAndUnbind() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        MainActivity main = openMyBoats();
        AppDriver.waitFor(() -> AppDriver.texts(AppDriver.topFragment(main).getView()).contains("暂无数据"));

        AppDriver.tap(main, "申请绑定服务船只");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AddFishingBoatFragment2);
        String[][] form = {{"浙岱渔01234", "请输入船名"}, {"BZDY1", "请输入船舶呼号"}, {"大副", "请输入我在船上的岗位"}, {"李四", "请输入真实姓名"}};
        int[] fields = {R.id.tv_fisherName, R.id.tv_fisher_sign, R.id.tv_post, R.id.tv_name};
        for (int i = 0; i < fields.length; i++) {
            int before = ShadowDialog.getShownDialogs().size();
            tapThrottled(main, "提交申请");
            assertEquals(form[i][1], ShadowToast.getTextOfLatestToast());
            assertEquals("no dialog while a field is empty", before, ShadowDialog.getShownDialogs().size());
            type(main, fields[i], form[i][0]);
        }
        tapThrottled(main, "提交申请");
        tapInDialog("确定");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MyFishingBoatListFragment
                && AppDriver.texts(AppDriver.topFragment(main).getView()).contains("绑定成功"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).contains("船舶呼号：BZDY1"));
        FishingBoatEntity held = myBoats().get(0);
        assertEquals("1", held.getStatus());
        assertEquals("F1", held.getFisherId());

        // Edit: a bound boat keeps its name and call sign; the post is changed and saved.
        AppDriver.tap(main, "浙岱渔01234");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AddFishingBoatFragment2);
        assertFalse(field(main, R.id.tv_fisherName).getEdContent().isEnabled());
        assertFalse(field(main, R.id.tv_fisher_sign).getEdContent().isEnabled());
        type(main, R.id.tv_post, "轮机长");
        AppDriver.tap(main, "保存");
        tapInDialog("确定");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MyFishingBoatListFragment
                && AppDriver.texts(AppDriver.topFragment(main).getView()).contains("浙岱渔01234"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("轮机长", myBoats().get(0).getPost());

        // Unbind.
        AppDriver.tap(main, "浙岱渔01234");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AddFishingBoatFragment2);
        tapThrottled(main, "解除绑定");
        tapInDialog("确定");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MyFishingBoatListFragment
                && AppDriver.texts(AppDriver.topFragment(main).getView()).contains("暂无数据"));
        assertEquals("解除绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(myBoats().isEmpty());

        // Home heard of the unbinding (BindSuccessFisherBoatEvent(false)): its boat services are closed again.
        main.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.tap(main, "首页");
        AppDriver.tap(main, "渔船打卡");
        assertEquals("请先绑定服务船只", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.topFragment(main) instanceof MainFragment);
    }

    @Test
    public void aRefusedBindingIsReappliedFor() throws Exception {
        // Refused: the boat is not registered yet; it is registered afterwards.
        AppDriver.loggedInAs("13800000001", "123456");
        String token = LoginInfoHolder.newInstance().token();
        ApiClient.getFishingBoatApi().bindFisher(new ApiParams.Builder().addParameter("token", token)
                .addParameter("fisherName", "浙岱渔09999").addParameter("fisherSign", "BZDY9")
                .addParameter("post", "大副").addParameter("name", "李四").getApiParams()).blockingFirst();
        ApiClient.getFishingBoatApi().addFishingBoat(new ApiParams.Builder().addParameter("token", token)
                .addParameter("name", "浙岱渔09999").addParameter("fisherSign", "BZDY9").getApiParams()).blockingFirst();
        MainActivity main = openMyBoats();
        AppDriver.waitFor(() -> AppDriver.texts(AppDriver.topFragment(main).getView()).contains("绑定失败"));

        AppDriver.tap(main, "浙岱渔09999");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AddFishingBoatFragment2);
        type(main, R.id.tv_post, "船长");
        tapThrottled(main, "绑定");
        tapInDialog("确定");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MyFishingBoatListFragment
                && AppDriver.texts(AppDriver.topFragment(main).getView()).contains("绑定成功"));
        List<FishingBoatEntity> boats = myBoats();
        assertEquals(1, boats.size());
        assertEquals("1", boats.get(0).getStatus());
        assertEquals("船长", boats.get(0).getPost());
    }

    private static MainActivity openMyBoats() throws Exception {
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.tap(main, "我的");
        AppDriver.tap(main, "渔船服务");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MyFishingBoatListFragment);
        return main;
    }

    private static List<FishingBoatEntity> myBoats() {
        return ApiClient.getFishingBoatApi().getMarinerFisherList(new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token()).getApiParams()).blockingFirst();
    }

    private static InputOptionalIteView field(MainActivity main, int id) {
        Fragment top = AppDriver.topFragment(main);
        return (InputOptionalIteView) top.getView().findViewById(id);
    }

    private static void type(MainActivity main, int id, String text) {
        field(main, id).getEdContent().setText(text);
    }

    private static long lastFormTap;

    /**
     * The form's button takes its clicks through RxView.clicks().throttleFirst(500 ms, real time):
     * a click within 500 ms of the one before is dropped, so the next click comes after that.
     */
    private static void tapThrottled(MainActivity main, String text) throws InterruptedException {
        Thread.sleep(Math.max(0, lastFormTap + 550 - System.currentTimeMillis()));
        lastFormTap = System.currentTimeMillis();
        AppDriver.tap(main, text);
        ShadowLooper.idleMainLooper();
    }

    /** Clicks the shown view with that text in the latest dialog and lets the app run. */
    private static void tapInDialog(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog shown", dialog != null && dialog.isShowing());
        View view = AppDriver.viewWithText(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text + " in " + AppDriver.texts(dialog.getWindow().getDecorView()), view != null);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }
}
