/*
 * Two scenarios run on a group's details screen, reached from the group chat. In the first, ME
 * owns a one-member group, unpins it, renames it, sets its notice and ME's name card, then adds 李
 * through the member grid and removes 李 from the all-members list. In the second, ME quits a group
 * owned by 李 and dissolves one that ME owns; the screens, toasts and conversation list are
 * checked. members and info query the chat service through callbacks and idle the main looper, so
 * those callbacks have run before they return.
 */
package com.melnodex.im;

import static com.melnodex.im.ImSteps.LI;
import static com.melnodex.im.ImSteps.ME;
import static com.melnodex.im.ImSteps.PASSWORD;
import static com.melnodex.im.ImSteps.params;
import static com.melnodex.im.ImSteps.rows;
import static com.melnodex.im.ImSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.module.im.contact.CreateGroupFragment;
import com.melnodex.module.im.contact.GroupDetailFragment;
import com.melnodex.module.im.contact.GroupMemberListFragment;
import com.melnodex.module.im.contact.ImGroupDetailsActivity;
import com.melnodex.module.im.msg.ChatActivity;
import com.melnodex.module.im.msg.ImMsgFragment;
import com.tencent.imsdk.ImStandIn;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** A group's details (group chat -> details icon): its settings, its members, leaving it. */
@RunWith(RobolectricTestRunner.class)
public class ImGroupTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void theOwnerRenamesSetsTheNoticeAndNameCardAndAddsAndRemovesMembers() throws Exception {
        AppDriver.loggedInAs(ME, PASSWORD);
        ApiClient.getImApi().addFriend(params("token", ImSteps.myToken(), "friendAccount", LI)).blockingFirst();
        ImStandIn.putUser(LI, "李大副", null);
        // ME is the only member, so the chat title later reads (1).
        String group = ImSteps.createGroup(ME, "渔友群");
        MainActivity main = ImSteps.openChatTab();
        // Pinned after the chat tab opens and before the details open, so the switch starts on.
        ConversationManagerKit.getInstance().setConversationTop(group, true);
        ChatActivity chat = ImSteps.openConversation(main, "渔友群");
        ImGroupDetailsActivity details = ImSteps.openDetails(chat, ImGroupDetailsActivity.class);
        GroupDetailFragment detail = ImSteps.fragment(details, GroupDetailFragment.class);
        // Waits for the owner's 解散该群 label as a sign that the details have loaded.
        until(() -> AppDriver.texts(detail.getView()).contains("解散该群"));

        // The chat is pinned: one tap on the switch unpins it.
        AppDriver.tap(details, "置顶聊天");
        // Read straight after the tap, with no wait.
        assertFalse(ConversationManagerKit.getInstance().isTopConversation(group));

        AppDriver.tap(details, "渔友群");
        ImSteps.confirm("深海渔友群");
        until(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("深海渔友群", info(group).getGroupName());
        // The open chat's title follows the new name, with the member count.
        until(() -> "深海渔友群(1)".equals(ImSteps.text(chat.findViewById(R.id.title))));

        AppDriver.tap(details, "群公告");
        ImSteps.confirm("明早八点集合");
        until(() -> AppDriver.texts(detail.getView()).contains("明早八点集合"));
        assertEquals("明早八点集合", info(group).getGroupNotification());

        AppDriver.tap(details, "我在本群的昵称");
        ImSteps.confirm("王船长");
        // ME is the only member, so the first entry returned is ME's own name card.
        until(() -> "王船长".equals(members(ME, group).get(0).getNameCard()));

        // The grid ends with the add and the all-members cells.
        RecyclerView grid = detail.getView().findViewById(R.id.recycler_view);
        // With one member the grid has three cells: the member, the add cell and the all-members
        // cell, so index 1 is the add cell.
        until(() -> grid.getChildCount() == 3);
        grid.getChildAt(1).performClick();
        CreateGroupFragment add = ImSteps.fragment(details, CreateGroupFragment.class);
        RecyclerView friends = add.getView().findViewById(R.id.recycler_view);
        until(() -> rows(friends).contains("李大副"), () -> rows(friends));
        AppDriver.tapIn(ImSteps.row(friends, "李大副"), "李大副");
        // The title bar's right action submits the selected friends.
        add.mTitleBar.getRightCtv().performClick();
        until(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()));
        // Members are listed owner first, then the added friend.
        assertEquals(Arrays.asList(ME, LI), ids(members(ME, group)));

