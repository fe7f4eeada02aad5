/*
 * Logged in as a second account, the test creates 20 messages through the identity-submission API
 * and opens the message list from the Me tab's title-bar icon. It checks paging: the first page
 * shows 20 counted rows, and a load-more brings the count to 22. Opening one message then lowers
 * the server's unread count by one. The messages helper counts rows in the adapter, and unread
 * reads the count from the server.
 */
package com.melnodex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.MeFragment;
import com.melnodex.module.me.MeMessageDetailsFragment;
import com.melnodex.module.me.MeMessageListFragment;
import com.melnodex.module.me.model.MeMessageInfoItem;
import com.melnodex.utils.LoginInfoHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The message centre from the Me tab's message icon: pages of 20 (user/message/list), and a
 * message's detail (user/message/detail), which marks it read on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class MeMessageCentreTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void messagesArePagedAndOpeningOneMarksItRead() throws Exception {
        AppDriver.loggedInAs("13800000002", "123456");
        String token = LoginInfoHolder.newInstance().token();
        // 20 papers handed in leave 20 messages, beside the two notices: 22 in all
        for (int i = 0; i < 20; i++) {
            // Each call submits the same three placeholder image paths; only the message each call
            // leaves matters here.
            ApiClient.getUserApi().authIndividual(new ApiParams.Builder().addParameter("token", token)
                    .addParameter("idCardObverse", "/a.png").addParameter("idCardOnHand", "/b.png")
                    .addParameter("idCardReverse", "/c.png").getApiParams()).blockingFirst();
        }
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        MeFragment me = AppDriver.openMeTab(main);
        me.mTitleBar.getRightCtv().performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MeMessageListFragment);
        MeMessageListFragment list = (MeMessageListFragment) AppDriver.topFragment(main);
        // The first page is in once 20 rows counted by messages are shown.
        AppDriver.waitFor(() -> messages(list) == 20);

        // autoLoadMore returns true when it starts a load, which requests the next page.
        assertTrue(((SmartRefreshLayout) list.getView().findViewById(R.id.refresh_layout)).autoLoadMore());
        AppDriver.waitFor(() -> messages(list) == 22);
        assertTrue(list.mAdapter.getData().stream().anyMatch(m -> "平台公告".equals(m.getTitle())));

        // All 22 start unread. Opening the submitted message's detail marks it read, so the count
        // falls to 21.
        assertEquals(22, unread(token));
        AppDriver.tap(main, "认证资料已提交");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MeMessageDetailsFragment);
        TextView title = AppDriver.topFragment(main).getView().findViewById(R.id.tv_title);
        // Waiting for the detail's title means the detail request, which marks the message read,
        // has answered before the count is read again.
        AppDriver.waitFor(() -> "认证资料已提交".contentEquals(title.getText()));
        assertEquals(21, unread(token));
    }

    /**
     * Counts adapter rows whose msgType is neither 1 nor 2. For example, 20 rows of type 0 plus 2
     * rows of type 1 give 20.
     */
    private static int messages(MeMessageListFragment list) {
        int n = 0;
        for (MeMessageInfoItem item : list.mAdapter.getData()) {
            n += item.getMsgType() == 1 || item.getMsgType() == 2 ? 0 : 1;
        }
        return n;
    }

    /**
     * Blocks on the unread call and returns the response map's count entry, unboxed to int.
     */
    private static int unread(String token) {
        return ApiClient.getUserApi().getMeMessageUnread(new ApiParams.Builder().addParameter("token", token)
                .getApiParams()).blockingFirst().get("count");
    }
}
