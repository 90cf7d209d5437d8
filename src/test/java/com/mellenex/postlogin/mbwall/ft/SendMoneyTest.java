package com.mellenex.postlogin.mbwall.ft;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mbwall.ft.trf.onceoff.wall.WalletAccountOnceOffTransfer;
import com.mellenex.postlogin.mbwall.ft.trfres.FTOnceOffSuccess;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import unnamed.StringDecoder;

/** Send money to a wallet from the customer's dashboard: form, confirmation with the transaction PIN, receipt. */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyTest {
    @BeforeClass
    public static void up() throws Exception {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    /** Taps the customer dashboard's quick service with the tag (res array of quick services). */
    public static void quickService(Activity dashboard, String tag) {
        DashBoardHome home = null;
        for (Fragment f : ((FragmentActivity) dashboard).getSupportFragmentManager().getFragments()) {
            home = f instanceof DashBoardHome ? (DashBoardHome) f : home;
        }
        assertNotNull("no home tab on " + dashboard.getClass().getSimpleName(), home);
        int position = -1;
        for (int i = 0; i < home.comRecyItems.size(); i++) {
            position = home.comRecyItems.get(i).type.equals(tag) ? i : position;
        }
        RecyclerView list = home.comRecyList;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no quick service " + tag, row);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** The customer, logged in, with the contacts permission the transfer forms ask for granted. */
    public static Activity dashboard(String user, String pin) {
        Activity dashboard = loginAs(user, pin);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                StringDecoder.decode(-197547656569315L));
        return dashboard;
    }

    /** The next screen the app opened, past any permission prompt. */
    public static Activity nextScreen(Activity from) {
        for (Intent i; (i = shadowOf(from).peekNextStartedActivity()) != null && i.getComponent() == null; ) {
            shadowOf(from).getNextStartedActivity();
        }
        return next(from);
    }

    public static void fill(Activity screen, View field, String text) {
        type(screen, field.getId(), text);
    }

    public static BigDecimal balance(String account) {
        return server.bank.accounts.get(account).balance;
    }

    static WalletAccountOnceOffTransfer sendMoneyForm(String amount) {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "send_money");
        WalletAccountOnceOffTransfer form = (WalletAccountOnceOffTransfer) nextScreen(dashboard);
        fill(form, form.edtSrcAccsSpin, "1001000001");
        fill(form, form.edtMbNo, "01710000002");
        fill(form, form.edtAmount, amount);
        fill(form, form.edtRemarks, "rent");
        fill(form, form.edtPin, "4321");
        click(form, form.btnSub.getId());
        return form;
    }

    @Test
    public void sendsMoneyToAWallet() {
        BigDecimal from = balance("1001000001"), to = balance("1001000003");
        WalletAccountOnceOffTransfer form = sendMoneyForm("1500");
        Activity confirm = nextScreen(form);
        assertTrue(texts(confirm), texts(confirm).contains("Pay BDT 1500.00 to Karima Begum"));
        click(confirm, com.mellenex.R.id.btn_confirm_sub);
        Activity receipt = nextScreen(confirm);
        assertEquals(FTOnceOffSuccess.class, receipt.getClass());
        assertTrue(texts(receipt), texts(receipt).contains("Transaction ID " + server.bank.transactions.get(server.bank.transactions.size() - 1).id));
        assertEquals(from.subtract(new BigDecimal("1500")), balance("1001000001"));
        assertEquals(to.add(new BigDecimal("1500")), balance("1001000003"));
    }

    @Test
    public void refusesMoreThanTheBalance() {
        BigDecimal from = balance("1001000001");
        WalletAccountOnceOffTransfer form = sendMoneyForm("99999");
        assertNull(shadowOf(form).peekNextStartedActivity() == null ? null : shadowOf(form).peekNextStartedActivity().getComponent());
        assertTrue(texts(form), texts(form).contains("Insufficient balance"));
        assertEquals(from, balance("1001000001"));
    }
}
