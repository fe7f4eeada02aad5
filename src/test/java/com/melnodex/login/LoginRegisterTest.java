package com.melnodex.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.melnodex.AppDriver;
import com.melnodex.MainActivity;
import com.melnodex.R;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.utils.RxBus;
import com.melnodex.module.login.LoginFragment;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.register.RegisterFragment;
import com.melnodex.module.web.WebFragment;
import com.melnodex.utils.MelnoDexRxEvent;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Server;

/** Register from the login screen: the terms (login/getContent), login/code, login/register. */
@RunWith(RobolectricTestRunner.class)
public class LoginRegisterTest {

    @Rule
    public final TestRule session = AppDriver.session();

    @Test
    public void registerAfterReadingTheTermsThenTheAccountLogsIn() throws Exception {
        MainActivity main = openRegister();
        // the terms arrive from the server; until then the link only says there are none
        AppDriver.waitFor(() -> {
            AppDriver.tap(main, "《服务条款》");
            return AppDriver.topFragment(main) instanceof WebFragment;
        });
        assertTrue(AppDriver.texts(main.getWindow().getDecorView()).contains("用户服务协议"));
        main.onBackPressed();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof RegisterFragment);

        String phone = "13900000008";
        fillAndGetCode(main, phone, "reg123", "reg123");
        check(main, true);
        click(main, R.id.btn_register);
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof LoginFragment);
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
        assertEquals(phone, ApiClient.getApi().login(new ApiParams.Builder().addParameter("phone", phone)
                .addParameter("password", "reg123").getApiParams()).blockingFirst().getCustomer().getPhone());
    }

    @Test
    public void formChecksStopTheRequest() throws Exception {
        MainActivity main = openRegister();
        click(main, R.id.btn_register);
        assertEquals("请您同意鱼多多条款", ShadowToast.getTextOfLatestToast());

        check(main, true);
        Thread.sleep(600); // the button keeps only the first tap in 500 ms
        click(main, R.id.btn_register);
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());

        fillAndGetCode(main, "13900000009", "reg123", "reg124");
        Thread.sleep(600);
        click(main, R.id.btn_register);
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        assertTrue(AppDriver.topFragment(main) instanceof RegisterFragment);
    }

    private static MainActivity openRegister() throws Exception {
        MainActivity main = AppDriver.launch();
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof MainFragment);
        RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(LoginFragment.newInstance(true)));
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof LoginFragment);
        AppDriver.tap(main, "注册账号");
        AppDriver.waitFor(() -> AppDriver.topFragment(main) instanceof RegisterFragment);
        return main;
    }

    private static void fillAndGetCode(MainActivity main, String phone, String password, String confirm) {
        field(main, R.id.et_phone).setText(phone);
        click(main, R.id.btn_get_code);
        TextView getCode = AppDriver.topFragment(main).getView().findViewById(R.id.btn_get_code);
        AppDriver.waitFor(() -> !getCode.isEnabled());
        field(main, R.id.et_code).setText(Server.lastSmsCode(phone));
        field(main, R.id.et_password).setText(password);
        field(main, R.id.et_confirm_password).setText(confirm);
    }

    private static void check(MainActivity main, boolean agree) {
        ((CheckBox) AppDriver.topFragment(main).getView().findViewById(R.id.cb_agree)).setChecked(agree);
    }

    /** The register button shares its text with the title bar, so it is clicked by its id. */
    private static void click(MainActivity main, int id) {
        AppDriver.topFragment(main).getView().findViewById(id).performClick();
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static EditText field(MainActivity main, int id) {
        return AppDriver.topFragment(main).getView().findViewById(id);
    }
}
