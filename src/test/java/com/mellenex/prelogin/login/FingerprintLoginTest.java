package com.mellenex.prelogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.hardware.biometrics.BiometricManager;
import android.hardware.fingerprint.FingerprintManager;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardActivity;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.security.KeyStore;

import unnamed.AppUtils;

/** Fingerprint login, once turned on in the settings, on a phone with an enrolled fingerprint. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintLoginTest extends ServerTest {

    /** A phone with an enrolled finger; the user logs in and turns fingerprint login on from the "More" menu (the terms box unticked is refused). */
    static Activity turnOn(String user, String pin) {
        Application phone = RuntimeEnvironment.getApplication();
        ShadowFingerprintManager reader = Shadow.extract(phone.getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        ((ShadowBiometricManager) Shadow.extract(phone.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        Activity dashboard = Screens.loginAs(user, pin);
        Screens.clickText(dashboard, "OK");
        Activity settings = Screens.more(dashboard, "fingerprint_login");
        Screens.click(settings, R.id.btnSub);
        assertEquals(settings.getString(R.string.toast_please_select_fp), ShadowToast.getTextOfLatestToast());
        Screens.click(settings, R.id.fpTcChBox);
        Screens.click(settings, R.id.btnSub);
        return settings;
    }

    @Test
    public void fingerprintLogsInOnceTurnedOnInTheSettings() throws Exception {
        Activity settings = turnOn("01710000001", "1234");
        assertTrue(Screens.texts(settings), Screens.texts(settings).contains("Fingerprint login is on."));
        LoginScreen login = Screens.launchToLogin();
        Screens.click(login, R.id.fpLay);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Screens.settle();
        assertEquals(DashBoardActivity.class, Screens.next(login).getClass());

        // The device code goes out sealed under a key of the phone's keystore, behind a fresh IV each time.
        LoginScreen again = Screens.launchToLogin();
        Screens.click(again, R.id.fpLay);
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
        Screens.settle();
        assertNotEquals(login.responseData, again.responseData);
        assertEquals(AppUtils.decodeValue(login.responseData, login), AppUtils.decodeValue(again.responseData, again));
        assertNotEquals(login.responseData, AppUtils.decodeValue(login.responseData, login));
        KeyStore phone = KeyStore.getInstance("AndroidKeyStore");
        phone.load(null);
        assertTrue(phone.containsAlias(AppUtils.TAG));
    }

    /** Four rejected fingers: the next tap on the fingerprint button is refused, no prompt opens and no login goes out. */
    @Test
    public void fourFailedMatchesLockFingerprintLogin() {
        Application phone = RuntimeEnvironment.getApplication();
        turnOn("01710000002", "2468");

        LoginScreen login = Screens.launchToLogin();
        Screens.click(login, R.id.fpLay);
        for (int i = 0; i < 4; i++) {
            ShadowBiometricPrompt.failCurrentSessionOnce();
            Screens.settle();
        }
        Object prompt = ShadowBiometricPrompt.getCurrentPrompt();
        org.robolectric.Shadows.shadowOf(phone).clearNextStartedActivities();
        Screens.click(login, R.id.fpLay);
        assertEquals("Fingerprint login is locked after too many failed attempts. Log in with your PIN.", ShadowToast.getTextOfLatestToast());
        assertTrue(prompt == ShadowBiometricPrompt.getCurrentPrompt());
        assertEquals(null, org.robolectric.Shadows.shadowOf(phone).getNextStartedActivity());
    }
}
