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

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.module.im.contact.ImContactDetailsActivity;
import com.melnodex.module.im.contact.ImContactFragment;
import com.melnodex.module.im.model.ImBlackInfo;
import com.melnodex.module.im.msg.ChatActivity;
import com.tencent.imsdk.ImStandIn;
import com.wiao.superview.SuperTextLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** A friend's details (chat -> details icon): the remark, do-not-disturb on and off, deleting the friend. */
@RunWith(RobolectricTestRunner.class)
public class ImContactDetailsTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void detailsSetTheRemarkPutTheFriendOnDoNotDisturbAndDeleteTheFriend() throws Exception {
        AppDriver.loggedInAs(ME, PASSWORD);
        ApiClient.getImApi().addFriend(params("token", ImSteps.myToken(), "friendAccount", LI)).blockingFirst();
        ImStandIn.putUser(LI, "李大副", null);
        MainActivity main = ImSteps.openChatTab();
        AppDriver.tap(main, "联系人");

        ChatActivity chat = openChat(main, "李大副");
        ImContactDetailsActivity details = ImSteps.openDetails(chat, ImContactDetailsActivity.class);
        assertEquals("李大副", ImSteps.text(details.findViewById(R.id.im_contact_details_name)));

        // The remark goes to the server and retitles the open chat.
        AppDriver.tap(details, "备注");
        ImSteps.confirm("老李");
        until(() -> "老李".equals(ImSteps.text(chat.findViewById(R.id.title))));
        assertEquals("老李", ImSteps.friends().get(0).getFriendRemark());
        assertEquals("老李", ((SuperTextLayout) details.findViewById(R.id.im_contact_details_remark)).getRightString());

        // Do-not-disturb: confirmed, the server lists the friend; the details close and the chat hides the entry.
        ((SuperTextLayout) details.findViewById(R.id.im_contact_details_blacklist)).getRightImageView().performClick();
        assertTrue(AppDriver.dialogTexts().contains("确定将老李添加到勿扰名单"));
        ImSteps.confirm(null);
        until(details::isFinishing);
        List<ImBlackInfo> blacks = ApiClient.getImApi().getBlackList(params("token", ImSteps.myToken())).blockingFirst();
        assertEquals(LI, blacks.get(0).getCustomerBlack());
        assertEquals(View.GONE, chat.findViewById(R.id.right).getVisibility());

        // A newly opened chat's details show the friend on the list; turned off, the server's list is empty and the switch is off.
        // (The contacts list reloads on resume, which these stacked activities do not drive: the row keeps its name.)
        chat.findViewById(R.id.back).performClick();
        ChatActivity again = openChat(main, "李大副");
        ImContactDetailsActivity second = ImSteps.openDetails(again, ImContactDetailsActivity.class);
        ImageView dnd = ((SuperTextLayout) second.findViewById(R.id.im_contact_details_blacklist)).getRightImageView();
        until(() -> shadowOf(dnd.getDrawable()).getCreatedFromResId() == R.mipmap.ic_switch_no
                && "老李".equals(((SuperTextLayout) second.findViewById(R.id.im_contact_details_remark)).getRightString()));
        dnd.performClick();
        assertTrue(AppDriver.dialogTexts().contains("将老李从勿扰名单移除？"));
        ImSteps.confirm(null);
        until(() -> ApiClient.getImApi().getBlackList(params("token", ImSteps.myToken())).blockingFirst().isEmpty());
        until(() -> shadowOf(dnd.getDrawable()).getCreatedFromResId() == R.mipmap.ic_switch_off);

        // A delete the server refuses (the friend is already gone) leaves the details open.
        ApiClient.getImApi().deleteFriend(params("token", ImSteps.myToken(), "friendAccount", LI)).blockingFirst();
        AppDriver.tap(second, "删除好友");
        ImSteps.confirm(null);
        until(() -> "对方不是您的好友".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(second.isFinishing());

        // Deleting the friend closes the details and the chat.
        ApiClient.getImApi().addFriend(params("token", ImSteps.myToken(), "friendAccount", LI)).blockingFirst();
        AppDriver.tap(second, "删除好友");
        assertTrue(AppDriver.dialogTexts().contains("是否删除好友?"));
        ImSteps.confirm(null);
        until(() -> second.isFinishing() && again.isFinishing());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(ImSteps.friends().isEmpty());
    }

    private static ChatActivity openChat(MainActivity main, String name) {
        RecyclerView list = ImSteps.fragment(main, ImContactFragment.class).getView().findViewById(R.id.recycler_view);
        until(() -> rows(list).contains(name), () -> rows(list));
        AppDriver.tapIn(ImSteps.row(list, name), name);
        return ImSteps.next(main, ChatActivity.class);
    }
}
