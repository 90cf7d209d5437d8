package com.mellenex.meghnaui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.view.MotionEvent;

import com.mellenex.prelogin.BlockedAppActivity;
import com.mellenex.support.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBuild;

/** The launcher's device gate: a rooted phone and an emulator are blocked (a safe phone's way on: IntroTest, Screens.launchToLogin). */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Test
    public void rootedOrEmulatedDeviceIsBlocked() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setTags("test-keys");
        assertEquals(BlockedAppActivity.class, Screens.next(Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))).getClass());
        ShadowBuild.setTags("release-keys");
        ShadowBuild.setFingerprint("generic/sdk_gphone_x86/generic_x86:11/RSR1/1:userdebug/dev-keys");
        assertEquals(BlockedAppActivity.class, Screens.next(Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()))).getClass());
    }

    /** A tap on a blocked phone's splash does not pass the gate. */
    @Test
    public void tapOnABlockedSplashOpensNothing() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowBuild.setTags("test-keys");
        Activity splash = Screens.open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        assertEquals(BlockedAppActivity.class, Screens.next(splash).getClass());
        Screens.clearStarted();
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        Screens.settle();
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
