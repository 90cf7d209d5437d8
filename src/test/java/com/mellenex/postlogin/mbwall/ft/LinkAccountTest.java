package com.mellenex.postlogin.mbwall.ft;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.DatePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.addacc.acc.AddCBSAccountMain;
import com.mellenex.postlogin.mbwall.addacc.acc.AddCardOTPVerify;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardTest;
import com.mellenex.postlogin.mbwall.settings.SettingsSuccess;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


import unnamed.StringDecoder;

/** Link a core-banking account to the wallet by its debit card: drawer, card form, OTP, the account in the customer's list. */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountTest extends ServerTest {
    /** Karima's debit card (seed): the bank's card prefix (the hidden string the form checks) and 01. */
    static final String CARD = StringDecoder.decode(-179182376411619L) + "01";

    /** The drawer's Link Account form filled with the card, its PIN and the expiry picked; the code sent; the account in the list. */
    @Test
    public void linksTheCardsAccountToTheWallet() {
        AddCBSAccountMain form = (AddCBSAccountMain) DashBoardTest.fromDrawer(loginAs("01710000002", "2468"), "Link Account");
        assertFalse(form.btnSub.isEnabled());
        type(form, R.id.edt_card_no, CARD);
        type(form, R.id.edt_card_pin, "5555");
        click(form, R.id.edt_expiry_date);
        ((DatePicker) view(form, R.id.datePicker)).updateDate(2029, 11, 20);
        click(form, R.id.accept_btn);
        assertTrue(form.btnSub.isEnabled());
        click(form, R.id.btn_submit);
        Activity otp = next(form);
        assertEquals(AddCardOTPVerify.class, otp.getClass());
        type(otp, R.id.edt_otp_enter, server.bank.sentSms.get("01710000002"));
        Activity done = next(otp);
        assertEquals(SettingsSuccess.class, done.getClass());
        assertTrue(server.bank.users.get("01710000002").accounts.contains(server.bank.accounts.get("1001000004")));
        Activity dash = loginAs("01710000002", "2468");
        click(dash, R.id.accounts_tab);
        assertEquals(2, ((RecyclerView) dash.findViewById(R.id.comRecyList)).getAdapter().getItemCount());
    }
}
