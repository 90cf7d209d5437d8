package com.mellenex.postlogin.subDistributor;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.postlogin.distributor.ft.CommisionConvert;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardActivity;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardHome;
import com.mellenex.postlogin.subDistributor.ft.FttoAgent;
import com.mellenex.postlogin.subDistributor.ft.FttoDSR;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubDistributorTest extends ServerTest {
    @Test
    public void subDistributorMovesFloatToADsr() {
        BigDecimal sub = server.bank.accounts.get("3003000001").balance, dsr = server.bank.accounts.get("3004000001").balance;
        SubDisDashBoardHome home = home("01930000001", "1470", SubDisDashBoardActivity.class, SubDisDashBoardHome.class);
        tapTag(home.comRecyList, home.comRecyItems, "transfer_to_agent");
        assertEquals("Transfer to Agent", ((FttoAgent) next(home.getActivity())).hdrTitle.getText().toString());
        tapTag(home.comRecyList, home.comRecyItems, "transfer_to_dsr");
        FttoDSR form = (FttoDSR) next(home.getActivity());
        assertEquals("Transfer to DSR", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        type(form, form.edtMbNo.getId(), "01940000001");
        type(form, form.edtAmount.getId(), "3000");
        type(form, form.edtPin.getId(), "50741");
        Activity result = next(sendAndConfirm(form, form.btnSub));
        assertEquals(sub.subtract(new BigDecimal("3000")), server.bank.accounts.get("3003000001").balance);
        assertEquals(dsr.add(new BigDecimal("3000")), server.bank.accounts.get("3004000001").balance);

        // Home again, then commission into the main balance.
        BigDecimal commission = server.bank.accounts.get("3003000002").balance;
        click(result, com.mellenex.R.id.res_home_lay);
        Activity dashboard = next(result);
        assertTrue(dashboard instanceof SubDisDashBoardActivity);
        home = tab(dashboard, SubDisDashBoardHome.class);
        tapTag(home.comRecyList, home.comRecyItems, "commission_convert");
        CommisionConvert convert = (CommisionConvert) next(dashboard);
        assertEquals("Commission Convert", convert.hdrTitle.getText().toString());
        assertFalse(convert.btnSub.isEnabled());
        type(convert, convert.edtAmount.getId(), "500");
        type(convert, convert.edtPin.getId(), "50741");
        next(sendAndConfirm(convert, convert.btnSub));
        assertEquals(commission.subtract(new BigDecimal("500")), server.bank.accounts.get("3003000002").balance);
        assertEquals(sub.subtract(new BigDecimal("2500")), server.bank.accounts.get("3003000001").balance);
    }
}
