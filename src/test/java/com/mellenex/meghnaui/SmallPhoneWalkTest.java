package com.mellenex.meghnaui;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardActivity;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/** The app on a phone of 360 by 740 dp, followed by touch from its launcher through login to the customer's tabs and a service. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp")
public class SmallPhoneWalkTest extends ServerTest {

    /** On each screen every shown control has room, a word or shape, lies on the screen (or scrolls onto it) and takes a finger's tap. */
    @Test
    public void fromTheLauncherToTheCustomersTabsByTouch() {
        Activity login = launchToLogin();
        assertUsable(login);
        touch(login.findViewById(R.id.agentLoginLay));
        assertUsable(login);
        touch(login.findViewById(R.id.cusLoginLay));
        touch(login.findViewById(R.id.btn_login));
        assertUsable(login);
        touch(view(login, R.id.com_dialog_button));
        type(login, R.id.edt_user_id, "01710000002");
        type(login, R.id.edt_m_pin, "2468");
        touch(login.findViewById(R.id.btn_login));
        Activity home = next(login);
        assertEquals(DashBoardActivity.class, home.getClass());
        assertUsable(home);
        for (int tab : new int[] {R.id.offers_tab, R.id.mini_tab, R.id.accounts_tab, R.id.home_tab}) {
            touch(home.findViewById(tab));
            assertUsable(home);
        }
        clearStarted();
        RecyclerView services = home.findViewById(R.id.common_recy_list);
        touch(services.getLayoutManager().findViewByPosition(0));
        assertUsable(next(home));
    }

    /** The shown dialog, or else the screen: each shown, enabled control. */
    private static void assertUsable(Activity screen) {
        View root = shownDialog(screen) != null ? shownDialog(screen).getWindow().getDecorView() : screen.getWindow().getDecorView();
        checkControls(root, root, screen.getClass().getSimpleName());
    }

    private static void checkControls(View root, View view, String screen) {
        if (!view.isShown()) {
            return;
        }
        if ((view.isClickable() || view instanceof EditText) && view.isEnabled() && !(view instanceof AbsListView || view instanceof RecyclerView)) {
            String name = screen + ": " + name(view);
            assertTrue(name + " is " + view.getWidth() + "x" + view.getHeight() + " px", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name + " has no word, image or shape", view instanceof EditText || showsSomething(view));
            float[] centre = onScreen(root, view, name);
            assertTrue(name + " does not take a touch at its centre", pressed(root, view, centre));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                checkControls(root, ((ViewGroup) view).getChildAt(i), screen);
            }
        }
    }

    private static String name(View view) {
        return (view.getId() >>> 24) == 0x7f ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view.getBackground() != null || (view instanceof TextView && ((TextView) view).getText().length() > 0)
                || (view instanceof ImageView && ((ImageView) view).getDrawable() != null)) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                return true;
            }
        }
        return false;
    }

    /** Scrolls the view onto the screen as a finger would and returns its centre in the window; fails if it is not on it whole. */
    private static float[] onScreen(View root, View view, String name) {
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
        settle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        assertTrue(name + " lies at " + at[0] + "," + at[1] + " (" + view.getWidth() + "x" + view.getHeight() + "), off the " + root.getWidth() + "x" + root.getHeight() + " screen",
                at[0] >= 0 && at[1] >= 0 && at[0] + view.getWidth() <= root.getWidth() && at[1] + view.getHeight() <= root.getHeight());
        return new float[] {at[0] + view.getWidth() / 2f, at[1] + view.getHeight() / 2f};
    }

    /** A finger down at the point, then cancelled: does the view take it? */
    private static boolean pressed(View root, View view, float[] at) {
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        boolean pressed = view.isPressed();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_CANCEL, at[0], at[1], 0));
        settle();
        return pressed;
    }

    /** A finger's tap at the centre of the shown view, through the screen's window. */
    private static void touch(View view) {
        assertNotNull(view);
        View root = view.getRootView();
        float[] at = onScreen(root, view, name(view));
        long now = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0], at[1], 0));
        root.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, at[0], at[1], 0));
        settle();
    }
}
