package com.mellenex.postlogin.mbwall.cout;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.postlogin.mbwall.cout.branch.CashOutViaBranch;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Cash out at a branch from the customer's dashboard: form, confirmation, receipt; a wrong transaction PIN. */
@RunWith(RobolectricTestRunner.class)
public class CashOutViaBranchTest {
    @BeforeClass
    public static void up() throws Exception {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    static Activity confirmation(String amount, String pin) {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "cash_out");
        CashOutViaBranch form = (CashOutViaBranch) nextScreen(dashboard);
        fill(form, form.edtSrcAccsSpin, "1001000002");
        fill(form, form.edtAmount, amount);
        fill(form, form.edtPin, pin);
        click(form, form.btnSub.getId());
        CashOutConfirmation confirm = (CashOutConfirmation) nextScreen(form);
        click(confirm, confirm.btnConfirmSub.getId());
        return confirm;
    }

    @Test
    public void paysCashFromTheAccount() {
        BigDecimal before = balance("1001000002");
        Activity receipt = nextScreen(confirmation("700", "4321"));
        assertEquals(CashOutSuccess.class, receipt.getClass());
        assertTrue(texts(receipt), texts(receipt).contains("Transaction ID " + server.bank.transactions.get(server.bank.transactions.size() - 1).id));
        assertEquals(before.subtract(new BigDecimal("700")), balance("1001000002"));
    }

    @Test
    public void refusesAWrongTransactionPin() {
        BigDecimal before = balance("1001000002");
        Activity confirm = confirmation("300", "9999");
        assertTrue(texts(confirm), texts(confirm).contains("The transaction PIN is wrong."));
        assertEquals(before, balance("1001000002"));
    }
}
