package com.mellenex.postlogin.dsr;

import static com.mellenex.postlogin.distributor.DistributorTest.forgetStarted;
import static com.mellenex.postlogin.distributor.DistributorTest.fragment;
import static com.mellenex.postlogin.distributor.DistributorTest.tap;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardActivity;
import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardHome;
import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoAgent;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DsrTest {
    @BeforeClass
    public static void up() throws Exception {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    @Test
    public void dsrMovesFloatToAnAgent() {
        BigDecimal dsr = server.bank.accounts.get("3004000001").balance, agent = server.bank.accounts.get("2001000001").balance;
        Activity dashboard = loginAs("01940000001", "9630");
        assertTrue(dashboard instanceof DsrDashBoardActivity);
        DsrDashBoardHome home = fragment(dashboard, DsrDashBoardHome.class);
        tap(home.comFavRvList, home.favoriteItems, "transfer_to_agent");
        DSRFttoAgent form = (DSRFttoAgent) next(dashboard);
        type(form, form.edtMbNo.getId(), "01810000001");
        type(form, form.edtAmount.getId(), "1200");
        type(form, form.edtPin.getId(), "0369");
        forgetStarted();
        click(form, form.btnSub.getId());
        Activity confirm = next(form);
        click(confirm, com.mellenex.R.id.btn_confirm_sub);
        Activity result = next(confirm);
        assertEquals(dsr.subtract(new BigDecimal("1200")), server.bank.accounts.get("3004000001").balance);
        assertEquals(agent.add(new BigDecimal("1200")), server.bank.accounts.get("2001000001").balance);
    }
}
