package com.mellenex.meghnaui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.mellenex.prelogin.BlockedAppActivity;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.login.frag.Customer;
import com.mellenex.prelogin.promoscreens.PromotionalScreens;
import com.mellenex.support.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

import unnamed.AppConstants2;

/** The launcher, its device gate and the first screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /** Starts the app from the manifest's launcher. */
    private SplashScreen launch() {
        return (SplashScreen) Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    /** Taps the splash, which skips its delay, and opens the screen it starts. */
    private Activity tapThrough(SplashScreen splash) {
        shadowOf(app).clearNextStartedActivities();
        long now = SystemClock.uptimeMillis();
        splash.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        splash.finish();
        return Screens.next(splash);
    }

    @Test
    public void launcherStartsAndShowsItsLayout() {
        SplashScreen splash = launch();
        assertNotNull(splash.findViewById(R.id.splash_img));
        splash.finish();
    }

    @Test
    public void rootedDeviceIsBlocked() {
        ShadowBuild.setTags("test-keys");
        assertEquals(BlockedAppActivity.class, Screens.next(launch()).getClass());
    }

    @Test
    public void emulatorIsBlocked() {
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        assertEquals(BlockedAppActivity.class, Screens.next(launch()).getClass());
    }

    @Test
    public void safeDeviceOpensTheIntroOnFirstRunAndLoginAfter() {
        Activity intro = tapThrough(launch());
        assertEquals(PromotionalScreens.class, intro.getClass());
        assertEquals(3, ((PromotionalScreens) intro).pagerAdapter.getCount());

        AppConstants2.putBoolean(AppConstants2.FLAG_KEY, true, app);
        Activity login = tapThrough(launch());
        assertEquals(LoginScreen.class, login.getClass());
        assertTrue(((LoginScreen) login).getSupportFragmentManager().getFragments().get(0) instanceof Customer);
    }
}
