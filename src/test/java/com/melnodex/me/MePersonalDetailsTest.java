package com.melnodex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.MeFragment;
import com.melnodex.module.me.PersonalDetailsFragment;
import com.melnodex.module.user.model.UserEntity;
import com.melnodex.utils.LoginInfoHolder;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

/**
 * Personal details from the Me tab: a new avatar picked and uploaded (common/upload) and saved
 * (user/edit), and a new nickname saved, each also in the chat profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MePersonalDetailsTest {

    /** An 8x8 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGM4gQMwDC0JAJwulgGh6TLjAAAAAElFTkSuQmCC";

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void avatarAndNicknameAreSavedOnServerAndInChat() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.waitFor(() -> "13800000001".equals(TIMManager.getInstance().getLoginUser()));
        openMeTab(main);
        AppDriver.tap(main, "个人信息");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof PersonalDetailsFragment);

        File picked = new File(main.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), Base64.getDecoder().decode(PNG));
        System.setProperty("rxgalleryfinal.pick", picked.getAbsolutePath());
        try {
            AppDriver.topFragment(main).getView().findViewById(R.id.personal_details_icon).performClick();
            AppDriver.waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("rxgalleryfinal.pick");
            picked.delete();
        }
        String head = user().getHead();
        assertTrue(head, head.startsWith("/upload/other/") && head.endsWith(".jpg"));
        assertEquals(head, TIMFriendshipManager.getInstance().queryUserProfile("13800000001").getFaceUrl());
        // the stored file is an image the server hands out
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(
                "http://127.0.0.1:8888/profile" + head).openConnection()).getResponseCode());

        AppDriver.tap(main, "昵称");
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText("海上老王");
        dialog.findViewById(R.id.tv_sure).performClick();
        AppDriver.waitFor(() -> "修改昵称成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("海上老王", user().getNickName());
        assertEquals(head, user().getHead());
        assertEquals("海上老王", TIMFriendshipManager.getInstance().queryUserProfile("13800000001").getNickName());
        assertTrue(AppDriver.texts(AppDriver.topFragment(main).getView()).contains("海上老王"));
    }

    private static UserEntity user() {
        return ApiClient.getUserApi().getUserInfo(LoginInfoHolder.newInstance().token()).blockingFirst().get("customer");
    }

    /** Taps the bottom tab 我的 (the Me page's title bar shows the same text, so the tab is found in the tab strip). */
    private static MeFragment openMeTab(MainActivity main) {
        MainFragment tabs = (MainFragment) AppDriver.topFragment(main);
        for (int i = 0; i < tabs.mTabLayout.getTabCount(); i++) {
            if ("我的".contentEquals(tabs.mTabLayout.getTabAt(i).getText())) {
                ((ViewGroup) tabs.mTabLayout.getChildAt(0)).getChildAt(i).performClick();
            }
        }
        MeFragment[] me = new MeFragment[1];
        AppDriver.waitFor(() -> (me[0] = (MeFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().orElse(null)) != null && me[0].isSupportVisible());
        return me[0];
    }
}
