/*
 * Two tests of the Me → 渔船服务 screens. The first submits the empty application form once per field
 * to check each validation toast in turn and that no confirm dialog opens. It then binds a boat,
 * edits its post, unbinds it and checks that the home screen rejects boat services again. The
 * second seeds a refused binding through the API, by binding before the boat is registered, and
 * re-applies through the form. Server state is read back through myBoats with the current login's
 * token.
 */
package com.melnodex.fishingboat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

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
        AppDriver.waitFor(() -> AppDriver.topTexts(main).contains("暂无数据"));

        AppDriver.tap(main, "申请绑定服务船只");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AddFishingBoatFragment2);
        // Each row pairs a value with the toast expected while that field is still empty; rows
        // follow the order of fields.
        String[][] form = {{"浙岱渔01234", "请输入船名"}, {"BZDY1", "请输入船舶呼号"}, {"大副", "请输入我在船上的岗位"}, {"李四", "请输入真实姓名"}};
        int[] fields = {R.id.tv_fisherName, R.id.tv_fisher_sign, R.id.tv_post, R.id.tv_name};
        // Fields are filled in order, so on pass i the first empty field is field i. For example,
        // at i = 2 the name and call sign are set and the post is empty, so the toast must be
        // 请输入我在船上的岗位.
        for (int i = 0; i < fields.length; i++) {
            // The dialog count is taken before each tap, so any confirm dialog opened by a
            // rejected submit would show as a rise.
            int before = ShadowDialog.getShownDialogs().size();
            AppDriver.tapThrottled(main, "提交申请");
            assertEquals(form[i][1], ShadowToast.getTextOfLatestToast());
            assertEquals("no dialog while a field is empty", before, ShadowDialog.getShownDialogs().size());
            type(main, fields[i], form[i][0]);
        }
        AppDriver.tapThrottled(main, "提交申请");
        // After all four fields are filled the submit opens a confirm dialog, and the binding is
        // only sent once it is accepted.
        AppDriver.tapInDialog("确定");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MyFishingBoatListFragment
                && AppDriver.topTexts(main).contains("绑定成功"));
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.screenTexts(main).contains("船舶呼号：BZDY1"));
        FishingBoatEntity held = myBoats().get(0);
        // These are the values the server holds for the new binding, read through the API rather
        // than the screen.
        assertEquals("1", held.getStatus());
        assertEquals("F1", held.getFisherId());

        // Edit: a bound boat keeps its name and call sign; the post is changed and saved.
        AppDriver.tap(main, "浙岱渔01234");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AddFishingBoatFragment2);
        // Editing a bound boat disables the name and call-sign inputs, so only the post can
        // change.
        assertFalse(field(main, R.id.tv_fisherName).getEdContent().isEnabled());
        assertFalse(field(main, R.id.tv_fisher_sign).getEdContent().isEnabled());
        type(main, R.id.tv_post, "轮机长");
        AppDriver.tap(main, "保存");
        AppDriver.tapInDialog("确定");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MyFishingBoatListFragment
                && AppDriver.topTexts(main).contains("浙岱渔01234"));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertEquals("轮机长", myBoats().get(0).getPost());

        // Unbind.
        AppDriver.tap(main, "浙岱渔01234");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AddFishingBoatFragment2);
        AppDriver.tapThrottled(main, "解除绑定");
        AppDriver.tapInDialog("确定");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MyFishingBoatListFragment
                && AppDriver.topTexts(main).contains("暂无数据"));
        assertEquals("解除绑定成功", ShadowToast.getTextOfLatestToast());
        assertTrue(myBoats().isEmpty());

        // Home heard of the unbinding (BindSuccessFisherBoatEvent(false)): its boat services are closed again.
        main.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        // With the binding gone, 渔船打卡 only shows a toast and the top fragment stays MainFragment.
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
        // bindFisher runs before addFishingBoat, so the boat is unknown at bind time and the list
        // later shows 绑定失败.
        ApiClient.getFishingBoatApi().bindFisher(new ApiParams.Builder().addParameter("token", token)
                .addParameter("fisherName", "浙岱渔09999").addParameter("fisherSign", "BZDY9")
                .addParameter("post", "大副").addParameter("name", "李四").getApiParams()).blockingFirst();
        ApiClient.getFishingBoatApi().addFishingBoat(new ApiParams.Builder().addParameter("token", token)
                .addParameter("name", "浙岱渔09999").addParameter("fisherSign", "BZDY9").getApiParams()).blockingFirst();
        MainActivity main = openMyBoats();
        AppDriver.waitFor(() -> AppDriver.topTexts(main).contains("绑定失败"));

        AppDriver.tap(main, "浙岱渔09999");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AddFishingBoatFragment2);
        type(main, R.id.tv_post, "船长");
        // A refused entry's form offers 绑定 rather than 保存.
        AppDriver.tapThrottled(main, "绑定");
        AppDriver.tapInDialog("确定");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MyFishingBoatListFragment
                && AppDriver.topTexts(main).contains("绑定成功"));
        List<FishingBoatEntity> boats = myBoats();
        // Re-applying updates the refused entry instead of adding one, so the list holds a single
        // boat.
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

    /**
     * The token is read afresh from LoginInfoHolder on each call, so it follows whichever user is
     * logged in.
     */
    private static List<FishingBoatEntity> myBoats() {
        return ApiClient.getFishingBoatApi().getMarinerFisherList(new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token()).getApiParams()).blockingFirst();
    }

    /**
     * The top fragment must be the form, or the cast and lookup fail.
     */
    private static InputOptionalIteView field(MainActivity main, int id) {
        Fragment top = AppDriver.topFragment(main);
        return (InputOptionalIteView) top.getView().findViewById(id);
    }

    private static void type(MainActivity main, int id, String text) {
        field(main, id).getEdContent().setText(text);
    }
}