        // With two members the grid has four cells, and the all-members cell is last at index 3.
        until(() -> grid.getChildCount() == 4);
        grid.getChildAt(3).performClick();
        GroupMemberListFragment all = ImSteps.fragment(details, GroupMemberListFragment.class);
        RecyclerView cells = all.getView().findViewById(R.id.recycler_view);
        until(() -> rows(cells).contains("李大副"), () -> rows(cells));
        AppDriver.tapIn(ImSteps.row(cells, "李大副"), "李大副");
        // The right action on the members list asks to remove the selected members.
        all.mTitleBar.getRightCtv().performClick();
        assertTrue(AppDriver.dialogTexts().contains("是否确定移除"));
        ImSteps.confirm(null);
        until(() -> "移除成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Collections.singletonList(ME), ids(members(ME, group)));
        // The title's count drops to the one remaining member.
        assertEquals("群成员(1)", all.mTitleBar.getTitleCtv().getText().toString());
    }

    @Test
    public void aMemberQuitsAGroupAndTheOwnerDissolvesOne() throws Exception {
        AppDriver.loggedInAs(ME, PASSWORD);
        ImStandIn.putUser(LI, "李大副", null);
        // The first argument is the owner: 船东群 is owned by 李 with ME as a member, and 渔友群 is owned
        // by ME with 李 as a member.
        String theirs = ImSteps.createGroup(LI, "船东群", ME);
        String mine = ImSteps.createGroup(ME, "渔友群", LI);
        MainActivity main = ImSteps.openChatTab();
        RecyclerView list = ImSteps.fragment(main, ImMsgFragment.class).getView().findViewById(R.id.recycler_view);

        ChatActivity chat = ImSteps.openConversation(main, "船东群");
        ImGroupDetailsActivity details = ImSteps.openDetails(chat, ImGroupDetailsActivity.class);
        // A member's details offer 退出该群, where the owner's offer 解散该群.
        until(() -> AppDriver.screenTexts(details).contains("退出该群"));
        AppDriver.tap(details, "退出该群");
        assertTrue(AppDriver.dialogTexts().contains("确定退出该群?"));
        ImSteps.confirm(null);
        until(() -> details.isFinishing() && chat.isFinishing());
        assertEquals("退出成功", ShadowToast.getTextOfLatestToast());
        // Checked from 李's side: only the owner remains.
        assertEquals(Collections.singletonList(LI), ids(members(LI, theirs)));
        // The quit group's conversation leaves the list, so only 渔友群 remains.
        until(() -> rows(list).size() == 1, () -> rows(list));

        ChatActivity mineChat = ImSteps.openConversation(main, "渔友群");
        ImGroupDetailsActivity mineDetails = ImSteps.openDetails(mineChat, ImGroupDetailsActivity.class);
        until(() -> AppDriver.screenTexts(mineDetails).contains("解散该群"));
        AppDriver.tap(mineDetails, "解散该群");
        assertTrue(AppDriver.dialogTexts().contains("确定解散该群?"));
        ImSteps.confirm(null);
        until(() -> mineDetails.isFinishing() && mineChat.isFinishing());
        assertEquals("您的群\"渔友群\"已被您解散", ShadowToast.getTextOfLatestToast());
        // The server dissolved it in the chat service: its members can no longer reach it.
        assertTrue(members(LI, mine).isEmpty());
        // No texts left in the list means it has no rows.
        until(() -> AppDriver.texts(list).isEmpty(), () -> rows(list));
        // No group conversation remains in the chat service either.
        assertFalse(TIMManager.getInstance().getConversationList().stream()
                .anyMatch(c -> c.getType() == TIMConversationType.Group));
    }

    /** The group's members as user sees them in the chat service (empty when it cannot). */
    private static List<TIMGroupMemberInfo> members(String user, String group) {
        // Filled by the success callback; onError leaves it empty, and the dissolve check relies
        // on that empty result.
        List<TIMGroupMemberInfo> out = new ArrayList<>();
        // The query is made as the given user through ImStandIn.runAs.
        ImStandIn.runAs(user, () -> TIMGroupManager.getInstance().getGroupMembers(group, new TIMValueCallBack<List<TIMGroupMemberInfo>>() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess(List<TIMGroupMemberInfo> list) {
                out.addAll(list);
            }
        }));
        // Runs the tasks queued on the main looper, so callbacks posted there have finished before
        // out is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return out;
    }

    private static TIMGroupDetailInfoResult info(String group) {
        List<TIMGroupDetailInfoResult> out = new ArrayList<>();
        TIMGroupManager.getInstance().getGroupInfo(Collections.singletonList(group), new TIMValueCallBack<List<TIMGroupDetailInfoResult>>() {
            @Override
            public void onError(int code, String desc) {
                // Turns a lookup error into an assertion failure instead of returning nothing.
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess(List<TIMGroupDetailInfoResult> list) {
                out.addAll(list);
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        // Only one group id was requested, so the first result is that group.
        return out.get(0);
    }

    /**
     * Maps members to account ids in the order the chat service returned them, for comparison with
     * plain lists.
     */
    private static List<String> ids(List<TIMGroupMemberInfo> members) {
        List<String> out = new ArrayList<>();
        for (TIMGroupMemberInfo m : members) {
            out.add(m.getUser());
        }
        return out;
    }
}
