package com.mellenex.postlogin.mbwall.addMoney;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.addMoney.cards.AddMoneyCardPayments;
import com.mellenex.postlogin.mbwall.addMoney.cards.AddMoneyForm;
import com.mellenex.postlogin.mbwall.addMoney.cards.CardDetailsWebview;
import com.mellenex.postlogin.mbwall.addMoney.internetbanking.AddmonyInternet;
import com.mellenex.postlogin.mbwall.addMoney.internetbanking.InternetWebview;
import com.mellenex.postlogin.mbwall.ft.TransferMenus;
import com.mellenex.postlogin.mbwall.ft.toWallet.ToWallettermsconditions;
import com.mellenex.postlogin.mbwall.ft.trfres.FTOnceOffSuccess;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.math.BigDecimal;

/**
 * Add money to the wallet: from another own account (the dashboard's favourite opens its form, whose
 * drop-down offers the customer's accounts),
 * and from the header button's menu by internet banking and by card (the gateway's page in the
 * app's web view), and by card from the fund transfer menu's Add Money to Wallet.
 */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyTest extends ServerTest {
    @Test
    public void addsMoneyFromAnotherOwnAccount() {
        BigDecimal wallet = balance("1001000001"), from = balance("1001000002");
        Activity dashboard = dashboard("01710000001", "1234");
        DashBoardHome home = tab(dashboard, DashBoardHome.class);
        tapTag(home.comFavRvList, home.favItems, "add_money");
        AddMoneyOwn form = (AddMoneyOwn) nextScreen(dashboard);
        assertEquals("Add Money", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        click(form, form.edtSrcAccsSpin.getId());
        assertTrue(texts(form), texts(form).startsWith("1001000001\n1001000002\n"));
        tapRow(((SpinnerDialog) shownDialog(form)).rvSpinnerItem, 1);
        assertEquals("1001000002", form.edtSrcAccsSpin.getText().toString());
        fill(form, form.edtAmount, "800");
        fill(form, form.edtPin, "54321");
        click(form, form.btnSub.getId());
        Activity confirm = nextScreen(form);
        click(confirm, com.mellenex.R.id.btn_confirm_sub);
        assertEquals(FTOnceOffSuccess.class, nextScreen(confirm).getClass());
        assertEquals(wallet.add(new BigDecimal("800")), balance("1001000001"));
        assertEquals(from.subtract(new BigDecimal("800")), balance("1001000002"));
        // The Add Money menu's own-account row opens the same form under the row's title.
        AddMoneyMenus menus = menus();
        tapRow(menus.comRecyList, 0);
        assertEquals("Own Account", ((AddMoneyOwn) nextScreen(menus)).hdrTitle.getText().toString());
    }

    @Test
    public void addsMoneyByInternetBanking() throws IOException {
        BigDecimal wallet = balance("1001000001"), city = balance("8001000001");
        AddMoneyMenus menus = menus();
        tapRow(menus.comRecyList, 1);
        AddmonyInternet banks = (AddmonyInternet) nextScreen(menus);
        assertFalse(banks.comRecyList.isShown());
        click(banks, com.mellenex.R.id.call_to_action);
        // The search box's close icon only once something is typed.
        assertTrue(banks.edtSearch.isShown() && !banks.imgClose.isShown());
        tapRow(banks.comRecyList, 0);
        InternetWebview page = (InternetWebview) nextScreen(banks);
        assertEquals("City Bank", page.hdrTitle.getText().toString());
        // The error panel's retry is not over the loading page.
        assertFalse(page.btnSub.isShown());
        assertTrue(pay(page.webView, "account", "1234567890", "amount", "1500").contains("complete"));
        assertEquals(wallet.add(new BigDecimal("1500")), balance("1001000001"));
        assertEquals(city.subtract(new BigDecimal("1500")), balance("8001000001"));
    }

    @Test
    public void addsMoneyByCardAfterAWrongPin() throws IOException {
        BigDecimal wallet = balance("1001000001"), card = balance("4111222233334444");
        AddMoneyMenus menus = menus();
        tapRow(menus.comRecyList, 2);
        AddMoneyCardPayments cards = (AddMoneyCardPayments) nextScreen(menus);
        assertFalse(cards.comRecyList.isShown());
        click(cards, com.mellenex.R.id.btnAccept);
        tapRow(cards.comRecyList, 0);
        AddMoneyForm form = (AddMoneyForm) nextScreen(cards);
        assertFalse(form.btnSub.isEnabled());
        fill(form, form.edtAmount, "700");
        fill(form, form.edtPin, "11111");
        click(form, form.btnSub.getId());
        assertTrue(texts(form), texts(form).contains("The transaction PIN is wrong."));
        clickText(form, "OK");
        payByCard(form, "54321", "4111222233334444", "12/30", "123");
        assertEquals(wallet.add(new BigDecimal("700")), balance("1001000001"));
        assertEquals(card.subtract(new BigDecimal("700")), balance("4111222233334444"));
    }

    @Test
    public void addsMoneyToTheWalletFromTheFundTransferMenu() throws IOException {
        BigDecimal wallet = balance("1001000003"), card = balance("4556780012345678");
        Activity dashboard = dashboard("01710000002", "2468");
        quickService(dashboard, "fund_transfer");
        TransferMenus menus = (TransferMenus) nextScreen(dashboard);
        tapTag(menus.comRecyList, menus.menuItems, "add_money_to_wallet");
        ToWallettermsconditions terms = (ToWallettermsconditions) nextScreen(menus);
        assertEquals("Add Money to Wallet", terms.hdrTitle.getText().toString());
        assertTrue(texts(terms), texts(terms).contains("The card is charged through the payment gateway"));
        assertFalse(terms.comRecyList.isShown());
        click(terms, com.mellenex.R.id.btnNxt);
        tapRow(terms.comRecyList, 1);
        AddMoneyForm form = (AddMoneyForm) nextScreen(terms);
        assertEquals("Mastercard", form.hdrTitle.getText().toString());
        fill(form, form.edtAmount, "950");
        payByCard(form, "58642", "4556780012345678", "08/31", "456");
        assertEquals(wallet.add(new BigDecimal("950")), balance("1001000003"));
        assertEquals(card.subtract(new BigDecimal("950")), balance("4556780012345678"));
    }

    /** Types the PIN, sends the form and pays the order on the card page it opens. */
    static void payByCard(AddMoneyForm form, String pin, String card, String expiry, String cvv) throws IOException {
        fill(form, form.edtPin, pin);
        click(form, form.btnSub.getId());
        CardDetailsWebview page = (CardDetailsWebview) nextScreen(form);
        assertFalse(page.btnSub.isShown());
        assertTrue(pay(page.webView, "card", card, "expiry", expiry, "cvv", cvv).contains("complete"));
    }

    static AddMoneyMenus menus() {
        Activity dashboard = dashboard("01710000001", "1234");
        click(dashboard, 2131297635);
        return (AddMoneyMenus) nextScreen(dashboard);
    }

    /**
     * The payer on the page the web view was given: fills its form with the fields and sends it,
     * then tells the view's clients of the page it lands on, as a load does; returns that page.
     */
    public static String pay(WebView view, String... fields) throws IOException {
        URL page = new URL(shadowOf(view).getLastLoadedUrl());
        StringBuilder form = new StringBuilder();
        for (int i = 0; i < fields.length; i += 2) {
            form.append(i == 0 ? "" : "&").append(fields[i]).append('=').append(URLEncoder.encode(fields[i + 1], "UTF-8"));
        }
        HttpURLConnection post = (HttpURLConnection) page.openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(form.toString().getBytes("UTF-8"));
        }
        String landed = new String(post.getInputStream().readAllBytes(), "UTF-8"), url = post.getURL().toString();
        // Not onPageFinished: the card view reads the landed address's query with a hidden charset name
        // (a token here, so it throws); the internet-banking views' plain clients do nothing there.
        shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        settle();
        return landed;
    }
}
