/*
 * Two scenarios drive ChatActivity, one for a private chat and one for a group chat. Each is
 * seeded through the server API and ImStandIn before the chat tab is opened. Incoming messages are
 * injected with ImStandIn.sendText. Outgoing ones are typed into the first EditText, sent, and
 * read back from the receiving side with lastText. Each scenario ends by opening the details
 * screen from the chat.
 */
package com.melnodex.im;

import static com.melnodex.im.ImSteps.LI;
import static com.melnodex.im.ImSteps.ME;
import static com.melnodex.im.ImSteps.PASSWORD;
import static com.melnodex.im.ImSteps.lastText;
import static com.melnodex.im.ImSteps.params;
import static com.melnodex.im.ImSteps.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import com.melnodex.AppDriver;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.module.im.contact.GroupDetailFragment;
import com.melnodex.module.im.contact.ImContactDetailsActivity;
import com.melnodex.module.im.contact.ImGroupDetailsActivity;
import com.melnodex.module.im.msg.ChatActivity;
import com.tencent.imsdk.ImStandIn;
import com.tencent.imsdk.TIMConversationType;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ChatActivity opened from the conversation list: sending, receiving, the title and the details icon. */
@RunWith(RobolectricTestRunner.class)
public class ImChatTest {

    /**
     * Account of a third user, used here only as a group member.
     */
    private static final String ZHANG = "13900000003";

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void privateChatSendsAndReceivesAndOpensTheContactsDetails() throws Exception {
        AppDriver.loggedInAs(ME, PASSWORD);
        ApiClient.getImApi().addFriend(params("token", ImSteps.myToken(), "friendAccount", LI)).blockingFirst();
        // Gives the friend the nickname that the chat title is asserted to show.
        ImStandIn.putUser(LI, "李大副", null);
        // Sent before the chat opens, so this message must come from history; the later sendText
        // checks delivery while the chat is open.
        ImStandIn.sendText(LI, TIMConversationType.C2C, ME, "在吗");

        ChatActivity chat = ImSteps.openConversation(ImSteps.openChatTab(), "李大副");
        View screen = chat.getWindow().getDecorView();
        assertEquals("李大副", ImSteps.text(chat.findViewById(R.id.title)));
        assertTrue(AppDriver.texts(screen).contains("在吗"));

        send(chat, "收到");
        // Reads the last text 李 has in the C2C conversation with ME, showing that the message left
        // the app and did not only appear on screen.
        assertEquals("收到", lastText(LI, TIMConversationType.C2C, ME));
        assertTrue(AppDriver.texts(screen).contains("收到"));

        ImStandIn.sendText(LI, TIMConversationType.C2C, ME, "八点开船");
        // A message arriving while the chat is open is polled for with until rather than asserted
        // at once.
        until(() -> AppDriver.texts(screen).contains("八点开船"));

        ImContactDetailsActivity details = ImSteps.openDetails(chat, ImContactDetailsActivity.class);
        assertEquals("李大副", ImSteps.text(details.findViewById(R.id.im_contact_details_name)));
    }

    @Test
    public void groupChatShowsTheMemberCountSendsAndReceivesAndOpensTheGroupsDetails() throws Exception {
        AppDriver.loggedInAs(ME, PASSWORD);
        ImStandIn.putUser(LI, "李大副", null);
        ImStandIn.putUser(ZHANG, "张三", null);
        // The owner, the name and the further members are passed, giving three members; with
        // createGroup(ME, name) elsewhere the title shows (1), here (3).
        String group = ImSteps.createGroup(LI, "渔友群", ME, ZHANG);
        ImStandIn.sendText(LI, TIMConversationType.Group, group, "今天几点开船");

        ChatActivity chat = ImSteps.openConversation(ImSteps.openChatTab(), "渔友群");
        View screen = chat.getWindow().getDecorView();
        until(() -> "渔友群(3)".equals(ImSteps.text(chat.findViewById(R.id.title))));
        // Messages from others in a group appear prefixed with the sender's nickname and a
        // full-width colon.
        assertTrue(AppDriver.texts(screen).contains("李大副：今天几点开船"));

        send(chat, "八点");
        // Both other members must receive the text, so the send went to the group and not to a
        // single peer.
        assertEquals("八点", lastText(ZHANG, TIMConversationType.Group, group));
        assertEquals("八点", lastText(LI, TIMConversationType.Group, group));

        ImStandIn.sendText(ZHANG, TIMConversationType.Group, group, "收到");
        until(() -> AppDriver.texts(screen).contains("张三：收到"));

        ImGroupDetailsActivity details = ImSteps.openDetails(chat, ImGroupDetailsActivity.class);
        GroupDetailFragment detail = ImSteps.fragment(details, GroupDetailFragment.class);
        assertTrue(AppDriver.texts(detail.getView()).contains("渔友群"));
        // The group id reaches GroupDetailFragment as its groupId argument.
        assertEquals(group, detail.getArguments().getString("groupId"));
    }

    /**
     * Fills the first EditText on screen, taps 发送, then settles so the send finishes before the
     * caller reads the other side.
     */
    private static void send(ChatActivity chat, String text) {
        View screen = chat.getWindow().getDecorView();
        ImSteps.firstOf(screen, EditText.class).setText(text);
        AppDriver.tapIn(screen, "发送");
        ImSteps.settle();
    }
}
