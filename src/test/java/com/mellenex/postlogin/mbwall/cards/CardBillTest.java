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

/** Credit-card bill from the customer's dashboard: terms, the card, its outstanding, amount and PIN, confirmation, receipt; another bank's card likewise. */
@RunWith(RobolectricTestRunner.class)
public class CardBillTest extends ServerTest {
    static CreditcardForm payForm(String amount) {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "cards");
        CardPayments cards = (CardPayments) nextScreen(dashboard);
        click(cards, 2131296417);
        // The list of the customer's cards has no search box.
        assertFalse(cards.edtSearch.isShown());
        layOut(cards.comRecyList);
        TransactionHistoryAdapter.ItemViewHolder card = (TransactionHistoryAdapter.ItemViewHolder) cards.comRecyList.findViewHolderForAdapterPosition(0);
        // A card's row has no reference or balance lines: the list hides them for cards.
        assertFalse(card.referenceView.isShown() || card.balanceView.isShown());
        card.detailLayout.performClick();
        CreditcardForm form = (CreditcardForm) nextScreen(cards);
        assertTrue(texts(form), texts(form).contains("Outstanding BDT "));
        // The conversion amount only in USD.
        assertFalse(form.etConversionAmt.isShown());
        click(form, 2131297324);
        assertTrue(form.etConversionAmt.isShown());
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

    /** Another bank's card (the WOBenificiary tab): its form filled from the list, a wrong PIN refused, then paid; twice. */
    @Test
    public void paysAnotherBanksCard() {
        for (int time = 1; time <= 2; time++) {
            BigDecimal before = balance("1001000003"), card = balance("4556780012345678");
            Activity dashboard = dashboard("01710000002", "2468");
            quickService(dashboard, "cards");
            CardPayments cards = (CardPayments) nextScreen(dashboard);
            click(cards, com.mellenex.R.id.btnAccept);
            click(cards, com.mellenex.R.id.btnWOBenificiary);
            tapRow(cards.comRecyList, 0);
            CreditcardFormOtherBank form = (CreditcardFormOtherBank) nextScreen(cards);
            assertEquals("4556780012345678", form.etCardNo.getText().toString());
            assertTrue(texts(form), texts(form).contains("City Bank Visa Card 4556780012345678: amount due BDT " + card.negate()));
            assertFalse(form.btnSub.isEnabled());
            fill(form, form.edtAmount, "1500");
            fill(form, form.edtPin, "12345");
            Activity refused = sendAndConfirm(form, form.btnSub);
            assertTrue(texts(refused), texts(refused).contains("The transaction PIN is wrong."));
            assertEquals(before, balance("1001000003"));
            clickText(refused, "OK");
            refused.onBackPressed();
            fill(form, form.edtPin, "58642");
            assertEquals(CashOutSuccess.class, next(sendAndConfirm(form, form.btnSub)).getClass());
            assertEquals(before.subtract(new BigDecimal("1500")), balance("1001000003"));
            assertEquals(card.add(new BigDecimal("1500")), balance("4556780012345678"));
        }
    }
}
