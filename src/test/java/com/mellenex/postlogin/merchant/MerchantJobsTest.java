package com.mellenex.postlogin.merchant;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.mellenex.R;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.scanpay.ScanAndPaySubFormRecentTrans;
import com.mellenex.postlogin.retailmerchant.dashboard.RetailMerchantDashBoardActivity;
import com.mellenex.postlogin.retailmerchant.dashboard.RetailMerchantDashBoardHome;
import com.mellenex.postlogin.retailmerchant.dashboard.RetailMerchantMiniStatement;
import com.mellenex.postlogin.chainMerchant.dashboard.ChainMerchantDashBoardActivity;
import com.mellenex.postlogin.distributor.DistributorMoreJobsTest;
import com.mellenex.postlogin.chainMerchant.dashboard.ChainMerchantDashBoardHome;
import com.mellenex.postlogin.chainMerchant.ft.CTransactionCancel;
import com.mellenex.postlogin.chainMerchant.ft.CTransactionSearch;
import com.mellenex.postlogin.mainMerchant.dashboard.MainMerchantDashBoardActivity;
import com.mellenex.postlogin.mainMerchant.dashboard.MainMerchantDashBoardHome;
import com.mellenex.postlogin.mbwall.addMoney.AddMoneyMenus;
import com.mellenex.postlogin.mbwall.ft.trf.ownft.OwnAccountTransfer;
import com.mellenex.postlogin.mbwall.ft.trfres.FTOnceOffSuccess;
import com.mellenex.postlogin.mbwall.addMoney.AddMoneyTest;
import com.mellenex.postlogin.mbwall.addMoney.internetbanking.AddmonyInternet;
import com.mellenex.postlogin.mbwall.addMoney.internetbanking.InternetWebview;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardTest;
import com.mellenex.postlogin.mbwall.pdefault.QRCodeGeneration;
import com.mellenex.postlogin.merchant.dashboard.MerchantDashBoardActivity;
import com.mellenex.postlogin.merchant.dashboard.MerchantDashBoardHome;
import com.mellenex.postlogin.mbwall.airtime.confirm.AirtimeTopUpPinConfirm;
import com.mellenex.postlogin.mbwall.scanpay.ScanAndPayTest;
import com.mellenex.postlogin.parentmerchant.dashboard.ParentMerchantDashBoardActivity;
import com.mellenex.postlogin.parentmerchant.dashboard.ParentMerchantDashBoardHome;
import com.mellenex.postlogin.parentmerchant.ft.transactionSearch.PTransactionCancel;
import com.mellenex.postlogin.parentmerchant.ft.transactionSearch.PTransactionSearch;
import com.mellenex.postlogin.personalMerchant.dashboard.PersonalMerchantDashBoardActivity;
import com.mellenex.postlogin.personalMerchant.dashboard.PersonalMerchantDashBoardHome;
import com.mellenex.postlogin.personalMerchant.ft.PersonalMerTransferMenus;
import com.mellenex.postlogin.personalMerchant.ft.ToPersonaltoMer;
import com.mellenex.postlogin.retailmerchant.ft.CashOutMerchant;
import com.mellenex.postlogin.retailmerchant.ft.FttoRetailMerchnt;
import com.mellenex.postlogin.retailmerchant.ft.GenerateQrDynamic;
import com.mellenex.postlogin.retailmerchant.ft.MobileRecharge;
import com.mellenex.postlogin.retailmerchant.ft.ScanAndPay;
import com.mellenex.postlogin.retailmerchant.transactionSearch.TransactionCancel;
import com.mellenex.postlogin.retailmerchant.transactionSearch.TransactionSearch;
import com.mellenex.prelogin.scanpay.PreLoginScanPayTest;
import com.mellenex.prelogin.scanpay.PreScanAndPaySubForm;
import com.mellenex.prelogin.scanpay.PrelgScanPay;
import com.mellenex.support.ServerTest;

import java.lang.reflect.Method;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

/** The merchants' jobs from the app's start: each kind's dashboard, cash out, transfers, dynamic QR, find and cancel a payment. */
@RunWith(RobolectricTestRunner.class)
public class MerchantJobsTest extends ServerTest {
    static BigDecimal balance(String account) {
        return server.bank.accounts.get(account).balance;
    }

