package com.melnodex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.base.utils.RxBus;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.register.RegisterFragment;
import com.melnodex.utils.LoginInfoHolder;
import com.melnodex.utils.MelnoDexRxEvent;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Server;

/**
 * QQ login through the UMeng stand-in: an unknown account (code 1001) leads to binding a phone
 * (login/thirdRegister); once bound, the same QQ account logs straight in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginThirdPartyTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @After
    public void forgetQqAccount() {
        System.clearProperty("umeng.QQ.openid");
        System.clearProperty("umeng.QQ.name");
    }

    @Test
    public void unknownQqAccountBindsAPhoneThenLogsIn() throws Exception {
        System.setProperty("umeng.QQ.openid", "qq-openid-7");
        System.setProperty("umeng.QQ.name", "海上老李");
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(LoginFragment.newInstance(true)));
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof LoginFragment);

        click(main, R.id.iv_qq_login);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof RegisterFragment);
        assertEquals("请先绑定手机号", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).containsAll(java.util.Arrays.asList("绑定手机", "确认")));

        String phone = "13900000007";
        field(main, R.id.et_phone).setText(phone);
        click(main, R.id.btn_get_code);
        TextView getCode = AppDriver.topFragment(main).getView().findViewById(R.id.btn_get_code);
        AppDriver.waitFor(() -> !getCode.isEnabled());
        field(main, R.id.et_code).setText(Server.lastSmsCode(phone));
        field(main, R.id.et_password).setText("qq1234");
        field(main, R.id.et_confirm_password).setText("qq1234");
        ((CheckBox) AppDriver.topFragment(main).getView().findViewById(R.id.cb_agree)).setChecked(true);
        AppDriver.tap(main, "确认");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof LoginFragment);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());

        Thread.sleep(600); // the QQ button keeps only the first tap in 500 ms
        click(main, R.id.iv_qq_login);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        assertEquals(phone, LoginInfoHolder.newInstance().getUser().getPhone());
        assertEquals("海上老李", LoginInfoHolder.newInstance().getUser().getNickName());
    }

    private static void click(MainActivity main, int id) {
        Fragment top = AppDriver.topFragment(main);
        top.getView().findViewById(id).performClick();
    }

    private static EditText field(MainActivity main, int id) {
        return AppDriver.topFragment(main).getView().findViewById(id);
    }
}
