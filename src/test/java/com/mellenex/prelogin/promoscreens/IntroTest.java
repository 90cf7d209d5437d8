package com.mellenex.prelogin.promoscreens;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.mellenex.R;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.reg.wall.WalletSelfRegisterMain;
import com.mellenex.support.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The first run's intro: its pages, Skip and Next, then login or registration. */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /** Starts the app on its first run and taps through the splash to the intro. */
    private static PromotionalScreens intro() {
        Application app = RuntimeEnvironment.getApplication();
        Activity splash = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(app).clearNextStartedActivities();
        long now = SystemClock.uptimeMillis();
        splash.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        splash.finish();
        return (PromotionalScreens) Screens.next(splash);
    }

    /** Next through the pages to login; the last page's button opens registration (Skip: WalletSelfRegisterTest.startFirstRun). */
    @Test
    public void nextThroughThePagesToLoginOrRegistration() {
        PromotionalScreens intro = intro();
        Screens.click(intro, R.id.btnSub);
        Screens.click(intro, R.id.img_next);
        assertEquals(2, intro.vpPromotionalScreens.getCurrentItem());
        assertEquals(View.INVISIBLE, intro.btnSkip.getVisibility());
        assertEquals("Register", intro.btnSub.getText().toString());
        intro.onBackPressed();
        assertEquals(1, intro.vpPromotionalScreens.getCurrentItem());
        assertEquals(View.VISIBLE, intro.btnSkip.getVisibility());
        Screens.click(intro, R.id.img_next);
        Screens.click(intro, R.id.img_next);
        assertEquals(LoginScreen.class, Screens.next(intro).getClass());
        intro = intro();
        intro.vpPromotionalScreens.setCurrentItem(2);
        Screens.click(intro, R.id.btnSub);
        assertEquals(WalletSelfRegisterMain.class, Screens.next(intro).getClass());
    }

    /** Turning the phone on the intro: the system makes the screen and its pages anew. */
    @Test
    public void theIntroSurvivesARotation() {
        PromotionalScreens intro = intro();
        RuntimeEnvironment.setQualifiers("+land");
        intro.recreate();
        Screens.settle();
    }
}
