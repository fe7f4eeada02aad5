/*
 * Puts 李 on my do-not-disturb list through the API, opens the chat tab and reaches the list screen
 * through the title bar's popup. It waits for the entry's row and its remove button, taps remove
 * and confirms the dialog. It then checks the toast, the server's now-empty list and the row's
 * disappearance from the screen.
 */
package com.melnodex.im;

import static com.melnodex.im.ImSteps.LI;
import static com.melnodex.im.ImSteps.ME;
import static com.melnodex.im.ImSteps.PASSWORD;
import static com.melnodex.im.ImSteps.params;
import static com.melnodex.im.ImSteps.rows;
import static com.melnodex.im.ImSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.module.im.ImTabsFragment;
import com.melnodex.module.me.BlackListFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** 微聊's add popup -> 消息免打扰: the do-not-disturb list from chat/getBlackList, removing an entry. */
@RunWith(RobolectricTestRunner.class)
public class ImBlackListTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void theDoNotDisturbListShowsItsEntriesAndRemovesOne() throws Exception {
        AppDriver.loggedInAs(ME, PASSWORD);
        // Added through the API before the UI opens, so the list screen has one entry to load.
        ApiClient.getImApi().addBlack(params("token", ImSteps.myToken(), "blackAccount", LI)).blockingFirst();
        MainActivity main = ImSteps.openChatTab();
        ImSteps.fragment(main, ImTabsFragment.class).mTitleBar.getRightCtv().performClick();
        // The popup is taken from the application shadow as the latest popup window, so this tap
        // must follow the click that opened it.
        AppDriver.tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "消息免打扰");
        BlackListFragment screen = ImSteps.fragment(main, BlackListFragment.class);
        assertEquals(screen, AppDriver.topFragment(main));
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view);
        // Waits until a row shows both the name and its remove button.
        until(() -> rows(list).contains("李大副|移除"), () -> rows(list));

        AppDriver.tapIn(ImSteps.row(list, "李大副"), "移除");
        assertTrue(AppDriver.dialogTexts().contains("将李大副从勿扰名单移除？"));
        // null confirms a plain dialog; the input dialogs elsewhere pass the text to enter.
        ImSteps.confirm(null);
        until(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        // Checks the server directly, so the removal is shown to have reached chat/getBlackList
        // and not only the screen.
        assertTrue(ApiClient.getImApi().getBlackList(params("token", ImSteps.myToken())).blockingFirst().isEmpty());
        until(() -> !AppDriver.texts(screen.getView()).contains("李大副"));
    }
}
