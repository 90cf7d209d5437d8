package com.mellenex.postlogin.mbwall.myacc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;

@RunWith(RobolectricTestRunner.class)
public class MyAccountsTest extends ServerTest {

    /** The Accounts tab lists the user's accounts; the Statement tab the transactions the server holds. */
    @Test
    public void accountsAndMiniStatementTabs() {
        Bank bank = Screens.server.bank;
        bank.transfer(bank.accounts.get("1001000001"), bank.accounts.get("1001000003"), new BigDecimal("250.00"), "walletTransfer");
        Activity dash = Screens.loginAs("01710000001", "1234");

        Screens.click(dash, R.id.accounts_tab);
        assertTrue(((TextView) dash.findViewById(R.id.tvAccAvialBal)).getText().toString().startsWith("BDT"));
        assertEquals(2, ((RecyclerView) dash.findViewById(R.id.comRecyList)).getAdapter().getItemCount());

        Screens.click(dash, R.id.mini_tab);
        assertEquals(1, ((RecyclerView) dash.findViewById(R.id.comm_stmt_lay)).getAdapter().getItemCount());
    }
}
