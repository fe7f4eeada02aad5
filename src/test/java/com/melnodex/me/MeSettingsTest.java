/*
 * Each test opens settings through openSettings, logged in or not, and exercises one row. Logout
 * clears the app login and the chat login and posts a HomeLogoutEvent on RxBus. Clear cache
 * deletes files in Glide's disk cache folder and resets the shown size. About us loads HTML from
 * the server into the web view. The version check either toasts that the app is current or, once
 * the stub server holds a newer version, shows an update dialog. Share shows a platform list and
 * reports success.
 */
package com.melnodex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.google.gson.JsonObject;
import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.base.model.HomeLogoutEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.settting.SettingFragment;
import com.melnodex.module.web.WebAboutFragment;
import com.melnodex.utils.LoginInfoHolder;
import com.tencent.imsdk.TIMManager;
import com.tencent.smtt.sdk.WebView;
import com.wiao.superview.SuperTextLayout;

import io.reactivex.disposables.Disposable;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Server;

/** Settings from the Me tab: log out, clear the image cache, about us, check the version, share the app. */
@RunWith(RobolectricTestRunner.class)
public class MeSettingsTest {

    @Rule
    public final TestRule session = AppDriver.session();

    /**
     * With loggedIn true, the login is saved before launch and the chat login is awaited after
     * MainFragment appears. With false, the app launches as a guest.
     */
    private MainActivity openSettings(boolean loggedIn) throws Exception {
        if (loggedIn) {
            AppDriver.loggedInAs("13800000001", "123456");
        }
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        if (loggedIn) {
            AppDriver.waitFor(() -> "13800000001".equals(TIMManager.getInstance().getLoginUser()));
        }
        AppDriver.openMeTab(main);
        AppDriver.tap(main, "设置");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof SettingFragment);
        return main;
    }

    @Test
    public void logoutClearsTheLoginAndTheChatLogin() throws Exception {
        MainActivity main = openSettings(true);
        List<HomeLogoutEvent> events = new ArrayList<>();
        // The subscription is made before the logout tap so the event cannot be missed. It is
        // disposed once an event has arrived.
        Disposable sub = RxBus.toObservable(HomeLogoutEvent.class).subscribe(events::add);
        AppDriver.tap(main, "退出登录");
        // The confirm dialog is captured before its button is tapped, so the test can check
        // afterwards that it closed.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(confirm.getWindow().getDecorView()).contains("确定退出登录吗"));
        AppDriver.tapInDialog("确定");
        AppDriver.waitFor(() -> !events.isEmpty());
        sub.dispose();
        assertFalse(confirm.isShowing());
        assertFalse(LoginInfoHolder.newInstance().isLogin());
        // A null login user means the chat SDK has logged out too.
        assertNull(TIMManager.getInstance().getLoginUser());
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.waitFor(() -> AppDriver.viewWithText(main.getWindow().getDecorView(), "登录/注册") != null);
        // opened again, settings offers no logout
        AppDriver.tap(main, "设置");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof SettingFragment);
        // A null view means no row with the logout label exists for a guest.
        assertNull(AppDriver.viewWithText(main.getWindow().getDecorView(), "退出登录"));
    }

    @Test
    public void clearingTheCacheEmptiesGlidesDiskCache() throws Exception {
        // Glide is a singleton: one made in an earlier test would keep that test's cache folder
        Glide.tearDown();
        MainActivity main = openSettings(false);
        // The folder is Glide's default disk cache name under the app cache dir. A 2048-byte file
        // makes the shown size differ from the empty text.
        File cache = new File(main.getCacheDir(), "image_manager_disk_cache");
        cache.mkdirs();
        File cached = new File(cache, "cached.0");
        Files.write(cached.toPath(), new byte[2048]);
        // the size is read when the screen opens: reopen it to see the file
        main.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.tap(main, "设置");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof SettingFragment);
        SuperTextLayout row = AppDriver.topFragment(main).getView().findViewById(R.id.tl_clean_cache);
        // 0.00B is the text for an empty cache; any other value means the file was counted.
        assertNotEquals("0.00B", row.getRightString());

        AppDriver.tap(main, "清除缓存");
        Dialog ask = ShadowDialog.getLatestDialog();
        AppDriver.tapInDialog("确定");
        AppDriver.waitFor(() -> !cached.exists());
        // Idling the main looper for one second lets delayed UI work run before the toast and the
        // size are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        assertEquals("0.00B", row.getRightString());
    }

    @Test
    public void aboutUsShowsTheServersContent() throws Exception {
        MainActivity main = openSettings(false);
        AppDriver.tap(main, "关于我们");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof WebAboutFragment);
        // The imported WebView wraps an android.webkit.WebView, returned by getView, whose
        // Robolectric shadow records the last loadData call.
        android.webkit.WebView page = (android.webkit.WebView) ((WebView) AppDriver.topFragment(main).getView()
                .findViewById(R.id.webView)).getView();
        // A loadData call, rather than a URL load, shows the page was built from HTML content.
        AppDriver.waitFor(() -> shadowOf(page).getLastLoadData() != null);
        String html = shadowOf(page).getLastLoadData().data;
        assertTrue(html, html.contains("本平台为渔船船员提供打卡、报警、资讯和水产交易等服务。"));
        assertTrue(AppDriver.screenTexts(main).contains("关于我们"));
    }

    @Test
    public void versionCheckSaysLatestOrOffersTheNewerVersion() throws Exception {
        MainActivity main = openSettings(false);
        AppDriver.tap(main, "检查更新");
        // With no newer version on the server, the check ends in a toast.
        AppDriver.waitFor(() -> "当前为最新版本".equals(ShadowToast.getTextOfLatestToast()));

        JsonObject version = new JsonObject();
        version.addProperty("number", "1.1");
        version.addProperty("url", "/app/crew.apk");
        version.addProperty("content", "修复了打卡问题");
        JsonObject versions = new JsonObject();
        versions.add("1", version);
        // putData replaces the stub server's appVersion data with one entry for version 1.1 under
        // key 1, so the next check offers an update.
        Server.putData("appVersion", versions);
        AppDriver.tap(main, "检查更新");
        // The wait needs a showing dialog that also holds a close button, so a dialog without that
        // button does not end it.
        AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && AppDriver.viewWithText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "关闭") != null);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertTrue(AppDriver.texts(offer.getWindow().getDecorView()).toString(),
                AppDriver.texts(offer.getWindow().getDecorView()).contains("立即更新"));
        AppDriver.tapInDialog("关闭");
        assertFalse(offer.isShowing());
    }

    @Test
    public void sharingTheAppThroughTheShareBoard() throws Exception {
        MainActivity main = openSettings(false);
        AppDriver.tap(main, "分享APP");
        Dialog board = ShadowDialog.getLatestDialog();
        assertTrue("no share board shown", board instanceof android.app.AlertDialog && board.isShowing());
        List<String> entries = AppDriver.texts(board.getWindow().getDecorView());
        assertTrue(entries.toString(), entries.containsAll(java.util.Arrays.asList(
                "请选择分享平台", "QQ", "QQ空间", "微信", "微信朋友圈", "取消")));
        android.widget.ListView list = ((android.app.AlertDialog) board).getListView();
        // Clicks the row at position 2 with that row's view and id, as a tap would. The board must
        // then close and a success toast appear.
        list.performItemClick(list.getChildAt(2), 2, list.getItemIdAtPosition(2));
        AppDriver.waitFor(() -> "分享成功".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(board.isShowing());
    }
}
