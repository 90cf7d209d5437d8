package com.mellenex.postlogin.mbwall.ft;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.mellenex.postlogin.mbwall.cards.CardsConfirmation;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantBankMenus;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyBankSelAccount;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyOtherBank;
import com.mellenex.postlogin.mbwall.ft.otherbank.OtherBankMenus;
import com.mellenex.postlogin.mbwall.ft.otherbank.SearchListScreen;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyBankSelAccount;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyOtherBank;
import com.mellenex.postlogin.mbwall.ft.trf.fav.TransferFavourites;
import com.mellenex.postlogin.mbwall.ft.trf.onceoff.samebank.SameBankOnceOffTransfer;
import com.mellenex.postlogin.mbwall.ft.trf.ownft.OwnAccountTransfer;
import com.mellenex.postlogin.mbwall.ft.trfres.FTOnceOffSuccess;
import com.mellenex.postlogin.mbwall.pdefault.DefaultSourceAccountSelection;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.math.BigDecimal;

import unnamed.BeneficiaryListAdapter;
import unnamed.TransactionHistoryAdapter;

/** The customer's transfers from the dashboard's fund transfer menus: own account, same bank, other bank, instant. */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest extends ServerTest {
    /** The fund transfer menus' entry at the position (own account, same bank, other bank, instant, add money). */
    static Activity menu(int position) {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "fund_transfer");
        TransferMenus menus = (TransferMenus) nextScreen(dashboard);
        tapRow(menus.comRecyList, position);
        return nextScreen(menus);
    }

    /** Change lists Rahim's two accounts; the picked second one is the form's source and pays the first. */
    @Test
    public void movesMoneyBetweenOwnAccounts() {
        BigDecimal from = balance("1001000002"), to = balance("1001000001");
        OwnAccountTransfer form = (OwnAccountTransfer) menu(0);
        assertEquals("Own Account", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        clearStarted();
        click(form, com.mellenex.R.id.change);
        IntentForResult change = shadowOf(form).getNextStartedActivityForResult();
        DefaultSourceAccountSelection picker = (DefaultSourceAccountSelection) open(change.intent);
        assertEquals(2, picker.commRecySrcAccLay.getAdapter().getItemCount());
        tapRow(picker.commRecySrcAccLay, 1);
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(change.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("1001000002", form.edtSrcAccsSpin.getText().toString());
        fill(form, form.autoComToAccsSpin, "1001000001");
        fill(form, form.edtAmount, "2500");
        fill(form, form.edtPin, "54321");
        click(form, form.btnSub.getId());
        Activity confirm = nextScreen(form);
        click(confirm, com.mellenex.R.id.btn_confirm_sub);
        Activity receipt = nextScreen(confirm);
        assertEquals(FTOnceOffSuccess.class, receipt.getClass());
        assertEquals(from.subtract(new BigDecimal("2500")), balance("1001000002"));
        assertEquals(to.add(new BigDecimal("2500")), balance("1001000001"));
    }

    static SameBankOnceOffTransfer sameBank(String to, String amount) {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "bank_transfer");
        SameBankOnceOffTransfer form = (SameBankOnceOffTransfer) nextScreen(dashboard);
        assertEquals("Bank Transfer", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        fill(form, form.edtSrcAccsSpin, "1001000001");
        fill(form, form.edtToAccNo, to);
        fill(form, form.edtAmount, amount);
        fill(form, form.edtPin, "54321");
        return form;
    }

    @Test
    public void paysAnotherCustomerSavesTheFavouriteAndRemovesIt() {
        BigDecimal from = balance("1001000001"), to = balance("1001000003");
        SameBankOnceOffTransfer form = sameBank("1001000003", "1200");
        // The favourite's name box shows only with the switch on.
        assertFalse(form.edtFavName.isShown());
        click(form, form.favEnableDisable.getId());
        fill(form, form.edtFavName, "Karima");
        click(form, form.btnSub.getId());
        Activity confirm = nextScreen(form);
        click(confirm, com.mellenex.R.id.btn_confirm_sub);
        assertEquals(FTOnceOffSuccess.class, nextScreen(confirm).getClass());
        assertEquals(from.subtract(new BigDecimal("1200")), balance("1001000001"));
        assertEquals(to.add(new BigDecimal("1200")), balance("1001000003"));
        assertEquals("1001000003", server.bank.beneficiaries.get("01710000001").get("Karima"));

        TransferFavourites favourites = (TransferFavourites) menu(5);
        layOut(favourites.comRecyList);
        assertTrue(texts(favourites), texts(favourites).contains("Karima"));
        BeneficiaryListAdapter list = (BeneficiaryListAdapter) favourites.comRecyList.getAdapter();
        int row = 0;
        while (!String.valueOf(list.itemsArray.get(row)).contains("Karima")) {
            row++;
        }
        ((BeneficiaryListAdapter.BeneficiaryViewHolder) favourites.comRecyList.findViewHolderForAdapterPosition(row)).thumbnailView.performClick();
        settle();
        tapTag(list.detailsDialog.comRecyList, list.detailsDialog.items, "delete");
        click(favourites, com.mellenex.R.id.accept_btn);
        assertFalse(server.bank.beneficiaries.get("01710000001").containsKey("Karima"));
    }

    @Test
    public void refusesAnUnknownAccount() {
        BigDecimal from = balance("1001000001");
        SameBankOnceOffTransfer form = sameBank("1009999999", "100");
        click(form, form.btnSub.getId());
        assertTrue(texts(form), texts(form).contains("No other account 1009999999 in this bank."));
        assertEquals(from, balance("1001000001"));
    }

    /** The payee step of a transfer to the first other bank. */
    static ToAnyOtherBank otherBankPayee() {
        OtherBankMenus banks = (OtherBankMenus) menu(2);
        assertFalse(banks.comRecyList.isShown());
        click(banks, com.mellenex.R.id.btnAccept);
        // The search box's close icon only once something is typed.
        assertTrue(banks.edtSearch.isShown() && !banks.imgClose.isShown());
        tapRow(banks.comRecyList, 0);
        return (ToAnyOtherBank) nextScreen(banks);
    }

    /** Taps the payee form's District or Branch field, taps the row in the list it opens and returns the list's texts. */
    static String pick(ToAnyOtherBank payee, View field, String row) {
        clearStarted();
        click(payee, field.getId());
        IntentForResult asked = shadowOf(payee).getNextStartedActivityForResult();
        assertNotNull(texts(payee), asked);
        SearchListScreen list = (SearchListScreen) open(asked.intent);
        String shown = texts(list);
        assertTrue(shown, list.names.contains(row));
        tapRow(list.commRecyContctDetailsLay, list.names.indexOf(row));
        shadowOf(payee).receiveResult(asked.intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        settle();
        assertEquals(row, ((TextView) field).getText().toString());
        return shown;
    }

    /** The next transfer's payee step lists the transfer; its row fills the account number. */
    @Test
    public void paysAnotherBanksAccountAndAddsTheBeneficiary() {
        BigDecimal from = balance("1001000001"), to = balance("8001000001");
        ToAnyOtherBank payee = otherBankPayee();
        assertFalse(payee.btnSub.isEnabled());
        fill(payee, payee.etBankAccNo, "2201234567890");
        fill(payee, payee.etCardName, "Jamal Hossain");
        fill(payee, payee.etnickNameName, "Jamal");
        String districts = pick(payee, payee.edtDistrict, "Chattogram");
        assertTrue(districts, districts.equals("Select district\nDhaka\nChattogram\nSylhet\n"));
        String branches = pick(payee, payee.edtBranch, "Agrabad Branch");
        assertTrue(branches, branches.equals("Select branch\nAgrabad Branch\n"));
        click(payee, payee.btnSub.getId());
        click(payee, com.mellenex.R.id.accept_btn);
        ToAnyBankSelAccount form = (ToAnyBankSelAccount) nextScreen(payee);
        assertFalse(form.btnSub.isEnabled());
        fill(form, form.edtSrcAccsSpin, "1001000001");
        fill(form, form.edtAmount, "3000");
        fill(form, form.edtPin, "54321");
        click(form, form.btnSub.getId());
        CardsConfirmation confirm = (CardsConfirmation) nextScreen(form);
        click(confirm, confirm.btnConfirmSub.getId());
        assertEquals(CashOutSuccess.class, nextScreen(confirm).getClass());
        assertEquals(from.subtract(new BigDecimal("3000")), balance("1001000001"));
        assertEquals(to.add(new BigDecimal("3000")), balance("8001000001"));
        assertEquals("2201234567890", server.bank.beneficiaries.get("01710000001").get("Jamal"));
        ToAnyOtherBank next = otherBankPayee();
        tapRow(next.lastTransList, 0);
        assertEquals("2201234567890", next.etBankAccNo.getText().toString());
        InstantBankMenus instant = (InstantBankMenus) menu(3);
        assertTrue(texts(instant), texts(instant).contains("Instant transfers reach the payee's bank at once, at any hour."));
        assertTrue(instant.beneficiaryList.toString().contains("2201234567890"));
    }

    /** The payee step of an instant transfer to the first bank. */
    static InstantToAnyOtherBank instantPayee() {
        InstantBankMenus instant = (InstantBankMenus) menu(3);
        assertFalse(instant.comRecyList.isShown());
        click(instant, com.mellenex.R.id.btnProceed);
        assertTrue(instant.edtSearch.isShown() && !instant.imgClose.isShown());
        click(instant, instant.btnPayBenificiary.getId());
        // Each bank's row reads its name and no other words; a tap on its detail panel (the card list's) does nothing.
        layOut(instant.comRecyList);
        assertTrue(texts(instant), texts(instant).contains("\nCity Bank\nEastern Bank\n"));
        ((TransactionHistoryAdapter.ItemViewHolder) instant.comRecyList.findViewHolderForAdapterPosition(0)).detailLayout.performClick();
        tapRow(instant.comRecyList, 0);
        return (InstantToAnyOtherBank) nextScreen(instant);
    }

    /** A new account's check asks for its nickname; once saved, its check asks none and the nickname box goes. */
    @Test
    public void paysANewAccountInstantlyAndSavesTheBeneficiary() {
        BigDecimal from = balance("1001000001"), to = balance("8001000001").add(balance("8001000002"));
        InstantToAnyOtherBank payee = instantPayee();
        assertNull(texts(payee), shownDialog(payee));
        assertFalse(payee.btnSub.isEnabled());
        fill(payee, payee.etBankAccNo, "2209876543210");
        fill(payee, payee.etCardName, "Rahim Uddin");
        fill(payee, payee.etnickNameName, "Rahim");
        // Checked first with the network down: once it is back, the button checks the account.
        ShadowConnectivityManager network = shadowOf(payee.getSystemService(ConnectivityManager.class));
        NetworkInfo up = payee.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        network.setActiveNetworkInfo(null);
        click(payee, payee.btnSub.getId());
        clickText(payee, "OK");
        network.setActiveNetworkInfo(up);
        click(payee, payee.btnSub.getId());
        fill(payee, payee.etCardName, "Rahim Uddin");
        click(payee, payee.btnSub.getId());
        click(payee, com.mellenex.R.id.accept_btn);
        InstantToAnyBankSelAccount form = (InstantToAnyBankSelAccount) nextScreen(payee);
        assertFalse(form.btnSub.isEnabled());
        fill(form, form.edtSrcAccsSpin, "1001000001");
        fill(form, form.edtAmount, "1500");
        fill(form, form.edtPin, "54321");
        click(form, form.btnSub.getId());
        CardsConfirmation confirm = (CardsConfirmation) nextScreen(form);
        click(confirm, confirm.btnConfirmSub.getId());
        assertEquals(CashOutSuccess.class, nextScreen(confirm).getClass());
        assertEquals(from.subtract(new BigDecimal("1500")), balance("1001000001"));
        assertEquals(to.add(new BigDecimal("1500")), balance("8001000001").add(balance("8001000002")));
        assertEquals("2209876543210", server.bank.beneficiaries.get("01710000001").get("Rahim"));

        payee = instantPayee();
        // The contacts prompt allowed (as at the screen's start) fetches the recent list again: each transfer shows once.
        assertEquals(1, payee.lastTransList.getAdapter().getItemCount());
        payee.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_GRANTED});
        settle();
        assertEquals(1, payee.lastTransList.getAdapter().getItemCount());
        fill(payee, payee.etBankAccNo, "2209876543210");
        fill(payee, payee.etCardName, "Rahim Uddin");
        fill(payee, payee.etnickNameName, "Rahim");
        click(payee, payee.btnSub.getId());
        assertFalse(texts(payee), payee.etnickNameName.isShown());
    }
}
