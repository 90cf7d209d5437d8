package com.mellenex.postlogin.mbwall.airtime;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mbwall.airtime.confirm.AirtimeTopUpPinConfirm;
import com.mellenex.postlogin.mbwall.ft.trfres.FTOnceOffSuccess;
import com.mellenex.support.ServerTest;

import androidx.fragment.app.Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.PaymentMethodSheet;

import java.math.BigDecimal;

/** Airtime top-up from the customer's dashboard: operator, number, its offers, amount, confirmation with the transaction PIN. */
@RunWith(RobolectricTestRunner.class)
public class AirtimeTest extends ServerTest {
    static AirtimeTopUpPinConfirm confirmation(String pin) {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "mobile_recharge");
        AirtimeTopUpForm form = (AirtimeTopUpForm) nextScreen(dashboard);
        tapRow(form.comRecyMenuList, 1);
        click(form, form.prepaidRadio.getId());
        fill(form, form.edtMbNo, "01812345678");
        click(form, form.btnSub.getId());
        RecyclerView offers = shownDialog(form).findViewById(com.mellenex.R.id.rcResult);
        layOut(offers);
        assertTrue(texts(form), texts(form).contains("Robi Internet 1 GB"));
        View offer = offers.getChildAt(0);
        (offer.getId() == 0 ? offer : offer.findViewById(0)).performClick();
        settle();
        fill(form, form.edtPin, pin);
        click(form, form.btnRecharge.getId());
        AirtimeTopUpPinConfirm confirm = (AirtimeTopUpPinConfirm) nextScreen(form);
        assertTrue(texts(confirm), texts(confirm).contains("Robi 01812345678 (5001000002)"));
        click(confirm, confirm.btnConfirmSub.getId());
        return confirm;
    }

    @Test
    public void topsUpAMobileFromTheWallet() {
        BigDecimal before = balance("1001000001"), robi = balance("5001000002");
        Activity receipt = nextScreen(confirmation("54321"));
        assertEquals(FTOnceOffSuccess.class, receipt.getClass());
        assertTrue(texts(receipt), texts(receipt).contains("Transaction ID " + server.bank.transactions.get(server.bank.transactions.size() - 1).id));
        assertEquals(before.subtract(new BigDecimal("99")), balance("1001000001"));
        assertEquals(robi.add(new BigDecimal("99")), balance("5001000002"));
    }

    @Test
    public void refusesAWrongTransactionPin() {
        BigDecimal before = balance("1001000001");
        Activity confirm = confirmation("99999");
        assertTrue(texts(confirm), texts(confirm).contains("The transaction PIN is wrong."));
        assertEquals(before, balance("1001000001"));
    }

    @Test
    public void theOffersSheetKeepsItsListWhenTheFormIsRecreated() {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "mobile_recharge");
        ActivityController<AirtimeTopUpForm> screen = Robolectric.buildActivity(AirtimeTopUpForm.class, nextScreen(dashboard).getIntent()).setup();
        AirtimeTopUpForm form = screen.get();
        tapRow(form.comRecyMenuList, 1);
        click(form, form.prepaidRadio.getId());
        fill(form, form.edtMbNo, "01812345678");
        click(form, form.btnSub.getId());
        screen.recreate();
        settle();
        for (Fragment sheet : screen.get().getSupportFragmentManager().getFragments()) {
            if (sheet instanceof PaymentMethodSheet) {
                RecyclerView offers = sheet.getView().findViewById(com.mellenex.R.id.rcResult);
                assertTrue(offers.getAdapter() != null && offers.getAdapter().getItemCount() > 0);
                return;
            }
        }
        fail("no offers sheet after the recreation");
    }
}
