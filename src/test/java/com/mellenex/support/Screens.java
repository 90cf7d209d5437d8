package com.mellenex.support;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import com.mellenex.postlogin.mbwall.pdefault.DefaultMoreMenus;
import com.mellenex.prelogin.login.LoginScreen;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.server.BankServer;
import unnamed.AppConstants2;
import unnamed.ChoiceItem;
import unnamed.MenuItem2;
import unnamed.StringDecoder;

/**
 * Drives the app's own screens in Robolectric the way a user does, against the bank server
 * stand-in: open a screen, type into a field, tap a view, let the looper and the background
 * requests run, follow the screen the app opens next. Test classes extend {@link ServerTest},
 * which starts the server for the class with {@link #startServer()} and stops it after.
 */
public final class Screens {
    /** The running server of the current test class; its {@code bank} holds the state. */
    public static BankServer server;
    /** The app's background requests (AsyncTask) run here, counted, so a test can wait them out. */
    private static final AtomicInteger requestsInFlight = new AtomicInteger();
    private static final ExecutorService requestThreads = Executors.newCachedThreadPool();
    private static final Executor requests = task -> {
        requestsInFlight.incrementAndGet();
        requestThreads.execute(() -> {
            try {
                task.run();
            } finally {
                requestsInFlight.decrementAndGet();
            }
        });
    };

    private Screens() {
    }

    public static BankServer startServer() throws IOException {
        server = BankServer.start();
        return server;
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Creates, starts and resumes a screen, as the system does when an intent opens it. */
    public static Activity open(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ShadowPausedAsyncTask.overrideExecutor(requests);
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    public static Activity open(Class<? extends Activity> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * The login screen of a phone that holds the phone-state permission and a SIM (the gate of
     * the pre-login screens). LoginScreen names the permission with hidden strings: the phone
     * holds those names too.
     */
    public static LoginScreen openLogin() {
        grantPhoneState();
        return (LoginScreen) open(LoginScreen.class);
    }

    private static void grantPhoneState() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE,
                StringDecoder.decode(-7632792674787L), StringDecoder.decode(-7392274506211L));
    }

    /** Types into the view with the id, shown in the screen or in its latest dialog. */
    public static void type(Activity screen, int id, String text) {
        assertTappable(screen, view(screen, id));
        ((TextView) view(screen, id)).setText(text);
        settle();
    }

    public static void click(Activity screen, int id) {
        View view = view(screen, id);
        assertTappable(screen, view);
        // A check box toggles itself: it needs no click listener.
        if (!view.performClick() && !(view instanceof Checkable)) {
            fail("nothing handles a tap on " + screen.getResources().getResourceName(id));
        }
        settle();
    }

    /** Taps the shown text (a list item, a choice) in the screen's dialog or the screen itself. */
    public static void clickText(Activity screen, String text) {
        View view = find(shownDialog(screen) != null ? shownDialog(screen).getWindow().getDecorView() : screen.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" shown; it shows: " + texts(screen), view);
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertTappable(screen, view);
        view.performClick();
        settle();
    }

    /** A person taps only a view that shows and is enabled, and not one under a shown dialog. */
    private static void assertTappable(Activity screen, View view) {
        String name = view.getId() == View.NO_ID ? view.toString() : view.getResources().getResourceName(view.getId());
        assertTrue(name + " is under the shown dialog, which shows: " + texts(screen), shownDialog(screen) == null || view.getRootView() == shownDialog(screen).getWindow().getDecorView());
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is disabled", view.isEnabled());
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    public static View view(Activity screen, int id) {
        View view = shownDialog(screen) != null ? shownDialog(screen).findViewById(id) : null;
        view = view != null ? view : screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceName(id) + " in " + screen.getClass().getSimpleName(), view);
        return view;
    }

    /** Lays a list out at a phone's width and as tall as its rows (at most 4000 px), so its rows are there to touch. */
    public static void layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
    }

