/*
 * Drives identity verification through the UI against the live user API: a personal submission
 * started from the Me tab, and a company submission from the verification tabs. Before each test a
 * PNG is written to the cache directory and its path is put in the "rxgalleryfinal.pick" property,
 * so every tap on a picture hands back that file. After each test the property is cleared and the
 * file removed. Each test first submits with a picture missing to check the form's toast, then
 * uploads, submits, and compares the form with the state that state() reads back from the server.
 */
package com.melnodex.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.AuthenticationFragment;
import com.melnodex.module.me.AuthenticationTabsFragment;
import com.melnodex.module.me.model.AuthType;
import com.melnodex.module.me.model.IndividualAuthenInfoModel;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.function.Supplier;

/**
 * Identity verification: the state (user/getIndividualAuthenInfo), the pictures uploaded, then
 * user/individual from the Me tab, or user/company from the verification tabs.
 */
@RunWith(RobolectricTestRunner.class)
public class MeVerificationTest {

    @Rule
    public final TestRule session = AppDriver.session();

    /**
     * The single image that every upload in a test hands back, so all ID pictures and the licence
     * come from the same file.
     */
    private File picked;

    @Before
    public void pickAPicture() throws Exception {
        picked = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        AppDriver.writePng(picked);
        // The property must be set before any picture is tapped; while it is unset the picker
        // hands nothing back, and upload's wait never sees a path.
        System.setProperty("rxgalleryfinal.pick", picked.getAbsolutePath());
    }

    @After
    public void clearThePicture() {
        // Clearing the property keeps it from pointing at the file that is deleted next.
        System.clearProperty("rxgalleryfinal.pick");
        picked.delete();
    }

    @Test
    public void personalPapersAreUploadedSubmittedAndThenShownUnderReview() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.openMeTab(main);
        AppDriver.tap(main, "实名认证");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AuthenticationFragment);
        AuthenticationFragment form = (AuthenticationFragment) AppDriver.topFragment(main);

        // With no picture uploaded, submit stops at the first check and the toast asks for the ID
        // information page.
        AppDriver.tap(main, "提交认证");
        assertEquals("请上传身份证信息页", ShadowToast.getTextOfLatestToast());
        upload(form, R.id.iv_card_reverse, form::idCardReverse);
        upload(form, R.id.iv_card_obverse, form::idCardObverse);
        // Reverse and obverse are now set, so validation moves on to the next picture and asks for
        // the hand-held ID photo; the form checks the pictures in turn.
        AppDriver.tap(main, "提交认证");
        assertEquals("请上传手持身份证照", ShadowToast.getTextOfLatestToast());
        upload(form, R.id.iv_card_on_hand, form::idCardOnHand);
        // The form keeps the path the upload answered, under the user_idc folder, not the local
        // file path.
        assertTrue(form.idCardOnHand().startsWith("/upload/user_idc/"));
        AppDriver.tap(main, "提交认证");
        // Submitting is asynchronous, so the test waits for the success toast; the button has then
        // switched to "审核中".
        AppDriver.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("审核中", ((TextView) form.getView().findViewById(R.id.tv_sure)).getText().toString());

        // After a personal submission the server reports audit status "0", and holds exactly the
        // three paths the form uploaded.
        IndividualAuthenInfoModel held = state();
        assertEquals("0", held.getAuditStatus());
        assertEquals(form.idCardReverse(), held.getIdCardReverse());
        assertEquals(form.idCardObverse(), held.getIdCardObverse());
        assertEquals(form.idCardOnHand(), held.getIdCardOnHand());

        // opened again, the form shows the state the server holds and is locked
        main.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.tap(main, "实名认证");
        // A new AuthenticationFragment is required, not the old instance that may still be on top
        // while the back stack settles.
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof AuthenticationFragment
                && AppDriver.topFragment(main) != form);
        TextView sure = AppDriver.topFragment(main).getView().findViewById(R.id.tv_sure);
        // The label changes only after the reopened form has loaded the state. A button that is no
        // longer clickable shows the form is locked.
        AppDriver.waitFor(() -> "审核中".contentEquals(sure.getText()));
        assertFalse(sure.isClickable());
        // The reopened form took its hand-held picture path from the server's state, since it is a
        // fresh fragment.
        assertEquals(held.getIdCardOnHand(), ((AuthenticationFragment) AppDriver.topFragment(main)).idCardOnHand());
    }

    @Test
    public void companyLicenceIsUploadedAndSubmittedFromTheVerificationTabs() throws Exception {
        AppDriver.loggedInAs("13800000002", "123456");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        // no route in the tree opens the tabs: the app's own event does
        Fragment tabs = AppDriver.open(main, new AuthenticationTabsFragment());
        // Taps the tab labelled with the company type's value to switch the pager to the company
        // form.
        AppDriver.tap(main, AuthType.company.value);
        AuthenticationFragment[] company = new AuthenticationFragment[1];
        // The one-element array lets the lambda hand the found fragment out. The company form is
        // the child fragment that is both visible to the user and of the company type, and the
        // test polls until the pager has created and shown it.
        AppDriver.waitFor(() -> (company[0] = (AuthenticationFragment) tabs.getChildFragmentManager().getFragments()
                .stream().filter(f -> f instanceof AuthenticationFragment && f.getUserVisibleHint()
                        && ((AuthenticationFragment) f).getAuthType() == AuthType.company)
                .findFirst().orElse(null)) != null);
        AuthenticationFragment form = company[0];
        // Before anything is submitted, this user has no audit status at all.
        assertNull(state().getAuditStatus());

        form.getView().findViewById(R.id.tv_sure).performClick();
        // Only the business licence is checked for a company, so one missing picture gives this
        // toast.
        assertEquals("请上传营业执照", ShadowToast.getTextOfLatestToast());
        upload(form, R.id.iv_business_licence, form::businessLicence);
        assertTrue(form.businessLicence().startsWith("/upload/user_bl/"));
        form.getView().findViewById(R.id.tv_sure).performClick();
        AppDriver.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // Each state() call makes a fresh request, so this sees the status after the company
        // submission.
        assertEquals("0", state().getAuditStatus());
        assertEquals(form.businessLicence(), state().getBusinessLicence());
    }

    /**
     * Clicking the picture view opens the picker, which posts the picked file to the main looper.
     * The form then uploads it. The given getter stays null until the upload's path is stored, so
     * waiting on it covers both steps.
     */
    private static void upload(AuthenticationFragment form, int view, Supplier<String> id) {
        form.getView().findViewById(view).performClick();
        AppDriver.waitFor(() -> id.get() != null);
    }

    /**
     * Reads the verification state synchronously with blockingFirst, using the token of the stored
     * login.
     */
    private static IndividualAuthenInfoModel state() {
        return ApiClient.getUserApi().getIndividualAuthenInfo(new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token()).getApiParams()).blockingFirst();
    }
}
