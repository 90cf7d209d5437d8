package com.mellenex.postlogin.mbwall.tranhis;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.commadpter.AllTransactionHistoryRecyclerViewAdapter;
import com.mellenex.postlogin.dsr.dashboard.DsrDashBoardHome;
import com.mellenex.postlogin.mbwall.cout.CashOutViaBranchTest;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;
import com.mellenex.postlogin.mbwall.tranhis.trxhisfrag.TransactionHistorySearch;
import com.mellenex.postlogin.mbwall.tranhis.trxhisfrag.TransactionsHistory;
import com.mellenex.support.ServerTest;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;
import unnamed.PermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class TransactionHistoryTest extends ServerTest {

    /**
     * The search tab finds a service's transactions of a day (a date it cannot read is refused);
     * the history tab lists the kinds of transaction the server holds for the user, then those of
     * one kind, and a row opens its receipt, which the user shares as a picture of its rows.
     */
    @Test
    public void searchAndHistoryOpenTheReceipt() {
        Bank bank = server.bank;
        Bank.Transaction t = bank.transfer(bank.accounts.get("3004000001"), bank.accounts.get("2001000001"), new BigDecimal("700.00"), "Transfer to agent");
        bank.transfer(bank.accounts.get("1001000001"), bank.accounts.get("1001000002"), new BigDecimal("5.00"), "Send money");
        Activity dash = loginAs("01940000001", "9630");
        DsrDashBoardHome home = tab(dash, DsrDashBoardHome.class);
        tapTag(home.comRecyList, home.accountItems, "transaction_history");
        Activity main = next(dash);

        click(main, R.id.tab_menu_two);
        TransactionHistorySearch search = tab(main, TransactionHistorySearch.class);
        type(main, R.id.edtDate, "31/02/20x");
        click(main, R.id.btnSub);
        assertTrue(texts(main), texts(main).contains("Enter the date as dd/MM/yyyy."));
        clickText(main, "OK");
        type(main, R.id.edtDate, new SimpleDateFormat("dd/MM/yyyy").format(new Date()));
        click(main, R.id.btnSub);
        assertEquals(1, search.commTrxHisRecLay.getAdapter().getItemCount());

        click(main, R.id.tab_menu_one);
        TransactionsHistory tab = tab(main, TransactionsHistory.class);
        assertEquals(1, tab.transactionTypes.size());
        tapTag(tab.comRecyTranTypesList, tab.transactionTypes, "Transfer to agent");
        RecyclerView list = tab.commTrxHisRecLay;
        assertEquals(1, list.getAdapter().getItemCount());
        layOut(list);
        AllTransactionHistoryRecyclerViewAdapter.MyHolder row = (AllTransactionHistoryRecyclerViewAdapter.MyHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals("Transfer to agent to 2001000001", row.trxDesc.getText().toString());
        row.tvTrxView.performClick();
        settle();
        Activity receipt = next(main);
        assertEquals(TransactionHistoryDetails.class, receipt.getClass());
        assertTrue(texts(receipt), texts(receipt).contains("Transaction ID " + t.id));
        shadowOf(receipt.getApplication()).grantPermissions(PermissionUtils.getPermissions());
        // The share row checks PermissionUtils.hasPermission (contacts); held, it shares without a
        // request, which the session's pending phone request would cut short (empty results).
        shadowOf(receipt.getApplication()).grantPermissions(PermissionUtils.CONTACTS);
        ByteArrayOutputStream picture = new ByteArrayOutputStream();
        shadowOf(receipt.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "1"), picture);
        shadowOf(receipt.getApplication()).clearNextStartedActivities();
        click(receipt, R.id.res_share_lay);
        Intent share = shadowOf(receipt.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
        CashOutViaBranchTest.assertShowsRows(picture.toByteArray(), receipt, R.id.res_details_lay);
    }

    /** The customer opens the history from the dashboard's favourites and finds a payment of the kind picked. */
    @Test
    public void customerOpensTheHistoryFromTheDashboard() {
        Bank bank = server.bank;
        bank.transfer(bank.accounts.get("1001000001"), bank.accounts.get("6001000001"), new BigDecimal("80.00"), "Bill payment");
        Activity dash = loginAs("01710000001", "1234");
        DashBoardHome home = tab(dash, DashBoardHome.class);
        tapTag(home.comFavRvList, home.favItems, "transaction_history");
        TransactionsHistory tab = tab(next(dash), TransactionsHistory.class);
        tapTag(tab.comRecyTranTypesList, tab.transactionTypes, "Bill payment");
        assertEquals(1, tab.commTrxHisRecLay.getAdapter().getItemCount());
        layOut(tab.commTrxHisRecLay);
        AllTransactionHistoryRecyclerViewAdapter.MyHolder row = (AllTransactionHistoryRecyclerViewAdapter.MyHolder) tab.commTrxHisRecLay.findViewHolderForAdapterPosition(0);
        assertEquals(View.VISIBLE, row.trxDetailsHeader.getVisibility());
    }
}
