package com.mellenex.postlogin.distributor;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.postlogin.distributor.dashboard.DisDashBoardActivity;
import com.mellenex.postlogin.distributor.dashboard.DisDashBoardHome;
import com.mellenex.postlogin.distributor.ft.FourceRefund;
import com.mellenex.postlogin.distributor.ft.FttoAgent;
import com.mellenex.postlogin.distributor.ft.FttoDSR;
import com.mellenex.postlogin.mbwall.cout.CashOutConfirmation;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DistributorTest extends ServerTest {
    @Test
    public void distributorMovesFloatToAnAgent() {
        BigDecimal distributor = server.bank.accounts.get("3001000001").balance, agent = server.bank.accounts.get("2001000001").balance;
        DisDashBoardHome home = home("01910000001", "2580", DisDashBoardActivity.class, DisDashBoardHome.class);
        tapTag(home.comFavRvList, home.favItems, "transfer_to_agent");
        FttoAgent form = (FttoAgent) next(home.getActivity());
        assertEquals("Transfer to Agent", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        type(form, form.edtMbNo.getId(), "01810000001");
        type(form, form.edtAmount.getId(), "2500");
        type(form, form.edtPin.getId(), "50852");
        Activity result = next((CashOutConfirmation) sendAndConfirm(form, form.btnSub));
        assertEquals(distributor.subtract(new BigDecimal("2500")), server.bank.accounts.get("3001000001").balance);
        assertEquals(agent.add(new BigDecimal("2500")), server.bank.accounts.get("2001000001").balance);

        // Home again (the role saved at login picks the dashboard); a force refund with a wrong PIN moves nothing.
        click(result, com.mellenex.R.id.res_home_lay);
        Activity dashboard = next(result);
        assertTrue(dashboard instanceof DisDashBoardActivity);
        home = tab(dashboard, DisDashBoardHome.class);
        tapTag(home.comRecyList, home.recyItems, "force_refund");
        FourceRefund refund = (FourceRefund) next(dashboard);
        assertEquals("Force Refund", refund.hdrTitle.getText().toString());
        assertFalse(refund.btnSub.isEnabled());
        type(refund, refund.edtMbNo.getId(), "01810000001");
        type(refund, refund.edtAmount.getId(), "700");
        type(refund, refund.edtPin.getId(), "11111");
        Activity check = sendAndConfirm(refund, refund.btnSub);
        assertTrue(texts(check), texts(check).contains("Wrong PIN"));
        assertEquals(agent.add(new BigDecimal("2500")), server.bank.accounts.get("2001000001").balance);
    }

    /** The Transfer to DSR favourite moves float to the DSR. */
    @Test
    public void distributorMovesFloatToADsr() {
        BigDecimal distributor = server.bank.accounts.get("3001000001").balance, dsr = server.bank.accounts.get("3004000001").balance;
        DisDashBoardHome home = home("01910000001", "2580", DisDashBoardActivity.class, DisDashBoardHome.class);
        tapTag(home.comFavRvList, home.favItems, "transfer_to_dsr");
        FttoDSR form = (FttoDSR) next(home.getActivity());
        assertEquals("Transfer to DSR", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        type(form, form.edtMbNo.getId(), "01940000001");
        type(form, form.edtAmount.getId(), "3500");
        type(form, form.edtPin.getId(), "50852");
        next(sendAndConfirm(form, form.btnSub));
        assertEquals(distributor.subtract(new BigDecimal("3500")), server.bank.accounts.get("3001000001").balance);
        assertEquals(dsr.add(new BigDecimal("3500")), server.bank.accounts.get("3004000001").balance);
    }
}
