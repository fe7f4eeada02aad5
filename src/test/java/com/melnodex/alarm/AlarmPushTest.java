package com.melnodex.alarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import cn.melnodex.crew.JPNoticeBeanDao;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.base.model.JPTypeSysMsg;
import com.melnodex.base.utils.RxBus;
import com.melnodex.module.jpushdemo.GreenDaoManager;
import com.melnodex.module.jpushdemo.JPNoticeBean;
import com.melnodex.module.jpushdemo.LifeSavingNoticeListFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** Push receipt: the broadcasts of the push service, as MyReceiver (in the manifest) gets them. */
@RunWith(RobolectricTestRunner.class)
public class AlarmPushTest {

    @Rule
    public final TestRule session = AppDriver.session();

    /** Sends the intent as the push service does: to the app's receivers, with the app's category. */
    private static void push(String action, String... extras) {
        Intent intent = new Intent(action).addCategory("com.melnodex");
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aMessageReachesTheBadgesAndAnOpenedDangerNotificationOpensTheLifeSavingList() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        List<String> sysMsgs = new ArrayList<>();
        RxBus.toObservable(JPTypeSysMsg.class).subscribe(msg -> sysMsgs.add(msg.getType()));

        // A custom message of content type "message" is announced for the badges; another type is not.
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "平台公告",
                "cn.jpush.android.CONTENT_TYPE", "notice");
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "平台公告",
                "cn.jpush.android.CONTENT_TYPE", "message");
        assertEquals(java.util.Collections.singletonList("message"), sysMsgs);

        // A danger notification merely received stays put; opened, it opens the life-saving list.
        push("cn.jpush.android.intent.NOTIFICATION_RECEIVED", "cn.jpush.android.ALERT", "附近渔船发出紧急求救",
                "cn.jpush.android.EXTRA", "{\"type\":\"danger\"}");
        assertTrue(AppDriver.topFragment(main) instanceof MainFragment);
        // ... and is stored for the logged-in user.
        List<JPNoticeBean> stored = GreenDaoManager.getJPNoticeBeanDao().queryBuilder()
                .where(JPNoticeBeanDao.Properties.Uid.eq(LoginInfoHolder.newInstance().getUser().getId())).list();
        assertEquals(1, stored.size());
        assertEquals("附近渔船发出紧急求救", stored.get(0).getNotificationContent());
        push("cn.jpush.android.intent.NOTIFICATION_OPENED", "cn.jpush.android.ALERT", "附近渔船发出紧急求救",
                "cn.jpush.android.EXTRA", "{\"type\":\"danger\"}");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof LifeSavingNoticeListFragment);
        // It lists the alarms the server holds for this user (here the one of no boat).
        AppDriver.waitFor(() -> AppDriver.laidOutTopTexts(main).contains("报警船员:陈五"));
    }
}
