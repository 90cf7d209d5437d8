package com.mellenex.postlogin.dsr;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardActivity;
import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardHome;
import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoAgent;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DsrTest extends ServerTest {
    @Test
    public void dsrMovesFloatToAnAgent() {
        BigDecimal dsr = server.bank.accounts.get("3004000001").balance, agent = server.bank.accounts.get("2001000001").balance;
        DsrDashBoardHome home = home("01940000001", "9630", DsrDashBoardActivity.class, DsrDashBoardHome.class);
        tapTag(home.comFavRvList, home.favoriteItems, "transfer_to_agent");
        DSRFttoAgent form = (DSRFttoAgent) next(home.getActivity());
        type(form, form.edtMbNo.getId(), "01810000001");
        type(form, form.edtAmount.getId(), "1200");
        type(form, form.edtPin.getId(), "0369");
        next(sendAndConfirm(form, form.btnSub));
        assertEquals(dsr.subtract(new BigDecimal("1200")), server.bank.accounts.get("3004000001").balance);
        assertEquals(agent.add(new BigDecimal("1200")), server.bank.accounts.get("2001000001").balance);
    }
}
