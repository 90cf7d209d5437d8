package com.mellenex.prelogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mbwall.pdefault.imei.RegisterNewDeviceOtpVerify;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;

/** A login from another phone, of a user the bank has confirm a device reset: confirm, code, log in again. */
@RunWith(RobolectricTestRunner.class)
public class DeviceResetTest extends ServerTest {

    /** Logs in from the start on a user bound to another phone, confirms the reset; returns the code screen. */
    private static Activity confirmReset(String userId, String pin) {
        Bank.User user = Screens.server.bank.users.get(userId);
        user.device = "the old phone";
        user.deviceResetDue = true;
        LoginScreen login = Screens.launchToLogin();
        Screens.type(login, R.id.edt_user_id, userId);
        Screens.type(login, R.id.edt_m_pin, pin);
        Screens.click(login, R.id.btn_login);
        String shown = Screens.texts(login);
        assertTrue(shown, shown.contains("Your account is registered on another device. Reset it to this device?"));
        Screens.click(login, R.id.acceptBtn);
        Activity otp = Screens.next(login);
        assertEquals(RegisterNewDeviceOtpVerify.class, otp.getClass());
        return otp;
    }

    @Test
    public void resetBindsThisPhoneAndTheLoginGoesOn() {
        Activity otp = confirmReset("01710000002", "2468");
        Screens.type(otp, R.id.edtOtpEnter, Screens.server.bank.sentSms.get("01710000002"));
        assertEquals(LoginScreen.class, Screens.next(otp).getClass());
        assertNotEquals("the old phone", Screens.server.bank.users.get("01710000002").device);
        assertEquals(DashBoardActivity.class, Screens.loginAs("01710000002", "2468").getClass());
    }

    @Test
    public void wrongCodeKeepsTheOldPhone() {
        Activity otp = confirmReset("01710000001", "1234");
        String sent = Screens.server.bank.sentSms.get("01710000001");
        Screens.type(otp, R.id.edtOtpEnter, String.format("%06d", (Integer.parseInt(sent) + 1) % 1000000));
        String shown = Screens.texts(otp);
        assertTrue(shown, shown.contains("The code is wrong or has expired."));
        assertEquals("the old phone", Screens.server.bank.users.get("01710000001").device);
    }
}
