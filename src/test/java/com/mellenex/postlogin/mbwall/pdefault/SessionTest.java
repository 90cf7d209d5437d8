package com.mellenex.postlogin.mbwall.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.settings.SettingMenus;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import androidx.test.platform.app.InstrumentationRegistry;

import unnamed.ExitDialog;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class SessionTest extends ServerTest {

    /** Log out from the drawer, cancelled, keeps the session; from the header's icon, confirmed, ends it at the bank and opens the login screen. */
    @Test
    public void logoutEndsTheSession() {
        Activity dash = Screens.loginAs("01710000001", "1234");
        Screens.drawer(dash, "Logout");
        Screens.click(dash, R.id.denyBtn);
        assertTrue(Screens.server.bank.sessions.containsValue("01710000001"));
        Screens.click(dash, R.id.logOut);
        Screens.click(dash, R.id.acceptBtn);
        assertFalse(Screens.server.bank.sessions.containsValue("01710000001"));
        assertEquals(LoginScreen.class, Screens.next(dash).getClass());
    }

    /** Five idle minutes on Robolectric's clock end the session; a tap before restarts the count. */
    @Test
    public void idleTimeoutOpensLogin() {
        Activity dash = Screens.loginAs("01710000002", "2468");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        dash.onUserInteraction();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            assertFalse(String.valueOf(started.getComponent()).contains(LoginScreen.class.getName()));
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2));
        assertEquals(LoginScreen.class, Screens.next(dash).getClass());
    }

    /** A session the bank has ended: the settings' limits request says so and leads to the login screen. */
    @Test
    public void sessionExpiredAtTheBank() {
        Activity dash = Screens.loginAs("01710000002", "2468");
        Screens.openDrawer(dash);
        Screens.click(dash, R.id.settings_layout);
        SettingMenus settings = (SettingMenus) Screens.next(dash);
        Screens.server.bank.sessions.clear();
        Screens.tapRow(settings.comRecyList, 6);
        assertTrue(Screens.texts(settings), Screens.texts(settings).contains(settings.getString(R.string.session_timedout)));
        Screens.clickText(settings, settings.getString(R.string.ok));
        assertEquals(LoginScreen.class, Screens.next(settings).getClass());
    }

    /** The SIM taken out while logged in: back on the screen, the exit dialog shows. */
    @Test
    public void simRemovedShowsExitDialog() {
        Activity dash = Screens.loginAs("01710000002", "2468");
        // SessionManagement names the phone-state permission with hidden strings: the phone holds those names too.
        shadowOf(dash.getApplication()).grantPermissions(StringDecoder.decode(-98376861704675L), StringDecoder.decode(-97998904582627L));
        // Resumed with the SIM in: no dialog; without it: the exit dialog.
        for (int state : new int[]{TelephonyManager.SIM_STATE_READY, TelephonyManager.SIM_STATE_ABSENT}) {
            assertTrue(Screens.shownDialog(dash) == null);
            shadowOf(dash.getSystemService(TelephonyManager.class)).setSimState(state);
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(dash);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(dash);
        }
        assertEquals(ExitDialog.class, Screens.shownDialog(dash).getClass());
    }
}
