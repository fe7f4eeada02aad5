/*
 * Makes real API calls through ApiClient and checks where each failure goes: the RxBus, a toast
 * recorded by ShadowToast, or a list view recorded through a proxy. The helper call observes on
 * the main thread and waits for doFinally, so the assertions run only after onError has been
 * handled. failing() keeps RemoteSubscriber's error handling and turns any success into a failed
 * assertion.
 */
package com.melnodex.base.subscriber;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.melnodex.AppDriver;
import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.model.AddFriendNoPlatformEvent;
import com.melnodex.base.model.ThirdLoginEvent;
import com.melnodex.base.utils.RxBus;
import com.melnodex.base.utils.RxUtils;
import com.melnodex.base.view.ILoadPageListDataView;
import com.melnodex.utils.LoginInfoHolder;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.TestObserver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.reactivestreams.Subscriber;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * How a failed server call reaches the user: the codes -99 and 1001 become RxBus events, an
 * expired login goes to the view, any other code shows the server's message.
 */
@RunWith(RobolectricTestRunner.class)
public class RemoteSubscriberTest {

    @Rule
    public final TestRule session = AppDriver.session();

    /** Subscribes on the main thread as the presenters do and runs until the call has ended. */
    private static <T> void call(Flowable<T> request, Subscriber<? super T> subscriber) {
        AtomicBoolean ended = new AtomicBoolean();
        // doFinally runs after the subscriber's terminal callback returns, so the flag flips only
        // once the failure has been fully handled.
        request.observeOn(AndroidSchedulers.mainThread()).doFinally(() -> ended.set(true)).subscribe(subscriber);
        // Assertions after call() can therefore rely on the toast or event that the failure
        // produced.
        AppDriver.waitFor(ended::get);
    }

    /** A presenter's subscriber that expects a failure and keeps RemoteSubscriber's own handling. */
    private static <T> RemoteSubscriber<T> failing() {
        // Only onNext is overridden, so onError is RemoteSubscriber's own, which is the handling
        // under test.
        return new RemoteSubscriber<T>() {
            @Override
            public void onNext(T value) {
                fail("the call should fail: " + value);
            }
        };
    }

    @Test
    public void unregisteredFriendAndUnboundThirdLoginBecomeEventsWithoutAToast() {
        AppDriver.loggedInAs("13800000001", "123456");
        // test() subscribes before the calls, so events posted during them are recorded without
        // relying on any replay.
        TestObserver<AddFriendNoPlatformEvent> noPlatform = RxBus.toObservable(AddFriendNoPlatformEvent.class).test();
        TestObserver<ThirdLoginEvent> thirdLogin = RxBus.toObservable(ThirdLoginEvent.class).test();

        // Adds a friend by an account the server doesn't know. This should post exactly one
        // AddFriendNoPlatformEvent whose msg is the invitation text.
        call(ApiClient.getImApi().addFriend(new ApiParams.Builder()
                .addParameter("token", LoginInfoHolder.newInstance().token())
                .addParameter("friendAccount", "13912345678").getApiParams()), failing());
        noPlatform.assertValueCount(1);
        assertEquals("我正在使用渔船服务平台，邀请你一起加入，下载地址：http://www.app-share.example:8888/interface/link/appDown",
                noPlatform.values().get(0).getMsg());
        // The friend failure posts no ThirdLoginEvent.
        thirdLogin.assertNoValues();

        // A third-party login with an openId bound to no user.
        call(ApiClient.getApi().loginThird(new ApiParams.Builder()
                .addParameter("openId", "wx-openid-of-nobody").addParameter("loginType", 0).getApiParams()), failing());
        thirdLogin.assertValueCount(1);
        // Still one: the login failure adds no AddFriendNoPlatformEvent.
        noPlatform.assertValueCount(1);
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void otherCodesShowTheServerMessage() {
        // Collects anything posted on the bus, to show that an ordinary failure posts nothing
        // there.
        TestObserver<Object> events = RxBus.toObservable(Object.class).test();
        // A wrong password for a known phone. The server's own message is toasted verbatim.
        call(ApiClient.getApi().login(new ApiParams.Builder()
                .addParameter("phone", "13800000001").addParameter("password", "654321").getApiParams()), failing());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        events.assertNoValues();
    }

    @Test
    public void anExpiredLoginReachesTheListViewAndOtherwiseShowsTheServerMessage() {
        List<String> viewCalls = new ArrayList<>();
        // The proxy records each view method called, with its arguments, so the exact sequence can
        // be asserted.
        ILoadPageListDataView<?> view = (ILoadPageListDataView<?>) Proxy.newProxyInstance(
                getClass().getClassLoader(), new Class<?>[]{ILoadPageListDataView.class}, (proxy, method, args) -> {
                    viewCalls.add(method.getName() + (args == null ? "" : Arrays.toString(args)));
                    // Boolean methods get false because null would throw NullPointerException when
                    // unboxed. Other methods get null.
                    return method.getReturnType() == boolean.class ? Boolean.FALSE : null;
                });
        // The first page of 20, asked with a token the server doesn't know.
        ApiParams badToken = new ApiParams.Builder().addParameter("token", "expired-token")
                .addParameter("pageNum", 1).addParameter("pageSize", 20).getApiParams();

        // As the message list (MeMessagePresenter) asks for its first page.
        @SuppressWarnings("unchecked")
        Flowable<List<?>> page = ApiClient.getUserApi().getMeMessageList(badToken)
                .compose(RxUtils.handleListPageResult(true));
        call(page, new LoadPageListSubscriber<List<?>>(view) {
            @Override
            public void onNext(List<?> list) {
                fail("the call should fail: " + list);
            }
        });
        // Exactly these two calls in this order. Any extra view call, such as an error callback,
        // breaks the equality.
        assertEquals(Arrays.asList("isShowLoading", "tokenExpired[登录已失效，请重新登录]"), viewCalls);
        assertEquals(0, ShadowToast.shownToastCount());

        // The same bad token through a plain RemoteSubscriber has no view to tell, so it ends as a
        // toast.
        call(ApiClient.getImApi().getFriendList(badToken), failing());
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
    }
}
