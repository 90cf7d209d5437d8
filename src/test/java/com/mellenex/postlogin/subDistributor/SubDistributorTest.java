package com.mellenex.postlogin.subDistributor;

import static com.mellenex.postlogin.distributor.DistributorTest.forgetStarted;
import static com.mellenex.postlogin.distributor.DistributorTest.fragment;
import static com.mellenex.postlogin.distributor.DistributorTest.tap;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.postlogin.distributor.ft.CommisionConvert;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardActivity;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardHome;
import com.mellenex.postlogin.subDistributor.ft.FttoDSR;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SubDistributorTest {
    @BeforeClass
    public static void up() throws Exception {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    @Test
    public void subDistributorMovesFloatToADsr() {
        BigDecimal sub = server.bank.accounts.get("3003000001").balance, dsr = server.bank.accounts.get("3004000001").balance;
        Activity dashboard = loginAs("01930000001", "1470");
        assertTrue(dashboard instanceof SubDisDashBoardActivity);
        SubDisDashBoardHome home = fragment(dashboard, SubDisDashBoardHome.class);
        tap(home.comRecyList, home.comRecyItems, "transfer_to_dsr");
        FttoDSR form = (FttoDSR) next(dashboard);
        type(form, form.edtMbNo.getId(), "01940000001");
        type(form, form.edtAmount.getId(), "3000");
        type(form, form.edtPin.getId(), "0741");
        forgetStarted();
        click(form, form.btnSub.getId());
        Activity confirm = next(form);
        click(confirm, com.mellenex.R.id.btn_confirm_sub);
        Activity result = next(confirm);
        assertEquals(sub.subtract(new BigDecimal("3000")), server.bank.accounts.get("3003000001").balance);
        assertEquals(dsr.add(new BigDecimal("3000")), server.bank.accounts.get("3004000001").balance);

        // Home again, then commission into the main balance.
        BigDecimal commission = server.bank.accounts.get("3003000002").balance;
        click(result, com.mellenex.R.id.res_home_lay);
        dashboard = next(result);
        assertTrue(dashboard instanceof SubDisDashBoardActivity);
        home = fragment(dashboard, SubDisDashBoardHome.class);
        tap(home.comRecyList, home.comRecyItems, "commission_convert");
        CommisionConvert convert = (CommisionConvert) next(dashboard);
        type(convert, convert.edtAmount.getId(), "500");
        type(convert, convert.edtPin.getId(), "0741");
        forgetStarted();
        click(convert, convert.btnSub.getId());
        confirm = next(convert);
        click(confirm, com.mellenex.R.id.btn_confirm_sub);
        next(confirm);
        assertEquals(commission.subtract(new BigDecimal("500")), server.bank.accounts.get("3003000002").balance);
        assertEquals(sub.subtract(new BigDecimal("2500")), server.bank.accounts.get("3003000001").balance);
    }
}
