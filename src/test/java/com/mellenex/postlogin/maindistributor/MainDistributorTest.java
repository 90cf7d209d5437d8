package com.mellenex.postlogin.maindistributor;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import com.mellenex.postlogin.maindistributor.dasboard.MainDisDashBoardActivity;
import com.mellenex.postlogin.maindistributor.dasboard.MainDisDashBoardHome;
import com.mellenex.postlogin.maindistributor.ft.FttoDistributor;
import com.mellenex.postlogin.mbwall.cout.CashOutConfirmation;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainDistributorTest extends ServerTest {
    @Test
    public void mainDistributorMovesFloatToADistributor() {
        BigDecimal main = server.bank.accounts.get("3002000001").balance, distributor = server.bank.accounts.get("3001000001").balance;
        MainDisDashBoardHome home = home("01920000001", "3690", MainDisDashBoardActivity.class, MainDisDashBoardHome.class);
        tapTag(home.comRecyList, home.recyItems, "transfer_to_distributor");
        FttoDistributor form = (FttoDistributor) next(home.getActivity());
        assertEquals("Transfer to Distributor", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        type(form, form.edtMbNo.getId(), "01910000001");
        type(form, form.edtAmount.getId(), "10000");
        type(form, form.edtPin.getId(), "50963");
        next((CashOutConfirmation) sendAndConfirm(form, form.btnSub));
        assertEquals(main.subtract(new BigDecimal("10000")), server.bank.accounts.get("3002000001").balance);
        assertEquals(distributor.add(new BigDecimal("10000")), server.bank.accounts.get("3001000001").balance);
    }
}
