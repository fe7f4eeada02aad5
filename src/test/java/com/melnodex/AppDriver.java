package com.melnodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.utils.RxBus;
import com.melnodex.module.login.model.LoginEntity;
import com.melnodex.utils.LoginInfoHolder;
import com.tencent.imsdk.ImStandIn;

import io.reactivex.subjects.PublishSubject;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import stubs.server.Server;

/**
 * Drives the app under Robolectric as a user would: the back-end stand-in runs in this JVM, the
 * manifest's launcher activity is started, the splash runs its course with its permissions granted,
 * and the app is followed from screen to screen by the texts it shows.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Activities launched by this driver in the running test. */
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    /**
     * Each test's session: the back-end stand-in runs (once per JVM) with fresh data, as does the
     * chat service, and the singletons that hold an earlier test's application are forgotten;
     * after the test its activities are destroyed, so their event subscriptions end.
     */
    public static TestRule session() {
        return new ExternalResource() {
            @Override
            @SuppressWarnings("unchecked")
            protected void before() throws Exception {
                Server.start();
                Server.reset();
                ImStandIn.reset();
                // Screens that subscribe without a lifecycle stay on the bus: drop every subscriber.
                Object bus = field(RxBus.class, "BUS").get(null);
                Object subject = field(bus.getClass(), "actual").get(bus);
                ((AtomicReference<Object>) field(PublishSubject.class, "subscribers").get(subject))
                        .set(field(PublishSubject.class, "EMPTY").get(null));
                for (String singleton : new String[]{"com.melnodex.utils.LoginInfoHolder#sInstance",
                        "com.melnodex.module.jpushdemo.GreenDaoManager#sInstance",
                        "com.melnodex.base.utils.ToastUtil#sToast", "com.umeng.socialize.UMShareAPI#sInstance"}) {
                    String[] parts = singleton.split("#");
                    field(Class.forName(parts[0]), parts[1]).set(null, null);
                }
            }

            @Override
            protected void after() {
                for (ActivityController<?> controller : launched) {
                    if (!controller.get().isDestroyed()) {
                        controller.pause().stop().destroy();
                    }
                }
                launched.clear();
            }
        };
    }

    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Starts an activity of the app with the intent it was given and keeps it for clean-up. */
    public static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        launched.add(controller);
        return controller.get();
    }

    /** Leaves a saved login of a server account, as a finished log-in does, before launch(). */
    public static void loggedInAs(String phone, String password) {
        LoginEntity entity = ApiClient.getApi().login(new ApiParams.Builder()
                .addParameter("phone", phone).addParameter("password", password).getApiParams())
                .blockingFirst();
        LoginInfoHolder.newInstance().login(entity);
    }

    /** Launches the launcher activity and follows the splash into MainActivity. */
    public static MainActivity launch() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = start(
                Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), android.content.pm.PackageManager.GET_PERMISSIONS)
                .requestedPermissions);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(splash).getNextStartedActivity()) != null);
        return start(MainActivity.class, next[0]);
    }

    /**
     * Runs the main looper until the condition holds (answers come from other threads). A condition
     * that throws AssertionError (say, a tap on a text that is not shown yet) is tried again.
     */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
                if (System.currentTimeMillis() > end) {
                    throw new AssertionError("timed out waiting");
                }
            } catch (AssertionError e) {
                if (System.currentTimeMillis() > end) {
                    throw e;
                }
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The screen on top: the last shown fragment of the activity's fragment stack, or null. */
    public static Fragment topFragment(MainActivity activity) {
        return (Fragment) activity.getTopFragment();
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View v, List<String> out) {
        if (!v.isShown()) {
            return;
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            out.add(((TextView) v).getText().toString());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    /** The shown view under root whose text is exactly text, or null. */
    public static View viewWithText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks the shown view with that text (or its nearest clickable parent) and lets the app run. */
    public static void tap(Activity activity, String text) {
        View view = viewWithText(activity.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no shown view with text " + text + " in " + texts(activity.getWindow().getDecorView()));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
