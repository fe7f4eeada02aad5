/*
 * Covers two flows from the Me tab. The first, logged in, submits empty feedback and expects a
 * refusal. It then picks two generated PNGs through the gallery picker, whose result is fed in
 * through the rxgalleryfinal.pick system property, fills the text and phone, and submits. Finally
 * it reads the stored record out of the stub server by reflection. The second, logged out, opens
 * the common problems and checks that answers expand one at a time.
 */
package com.melnodex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.base.widget.ZzImageBox;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.CommonProblemFragment;
import com.melnodex.module.me.FeedbackFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import stubs.server.Server;

/** Feedback with pictures (user/feedback/add) and the common problems (user/problem/list) from the Me tab. */
@RunWith(RobolectricTestRunner.class)
public class MeFeedbackTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void feedbackWithTwoPicturesReachesTheServer() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.openMeTab(main);
        AppDriver.tap(main, "意见反馈");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof FeedbackFragment);
        View form = AppDriver.topFragment(main).getView();

        // Submitting with no content is refused on the device with a toast.
        AppDriver.tap(main, "提交");
        assertEquals("请输入问题及描述", ShadowToast.getTextOfLatestToast());

        File a = new File(main.getCacheDir(), "a.png");
        File b = new File(main.getCacheDir(), "b.png");
        AppDriver.writePng(a);
        AppDriver.writePng(b);
        ZzImageBox box = form.findViewById(R.id.zz_image_box);
        // The property lists the files the picker returns as comma-separated absolute paths. It
        // must be set before the add cell is clicked, and it is cleared in finally so it cannot
        // reach later tests.
        System.setProperty("rxgalleryfinal.pick", a.getAbsolutePath() + "," + b.getAbsolutePath());
        try {
            // the add cell is the box's last cell
            ((ViewGroup) box.getChildAt(box.getChildCount() - 1)).findViewById(com.melnodex.base.R.id.base_zz_iv_image)
                    .performClick();
            AppDriver.waitFor(() -> box.getAllRealPath().size() == 2);
        } finally {
            System.clearProperty("rxgalleryfinal.pick");
            a.delete();
            b.delete();
        }
        ((EditText) form.findViewById(R.id.et_content)).setText("打卡页面偶尔加载不出来");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        AppDriver.tap(main, "提交");
        AppDriver.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);

        // Exactly one record means a single submission. Its images field is a comma-joined list of
        // server paths, two here, the first under the feedback upload folder.
        List<Map<String, Object>> held = feedback();
        assertEquals(1, held.size());
        assertEquals("打卡页面偶尔加载不出来", held.get(0).get("content"));
        assertEquals("13800000001", held.get(0).get("phone"));
        String[] images = ((String) held.get(0).get("images")).split(",");
        assertEquals(2, images.length);
        assertTrue(images[0], images[0].startsWith("/upload/feed_back/"));
    }

    @Test
    public void commonProblemsAreListedAndOpenOneAtATime() throws Exception {
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.openMeTab(main);
        AppDriver.tap(main, "常见问题");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof CommonProblemFragment
                && AppDriver.screenTexts(main).contains("如何修改登录密码？"));
        // This answer belongs to the verification-code question and must stay hidden until that
        // title is tapped.
        String answer = "请确认手机号填写正确，等待60秒后重新获取。";
        assertFalse(AppDriver.screenTexts(main).contains(answer));
        AppDriver.tap(main, "收不到验证码怎么办？");
        AppDriver.waitFor(() -> AppDriver.screenTexts(main).contains(answer));
        // Tapping a different question hides the open answer and shows the tapped one's answer.
        AppDriver.tap(main, "如何修改登录密码？");
        AppDriver.waitFor(() -> !AppDriver.screenTexts(main).contains(answer));
        assertTrue(AppDriver.screenTexts(main).contains("在“我的-修改密码”中输入原密码和新密码即可。"));
    }

    /** The feedback the server holds (it has no API to read it back). */
    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> feedback() throws Exception {
        // Reads Server's static store field, then that object's feedback field, both by name. A
        // renamed field makes getDeclaredField throw NoSuchFieldException, and the unchecked cast
        // fails only where entries are used.
        Field store = Server.class.getDeclaredField("store");
        store.setAccessible(true);
        Object held = store.get(null);
        Field list = held.getClass().getDeclaredField("feedback");
        list.setAccessible(true);
        return (List<Map<String, Object>>) list.get(held);
    }
}
