/*
 * Two scenarios cover the contacts side of the chat tab. The first drives the 新的朋友 dialog through
 * a malformed number, a registered friend and an unregistered phone that leads to an SMS invite
 * intent, then opens the customer-service chat. The second registers an extra account, installs
 * AddressBook as the contacts provider with three rows, and checks which entries the address-book
 * screen marks as already added before adding one. AddressBook.rows must be set before the screen
 * opens, because query reads the static array on every call.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.module.im.ImTabsFragment;
import com.melnodex.module.im.contact.ImContactFragment;
import com.melnodex.module.im.contact.MobileContactFragment;
import com.melnodex.module.im.msg.ChatActivity;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import stubs.server.Server;

/** 微聊 / 联系人: the customer-service account, adding friends by phone, and the phone's address book. */
@RunWith(RobolectricTestRunner.class)
public class ImContactsTest {

    /**
     * Registered only in the second test, by register, so the address book can add this number as
     * a friend.
     */
    private static final String ZHANG = "13900000003";
    /**
     * Never registered in either test.
     */
    private static final String UNREGISTERED = "13912345678";

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void contactsOfferTheServiceAccountAddFriendsByPhoneAndInviteUnregisteredPhonesBySms() throws Exception {
        AppDriver.loggedInAs(ME, PASSWORD);
        MainActivity main = ImSteps.openChatTab();
        AppDriver.tap(main, "联系人");
        RecyclerView list = ImSteps.fragment(main, ImContactFragment.class).getView().findViewById(R.id.recycler_view);
        until(() -> rows(list).contains("在线客服"), () -> rows(list));
        // Checks that 新的朋友 sits in the first row, ahead of the contacts.
        assertEquals("新的朋友", rows(list).get(0));

        // A wrong number is refused before any request.
        AppDriver.tapIn(row(list, "新的朋友"), "新的朋友");
        // Seven digits, too short for a phone number; the toast is asserted at once with no wait.
        ImSteps.confirm("1380000");
        assertEquals("手机号格式不正确", ShadowToast.getTextOfLatestToast());

        AppDriver.tapIn(row(list, "新的朋友"), "新的朋友");
        ImSteps.confirm(LI);
        until(() -> rows(list).contains("李大副"), () -> rows(list));
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast());
        // The server's friend list now starts with the added account.
        assertEquals(LI, ImSteps.friends().get(0).getFriendId());

        // An unregistered phone (code -99) offers the SMS invite, addressed to that phone.
        AppDriver.tapIn(row(list, "新的朋友"), "新的朋友");
        ImSteps.confirm(UNREGISTERED);
        until(() -> AppDriver.dialogTexts().contains("非平台好友,是否发送邀请短信"));
        ImSteps.confirm(null);
        // Read without waiting, so confirming the dialog must start the SMS activity directly.
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals(Uri.parse("smsto:" + UNREGISTERED), sms.getData());
        assertTrue(sms.getStringExtra("sms_body"), sms.getStringExtra("sms_body").contains("邀请"));
        // Still one friend: the unregistered phone was not added.
        assertEquals(1, ImSteps.friends().size());

        // The customer-service account opens a chat without the details entry.
        AppDriver.tapIn(row(list, "在线客服"), "在线客服");
        ChatActivity chat = ImSteps.next(main, ChatActivity.class);
        // The service chat is identified by a fixed account id carried in the intent's chatInfo
        // extra.
        assertEquals("ydd_service", ((ChatInfo) chat.getIntent().getSerializableExtra("chatInfo")).getId());
        assertEquals("在线客服", ImSteps.text(chat.findViewById(R.id.title)));
        // No drawable on the title bar's right view means this chat has no details icon.
        assertNull(((ImageView) chat.findViewById(R.id.right)).getDrawable());
    }

    @Test
    public void theAddressBookMarksFriendsAndAddsRegisteredContacts() throws Exception {
        // Registered before logging in, so the 张三 contact matches an existing account.
        register(ZHANG);
        AppDriver.loggedInAs(ME, PASSWORD);
        ApiClient.getImApi().addFriend(params("token", ImSteps.myToken(), "friendAccount", LI)).blockingFirst();
        // One friend, one registered non-friend and one never-registered phone; each entry is name
        // then number, as AddressBook.query reads them.
        AddressBook.rows = new String[][]{{"李大副", "138 0000 0002"}, {"张三", ZHANG}, {"王老板", UNREGISTERED}};
        // Registers AddressBook under the contacts authority, so the app's phone query is answered
        // by it.
        Robolectric.setupContentProvider(AddressBook.class, ContactsContract.AUTHORITY);

        MainActivity main = ImSteps.openChatTab();
        // The title bar's add icon opens the popup; 添加联系人 opens the address book.
        ImSteps.fragment(main, ImTabsFragment.class).mTitleBar.getRightCtv().performClick();
        AppDriver.tapIn(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "添加联系人");
        MobileContactFragment book = ImSteps.fragment(main, MobileContactFragment.class);
        assertEquals(book, AppDriver.topFragment(main));
        RecyclerView list = book.getView().findViewById(R.id.recycler_view);
        // Four rows: the 添加陌生联系人 entry plus the three contacts.
        until(() -> rows(list).size() == 4, () -> rows(list));
        // Each contact row carries its action label: 已添加 for the existing friend, and 添加 for the
        // others, including the unregistered phone.
        assertTrue(rows(list).toString(), rows(list).containsAll(Arrays.asList(
                "添加陌生联系人", "李大副|已添加", "张三|添加", "王老板|添加")));

        // Adding 张三 turns its button into 已添加 and puts a second friend at index 1.
        AppDriver.tapIn(row(list, "张三"), "添加");
        until(() -> rows(list).contains("张三|已添加"), () -> rows(list));
        assertEquals("添加好友成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ImSteps.friends().size());
        assertEquals(ZHANG, ImSteps.friends().get(1).getFriendId());
    }

    /** Registers an account the way the sign-up screen does (SMS code, then register). */
    private static void register(String phone) {
        // Requests an SMS code, then registers with the returned smsId and the code the test
        // server recorded for that phone.
        String smsId = ApiClient.getApi().sendSms(params("phone", phone)).blockingFirst().smsId;
        ApiClient.getApi().register(params("phone", phone, "password", PASSWORD, "smsId", smsId,
                "code", Server.lastSmsCode(phone))).blockingFirst();
    }

    /** The phone's contacts: name and number rows for ContactsContract's phone query. */
    public static class AddressBook extends ContentProvider {
        /**
         * Static so the test can set it before the provider is created; each entry is {name,
         * number}. Left empty, query returns a cursor with no rows.
         */
        static String[][] rows = new String[0][];

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns follow the requested projection, so whatever columns the app
            // asks for are answered.
            MatrixCursor cursor = new MatrixCursor(projection);
            // Contact ids count from 1 in row order, so the three rows above get ids 1, 2 and 3.
            long id = 0;
            for (String[] contact : rows) {
                id++;
                List<Object> values = new ArrayList<>();
                for (String column : projection) {
                    // Fills each column by name: the number, the display name or the row's id, and
                    // 0L for any other column. For the second row, a projection of [DISPLAY_NAME,
                    // NUMBER] yields [张三, 13900000003].
                    values.add(Phone.NUMBER.equals(column) ? contact[1] : Phone.DISPLAY_NAME.equals(column) ? contact[0]
                            : Phone.CONTACT_ID.equals(column) ? id : 0L);
                }
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider only answers queries: it reports no type, inserts nothing and changes
            // no rows.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
