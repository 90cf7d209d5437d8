package com.mellenex.support;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.mellenex.prelogin.login.LoginScreen;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

import stubs.server.BankServer;
import unnamed.StringDecoder;

/**
 * Drives the app's own screens in Robolectric the way a user does, against the bank server
 * stand-in: open a screen, type into a field, tap a view, let the looper and the background
 * requests run, follow the screen the app opens next. Test classes start the server in
 * {@code @BeforeClass} with {@link #startServer()} and stop it in {@code @AfterClass}.
 */
public final class Screens {
    /** The running server of the current test class; its {@code bank} holds the state. */
    public static BankServer server;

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
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        return screen;
    }

    public static Activity open(Class<? extends Activity> type) {
        return open(new Intent(RuntimeEnvironment.getApplication(), type));
    }

    /**
     * The login screen of a phone that holds the phone-state permission and a SIM (the screen's
     * gate). The permission's name is a hidden string: the phone holds the names the screen checks.
     */
    public static LoginScreen openLogin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                StringDecoder.decode(-7632792674787L), StringDecoder.decode(-7392274506211L));
        return (LoginScreen) open(LoginScreen.class);
    }

    /** Types into the view with the id, shown in the screen or in its latest dialog. */
    public static void type(Activity screen, int id, String text) {
        ((TextView) view(screen, id)).setText(text);
        settle();
    }

    public static void click(Activity screen, int id) {
        View view = view(screen, id);
        if (!view.performClick()) {
            fail("nothing handles a tap on " + screen.getResources().getResourceName(id));
        }
        settle();
    }

    public static View view(Activity screen, int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        View view = dialog != null && dialog.isShowing() ? dialog.findViewById(id) : null;
        view = view != null ? view : screen.findViewById(id);
        assertNotNull("no view " + screen.getResources().getResourceName(id) + " in " + screen.getClass().getSimpleName(), view);
        return view;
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
        ThreadPoolExecutor requests = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        return shadowOf(Looper.getMainLooper()).isIdle() && requests.getActiveCount() == 0 && requests.getQueue().isEmpty();
    }

    /** Opens the screen the given one (or the app) started last and returns it. */
    public static Activity next(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(from.getClass().getSimpleName() + " opened no screen; it shows: " + texts(from), intent);
        assertNotNull(from.getClass().getSimpleName() + " opened " + intent + "; it shows: " + texts(from), intent.getComponent());
        return open(intent);
    }

    /** Logs in through the login screen's customer form and returns the screen that follows. */
    public static Activity loginAs(String userId, String pin) {
        LoginScreen login = openLogin();
        type(login, com.mellenex.R.id.edt_user_id, userId);
        type(login, com.mellenex.R.id.edt_m_pin, pin);
        click(login, com.mellenex.R.id.btn_login);
        return next(login);
    }

    /** The visible texts of the latest dialog if one shows, else of the screen, one a line. */
    public static String texts(Activity screen) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        StringBuilder out = new StringBuilder();
        collect(dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : screen.getWindow().getDecorView(), out);
        return out.toString();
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
