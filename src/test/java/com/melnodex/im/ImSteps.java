package com.melnodex.im;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.module.im.model.ImContactInfo;
import com.melnodex.module.im.msg.ChatActivity;
import com.melnodex.module.im.msg.ImMsgFragment;
import com.melnodex.utils.LoginInfoHolder;
import com.tencent.imsdk.ImStandIn;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMValueCallBack;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Steps shared by the chat tests (package-private; the general ones are AppDriver's). */
final class ImSteps {
    static final String ME = "13800000001";
    static final String LI = "13800000002";
    static final String PASSWORD = "123456";

    private ImSteps() {
    }

    static String myToken() {
        return LoginInfoHolder.newInstance().token();
    }

    static ApiParams params(String... keyValues) {
        ApiParams.Builder builder = new ApiParams.Builder();
        for (int i = 0; i < keyValues.length; i += 2) {
            builder.addParameter(keyValues[i], keyValues[i + 1]);
        }
        return builder.getApiParams();
    }

    /** Launches as ME (already saved by loggedInAs), waits for the chat log-in and opens the 微聊 tab. */
    static MainActivity openChatTab() throws Exception {
        MainActivity main = AppDriver.launch();
        until(() -> ME.equals(TIMManager.getInstance().getLoginUser()));
        AppDriver.tap(main, "微聊");
        settle();
        return main;
    }

    /** Lets the main looper's clock run on (delayed reloads) and runs what is due. */
    static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    /** AppDriver.waitForTicking by 50 ms, so the chat's delayed posts run. */
    static void until(BooleanSupplier condition) {
        until(condition, () -> "");
    }

    /** until, naming what was seen when it times out. */
    static void until(BooleanSupplier condition, java.util.function.Supplier<Object> seen) {
        try {
            AppDriver.waitForTicking(50, condition);
        } catch (AssertionError e) {
            throw new AssertionError("timed out; seen: " + seen.get());
        }
    }

    /** The activity that from started last, launched with its intent. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + intent);
        }
        T activity = AppDriver.start(type, intent);
        settle();
        return activity;
    }

    /** The first fragment of that type in the activity's fragment tree, or null. */
    static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (f == null) {
                continue;
            }
            if (type.isInstance(f)) {
                return type.cast(f);
            }
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    /** Taps the conversation titled title in the 消息 list and follows into the chat. */
    static ChatActivity openConversation(MainActivity main, String title) {
        RecyclerView list = fragment(main, ImMsgFragment.class).getView().findViewById(R.id.recycler_view);
        until(() -> rows(list).stream().anyMatch(r -> r.startsWith(title + "|")), () -> rows(list));
        AppDriver.tapIn(row(list, title), title);
        return next(main, ChatActivity.class);
    }

    /** Taps the chat's details icon and follows into the details activity of that type. */
    static <T extends Activity> T openDetails(ChatActivity chat, Class<T> type) {
        chat.findViewById(R.id.right).performClick();
        return next(chat, type);
    }

    /** My friends as the server lists them (chat/getFriendList). */
    static List<ImContactInfo> friends() {
        return ApiClient.getImApi().getFriendList(params("token", myToken())).blockingFirst();
    }

    /** Types into the showing dialog's field, if it has one, and confirms it with 确定. */
    static void confirm(String input) {
        if (input != null) {
            firstOf(AppDriver.latestDialog().getWindow().getDecorView(), EditText.class).setText(input);
        }
        AppDriver.tapInDialog("确定");
    }

    static <T extends View> T firstOf(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = firstOf(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown rows of a list: each row's texts joined by "|". */
    static List<String> rows(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join("|", AppDriver.texts(list.getChildAt(i))));
        }
        return out;
    }

    /** The shown row of the list that shows text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppDriver.viewWithText(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row with " + text + " in " + rows(list));
    }

    /** Creates a group in the chat service as owner, with these members; returns its id. */
    static String createGroup(String owner, String name, String... members) {
        String[] id = new String[1];
        TIMGroupManager.CreateGroupParam param = new TIMGroupManager.CreateGroupParam("Private", name);
        List<TIMGroupMemberInfo> list = new ArrayList<>();
        for (String member : members) {
            list.add(new TIMGroupMemberInfo(member));
        }
        param.setMembers(list);
        ImStandIn.runAs(owner, () -> TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess(String groupId) {
                id[0] = groupId;
            }
        }));
        shadowOf(Looper.getMainLooper()).idle();
        return id[0];
    }

    /** The text of the last message in user's conversation with peer, or null. */
    static String lastText(String user, TIMConversationType type, String peer) {
        TIMMessage[] last = new TIMMessage[1];
        ImStandIn.runAs(user, () -> last[0] = TIMManager.getInstance().getConversation(type, peer).getLastMsg());
        return last[0] == null || !(last[0].getElement(0) instanceof TIMTextElem) ? null
                : ((TIMTextElem) last[0].getElement(0)).getText();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }
}
