package com.mellenex.postlogin.distributor;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.mellenex.postlogin.distributor.dashboard.DisDashBoardActivity;
import com.mellenex.postlogin.distributor.dashboard.DisDashBoardHome;
import com.mellenex.postlogin.distributor.ft.FttoAgent;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

/**
 * The distribution chain's transfer forms take the receiver's number from the phone's contacts;
 * every role's form hands the pick to the same AppUtils contact lookup, so the distributor's
 * transfer to an agent stands for them.
 */
@RunWith(RobolectricTestRunner.class)
public class ContactPickTest {
    @BeforeClass
    public static void up() throws Exception {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    @Test
    public void movesFloatToAnAgentPickedFromContacts() {
        BigDecimal agent = balance("2001000001");
        addContact("Rahim Agent", "01810-000001");
        DisDashBoardHome home = home("01910000001", "2580", DisDashBoardActivity.class, DisDashBoardHome.class);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        tapTag(home.comFavRvList, home.favItems, "transfer_to_agent");
        FttoAgent form = (FttoAgent) next(home.getActivity());
        pickContact(form);
        assertEquals("01810000001", form.edtMbNo.getText().toString());
        type(form, form.edtAmount.getId(), "900");
        type(form, form.edtPin.getId(), "0852");
        assertEquals(CashOutSuccess.class, next(sendAndConfirm(form, form.btnSub)).getClass());
        assertEquals(agent.add(new BigDecimal("900")), balance("2001000001"));
    }
}