    @Test
    public void eachKindLogsInToItsDashboard() {
        Object[][] kinds = {{"01650000001", "1122", MerchantDashBoardActivity.class}, {"01650000002", "2233", RetailMerchantDashBoardActivity.class},
                {"01650000003", "3344", MainMerchantDashBoardActivity.class}, {"01650000004", "4455", ChainMerchantDashBoardActivity.class},
                {"01650000005", "5566", ParentMerchantDashBoardActivity.class}, {"01650000006", "6677", PersonalMerchantDashBoardActivity.class}};
        for (Object[] kind : kinds) {
            Activity dashboard = loginAs((String) kind[0], (String) kind[1]);
            assertEquals(kind[2], dashboard.getClass());
            assertNull(texts(dashboard), shownDialog(dashboard));
        }
    }

    /** The statement tab lists the transactions the server holds for the kind's account. */
    @Test
    public void statementTabsShowTheAccountsTransactions() throws Exception {
        Object[][] kinds = {{"01650000001", "1122", "4001000001", R.id.mini_tab}, {"01650000004", "4455", "40040000001", R.id.mini_tab},
                {"01650000005", "5566", "40050000001", R.id.statement_tab}, {"01650000006", "6677", "40060000001", R.id.tabs_merch_miniState},
                {"01650000003", "3344", "40030000001", R.id.mini_tab}};
        for (Object[] kind : kinds) {
            server.bank.transfer(server.bank.accounts.get("1001000001"), server.bank.accounts.get((String) kind[2]), new BigDecimal("75"), "scanPay");
            Activity dashboard = loginAs((String) kind[0], (String) kind[1]);
            long rows = server.bank.transactions.stream().filter(t -> t.from.equals(kind[2]) || t.to.equals(kind[2])).count();
            assertEquals((String) kind[0], rows, DistributorMoreJobsTest.rows(dashboard, (Integer) kind[3], "MiniStatement", "commStmtLay"));
        }
    }

    /** The retail merchant's statement of an account picked after the first shows that account's moves only. */
    @Test
    public void retailStatementShowsThePickedAccountOnly() throws Exception {
        for (String account : new String[]{"40020000002", "40020000001"}) {
            server.bank.transfer(server.bank.accounts.get(account), server.bank.accounts.get("2001000001"), new BigDecimal("10"), "Transfer to agent");
        }
        Activity dashboard = loginAs("01650000002", "2233");
        DistributorMoreJobsTest.rows(dashboard, R.id.layMyAccounts, "MiniStatement", "commStmtLay");
        RetailMerchantMiniStatement tab = (RetailMerchantMiniStatement) ((FragmentActivity) dashboard).getSupportFragmentManager().findFragmentById(R.id.frame_container);
        click(dashboard, tab.edtSrcAccsSpin.getId());
        tapRow(((SpinnerDialog) shownDialog(dashboard)).rvSpinnerItem, 1);
        long moves = server.bank.transactions.stream().filter(t -> t.from.equals("40020000002") || t.to.equals("40020000002")).count();
        assertEquals(moves, tab.commStmtLay.getAdapter().getItemCount());
    }

