package com.melnodex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.melnodex.api.ApiClient;
import com.melnodex.api.ApiParams;
import com.melnodex.base.utils.RxBus;
import com.melnodex.module.goods.GoodsDetailsFragment;
import com.melnodex.module.goods.GoodsTabsFragment;
import com.melnodex.module.goods.model.ReleaseType;
import com.melnodex.module.login.model.LoginEntity;
import com.melnodex.module.main.MainFragment;
import com.melnodex.module.me.MeFragment;
import com.melnodex.utils.LoginInfoHolder;
import com.melnodex.utils.MelnoDexRxEvent;
import com.tencent.imsdk.ImStandIn;

import io.reactivex.subjects.PublishSubject;

import me.yokeyword.fragmentation.ISupportFragment;

import org.junit.rules.ExternalResource;
import org.junit.rules.TestRule;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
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

    /** When the driver last clicked each view, for the buttons' 500 ms click throttle. */
    private static final Map<View, Long> clickedAt = new WeakHashMap<>();

    /** An 8x8 PNG. */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR4nGM4gQMwDC0JAJwulgGh6TLjAAAAAElFTkSuQmCC";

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

    /** Logs a server account in (login/login) and returns the answer; nothing is saved on the device. */
    public static LoginEntity login(String phone, String password) {
        return ApiClient.getApi().login(new ApiParams.Builder()
                .addParameter("phone", phone).addParameter("password", password).getApiParams())
                .blockingFirst();
    }

    /** Leaves a saved login of a server account, as a finished log-in does, before launch(). */
    public static void loggedInAs(String phone, String password) {
        LoginInfoHolder.newInstance().login(login(phone, password));
    }

    /** Binds the account of token to the seeded boat 浙岱渔01234 (ship/bindFisher) as post, under name. */
    public static void bindBoat(String token, String post, String name) {
        ApiClient.getFishingBoatApi().bindFisher(new ApiParams.Builder().addParameter("token", token)
                .addParameter("fisherName", "浙岱渔01234").addParameter("fisherSign", "BZDY1")
                .addParameter("post", post).addParameter("name", name).getApiParams()).blockingFirst();
    }

    /** Publishes a market post (supplyDemand/add): 冰鲜, 元/斤, 100 of weight and stock, until 2099. */
    public static void postGoods(String token, String type, String seafoodTypeId, String area, String spec, float price) {
        ApiClient.getSupplyDemandApi().addSupplyDemand(new ApiParams.Builder().addParameter("token", token)
                .addParameter("type", type).addParameter("seafoodTypeId", seafoodTypeId).addParameter("dealArea", area)
                .addParameter("way", "冰鲜").addParameter("spec", spec).addParameter("unit", "元/斤")
                .addParameter("weight", 100).addParameter("stock", "100").addParameter("endTime", "2099-01-01 00:00")
                .addParameter("images", "/static/news.png").addParameter("price", price).getApiParams()).blockingFirst();
    }

    /** Writes an 8x8 PNG to file, e.g. for the picture picker stand-in to hand back. */
    public static void writePng(File file) throws IOException {
        Files.write(file.toPath(), Base64.getDecoder().decode(PNG));
    }

    /** Launches the launcher activity and follows the splash into MainActivity. */
    public static MainActivity launch() throws Exception {
        return followSplash(launchSplash());
    }

    /** Starts the manifest's launcher activity (the splash). */
    public static Activity launchSplash() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return start(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher);
    }

    /** Grants the splash its permissions, lets its 2 s pass and starts the activity it opens. */
    public static MainActivity followSplash(Activity splash) throws Exception {
        Application app = RuntimeEnvironment.getApplication();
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

    /** waitFor, but each round first moves the main looper's clock tickMillis on, so delayed posts and frames run. */
    public static void waitForTicking(long tickMillis, BooleanSupplier condition) {
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(tickMillis));
            return condition.getAsBoolean();
        });
    }

    /** The screen on top: the last shown fragment of the activity's fragment stack, or null. */
    public static Fragment topFragment(MainActivity activity) {
        return (Fragment) activity.getTopFragment();
    }

    /** Opens a screen as the app's own buttons do (OpenFragmentEvent) and waits until it is on top. */
    public static <T extends ISupportFragment> T open(MainActivity main, T screen) {
        RxBus.send(new MelnoDexRxEvent.OpenFragmentEvent(screen));
        waitFor(() -> topFragment(main) == screen);
        return screen;
    }

    /** Opens the market (GoodsTabsFragment on its supply tab; nothing in the tree routes to it) and returns it. */
    public static GoodsTabsFragment openMarket(MainActivity main) {
        GoodsTabsFragment tabs = new GoodsTabsFragment();
        Bundle args = new Bundle();
        args.putSerializable(ReleaseType.class.getSimpleName(), ReleaseType.SUPPLY);
        tabs.setArguments(args);
        return open(main, tabs);
    }

    /** Opens the market and taps the row of the supply post with that title; returns the post's detail, then on top. */
    public static GoodsDetailsFragment openPostFromMarket(MainActivity main, String title) {
        GoodsTabsFragment tabs = openMarket(main);
        waitFor(() -> tabs.getChildFragmentManager().getFragments().size() == 2);
        View list = tabs.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.recycler_view);
        waitFor(() -> viewWithText(list, title) != null);
        tapIn(list, title);
        waitFor(() -> topFragment(main) instanceof GoodsDetailsFragment);
        return (GoodsDetailsFragment) topFragment(main);
    }

    /** Taps the bottom tab 我的 (the Me page's title bar shows the same text, so the tab is found in the tab strip). */
    public static MeFragment openMeTab(MainActivity main) {
        MainFragment tabs = (MainFragment) topFragment(main);
        for (int i = 0; i < tabs.mTabLayout.getTabCount(); i++) {
            if ("我的".contentEquals(tabs.mTabLayout.getTabAt(i).getText())) {
                ((ViewGroup) tabs.mTabLayout.getChildAt(0)).getChildAt(i).performClick();
            }
        }
        MeFragment[] me = new MeFragment[1];
        waitFor(() -> (me[0] = (MeFragment) tabs.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MeFragment).findFirst().orElse(null)) != null && me[0].isSupportVisible());
        return me[0];
    }

    /** The texts of the shown TextViews under root, in layout order. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    /** The shown texts of the activity's window, in layout order. */
    public static List<String> screenTexts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The shown texts of the screen on top, in layout order. */
    public static List<String> topTexts(MainActivity main) {
        return texts(topFragment(main).getView());
    }

    /** topTexts after letting the frames due in the next 100 ms run (layout passes wait for a frame). */
    public static List<String> laidOutTopTexts(MainActivity main) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return topTexts(main);
    }

    /** The flipper_item texts of a tab's alarm ticker, shown or waiting their turn (none without a ticker). */
    public static List<String> tickerTexts(Fragment tab) {
        List<String> texts = new ArrayList<>();
        ViewGroup flipper = tab.getView().findViewById(R.id.flipper);
        if (flipper == null) {
            return texts;
        }
        for (int i = 0; i < flipper.getChildCount(); i++) {
            texts.add(((TextView) flipper.getChildAt(i).findViewById(R.id.flipper_item)).getText().toString());
        }
        return texts;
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
        tapIn(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the shown view under root with that text (or its nearest clickable parent) and lets the app run. */
    public static void tapIn(View root, String text) {
        click(clickable(root, text));
    }

    /** tap, not within 600 ms of the driver's last click on that view: a throttled button drops clicks within 500 ms. */
    public static void tapThrottled(Activity activity, String text) {
        View view = clickable(activity.getWindow().getDecorView(), text);
        waitOutThrottle(view);
        click(view);
    }

    /** Taps again and again until a screen of that type is on top (an entry that opens once an answer has come). */
    public static void tapUntilOnTop(MainActivity main, String text, Class<?> screen) {
        waitFor(() -> {
            tap(main, text);
            return screen.isInstance(topFragment(main));
        });
    }

    /** Clicks the view with that id on the screen on top (say, a button whose text the title shows too) and lets the app run. */
    public static void click(MainActivity main, int id) {
        click(topFragment(main).getView().findViewById(id));
    }

    /** click, not within 600 ms of the driver's last click on that view (see tapThrottled). */
    public static void clickThrottled(MainActivity main, int id) {
        View view = topFragment(main).getView().findViewById(id);
        waitOutThrottle(view);
        click(view);
    }

    /** The EditText with that id on the screen on top. */
    public static EditText field(MainActivity main, int id) {
        return topFragment(main).getView().findViewById(id);
    }

    /** On the sign-up form (RegisterFragment): types the phone, gets the SMS code and types it, the password and its repeat. */
    public static void fillSignUp(MainActivity main, String phone, String password, String confirm) {
        field(main, R.id.et_phone).setText(phone);
        click(main, R.id.btn_get_code);
        TextView getCode = topFragment(main).getView().findViewById(R.id.btn_get_code);
        waitFor(() -> !getCode.isEnabled());
        field(main, R.id.et_code).setText(Server.lastSmsCode(phone));
        field(main, R.id.et_password).setText(password);
        field(main, R.id.et_confirm_password).setText(confirm);
    }

    /** The latest dialog, which must be showing. */
    public static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            throw new AssertionError("no dialog is showing");
        }
        return dialog;
    }

    /** The texts the showing dialog shows. */
    public static List<String> dialogTexts() {
        return texts(latestDialog().getWindow().getDecorView());
    }

    /** Clicks the shown view with that text in the showing dialog (or its nearest clickable parent) and lets the app run. */
    public static void tapInDialog(String text) {
        tapIn(latestDialog().getWindow().getDecorView(), text);
    }

    /** Types text into the showing input dialog (et_content), confirms it (tv_sure) and lets the app run. */
    public static void answerInputDialog(String text) {
        Dialog dialog = latestDialog();
        ((EditText) dialog.findViewById(R.id.et_content)).setText(text);
        click(dialog.findViewById(R.id.tv_sure));
    }

    /** Runs the action from a fresh start of toasts, waits for the toast it leads to and returns its text. */
    public static String toastAfter(Runnable action) {
        ShadowToast.reset();
        action.run();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        return ShadowToast.getTextOfLatestToast();
    }

    private static View clickable(View root, String text) {
        View view = viewWithText(root, text);
        if (view == null) {
            throw new AssertionError("no shown view with text " + text + " in " + texts(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void click(View view) {
        clickedAt.put(view, System.currentTimeMillis());
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitOutThrottle(View view) {
        Long last = clickedAt.get(view);
        if (last == null) {
            return;
        }
        try {
            Thread.sleep(Math.max(0, last + 600 - System.currentTimeMillis()));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }
}
