package com.melnodex.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melnodex.AppDriver;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.module.login.model.LoginEntity;
import com.melnodex.utils.LoginInfoHolder;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** The login kept on the device: read back by the next start, until a logout clears it. */
@RunWith(RobolectricTestRunner.class)
public class LoginInfoHolderTest {

    @Rule
    public final TestRule session = AppDriver.session();

    /** A new start: the holder is built again from the preferences (as AppDriver.session() does). */
    private static LoginInfoHolder restart() throws Exception {
        Field instance = LoginInfoHolder.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        return LoginInfoHolder.newInstance();
    }

    @Test
    public void aLoginIsKeptBetweenStartsUntilLogout() throws Exception {
        LoginEntity entity = AppDriver.login("13800000001", "123456");
        LoginInfoHolder.newInstance().login(entity);

        LoginInfoHolder next = restart();
        assertTrue(next.isLogin());
        assertEquals(entity.getToken(), next.token());
        assertEquals("王船长", next.getUser().getNickName());
        // The kept token is still the one the server knows: a path that needs a login answers.
        ApiClient.getImApi().getFriendList(new ApiParams.Builder()
                .addParameter("token", next.token()).getApiParams()).blockingFirst();

        next.logout();
        LoginInfoHolder afterLogout = restart();
        assertFalse(afterLogout.isLogin());
        assertEquals("", afterLogout.token());
        assertNull(afterLogout.getUser());
    }
}
