/*
 * Checks that a logged-in user's Me tab shows the nickname and phone that user/info returns now,
 * not what was known at launch. The test renames the user through the API after the main screen
 * appears, then opens the tab. It also checks that the login prompt is hidden and that the title
 * bar's message icon carries a visible badge.
 */
package com.melnodex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.MeFragment;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import q.rorbin.badgeview.QBadgeView;

/** The Me tab: the user's header from user/info and the unread dot from user/message/unread. */
@RunWith(RobolectricTestRunner.class)
public class MeTabHeaderTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void meTabShowsTheUserAsTheServerHoldsItAndTheUnreadDot() throws Exception {
        AppDriver.loggedInAs("13800000002", "123456");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        // renamed elsewhere after the start: the tab shows what user/info now answers
        ApiClient.getUserApi().editUserInfo(new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("nickName", "李大副二号").getApiParams()).blockingFirst();
        MeFragment me = AppDriver.openMeTab(main);
        View root = me.getView();
        // The name is polled rather than read once, because the header fills in only after the
        // user/info answer arrives. The phone and visibility checks that follow run only after the
        // new name has shown up.
        AppDriver.waitFor(() -> "李大副二号".contentEquals(((TextView) root.findViewById(R.id.tv_name)).getText()));
        assertEquals("13800000002", ((TextView) root.findViewById(R.id.tv_phone)).getText().toString());
        // The user-info block shows and the go-to-login prompt is gone, so the tab is in its
        // logged-in layout.
        assertTrue(root.findViewById(R.id.ll_user_info).getVisibility() == View.VISIBLE);
        assertTrue(root.findViewById(R.id.tv_go_to_login).getVisibility() == View.GONE);
        // the two notices are unread: the message icon carries a dot
        AppDriver.waitFor(() -> me.mTitleBar.getRightCtv().getTag() instanceof QBadgeView
                && ((QBadgeView) me.mTitleBar.getRightCtv().getTag()).getVisibility() == View.VISIBLE);
    }
}
