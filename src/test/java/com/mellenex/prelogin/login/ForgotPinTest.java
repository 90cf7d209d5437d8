package com.mellenex.prelogin.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardActivity;
import com.mellenex.prelogin.frgmpin.mbwall.pin.ForgotPinMainForm;
import com.mellenex.prelogin.frgmpin.mbwall.pin.ForgotPinReSetWalletNewPin;
import com.mellenex.prelogin.frgmpin.mbwall.pin.ForgotPinSetNewPin;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;

/**
 * Forgot PIN from the login screen: code, security answers, second code, new PIN, log in with it;
 * a wallet user proves the wallet's details instead and logs in with the PIN sent to the mobile.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPinTest extends ServerTest {

    @Test
    public void newPinLogsInAndTheOldOneNoLonger() {
        // The phone knows the customer's mobile number from an earlier login.
        assertEquals(DashBoardActivity.class, Screens.loginAs("01710000001", "1234").getClass());
        LoginScreen login = Screens.launchToLogin();
        Screens.click(login, R.id.tv_frg_m_pin);
        Activity form = Screens.next(login);
        assertEquals(ForgotPinMainForm.class, form.getClass());
        Screens.click(form, R.id.btnSub);

        Activity otp = Screens.next(form);
        Screens.type(otp, R.id.edt_otp_enter, Screens.server.bank.sentSms.get("01710000001"));
        Activity questions = Screens.next(otp);
        Screens.type(questions, R.id.edtSecQuesAns, "dhaka");
        Screens.type(questions, R.id.edtSecQuesOneAns, "blue");
        Screens.type(questions, R.id.edtSecQuesTwoAns, "rahman");
        Screens.click(questions, R.id.btnSub);

        Activity secondOtp = Screens.next(questions);
        Screens.type(secondOtp, R.id.edt_otp_enter, Screens.server.bank.sentSms.get("01710000001"));
        Activity newPin = Screens.next(secondOtp);
        assertEquals(ForgotPinSetNewPin.class, newPin.getClass());
        Screens.type(newPin, R.id.edt_new_m_pin, "5678");
        Screens.type(newPin, R.id.edt_c_new_m_pin, "5678");
        Screens.click(newPin, R.id.btnSub);
        String shown = Screens.texts(newPin);
        assertTrue(shown, shown.contains("Your PIN has been changed."));

        assertEquals(DashBoardActivity.class, Screens.loginAs("01710000001", "5678").getClass());
        LoginScreen again = Screens.launchToLogin();
        Screens.type(again, R.id.edt_user_id, "01710000001");
        Screens.type(again, R.id.edt_m_pin, "1234");
        Screens.click(again, R.id.btn_login);
        shown = Screens.texts(again);
        assertTrue(shown, shown.contains("Invalid user ID or PIN."));
    }

    @Test
    public void walletUserGetsANewPinByTheWalletsDetails() {
        // A wallet registered with an ID number and paid 500 today; the phone knows its number from a login.
        Bank bank = Screens.server.bank;
        Bank.User user = bank.register("customer", "01955500001", "Amina Khatun", "01955500001", "1357", "57531", "", "");
        Bank.Kyc record = bank.link(new Bank.Kyc(), "01955500001");
        record.userId = user.id;
        record.nid = "1234567890";
        bank.transfer(bank.accounts.get("1001000002"), bank.openAccount(user, "31955500001", BigDecimal.ZERO), new BigDecimal("500"), "sendMoney");
        assertEquals(DashBoardActivity.class, Screens.loginAs("01955500001", "1357").getClass());
        LoginScreen login = Screens.launchToLogin();
        Screens.click(login, R.id.tv_frg_m_pin);
        Activity form = Screens.next(login);
        Screens.click(form, R.id.btnSub);
        Activity otp = Screens.next(form);
        Screens.type(otp, R.id.edt_otp_enter, bank.sentSms.get("01955500001"));
        Activity reset = Screens.next(otp);
        assertEquals(ForgotPinReSetWalletNewPin.class, reset.getClass());
        assertFalse(reset.findViewById(R.id.btnSub).isEnabled());
        Screens.type(reset, R.id.edt_id_no, "1234567890");
        Screens.type(reset, R.id.edt_name, "Amina Khatun");
        Screens.type(reset, R.id.edt_balance, "400");
        Screens.type(reset, R.id.edt_tran_date, new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        Screens.type(reset, R.id.edt_amount, "500");
        Screens.click(reset, R.id.btnSub);
        String shown = Screens.texts(reset);
        assertTrue(shown, shown.contains("The details do not match our records."));
        Screens.clickText(reset, "OK");
        Screens.type(reset, R.id.edt_balance, "500");
        Screens.click(reset, R.id.btnSub);
        shown = Screens.texts(reset);
        assertTrue(shown, shown.contains("Your new PIN has been sent to"));
        assertEquals(DashBoardActivity.class, Screens.loginAs("01955500001", bank.sentSms.get("01955500001")).getClass());
    }

    /** The header's back arrow on the forgot-PIN form returns to the login screen. */
    @Test
    public void backArrowReturnsToLogin() {
        LoginScreen login = Screens.launchToLogin();
        Screens.click(login, R.id.tv_frg_m_pin);
        Activity form = Screens.next(login);
        Screens.click(form, R.id.hdr_back);
        assertEquals(LoginScreen.class, Screens.next(form).getClass());
    }
}
