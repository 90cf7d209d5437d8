package com.mellenex.postlogin.mbwall.cards;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import unnamed.TransactionHistoryAdapter;

/** Credit-card bill from the customer's dashboard: terms, the card, its outstanding, amount and PIN, confirmation, receipt. */
@RunWith(RobolectricTestRunner.class)
public class CardBillTest extends ServerTest {
    static CreditcardForm payForm(String amount) {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "cards");
        CardPayments cards = (CardPayments) nextScreen(dashboard);
        click(cards, 2131296417);
        layOut(cards.comRecyList);
        ((TransactionHistoryAdapter.ItemViewHolder) cards.comRecyList.findViewHolderForAdapterPosition(0)).detailLayout.performClick();
        CreditcardForm form = (CreditcardForm) nextScreen(cards);
        assertTrue(texts(form), texts(form).contains("Outstanding BDT "));
        click(form, 2131297323);
        fill(form, form.edtAmount, amount);
        fill(form, form.edtPin, "54321");
        click(form, form.btnSub.getId());
        return form;
    }

    @Test
    public void paysTheCardFromTheWallet() {
        BigDecimal before = balance("1001000001"), centre = balance("7001000001");
        CardsConfirmation confirm = (CardsConfirmation) nextScreen(payForm("2000"));
        click(confirm, confirm.btnConfirmSub.getId());
        assertEquals(CashOutSuccess.class, nextScreen(confirm).getClass());
        assertEquals(before.subtract(new BigDecimal("2000")), balance("1001000001"));
        assertEquals(centre.add(new BigDecimal("2000")), balance("7001000001"));
    }

    @Test
    public void refusesMoreThanTheOutstanding() {
        BigDecimal before = balance("1001000001");
        CreditcardForm form = payForm("9000");
        assertTrue(texts(form), texts(form).contains("The amount is more than the card's outstanding BDT "));
        assertEquals(before, balance("1001000001"));
    }
}