    /** Scrolls a shown list to the row and taps it as a finger does (menus take taps through a touch listener). */
    public static void tapRow(RecyclerView list, int position) {
        assertTrue("the list is not shown", list.isShown());
        list.scrollToPosition(position);
        settle();
        layOut(list);
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + position, row);
        touch(list, row.getLeft() + row.getWidth() / 2f, row.getTop() + row.getHeight() / 2f);
        settle();
    }

    /** A finger's tap at the point of the view: down, then up 50 ms later. */
    private static void touch(View view, float x, float y) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /** Taps the row of the menu list whose item has the tag. */
    public static void tapTag(RecyclerView list, List<MenuItem2> items, String tag) {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            position = items.get(i).type.equals(tag) ? i : position;
        }
        assertNotEquals("no row " + tag, -1, position);
        tapRow(list, position);
    }

    /** The screen's fragment (a dashboard tab) of the type. */
    public static <T extends Fragment> T tab(Activity screen, Class<T> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + screen);
    }

    /** Logs in from the app's start and returns the home tab of the dashboard, which has to be of the type. */
    public static <T extends Fragment> T home(String userId, String pin, Class<? extends Activity> dashboard, Class<T> type) {
        Activity screen = loginAs(userId, pin);
        assertTrue(screen.getClass().getSimpleName(), dashboard.isInstance(screen));
        return tab(screen, type);
    }

    /** Forgets the screens started so far (a form's permission request), so next() follows what comes after. */
    public static void clearStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Sends the filled form with the button and confirms on the screen that opens; returns that screen. */
    public static Activity sendAndConfirm(Activity form, View button) {
        clearStarted();
        click(form, button.getId());
        Activity confirmation = next(form);
        click(confirmation, com.mellenex.R.id.btn_confirm_sub);
        return confirmation;
    }

    /** Runs the main looper until no request is in flight and nothing more is due now. */
    public static void settle() {
        waitFor(() -> true);
    }

    /** Runs the main looper and the background requests until the condition holds (at most 20 s). */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        do {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.getAsBoolean() && idle()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        } while (System.currentTimeMillis() < end);
        fail("the app did not get there in 20 s");
    }

    private static boolean idle() {
        return shadowOf(Looper.getMainLooper()).isIdle() && requestsInFlight.get() == 0;
    }

    /** Opens the screen the app started last (after the given one) and returns it. */
    public static Activity next(Activity from) {
        Intent intent = null;
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            intent = intent == null ? started : intent;
        }
        assertNotNull(from.getClass().getSimpleName() + " opened no screen; it shows: " + texts(from), intent);
        assertNotNull(from.getClass().getSimpleName() + " opened " + intent + "; it shows: " + texts(from), intent.getComponent());
        return open(intent);
    }

    /**
     * Starts the app from the manifest's launcher, after its first run, and taps through the splash
     * to the login screen it opens.
     */
    public static LoginScreen launchToLogin() {
        Application app = RuntimeEnvironment.getApplication();
        grantPhoneState();
        AppConstants2.putBoolean(AppConstants2.FLAG_KEY, true, app);
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(app).clearNextStartedActivities();
        long now = SystemClock.uptimeMillis();
        splash.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        splash.finish();
        return (LoginScreen) next(splash);
    }

    /** Logs in from the app's start through the login screen's customer form; returns the next screen. */
    public static Activity loginAs(String userId, String pin) {
        LoginScreen login = launchToLogin();
        type(login, com.mellenex.R.id.edt_user_id, userId);
        type(login, com.mellenex.R.id.edt_m_pin, pin);
        click(login, com.mellenex.R.id.btn_login);
        return next(login);
    }

    /** Taps the dashboard's menu button; the drawer slides open as the screen draws its frames. */
    public static void openDrawer(Activity dashboard) {
        click(dashboard, com.mellenex.R.id.menu);
        slideDrawer(dashboard, true);
    }

    private static void slideDrawer(Activity dashboard, boolean open) {
        View root = dashboard.getWindow().getDecorView();
        Canvas frame = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        DrawerLayout drawer = dashboard.findViewById(com.mellenex.R.id.drawerLayout);
        waitFor(() -> {
            root.draw(frame);
            return drawer.isDrawerOpen(GravityCompat.START) == open;
        });
    }

    /** Opens the dashboard's drawer and taps, as a finger does, the row of the entry with the title or type; the drawer closes. */
    public static void drawer(Activity dashboard, String entry) {
        clearStarted();
        openDrawer(dashboard);
        ListView list = dashboard.findViewById(com.mellenex.R.id.drawerlist);
        int position = 0;
        while (position < list.getCount() && !entry.equals(((ChoiceItem) list.getItemAtPosition(position)).title) && !entry.equals(((ChoiceItem) list.getItemAtPosition(position)).type)) {
            position++;
        }
        assertNotEquals("no drawer entry " + entry, list.getCount(), position);
        list.setSelection(position);
        settle();
        View row = list.getChildAt(position - list.getFirstVisiblePosition());
        assertTrue("the drawer's row " + entry + " is not shown", row != null && row.isShown() && row.getHeight() > 0 && row.getTop() + row.getHeight() / 2 < list.getHeight());
        int[] at = new int[2];
        row.getLocationInWindow(at);
        touch(dashboard.getWindow().getDecorView(), at[0] + row.getWidth() / 2f, at[1] + row.getHeight() / 2f);
        slideDrawer(dashboard, false);
    }

    /** From the customer's dashboard, the drawer's "More" opens the "More" menu; taps its row with the tag and returns the screen it opens. */
    public static Activity more(Activity dashboard, String tag) {
        drawer(dashboard, "more");
        DefaultMoreMenus more = (DefaultMoreMenus) next(dashboard);
        tapTag(more.comRecyList, more.menuList, tag);
        return next(more);
    }

    /** The visible texts of the latest dialog if one shows, else of the screen, one a line. */
    public static String texts(Activity screen) {
        StringBuilder out = new StringBuilder();
        collect(shownDialog(screen) != null ? shownDialog(screen).getWindow().getDecorView() : screen.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The dialog the screen shows last, if it still shows. */
    public static Dialog shownDialog(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return null;
        }
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && context != screen) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context == screen ? dialog : null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