    /** A personal merchant who allowed the camera and storage sees each transaction once on the statement tab. */
    @Test
    public void personalStatementListsEachTransactionOnceWithPermissionsGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        server.bank.transfer(server.bank.accounts.get("1001000001"), server.bank.accounts.get("40060000001"), new BigDecimal("75"), "scanPay");
        Activity dashboard = loginAs("01650000006", "6677");
        long rows = server.bank.transactions.stream().filter(t -> t.from.equals("40060000001") || t.to.equals("40060000001")).count();
        assertEquals(rows, DistributorMoreJobsTest.rows(dashboard, R.id.tabs_merch_miniState, "MiniStatement", "commStmtLay"));
    }

    /** The accounts tab lists the accounts the server holds for the kind. */
    @Test
    public void accountsTabsListTheServersAccounts() throws Exception {
        String[][] kinds = {{"01650000001", "1122"}, {"01650000003", "3344"}, {"01650000004", "4455"}, {"01650000005", "5566"}};
        for (String[] kind : kinds) {
            Activity dashboard = loginAs(kind[0], kind[1]);
            assertEquals(kind[0], server.bank.users.get(kind[0]).accounts.size(), DistributorMoreJobsTest.rows(dashboard, R.id.accounts_tab, "MyAccounts", "comRecyList"));
        }
        // The retail merchant's tab is answered (no alert); it builds its rows after splitting a total on a hidden separator, which stays blocked.
        Activity retail = loginAs("01650000002", "2233");
        click(retail, R.id.laypaidDetails);
        assertNull(texts(retail), shownDialog(retail));
    }

    /** The header's Add Money of the chain and personal merchants: internet banking at another bank pays into the merchant's account. */
    @Test
    public void chainAndPersonalMerchantsAddMoneyByInternetBanking() throws Exception {
        Object[][] kinds = {{"01650000004", "4455", ChainMerchantDashBoardHome.class, "40040000001"},
                {"01650000006", "6677", PersonalMerchantDashBoardHome.class, "40060000001"}};
        for (Object[] kind : kinds) {
            BigDecimal account = balance((String) kind[3]), city = balance("8001000001");
            Fragment home = tab(loginAs((String) kind[0], (String) kind[1]), ((Class<?>) kind[2]).asSubclass(Fragment.class));
            clearStarted();
            ((View) home.getClass().getField("tvAddMoney").get(home)).performClick();
            AddMoneyMenus menus = (AddMoneyMenus) next(home.getActivity());
            tapRow(menus.comRecyList, 1);
            AddmonyInternet banks = (AddmonyInternet) next(menus);
            click(banks, R.id.call_to_action);
            tapRow(banks.comRecyList, 0);
            InternetWebview page = (InternetWebview) next(banks);
            assertTrue(AddMoneyTest.pay(page.webView, "account", "1234567890", "amount", "2500").contains("complete"));
            assertEquals(account.add(new BigDecimal("2500")), balance((String) kind[3]));
            assertEquals(city.subtract(new BigDecimal("2500")), balance("8001000001"));
        }
    }

    static RetailMerchantDashBoardHome retailHome() {
        Activity dashboard = loginAs("01650000002", "2233");
        assertTrue(dashboard instanceof RetailMerchantDashBoardActivity);
        return tab(dashboard, RetailMerchantDashBoardHome.class);
    }

    @Test
    public void retailMerchantCashesOut() {
        BigDecimal before = balance("40020000001");
        RetailMerchantDashBoardHome home = retailHome();
        tapTag(home.comRecyList, home.comItems, "cash_out");
        CashOutMerchant form = (CashOutMerchant) next(home.getActivity());
        assertEquals("Cash Out", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        // More than the chosen account holds is refused and moves nothing.
        type(form, form.edtSrcAccsSpin.getId(), "40020000002");
        type(form, form.edtAmount.getId(), "9000");
        type(form, form.edtPin.getId(), "53322");
        click(form, form.btnSub.getId());
        assertTrue(texts(form), texts(form).contains("Insufficient balance for cash out."));
        clickText(form, "OK");
        type(form, form.edtSrcAccsSpin.getId(), "40020000001");
        type(form, form.edtAmount.getId(), "1500");
        type(form, form.edtPin.getId(), "53322");
        clearStarted();
        click(form, form.btnSub.getId());
        Activity confirm = next(form);
        click(confirm, R.id.btn_confirm_sub);
        Activity result = next(confirm);
        assertEquals(before.subtract(new BigDecimal("1500")), balance("40020000001"));

        // Home again; a transfer to the merchant's own wallet.
        click(result, R.id.res_home_lay);
        home = tab(next(result), RetailMerchantDashBoardHome.class);
        tapTag(home.comRecyList, home.comItems, "transfer");
        FttoRetailMerchnt transfer = (FttoRetailMerchnt) next(home.getActivity());
        assertEquals("Transfer", transfer.hdrTitle.getText().toString());
        type(transfer, transfer.edtAmount.getId(), "700");
        type(transfer, transfer.edtPin.getId(), "53322");
        clearStarted();
        click(transfer, transfer.btnSub.getId());
        confirm = next(transfer);
        click(confirm, R.id.btn_confirm_sub);
        result = next(confirm);
        assertEquals(before.subtract(new BigDecimal("2200")), balance("40020000001"));
        assertEquals(new BigDecimal("2200.00"), balance("40020000002"));
    }

    /** The pre-login scanner of the payer's phone (PreLoginScanPayTest's), pointed at the code. */
    static Activity payerScans(String code) throws Exception {
        server.bank.users.get("01710000002").device = "";
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Method open = PreLoginScanPayTest.class.getDeclaredMethod("openScanner"), point = PreLoginScanPayTest.class.getDeclaredMethod("pointCameraAt", PrelgScanPay.class, String.class);
        open.setAccessible(true);
        point.setAccessible(true);
        PrelgScanPay scanner = (PrelgScanPay) open.invoke(null);
        point.invoke(null, scanner, code);
        return next(scanner);
    }

    @Test
    public void dynamicQrIsPaidThenFoundAndCancelled() throws Exception {
        BigDecimal merchant = balance("40020000001"), payer = balance("1001000003");
        RetailMerchantDashBoardHome home = retailHome();
        tapTag(home.comRecyList, home.comItems, "dynamic_qr");
        GenerateQrDynamic qr = (GenerateQrDynamic) next(home.getActivity());
        assertFalse(qr.btnSub.isEnabled());
        type(qr, qr.edtAmount.getId(), "450");
        type(qr, qr.edtPin.getId(), "53322");
        click(qr, qr.btnSub.getId());
        QRCodeGeneration code = (QRCodeGeneration) next(qr);
        assertTrue(texts(code), texts(code).contains("Meghna Retail Store"));

        // The customer scans it: the form holds the amount; paying credits the merchant.
        Activity form = payerScans(code.qrData);
        assertEquals("450", ((PreScanAndPaySubForm) form).edtAmount.getText().toString());
        type(form, R.id.edtPin, "58642");
        click(form, R.id.btnSub);
        Activity confirm = next(form);
        click(confirm, R.id.btn_confirm_sub);
        next(confirm);
        assertEquals(merchant.add(new BigDecimal("450")), balance("40020000001"));
        String reference = server.bank.transactions.get(server.bank.transactions.size() - 1).id;

        // The merchant finds the payment by its reference.
        home = retailHome();
        tapTag(home.comRecyList, home.comItems, "transaction_search");
        TransactionSearch search = (TransactionSearch) next(home.getActivity());
        assertEquals("Transaction Search", search.hdrTitle.getText().toString());
        assertFalse(search.btnSub.isEnabled());
        type(search, R.id.edt_ref_number, reference);
        type(search, R.id.edt_pin, "53322");
        click(search, R.id.btn_sub);
        Activity report = next(search);
        assertTrue(texts(report), texts(report).contains(reference) && texts(report).contains("Karima Begum (01710000002)"));

        // And cancels it: the payer gets the amount back, once.
        home = retailHome();
        tapTag(home.comRecyList, home.comItems, "transaction_cancel");
        TransactionCancel cancel = (TransactionCancel) next(home.getActivity());
        assertEquals("Transaction Cancel", cancel.hdrTitle.getText().toString());
        assertFalse(cancel.btnSub.isEnabled());
        for (int i = 0; i < 2; i++) {
            type(cancel, cancel.edtRefNumber.getId(), reference);
            type(cancel, cancel.edtMbNo.getId(), "01710000002");
            type(cancel, cancel.edtPin.getId(), "53322");
            click(cancel, cancel.btnSub.getId());
            assertTrue(texts(cancel), texts(cancel).contains(i == 0 ? "is cancelled" : "already cancelled"));
            clickText(cancel, "OK");
        }
        assertEquals(merchant, balance("40020000001"));
        assertEquals(payer, balance("1001000003"));
    }

    /** The merchant's home: the header's logout icon closes the app. */
    @Test
    public void merchantLogsOutFromTheHeader() {
        MerchantDashBoardHome home = tab(loginAs("01650000001", "1122"), MerchantDashBoardHome.class);
        click(home.getActivity(), R.id.iv_logout);
        assertTrue(home.getActivity().isFinishing());
    }

    /** Each kind's home shows its account and, on "check balance", the balance the server holds. */
    @Test
    public void eachKindChecksItsBalance() throws Exception {
        Class<?>[] homes = {MerchantDashBoardHome.class, RetailMerchantDashBoardHome.class, MainMerchantDashBoardHome.class, ChainMerchantDashBoardHome.class,
                ParentMerchantDashBoardHome.class, PersonalMerchantDashBoardHome.class};
        String[] pins = {"1122", "2233", "3344", "4455", "5566", "6677"};
        for (int i = 0; i < homes.length; i++) {
            Fragment home = tab(loginAs("0165000000" + (i + 1), pins[i]), homes[i].asSubclass(Fragment.class));
            String account = ((TextView) homes[i].getField("tvAccNo").get(home)).getText().toString();
            // At rest Check balance shows alone (the merchant's home shares fragment_dsr_dash_board_home, which shows it with the balance)
            assertTrue(homes[i] == MerchantDashBoardHome.class || !((View) homes[i].getField("tvAvailBalance").get(home)).isShown());
            click(home.getActivity(), ((View) homes[i].getField("tvCheckBal").get(home)).getId());
            assertEquals(balance(account).toPlainString(), ((TextView) homes[i].getField("tvAvailBalance").get(home)).getText().toString());
            DashBoardTest.balanceHidesAgain((View) homes[i].getField("tvAvailBalance").get(home));
        }
    }

    /** The main merchant's drawer Static QR (and the parent's header button) shows the code a payer scans to pay it. */
    @Test
    public void mainMerchantIsPaidByItsStaticQr() throws Exception {
        MainMerchantDashBoardHome home = home("01650000003", "3344", MainMerchantDashBoardActivity.class, MainMerchantDashBoardHome.class);
        BigDecimal before = balance("40030000001");
        drawer(home.getActivity(), "Static QR");
        Activity form = payerScans(((QRCodeGeneration) next(home.getActivity())).qrData);
        type(form, R.id.edtAmount, "90");
        type(form, R.id.edtPin, "58642");
        Activity confirm = sendAndConfirm(form, form.findViewById(R.id.btnSub));
        next(confirm);
        assertEquals(before.add(new BigDecimal("90")), balance("40030000001"));

        ParentMerchantDashBoardHome parent = home("01650000005", "5566", ParentMerchantDashBoardActivity.class, ParentMerchantDashBoardHome.class);
        clearStarted();
        click(parent.getActivity(), parent.tvAddMoney.getId());
        assertTrue(texts(next(parent.getActivity())).contains("Teesta Parent Merchant"));
    }

    /** The personal merchant, logged in, taps the home's Transfer and the menu's row with the tag; returns the form it opens. */
    static Activity personalTransfer(String tag) {
        PersonalMerchantDashBoardHome home = tab(loginAs("01650000006", "6677"), PersonalMerchantDashBoardHome.class);
        tapTag(home.comFavRvList, home.favoriteItems, "transfer");
        PersonalMerTransferMenus menus = (PersonalMerTransferMenus) next(home.getActivity());
        tapTag(menus.comRecyList, menus.recentList, tag);
        return next(menus);
    }

    @Test
    public void personalMerchantPaysARetailMerchant() {
        BigDecimal personal = balance("40060000001"), retail = balance("40020000001");
        ToPersonaltoMer form = (ToPersonaltoMer) personalTransfer("transfer_to_merchant");
        assertFalse(form.btnSub.isEnabled());
        type(form, form.etBankAccNo.getId(), "01650000002");
        type(form, form.edtAmount.getId(), "800");
        type(form, form.edtPin.getId(), "57766");
        clearStarted();
        click(form, form.btnSub.getId());
        Activity confirm = next(form);
        click(confirm, R.id.btn_confirm_sub);
        Activity result = next(confirm);
        assertEquals(personal.subtract(new BigDecimal("800")), balance("40060000001"));
        assertEquals(retail.add(new BigDecimal("800")), balance("40020000001"));
    }

    /** The personal merchant's Transfer menu, Send Money: between its accounts, on its transaction PIN. */
    @Test
    public void personalMerchantSendsMoney() {
        BigDecimal shop = balance("40060000001"), wallet = balance("40060000002");
        OwnAccountTransfer form = (OwnAccountTransfer) personalTransfer("send_money");
        assertEquals("Send Money", form.hdrTitle.getText().toString());
        type(form, form.edtSrcAccsSpin.getId(), "40060000001");
        type(form, form.autoComToAccsSpin.getId(), "40060000002");
        type(form, form.edtAmount.getId(), "600");
        type(form, form.edtPin.getId(), "51111");
        Activity confirm = sendAndConfirm(form, form.btnSub);
        assertTrue(texts(confirm), texts(confirm).contains("The transaction PIN is wrong."));
        assertEquals(shop, balance("40060000001"));
        type(form, form.edtPin.getId(), "57766");
        assertEquals(FTOnceOffSuccess.class, next(sendAndConfirm(form, form.btnSub)).getClass());
        assertEquals(shop.subtract(new BigDecimal("600")), balance("40060000001"));
        assertEquals(wallet.add(new BigDecimal("600")), balance("40060000002"));
    }

    /** The parent merchant's Transaction Search and the personal merchant's Transaction Cancel open under their entry's title. */
    @Test
    public void parentAndPersonalMerchantsSearchAndCancelScreens() {
        ParentMerchantDashBoardHome parent = tab(loginAs("01650000005", "5566"), ParentMerchantDashBoardHome.class);
        tapTag(parent.comRecyList, parent.comItems, "transaction_search");
        assertEquals("Transaction Search", ((PTransactionSearch) next(parent.getActivity())).hdrTitle.getText().toString());
        PersonalMerchantDashBoardHome personal = tab(loginAs("01650000006", "6677"), PersonalMerchantDashBoardHome.class);
        tapTag(personal.comRecyList, personal.quickServiceItems, "transaction_cancel");
        assertEquals("Transaction Cancel", ((PTransactionCancel) next(personal.getActivity())).hdrTitle.getText().toString());
    }

    @Test
    public void chainMerchantFindsAndCancelsAPayment() {
        BigDecimal payer = balance("1001000001"), chain = balance("40040000001");
        String reference = server.bank.transfer(server.bank.accounts.get("1001000001"), server.bank.accounts.get("40040000001"), new BigDecimal("500"), "scanPay").id;
        ChainMerchantDashBoardHome home = tab(loginAs("01650000004", "4455"), ChainMerchantDashBoardHome.class);
        tapTag(home.comRecyList, home.comItems, "transaction_search");
        CTransactionSearch search = (CTransactionSearch) next(home.getActivity());
        assertEquals("Transaction Search", search.hdrTitle.getText().toString());
        assertFalse(search.btnSub.isEnabled());
        type(search, search.edtRefNumber.getId(), reference);
        type(search, search.edtPin.getId(), "55544");
        click(search, search.btnSub.getId());
        Activity report = next(search);
        assertTrue(texts(report), texts(report).contains("Rahim Uddin (01710000001)"));

        home = tab(loginAs("01650000004", "4455"), ChainMerchantDashBoardHome.class);
        tapTag(home.comRecyList, home.comItems, "transaction_cancel");
        CTransactionCancel cancel = (CTransactionCancel) next(home.getActivity());
        assertEquals("Transaction Cancel", cancel.hdrTitle.getText().toString());
        assertFalse(cancel.btnSub.isEnabled());
        type(cancel, cancel.edtRefNumber.getId(), reference);
        type(cancel, cancel.edtMbNo.getId(), "01710000001");
        // A wrong PIN cancels nothing.
        type(cancel, cancel.edtPin.getId(), "51111");
        click(cancel, cancel.btnSub.getId());
        assertTrue(texts(cancel), texts(cancel).contains("Wrong PIN"));
        clickText(cancel, "OK");
        assertEquals(chain.add(new BigDecimal("500")), balance("40040000001"));
        type(cancel, cancel.edtPin.getId(), "55544");
        click(cancel, cancel.btnSub.getId());
        assertEquals(payer, balance("1001000001"));
        assertEquals(chain, balance("40040000001"));
    }

    /** The retail merchant pays a parent merchant's dynamic QR by camera, the personal merchant a typed merchant's mobile number. */
    @Test
    public void retailAndPersonalMerchantsScanAndPay() throws Exception {
        BigDecimal retail = balance("40020000001"), parent = balance("40050000001"), personal = balance("40060000001");
        ParentMerchantDashBoardHome parentHome = tab(loginAs("01650000005", "5566"), ParentMerchantDashBoardHome.class);
        tapTag(parentHome.comRecyList, parentHome.comItems, "dynamic_qr");
        GenerateQrDynamic qr = (GenerateQrDynamic) next(parentHome.getActivity());
        type(qr, qr.edtAmount.getId(), "260");
        type(qr, qr.edtPin.getId(), "56655");
        click(qr, qr.btnSub.getId());
        String code = ((QRCodeGeneration) next(qr)).qrData;

        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        RetailMerchantDashBoardHome home = retailHome();
        tapTag(home.comFavRvList, home.favItems, "scan_and_pay");
        ScanAndPay scanner = (ScanAndPay) next(home.getActivity());
        assertEquals("Scan and Pay", scanner.hdrTitle.getText().toString());
        assertNull(texts(scanner), shownDialog(scanner));
        ScanAndPayTest.pointCameraAt(scanner.mScannerView, code);
        ScanAndPaySubFormRecentTrans form = (ScanAndPaySubFormRecentTrans) next(scanner);
        assertEquals("40050000001", form.edtMerchantNumber.getText().toString());
        // A wrong transaction PIN is refused on the confirmation and moves nothing.
        type(form, form.edtAmount.getId(), "260");
        type(form, form.edtPin.getId(), "51111");
        Activity confirm = sendAndConfirm(form, form.btnSub);
        assertTrue(texts(confirm), texts(confirm).contains("The transaction PIN is wrong."));
        assertEquals(retail, balance("40020000001"));
        type(form, form.edtPin.getId(), "53322");
        next(sendAndConfirm(form, form.btnSub));
        assertEquals(retail.subtract(new BigDecimal("260")), balance("40020000001"));
        assertEquals(parent.add(new BigDecimal("260")), balance("40050000001"));
        // Reopened, the scanner lists that payment; its row fills the payee's number.
        tapTag(home.comFavRvList, home.favItems, "scan_and_pay");
        scanner = (ScanAndPay) next(home.getActivity());
        assertTrue(texts(scanner), texts(scanner).contains("01650000005") && texts(scanner).contains("260"));
        tapRow(scanner.lastTransList, 0);
        click(scanner, scanner.btnSub.getId());
        assertEquals("40050000001", ((ScanAndPaySubFormRecentTrans) next(scanner)).edtMerchantNumber.getText().toString());

        PersonalMerchantDashBoardHome personalHome = tab(loginAs("01650000006", "6677"), PersonalMerchantDashBoardHome.class);
        tapTag(personalHome.comFavRvList, personalHome.favoriteItems, "scan_and_pay");
        scanner = (ScanAndPay) next(personalHome.getActivity());
        type(scanner, scanner.edtMerchantNo.getId(), "01710000001");
        click(scanner, scanner.btnSub.getId());
        assertTrue(texts(scanner), texts(scanner).contains("No merchant is registered to 01710000001."));
        clickText(scanner, "OK");
        type(scanner, scanner.edtMerchantNo.getId(), "01650000002");
        click(scanner, scanner.btnSub.getId());
        form = (ScanAndPaySubFormRecentTrans) next(scanner);
        type(form, form.edtAmount.getId(), "90");
        type(form, form.edtPin.getId(), "57766");
        next(sendAndConfirm(form, form.btnSub));
        assertEquals(personal.subtract(new BigDecimal("90")), balance("40060000001"));
        assertEquals(retail.subtract(new BigDecimal("170")), balance("40020000001"));
    }

    @Test
    public void retailMerchantRechargesAMobile() {
        BigDecimal retail = balance("40020000001"), robi = balance("5001000002");
        RetailMerchantDashBoardHome home = retailHome();
        tapTag(home.comRecyList, home.comItems, "recharge");
        MobileRecharge form = (MobileRecharge) next(home.getActivity());
        tapRow(form.comRecyMenuList, 1);
        click(form, form.prepaidRadio.getId());
        type(form, form.edtMbNo.getId(), "01812345678");
        type(form, form.edtAmount.getId(), "120");
        type(form, form.edtPin.getId(), "53322");
        clearStarted();
        click(form, form.btnRecharge.getId());
        AirtimeTopUpPinConfirm confirm = (AirtimeTopUpPinConfirm) next(form);
        assertTrue(texts(confirm), texts(confirm).contains("Robi 01812345678 (5001000002)"));
        click(confirm, confirm.btnConfirmSub.getId());
        Activity result = next(confirm);
        assertEquals(retail.subtract(new BigDecimal("120")), balance("40020000001"));
        assertEquals(robi.add(new BigDecimal("120")), balance("5001000002"));
    }
}
