package com.mellenex.postlogin.mbwall.servicerequest;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.provider.ContactsContract;

import com.mellenex.R;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.FeedBack;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;

@RunWith(RobolectricTestRunner.class)
public class ServiceRequestTest extends ServerTest {

    /** From the drawer, the form the server asks for a complaint of the category at row (0: a failed transaction, 1: a captured card). */
    static ServQueryActivity complaintForm(int category) {
        Activity dash = loginAs("01710000002", "2468");
        clearStarted();
        drawer(dash, "service_request");
        Activity request = next(dash);
        assertFalse(request.findViewById(R.id.btn_sub).isEnabled());
        click(request, R.id.edt_sel_serv_type);
        tapRow(((SpinnerDialog) shownDialog(request)).rvSpinnerItem, 1);
        click(request, R.id.edt_category);
        tapRow(((SpinnerDialog) shownDialog(request)).rvSpinnerItem, category);
        click(request, R.id.btn_sub);
        return (ServQueryActivity) next(request);
    }

    /**
     * A complaint about a failed transaction: the form the server asks for is filled; a
     * transaction that is not the user's is refused, the user's own is filed.
     */
    @Test
    public void complaintAboutATransactionIsFiled() {
        Bank bank = server.bank;
        Bank.Transaction t = bank.transfer(bank.accounts.get("1001000003"), bank.accounts.get("1001000001"), new BigDecimal("90.00"), "Send money");
        int before = bank.customerRequests.size();
        ServQueryActivity form = complaintForm(0);
        assertFalse(form.btnSub.isEnabled());
        // The form asks for no source account (no field code 0), and only its own fields show.
        assertFalse(form.edtSrcAccsSpin.isShown());
        assertFalse(form.tvName.isShown() || form.edtMbNo.isShown() || form.edtPin.isShown() || form.edtSelServType.isShown());

        type(form, form.edttransactionid.getId(), "NOTMINE");
        type(form, form.edtTransactionamt.getId(), "90");
        type(form, form.edtfromDate.getId(), "16/12/2026");
        type(form, form.edtIssue.getId(), "Money left my account but did not arrive.");
        click(form, form.btnSub.getId());
        assertTrue(texts(form), texts(form).contains("No transaction NOTMINE is yours."));
        assertEquals(before, bank.customerRequests.size());
        clickText(form, "OK");

        type(form, form.edttransactionid.getId(), t.id);
        click(form, form.btnSub.getId());
        Map<String, String> filed = bank.customerRequests.get(before);
        assertEquals(t.id, filed.get("transactionId"));
        assertEquals("Complaint", filed.get("Servicetype"));
        assertTrue(texts(form), texts(form).contains("logged under reference " + filed.get("reference")));
    }

    /** A complaint about a captured card names the service the card was used for: its code is filed. */
    @Test
    public void capturedCardComplaintFilesTheServiceCode() {
        int before = server.bank.customerRequests.size();
        ServQueryActivity form = complaintForm(1);
        click(form, form.edtSelServType.getId());
        tapRow(((SpinnerDialog) shownDialog(form)).rvSpinnerItem, 2);
        type(form, form.edtfromDate.getId(), "16/12/2026");
        type(form, form.edtIssue.getId(), "The ATM kept my card.");
        click(form, form.btnSub.getId());
        assertEquals("3", server.bank.customerRequests.get(before).get("service"));
    }

    /**
     * From the "More" menu, feedback and a complaint: an empty one is refused, each written one is
     * filed under the reference the screen shows.
     */
    @Test
    public void feedbackAndComplaintAreFiled() {
        List<Map<String, String>> filed = server.bank.customerRequests;
        int before = filed.size();
        Activity dash = loginAs("01710000002", "2468");
        FeedBack feedback = (FeedBack) more(dash, "feedback");
        click(feedback, R.id.btnSub);
        assertEquals(before, filed.size());
        type(feedback, feedback.edtCusFeedBack.getId(), "The new statement view is clear.");
        click(feedback, R.id.btnSub);
        assertEquals("The new statement view is clear.", filed.get(before).get("text"));
        assertTrue(texts(feedback), texts(feedback).contains("Your feedback is filed under reference " + filed.get(before).get("reference")));

        Activity complaint = more(dash, "complaint");
        type(complaint, R.id.edt_comments, "The branch at Mirpur was closed at noon.");
        click(complaint, R.id.btnSub);
        assertEquals("Complaint The branch at Mirpur was closed at noon.", filed.get(before + 1).get("kind") + " " + filed.get(before + 1).get("text"));
        assertTrue(texts(complaint), texts(complaint).contains("Your complaint is filed under reference " + filed.get(before + 1).get("reference")));
    }

    /** From the "More" menu, a friend to refer: one who already banks with us is refused, a new one is filed. */
    @Test
    public void friendIsReferred() {
        List<Map<String, String>> filed = server.bank.customerRequests;
        int before = filed.size();
        Activity refer = more(loginAs("01710000002", "2468"), "refer_a_friend");
        type(refer, R.id.edt_name, "Selina Akter");
        type(refer, R.id.edt_mb_no, "01710000001");
        type(refer, R.id.edtBrName, "Mirpur");
        click(refer, R.id.btnSub);
        assertTrue(texts(refer), texts(refer).contains("The owner of 01710000001 already banks with us."));
        assertEquals(before, filed.size());
        clickText(refer, "OK");
        type(refer, R.id.edt_mb_no, "01912345678");
        click(refer, R.id.btnSub);
        assertEquals("Selina Akter 01912345678 Mirpur", filed.get(before).get("name") + " " + filed.get(before).get("mobile") + " " + filed.get(before).get("branch"));
        assertTrue(texts(refer), texts(refer).contains("We will invite Selina Akter"));
    }

    /** From the "More" menu, a friend to refer: the icon beside the mobile number opens the contact picker. */
    @Test
    public void friendsNumberIsPickedFromContacts() {
        Activity refer = more(loginAs("01710000002", "2468"), "refer_a_friend");
        shadowOf(refer.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        while (shadowOf(refer).getNextStartedActivityForResult() != null) {
            // Forgets what was started before the tap.
        }
        click(refer, R.id.img_sel_mb_no);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadowOf(refer).getNextStartedActivityForResult();
        assertNotNull("the contact icon opened nothing", picker);
        assertEquals(ContactsContract.Contacts.CONTENT_URI, picker.intent.getData());
    }
}
