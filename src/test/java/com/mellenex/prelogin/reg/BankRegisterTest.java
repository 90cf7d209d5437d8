package com.mellenex.prelogin.reg;

import static com.mellenex.prelogin.reg.WalletSelfRegisterTest.submit;
import static com.mellenex.support.Screens.click;
import static com.mellenex.support.Screens.clickText;
import static com.mellenex.support.Screens.next;
import static com.mellenex.support.Screens.server;
import static com.mellenex.support.Screens.texts;
import static com.mellenex.support.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.mellenex.R;
import com.mellenex.dialogs.CustomDialog;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardActivity;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.prelogin.reg.acc.SelfRegisterMain;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Bank;

/**
 * Registration of a bank account for mobile banking, chosen among the registration options after
 * the app's first start: the account, the holder's mobile number (a wrong one is refused) and its
 * OTP, the login PIN and the transaction PIN; the holder then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class BankRegisterTest extends ServerTest {
    static final String MOBILE = "01755500002";

    @Test
    public void accountHolderRegistersAndLogsIn() {
        Activity options = WalletSelfRegisterTest.verifyMobile(MOBILE);
        click(options, R.id.lay_bank_acc);
        Activity main = next(options);
        assertEquals(SelfRegisterMain.class, main.getClass());
        type(main, R.id.edt_fields_main, "1101000002");
        Activity form = submit(main, R.id.btn_main);
        assertTrue(texts(form), texts(form).contains("Kamal Hossain"));
        type(form, R.id.id_7f0901aa, "kamal@example.com");
        type(form, R.id.edt_refer_cd, "1234");
        type(form, R.id.id_7f0901ab, "01755500009");
        click(form, R.id.btnSub);
        assertTrue(texts(form), texts(form).contains("This is not the mobile number the bank has for the account."));
        clickText(form, "OK");
        type(form, R.id.id_7f0901ab, MOBILE);
        Activity otp = submit(form, R.id.btnSub);
        type(otp, R.id.edt_otp_enter, server.bank.sentSms.get(MOBILE));
        Activity password = next(otp);
        clickText(password, "OK");
        type(password, R.id.edtPassword, "5678");
        type(password, R.id.edtConfirmPassword, "5678");
        Activity tpin = submit(password, R.id.btnSub);
        type(tpin, R.id.edt_fields_otp, "58765");
        type(tpin, R.id.edt_fields_msisdn, "58765");
        Activity success = submit(tpin, R.id.btnSubmit);
        assertEquals(SelfRegisterSuccess.class, success.getClass());
        assertTrue(texts(success), texts(success).contains("Your account is registered for mobile banking."));
        Bank.User user = server.bank.users.get(MOBILE);
        assertEquals("58765", user.transactionPin);
        assertTrue(user.accounts.contains(server.bank.accounts.get("1101000002")));
        click(success, R.id.btnSub);
        assertEquals(LoginScreen.class, next(success).getClass());
        assertEquals(DashBoardActivity.class, Screens.loginAs(MOBILE, "5678").getClass());
    }

    /** A valid referral code shows no error; at the login PIN the header's back opens the registration menus, whose link for account holders opens login. */
    @Test
    public void theMenusLinkForAccountHoldersOpensLogin() {
        Activity options = WalletSelfRegisterTest.verifyMobile("01755500001");
        click(options, R.id.lay_bank_acc);
        Activity main = next(options);
        type(main, R.id.edt_fields_main, "1101000001");
        Activity form = submit(main, R.id.btn_main);
        type(form, R.id.id_7f0901aa, "selina@example.com");
        type(form, R.id.edt_refer_cd, "1234");
        type(form, R.id.id_7f0901ab, "01755500001");
        Activity otp = submit(form, R.id.btnSub);
        // The referral code is optional, and a valid one shows no error.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof CustomDialog) {
                assertNotEquals("Please enter a valid value", ((CustomDialog) dialog).comDialogMsg.getText().toString());
            }
        }
        type(otp, R.id.edt_otp_enter, server.bank.sentSms.get("01755500001"));
        Activity password = next(otp);
        clickText(password, "OK");
        click(password, R.id.hdrBack);
        Activity menus = next(password);
        assertEquals(SelfRegisterMenus.class, menus.getClass());
        click(menus, R.id.text_views_two);
        assertEquals(LoginScreen.class, next(menus).getClass());
    }
}
