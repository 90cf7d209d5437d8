package com.mellenex.postlogin.mbwall.servicerequest;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.ListView;

import com.mellenex.R;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;
import unnamed.DrawerMenu;

@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest extends ServerTest {

    /** Taps the drawer's entry with the tag. */
    public static void drawer(Activity screen, String tag) {
        for (int i = 0; i < DrawerMenu.menuItems.size(); i++) {
            if (DrawerMenu.menuItems.get(i).type.equals(tag)) {
                ((ListView) screen.findViewById(R.id.drawerlist)).performItemClick(null, i, i);
                settle();
                return;
            }
        }
        fail("no drawer entry " + tag);
    }

    /**
     * From the drawer, a complaint about a failed transaction: the form the server asks for is
     * filled; a transaction that is not the user's is refused, the user's own is filed.
     */
    @Test
    public void complaintAboutATransactionIsFiled() {
        Bank bank = server.bank;
        Bank.Transaction t = bank.transfer(bank.accounts.get("1001000003"), bank.accounts.get("1001000001"), new BigDecimal("90.00"), "Send money");
        Activity dash = loginAs("01710000002", "2468");
        clearStarted();
        drawer(dash, "service_request");
        Activity request = next(dash);
        click(request, R.id.edt_sel_serv_type);
        tapRow(((SpinnerDialog) shownDialog(request)).rvSpinnerItem, 1);
        click(request, R.id.edt_category);
        tapRow(((SpinnerDialog) shownDialog(request)).rvSpinnerItem, 0);
        click(request, R.id.btn_sub);
        ServQueryActivity form = (ServQueryActivity) next(request);

        type(form, form.edttransactionid.getId(), "NOTMINE");
        type(form, form.edtTransactionamt.getId(), "90");
        type(form, form.edtfromDate.getId(), "16/12/2026");
        type(form, form.edtIssue.getId(), "Money left my account but did not arrive.");
        click(form, form.btnSub.getId());
        assertTrue(texts(form), texts(form).contains("No transaction NOTMINE is yours."));
        assertTrue(bank.customerRequests.isEmpty());

        type(form, form.edttransactionid.getId(), t.id);
        click(form, form.btnSub.getId());
        Map<String, String> filed = bank.customerRequests.get(0);
        assertEquals(t.id, filed.get("transactionId"));
        assertEquals("Complaint", filed.get("Servicetype"));
        assertTrue(texts(form), texts(form).contains("logged under reference " + filed.get("reference")));
    }
}
