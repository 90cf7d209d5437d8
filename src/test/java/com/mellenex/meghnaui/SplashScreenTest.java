package com.mellenex.meghnaui;

import static org.junit.Assert.assertEquals;

import android.app.Application;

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
}
