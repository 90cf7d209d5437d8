package com.mellenex.postlogin.distributor;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.distributor.dashboard.DisDashBoardActivity;
import com.mellenex.postlogin.distributor.dashboard.DisDashBoardHome;
import com.mellenex.postlogin.distributor.ft.FourceRefund;
import com.mellenex.postlogin.distributor.ft.FttoAgent;
import com.mellenex.postlogin.mbwall.cout.CashOutConfirmation;

import java.math.BigDecimal;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.MenuItem2;

@RunWith(RobolectricTestRunner.class)
public class DistributorTest {
    @BeforeClass
    public static void up() throws Exception {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    public static <T extends Fragment> T fragment(Activity screen, Class<T> type) {
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + screen);
    }

    /** Taps the row of the list whose item has the tag, as a finger does. */
    public static void tap(RecyclerView list, List<MenuItem2> items, String tag) {
        int position = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).type.equals(tag)) position = i;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        View row = list.getLayoutManager().findViewByPosition(position);
        assertNotNull("no row " + tag, row);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        settle();
    }

    /** Forgets the screens started so far (a form's permission request), so next() follows what comes after. */
    public static void forgetStarted() {
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    @Test
    public void distributorMovesFloatToAnAgent() {
        BigDecimal distributor = server.bank.accounts.get("3001000001").balance, agent = server.bank.accounts.get("2001000001").balance;
        Activity dashboard = loginAs("01910000001", "2580");
        assertTrue(dashboard instanceof DisDashBoardActivity);
        DisDashBoardHome home = fragment(dashboard, DisDashBoardHome.class);
        tap(home.comFavRvList, home.favItems, "transfer_to_agent");
        FttoAgent form = (FttoAgent) next(dashboard);
        type(form, form.edtMbNo.getId(), "01810000001");
        type(form, form.edtAmount.getId(), "2500");
        type(form, form.edtPin.getId(), "0852");
        forgetStarted();
        click(form, form.btnSub.getId());
        CashOutConfirmation confirm = (CashOutConfirmation) next(form);
        click(confirm, confirm.btnConfirmSub.getId());
        Activity result = next(confirm);
        assertEquals(distributor.subtract(new BigDecimal("2500")), server.bank.accounts.get("3001000001").balance);
        assertEquals(agent.add(new BigDecimal("2500")), server.bank.accounts.get("2001000001").balance);

        // Home again (the role saved at login picks the dashboard); a force refund with a wrong PIN moves nothing.
        click(result, com.mellenex.R.id.res_home_lay);
        dashboard = next(result);
        assertTrue(dashboard instanceof DisDashBoardActivity);
        home = fragment(dashboard, DisDashBoardHome.class);
        tap(home.comRecyList, home.recyItems, "force_refund");
        FourceRefund refund = (FourceRefund) next(dashboard);
        type(refund, refund.edtMbNo.getId(), "01810000001");
        type(refund, refund.edtAmount.getId(), "700");
        type(refund, refund.edtPin.getId(), "1111");
        forgetStarted();
        click(refund, refund.btnSub.getId());
        Activity check = next(refund);
        click(check, com.mellenex.R.id.btn_confirm_sub);
        assertTrue(texts(check), texts(check).contains("Wrong PIN"));
        assertEquals(agent.add(new BigDecimal("2500")), server.bank.accounts.get("2001000001").balance);
    }
}
