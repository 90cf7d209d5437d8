package com.mellenex.postlogin.maindistributor;

import static com.mellenex.postlogin.distributor.DistributorTest.forgetStarted;
import static com.mellenex.postlogin.distributor.DistributorTest.fragment;
import static com.mellenex.postlogin.distributor.DistributorTest.tap;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.postlogin.maindistributor.dasboard.MainDisDashBoardActivity;
import com.mellenex.postlogin.maindistributor.dasboard.MainDisDashBoardHome;
import com.mellenex.postlogin.maindistributor.ft.FttoDistributor;
import com.mellenex.postlogin.mbwall.cout.CashOutConfirmation;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainDistributorTest {
    @BeforeClass
    public static void up() throws Exception {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    @Test
    public void mainDistributorMovesFloatToADistributor() {
        BigDecimal main = server.bank.accounts.get("3002000001").balance, distributor = server.bank.accounts.get("3001000001").balance;
        Activity dashboard = loginAs("01920000001", "3690");
        assertTrue(dashboard instanceof MainDisDashBoardActivity);
        MainDisDashBoardHome home = fragment(dashboard, MainDisDashBoardHome.class);
        tap(home.comRecyList, home.recyItems, "transfer_to_distributor");
        FttoDistributor form = (FttoDistributor) next(dashboard);
        type(form, form.edtMbNo.getId(), "01910000001");
        type(form, form.edtAmount.getId(), "10000");
        type(form, form.edtPin.getId(), "0963");
        forgetStarted();
        click(form, form.btnSub.getId());
        CashOutConfirmation confirm = (CashOutConfirmation) next(form);
        click(confirm, confirm.btnConfirmSub.getId());
        Activity result = next(confirm);
        assertEquals(main.subtract(new BigDecimal("10000")), server.bank.accounts.get("3002000001").balance);
        assertEquals(distributor.add(new BigDecimal("10000")), server.bank.accounts.get("3001000001").balance);
    }
}
