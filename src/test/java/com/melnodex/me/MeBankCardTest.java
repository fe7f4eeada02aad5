/*
 * Drives the bank-card screens against the stub server. A receive card (useFor 1) is added through
 * the API before launch. The test then goes from the Me tab through personal info to the card
 * tabs, and checks that the pay page is empty and the receive page holds that card. It adds a pay
 * card through the form, first without and then with a requested SMS code, and confirms through
 * the API that each use holds one card. The page helper finds a tab's child fragment, and cards
 * reads one use's list straight from the server.
 */
package com.melnodex.me;

import static org.junit.Assert.assertEquals;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.EditText;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.card.MeCardAddFragment;
import com.melnodex.module.me.card.MeCardFragment;
import com.melnodex.module.me.card.MeCardTabsFragment;
import com.melnodex.module.me.model.CardInfo;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Server;

/**
 * My bank cards: the pay and receive lists (user/bank_card/list), and a pay card added with an SMS
 * code (user/bank_card/add) from the empty pay list.
 */
@RunWith(RobolectricTestRunner.class)
public class MeBankCardTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void listsAreSplitByUseAndAPayCardIsAddedWithItsSmsCode() throws Exception {
        AppDriver.loggedInAs("13800000001", "123456");
        // The token is read after loggedInAs, so both API calls below act as that user.
        String token = LoginInfoHolder.newInstance().token();
        // a receive card held already
        String smsId = ApiClient.getApi().sendSms(new ApiParams.Builder().addParameter("phone", "13900000009")
                .getApiParams()).blockingFirst().smsId;
        // Adding a card needs a live smsId and its matching code, which Server.lastSmsCode reads
        // back for the card's phone, so sendSms must run first.
        ApiClient.getUserApi().addCard(new ApiParams.Builder().addParameter("token", token)
                .addParameter("account", "6222000011112222").addParameter("belongTo", "工商银行")
                .addParameter("idCardNumber", "330902199001011234").addParameter("phone", "13900000009")
                .addParameter("trueName", "王大海").addParameter("useFor", "1").addParameter("smsId", smsId)
                .addParameter("code", Server.lastSmsCode("13900000009")).getApiParams()).blockingFirst();

        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        AppDriver.openMeTab(main);
        AppDriver.tap(main, "个人信息");
        AppDriver.tap(main, "我的银行卡");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MeCardTabsFragment);
        MeCardTabsFragment tabs = (MeCardTabsFragment) AppDriver.topFragment(main);
        // Tab 0 is the pay list. The add row becoming visible marks its empty state before the
        // adapter count is checked.
        MeCardFragment pay = page(tabs, 0);
        AppDriver.waitFor(() -> pay.getView().findViewById(R.id.ll_card_add) != null
                && pay.getView().findViewById(R.id.ll_card_add).isShown());
        assertEquals(0, pay.mAdapter.getItemCount());
        // Switching tabs brings up the receive page, whose type argument is 1.
        AppDriver.tap(main, "收款");
        MeCardFragment receive = page(tabs, 1);
        AppDriver.waitFor(() -> receive.mAdapter.getItemCount() == 1);
        assertEquals("6222000011112222", receive.mAdapter.getItem(0).getAccount());

        AppDriver.tap(main, "付款");
        // The add row is clicked on the pay page's own view rather than found by text.
        pay.getView().findViewById(R.id.ll_card_add).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MeCardAddFragment);
        View form = AppDriver.topFragment(main).getView();
        ((EditText) form.findViewById(R.id.et_card_belongTo)).setText("建设银行");
        ((EditText) form.findViewById(R.id.et_card_account)).setText("6217000033334444");
        ((EditText) form.findViewById(R.id.et_card_name)).setText("王大海");
        ((EditText) form.findViewById(R.id.et_card_number)).setText("330902199001011234");
        ((EditText) form.findViewById(R.id.et_card_phone)).setText("13800000001");
        ((EditText) form.findViewById(R.id.et_card_code)).setText("000000");
        // No code has been requested yet, so a typed code must be refused with a toast and no card
        // added.
        form.findViewById(R.id.tv_add_card).performClick();
        assertEquals("请先获取验证码", ShadowToast.getTextOfLatestToast());

        AppDriver.tap(main, "获取验证码");
        // the code is sent, and the app holds its smsId once the waiting dialog is gone
        AppDriver.waitFor(() -> Server.lastSmsCode("13800000001") != null && !ShadowDialog.getLatestDialog().isShowing());
        ((EditText) form.findViewById(R.id.et_card_code)).setText(Server.lastSmsCode("13800000001"));
        // With the real code the card is added, the form closes back to the tabs, and the pay list
        // reloads with one card.
        form.findViewById(R.id.tv_add_card).performClick();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MeCardTabsFragment);
        AppDriver.waitFor(() -> pay.mAdapter.getItemCount() == 1);
        assertEquals("建设银行", pay.mAdapter.getItem(0).getBelongTo());

        // Reading back from the server keeps the two uses apart: 0 holds only the new pay card,
        // and 1 still holds only the earlier receive card.
        List<CardInfo> paying = cards(token, "0");
        assertEquals(1, paying.size());
        assertEquals("6217000033334444", paying.get(0).getAccount());
        assertEquals(1, cards(token, "1").size());
    }

    /**
     * Polls the tab fragment's child fragments until one is a MeCardFragment whose type argument
     * equals index, since a page may appear only after its tab is shown. The one-slot array
     * carries the match out of the lambda, which cannot assign a local.
     */
    private static MeCardFragment page(MeCardTabsFragment tabs, int index) {
        Fragment[] found = new Fragment[1];
        AppDriver.waitFor(() -> (found[0] = tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeCardFragment && f.getArguments().getInt("type") == index)
                .findFirst().orElse(null)) != null);
        return (MeCardFragment) found[0];
    }

    /**
     * Blocks on the card-list call for the given token and use, and returns the list as the server
     * hands it to the app.
     */
    private static List<CardInfo> cards(String token, String useFor) {
        return ApiClient.getUserApi().getCardList(new ApiParams.Builder().addParameter("token", token)
                .addParameter("useFor", useFor).getApiParams()).blockingFirst();
    }
}
