package com.mellenex.postlogin.mbwall.bpay;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.widget.ListView;

import com.mellenex.postlogin.mbwall.bpay.generic.BillerBusinessMenus;
import com.mellenex.postlogin.mbwall.bpay.generic.BillerCategoryMenus;
import com.mellenex.postlogin.mbwall.bpay.generic.BillerCompanyMenus;
import com.mellenex.postlogin.mbwall.bpay.generic.DynamicBillerForm;
import com.mellenex.postlogin.mbwall.cout.CashOutConfirmation;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.postlogin.mbwall.more.MoreServiceMenus;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowListPopupWindow;

import java.math.BigDecimal;

/** Bill pay from the customer's dashboard: category, biller, the bill of an account, PIN, confirmation, receipt. */
@RunWith(RobolectricTestRunner.class)
public class BillPayTest extends ServerTest {
    /** The DESCO bill form with the customer account typed and its bill fetched. */
    static BillersForm fetchedBill(String account) {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "bill_pay");
        BillPaySubMenus categories = (BillPaySubMenus) nextScreen(dashboard);
        tapRow(categories.comRecyList, 0);
        BillPaySubMenusOne billers = (BillPaySubMenusOne) nextScreen(categories);
        assertTrue(texts(billers), texts(billers).contains("Dhaka Electric Supply (DESCO)"));
        tapRow(billers.comRecyList, 0);
        BillersForm form = (BillersForm) nextScreen(billers);
        // The amount and the PIN come with the fetched bill; the mobile number only with a biller that asks for it.
        assertFalse(form.edtAmount.isShown() || form.edtPin.isShown() || form.edtMbNo.isShown());
        form.inputFields[0].setText(account);
        settle();
        click(form, form.btnSub.getId());
        return form;
    }

    @Test
    public void paysTheBillDueOnAnAccount() {
        BigDecimal before = balance("1001000001"), desco = balance("6001000001");
        BillersForm form = fetchedBill("12345678");
        assertEquals("1520.00", form.edtAmount.getText().toString());
        fill(form, form.edtPin, "54321");
        click(form, form.btnSub.getId());
        CashOutConfirmation confirm = (CashOutConfirmation) nextScreen(form);
        click(confirm, confirm.btnConfirmSub.getId());
        assertEquals(CashOutSuccess.class, nextScreen(confirm).getClass());
        assertEquals(before.subtract(new BigDecimal("1520.00")), balance("1001000001"));
        assertEquals(desco.add(new BigDecimal("1520.00")), balance("6001000001"));
        BillersForm again = fetchedBill("12345678");
        assertTrue(texts(again), texts(again).contains("No bill is due on account 12345678."));
        assertFalse(again.edtPin.isShown());
    }

    /** Titas Gas's form asks a contact number before the account: both fields are built, and Submit waits for the whole number. */
    @Test
    public void fetchesABillWhoseFormAsksAContactNumber() {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "bill_pay");
        BillPaySubMenus categories = (BillPaySubMenus) nextScreen(dashboard);
        tapRow(categories.comRecyList, 2);
        BillPaySubMenusOne billers = (BillPaySubMenusOne) nextScreen(categories);
        tapRow(billers.comRecyList, 0);
        BillersForm form = (BillersForm) nextScreen(billers);
        assertTrue(texts(form), texts(form).contains("Contact Number") && form.inputFields[1].isShown());
        form.inputFields[1].setText("55501234");
        form.inputFields[0].setText("0171000000");
        assertFalse(form.btnSub.isEnabled());
        form.inputFields[0].setText("01710000001");
        settle();
        click(form, form.btnSub.getId());
        assertEquals("975.00", form.edtAmount.getText().toString());
    }

    /**
     * The billers' catalogue from the dashboard's more services: category, company, biller, its form
     * with the bill's account and the source account picked from its drop-down (an amount other than
     * the bill's is refused), confirmation, PIN, receipt.
     */
    @Test
    public void paysABillerFromTheCatalogue() {
        BigDecimal before = balance("1001000001"), wasa = balance("6001000002");
        Activity dashboard = dashboard("01710000001", "1234");
        click(dashboard, com.mellenex.R.id.tv_view_all);
        MoreServiceMenus more = tab(dashboard, MoreServiceMenus.class);
        tapTag(more.comRecyList, more.menuItems, "billers");
        BillerCategoryMenus categories = (BillerCategoryMenus) nextScreen(dashboard);
        assertEquals(3, categories.comRecyList.getAdapter().getItemCount());
        tapRow(categories.comRecyList, 1);
        BillerCompanyMenus companies = (BillerCompanyMenus) nextScreen(categories);
        assertTrue(texts(companies), texts(companies).contains("Dhaka WASA"));
        tapRow(companies.comRecyList, 0);
        BillerBusinessMenus billers = (BillerBusinessMenus) nextScreen(companies);
        tapRow(billers.comRecyList, 0);
        DynamicBillerForm form = (DynamicBillerForm) nextScreen(billers);
        assertTrue(texts(form), texts(form).contains("Customer Account"));
        form.textFields[0].setText("87654321");
        click(form, form.autoComSrcAccsSpin.getId());
        ListView accounts = ShadowListPopupWindow.getLatestListPopupWindow().getListView();
        accounts.performItemClick(accounts.getChildAt(0), 0, 0);
        settle();
        assertEquals("1001000001", form.edtSrcAccsSpin.getText().toString());
        fill(form, form.edtRemarks, "Water bill");
        fill(form, form.edtAmount, "600");
        click(form, form.btnSub.getId());
        assertTrue(texts(form), texts(form).contains("The bill due on account 87654321 is BDT 640.00."));
        clickText(form, form.getString(com.mellenex.R.string.ok));
        fill(form, form.edtAmount, "640");
        click(form, form.btnSub.getId());
        BillPayFormConfirmation details = (BillPayFormConfirmation) nextScreen(form);
        fill(details, details.edtPin, "54321");
        click(details, details.btnConfirmSub.getId());
        CashOutConfirmation confirm = (CashOutConfirmation) nextScreen(details);
        click(confirm, confirm.btnConfirmSub.getId());
        assertEquals(CashOutSuccess.class, nextScreen(confirm).getClass());
        assertEquals(before.subtract(new BigDecimal("640.00")), balance("1001000001"));
        assertEquals(wasa.add(new BigDecimal("640.00")), balance("6001000002"));
    }
}
