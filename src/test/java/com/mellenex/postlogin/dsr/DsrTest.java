package com.mellenex.postlogin.dsr;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardActivity;
import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardHome;
import com.mellenex.postlogin.dsr.dashboard.DsrMyAccounts;
import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoAgent;
import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoDistributor;
import com.mellenex.postlogin.dsr.defaultDsr.DSRFttob2bMerchant;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardTest;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DsrTest extends ServerTest {
    static BigDecimal balance(String account) {
        return server.bank.accounts.get(account).balance;
    }

    static DsrDashBoardHome dsrHome() {
        return home("01940000001", "9630", DsrDashBoardActivity.class, DsrDashBoardHome.class);
    }

    @Test
    public void dsrMovesFloatToAnAgent() {
        BigDecimal dsr = server.bank.accounts.get("3004000001").balance, agent = server.bank.accounts.get("2001000001").balance;
        DsrDashBoardHome home = dsrHome();
        tapTag(home.comFavRvList, home.favoriteItems, "transfer_to_agent");
        DSRFttoAgent form = (DSRFttoAgent) next(home.getActivity());
        assertEquals("Transfer to Agent", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        type(form, form.edtMbNo.getId(), "01810000001");
        type(form, form.edtAmount.getId(), "1200");
        type(form, form.edtPin.getId(), "50369");
        next(sendAndConfirm(form, form.btnSub));
        assertEquals(dsr.subtract(new BigDecimal("1200")), server.bank.accounts.get("3004000001").balance);
        assertEquals(agent.add(new BigDecimal("1200")), server.bank.accounts.get("2001000001").balance);
    }

    /** The home opens without an error, shows the DSR's account and, on "check balance", the balance the server holds. */
    @Test
    public void dsrHomeChecksItsBalance() {
        DsrDashBoardHome home = dsrHome();
        assertNull(texts(home.getActivity()), shownDialog(home.getActivity()));
        assertEquals("3004000001", home.tvAccNo.getText().toString());
        click(home.getActivity(), home.tvCheckBal.getId());
        assertEquals(balance("3004000001").toPlainString(), home.tvAvailBalance.getText().toString());
        DashBoardTest.balanceHidesAgain(home.tvAvailBalance);
    }

    /** View accounts opens the accounts tab, not again the screen opened last (here the home). */
    @Test
    public void dsrViewAccountsOpensTheAccountsTab() {
        DsrDashBoardHome home = dsrHome();
        click(home.getActivity(), R.id.tv_sh_view_accounts);
        tab(next(home.getActivity()), DsrMyAccounts.class);
    }

    /** Transfer to Distributor: the distributor's name is looked up by number; a wrong PIN moves nothing, the right one the float. */
    @Test
    public void dsrMovesFloatToADistributor() {
        BigDecimal dsr = balance("3004000001"), distributor = balance("3001000001");
        DsrDashBoardHome home = dsrHome();
        tapTag(home.comFavRvList, home.favoriteItems, "transfer_to_distributor");
        DSRFttoDistributor form = (DSRFttoDistributor) next(home.getActivity());
        assertEquals("Transfer to Distributor", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        type(form, form.edtMbNo.getId(), "01910000002");
        assertEquals("Meghna Distribution Point", form.nameTextview.getText().toString());
        // The number corrected, digit by digit: the name looked up for the old one goes.
        type(form, form.edtMbNo.getId(), "0191000000");
        assertFalse(form.nameTextview.isShown());
        type(form, form.edtMbNo.getId(), "01910000001");
        assertEquals("Padma Distribution House", form.nameTextview.getText().toString());
        assertTrue(form.nameTextview.isShown());
        type(form, form.edtAmount.getId(), "1500");
        type(form, form.edtPin.getId(), "11111");
        Activity refused = sendAndConfirm(form, form.btnSub);
        assertTrue(texts(refused), texts(refused).contains("Wrong PIN"));
        assertEquals(dsr, balance("3004000001"));
        type(form, form.edtPin.getId(), "50369");
        next(sendAndConfirm(form, form.btnSub));
        assertEquals(dsr.subtract(new BigDecimal("1500")), balance("3004000001"));
        assertEquals(distributor.add(new BigDecimal("1500")), balance("3001000001"));
    }

    /** Transfer to B2B Merchant: the float pays the merchant, on the DSR's PIN. */
    @Test
    public void dsrPaysAB2bMerchant() {
        BigDecimal dsr = balance("3004000001"), merchant = balance("4001000001");
        DsrDashBoardHome home = dsrHome();
        tapTag(home.comFavRvList, home.favoriteItems, "transfer_to_b2b_merchant");
        DSRFttob2bMerchant form = (DSRFttob2bMerchant) next(home.getActivity());
        assertEquals("Transfer to B2B Merchant", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        type(form, form.edtMbNo.getId(), "01650000001");
        type(form, form.edtRefNo.getId(), "INV-2207");
        type(form, form.edtAmount.getId(), "900");
        type(form, form.edtPin.getId(), "50369");
        next(sendAndConfirm(form, form.btnSub));
        assertEquals(dsr.subtract(new BigDecimal("900")), balance("3004000001"));
        assertEquals(merchant.add(new BigDecimal("900")), balance("4001000001"));
    }
}
