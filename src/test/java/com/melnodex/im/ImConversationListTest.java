/*
 * Seeds one friend, with a remark and a server head image, and one stranger; each sends a C2C
 * message. It then checks the conversation list's rows, pinning, deletion, and a deleted
 * conversation's return when a new message arrives. Rows are compared as strings of name, time,
 * last message, unread count and the two action labels, with the time matched by a wildcard.
 */
package com.melnodex.im;

import static com.melnodex.im.ImSteps.LI;
import static com.melnodex.im.ImSteps.ME;
import static com.melnodex.im.ImSteps.PASSWORD;
import static com.melnodex.im.ImSteps.params;
import static com.melnodex.im.ImSteps.row;
import static com.melnodex.im.ImSteps.rows;
import static com.melnodex.im.ImSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.module.im.msg.ImMsgFragment;
import com.tencent.imsdk.ImStandIn;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** 微聊 / 消息: the conversation list, titled and pictured from chat/getFriendList, pinning, deleting, new messages. */
@RunWith(RobolectricTestRunner.class)
public class ImConversationListTest {

    /**
     * Never added as a friend, so the conversation keeps the nickname 张三 and gets no avatar.
     */
    private static final String STRANGER = "13900000003";

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void conversationsShowFriendRemarksAndAvatarsAndFollowPinDeleteAndNewMessages() throws Exception {
        AppDriver.loggedInAs(ME, PASSWORD);
        // Li's own token is needed to edit Li's profile head.
        String liToken = AppDriver.login(LI, PASSWORD).getToken();
        ApiClient.getUserApi().editUserInfo(params("token", liToken, "head", "/upload/head/li.png")).blockingFirst();
        ApiClient.getImApi().addFriend(params("token", ImSteps.myToken(), "friendAccount", LI)).blockingFirst();
        // The list must show this remark in place of the nickname 李大副.
        ApiClient.getImApi().updateFriendRemark(params("token", ImSteps.myToken(), "friendAccount", LI,
                "friendRemark", "老李")).blockingFirst();
        ImStandIn.putUser(LI, "李大副", null);
        ImStandIn.putUser(STRANGER, "张三", null);
        ImStandIn.sendText(LI, TIMConversationType.C2C, ME, "明早出海");
        // Sent last, so the stranger's conversation is the newest and sorts first.
        ImStandIn.sendText(STRANGER, TIMConversationType.C2C, ME, "借点冰");

        MainActivity main = ImSteps.openChatTab();
        ImMsgFragment screen = ImSteps.fragment(main, ImMsgFragment.class);
        RecyclerView list = screen.getView().findViewById(R.id.recycler_view);
        // Newest first; the friend is titled by the remark and pictured by its server head.
        until(() -> rows(list).size() == 2 && rows(list).get(1).startsWith("老李|"), () -> rows(list));
        assertTrue(rows(list).get(0), rows(list).get(0).matches("张三\\|.*\\|借点冰\\|1\\|置顶\\|删除"));
        assertTrue(rows(list).get(1), rows(list).get(1).matches("老李\\|.*\\|明早出海\\|1\\|置顶\\|删除"));
        ConversationInfo li = screen.mAdapter.getItem(1);
        // The server head path ends up under /profile on an http base.
        assertTrue(li.getIconUrl(), li.getIconUrl().matches("http://.*/profile/upload/head/li\\.png"));
        // The stranger, who has no friend entry, gets an empty icon URL.
        assertEquals("", screen.mAdapter.getItem(0).getIconUrl());

        // Pinning moves the friend's conversation to the top.
        AppDriver.tapIn(row(list, "老李"), "置顶");
        until(() -> rows(list).get(0).startsWith("老李|"), () -> rows(list));
        assertTrue(rows(list).get(0), rows(list).get(0).endsWith("|取消置顶|删除"));
        // The pin is also recorded in ConversationManagerKit, keyed by the peer's account.
        assertTrue(ConversationManagerKit.getInstance().isTopConversation(LI));

        // Deleting removes the stranger's conversation, from the chat service too.
        AppDriver.tapIn(row(list, "张三"), "删除");
        until(() -> rows(list).size() == 1, () -> rows(list));
        // The deleted conversation must be gone from the chat service's list, not only from the
        // screen.
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            assertFalse(STRANGER.equals(c.getPeer()));
        }

        // A new message brings the conversation back, under the pinned one, unread.
        ImStandIn.sendText(STRANGER, TIMConversationType.C2C, ME, "今晚回港");
        until(() -> rows(list).size() == 2, () -> rows(list));
        // The pinned conversation stays first even though the stranger's message is newer.
        assertTrue(rows(list).get(0), rows(list).get(0).startsWith("老李|"));
        assertTrue(rows(list).get(1), rows(list).get(1).matches("张三\\|.*\\|今晚回港\\|1\\|置顶\\|删除"));
    }
}
