/*
 * Logged in, the test waits for the chat login, opens personal details, and changes two things.
 * The avatar is changed by feeding a generated PNG to the picker through the rxgalleryfinal.pick
 * property, and the nickname through the input dialog. After each change it checks the server's
 * user record, read by the user helper, and the chat profile held by the IM SDK. The new avatar
 * path must also be served over HTTP by the stub server.
 */
package com.melnodex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.module.main.MainFragment;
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
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/**
 * Personal details from the Me tab: a new avatar picked and uploaded (common/upload) and saved
 * (user/edit), and a new nickname saved, each also in the chat profile.
 */
@RunWith(RobolectricTestRunner.class)
public class MePersonalDetailsTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void avatarAndNicknameAreSavedOnServerAndInChat() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        // The chat profile is checked later, so the chat login must be complete before any edit.
        AppDriver.waitFor(() -> "13800000001".equals(TIMManager.getInstance().getLoginUser()));
        AppDriver.openMeTab(main);
        AppDriver.tap(main, "个人信息");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof PersonalDetailsFragment);

        File picked = new File(main.getCacheDir(), "picked.png");
        AppDriver.writePng(picked);
        System.setProperty("rxgalleryfinal.pick", picked.getAbsolutePath());
        try {
            AppDriver.topFragment(main).getView().findViewById(R.id.personal_details_icon).performClick();
            AppDriver.waitFor(() -> "修改头像成功".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            System.clearProperty("rxgalleryfinal.pick");
            picked.delete();
        }
        // The stored avatar is a .jpg path under the server's other upload folder, and that same
        // path must be the chat face URL.
        String head = user().getHead();
        assertTrue(head, head.startsWith("/upload/other/") && head.endsWith(".jpg"));
        assertEquals(head, TIMFriendshipManager.getInstance().queryUserProfile("13800000001").getFaceUrl());
        // the stored file is an image the server hands out
        assertEquals(200, ((java.net.HttpURLConnection) new java.net.URL(
                "http://127.0.0.1:8888/profile" + head).openConnection()).getResponseCode());

        AppDriver.tap(main, "昵称");
        AppDriver.answerInputDialog("海上老王");
        AppDriver.waitFor(() -> "修改昵称成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("海上老王", user().getNickName());
        // Saving the nickname must leave the avatar path as it was.
        assertEquals(head, user().getHead());
        assertEquals("海上老王", TIMFriendshipManager.getInstance().queryUserProfile("13800000001").getNickName());
        // topTexts reads the screen now on top, so the details page must show the new nickname
        // without being reopened.
        assertTrue(AppDriver.topTexts(main).contains("海上老王"));
    }

    /**
     * Fetches the current user from the server with the held token and returns the customer entry
     * of the response map.
     */
    private static UserEntity user() {
        return ApiClient.getUserApi().getUserInfo(LoginInfoHolder.newInstance().token()).blockingFirst().get("customer");
    }
}
