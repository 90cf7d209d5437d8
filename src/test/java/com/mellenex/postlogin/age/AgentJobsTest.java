package com.mellenex.postlogin.age;

import static com.mellenex.support.Screens.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;


import com.mellenex.R;
import com.mellenex.commadpter.bottomsheet.BottomGridMenu;
import com.mellenex.postlogin.age.agdefault.BalanceConvert;
import com.mellenex.postlogin.age.agdefault.RefundAgeMenus;
import com.mellenex.postlogin.age.agdefault.ToDSR;
import com.mellenex.postlogin.age.agdefault.Tob2bMerchant;
import com.mellenex.postlogin.age.cashin.CashInAgent;
import com.mellenex.postlogin.age.cashout.CashOutAg;
import com.mellenex.postlogin.age.dashboard.AgDashBoardActivity;
import com.mellenex.postlogin.mbwall.cout.CashOutConfirmation;
import com.mellenex.postlogin.mbwall.bpay.BillPaySubMenus;
import com.mellenex.postlogin.mbwall.bpay.BillPaySubMenusOne;
import com.mellenex.postlogin.mbwall.bpay.BillersForm;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardTest;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * The agent's jobs from the login screen: dashboard balance, cash in, cash out, a B2B merchant
 * payment, float returned to a DSR, a customer's bill paid from the float and the second account
 * converted into the float.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentJobsTest extends ServerTest {
    static final String AGENT_FLOAT = "2001000001";

    static BigDecimal balance(String account) {
        return Screens.server.bank.accounts.get(account).balance;
    }

    static Activity agentDashboard() {
        Activity dashboard = Screens.loginAs("01810000001", "1357");
        assertEquals(AgDashBoardActivity.class, dashboard.getClass());
        Screens.clickText(dashboard, "OK");
        return dashboard;
    }

    /** Sends the form and confirms on the confirmation screen; returns that screen. */
    static Activity submitAndConfirm(Activity form) {
        Activity confirmation = Screens.sendAndConfirm(form, form.findViewById(R.id.btnSub));
        assertEquals(CashOutConfirmation.class, confirmation.getClass());
        return confirmation;
    }

    @Test
    public void cashInMovesTheFloatToTheCustomersWallet() {
        Activity dashboard = agentDashboard();
        assertEquals(AGENT_FLOAT, ((TextView) dashboard.findViewById(R.id.tvAccNo)).getText().toString());
        assertFalse(dashboard.findViewById(R.id.tvAvailBalance).isShown());
        Screens.click(dashboard, R.id.tvCheckBal);
        assertEquals(balance(AGENT_FLOAT).toPlainString(), ((TextView) dashboard.findViewById(R.id.tvAvailBalance)).getText().toString());
        DashBoardTest.balanceHidesAgain(dashboard.findViewById(R.id.tvAvailBalance));

        BigDecimal agent = balance(AGENT_FLOAT);
        BigDecimal customer = balance("1001000003");
        tapRow(dashboard.findViewById(R.id.comFavRvList), 0);
        Activity cashIn = Screens.next(dashboard);
        assertEquals(CashInAgent.class, cashIn.getClass());
        assertFalse(cashIn.findViewById(R.id.btnSub).isEnabled());
        Screens.type(cashIn, R.id.edt_mb_no, "01710000002");
        Screens.type(cashIn, R.id.edt_amount, "500");
        Screens.type(cashIn, R.id.edt_pin, "57531");
        Activity confirmation = submitAndConfirm(cashIn);
        Activity receipt = Screens.next(confirmation);
        assertEquals(CashOutSuccess.class, receipt.getClass());
        String id = Screens.server.bank.transactions.get(Screens.server.bank.transactions.size() - 1).id;
        assertTrue(Screens.texts(receipt), Screens.texts(receipt).contains("Transaction ID " + id));
        assertEquals(agent.subtract(new BigDecimal("500")), balance(AGENT_FLOAT));
        assertEquals(customer.add(new BigDecimal("500")), balance("1001000003"));
    }

    @Test
    public void aWrongPinMovesNothing() {
        Activity dashboard = agentDashboard();
        BigDecimal agent = balance(AGENT_FLOAT);
        BigDecimal customer = balance("1001000003");
        tapRow(dashboard.findViewById(R.id.comFavRvList), 0);
        Activity cashIn = Screens.next(dashboard);
        Screens.type(cashIn, R.id.edt_mb_no, "01710000002");
        Screens.type(cashIn, R.id.edt_amount, "300");
        Screens.type(cashIn, R.id.edt_pin, "11111");
        Activity confirmation = submitAndConfirm(cashIn);
        assertTrue(Screens.texts(confirmation), Screens.texts(confirmation).contains("Wrong PIN"));
        assertEquals(agent, balance(AGENT_FLOAT));
        assertEquals(customer, balance("1001000003"));
    }

    @Test
    public void cashOutMovesTheCustomersWalletToTheFloat() {
        Activity dashboard = agentDashboard();
        BigDecimal agent = balance(AGENT_FLOAT);
        BigDecimal customer = balance("1001000001");
        tapRow(dashboard.findViewById(R.id.comFavRvList), 1);
        Activity cashOut = Screens.next(dashboard);
        assertEquals(CashOutAg.class, cashOut.getClass());
        assertEquals("Cash Out", ((CashOutAg) cashOut).hdrTitle.getText().toString());
        assertFalse(cashOut.findViewById(R.id.btn_sub).isEnabled());
        Screens.type(cashOut, R.id.edt_mb_no, "01710000001");
        Screens.type(cashOut, R.id.edt_cout_pin, "54321");
        Screens.type(cashOut, R.id.edt_amt, "1000");
        Screens.type(cashOut, R.id.edt_pin, "57531");
        Screens.click(cashOut, R.id.btn_sub);
        Activity confirmation = Screens.next(cashOut);
        assertEquals(CashOutConfirmation.class, confirmation.getClass());
        Screens.click(confirmation, R.id.btn_confirm_sub);
        assertEquals(CashOutSuccess.class, Screens.next(confirmation).getClass());
        assertEquals(agent.add(new BigDecimal("1000")), balance(AGENT_FLOAT));
        assertEquals(customer.subtract(new BigDecimal("1000")), balance("1001000001"));
    }

    @Test
    public void aB2bMerchantIsPaidFromTheFloat() {
        Activity dashboard = agentDashboard();
        BigDecimal agent = balance(AGENT_FLOAT);
        BigDecimal merchant = balance("4001000001");
        tapRow(dashboard.findViewById(R.id.comRecyList), 4);
        Activity payment = Screens.next(dashboard);
        assertEquals(Tob2bMerchant.class, payment.getClass());
        assertFalse(payment.findViewById(R.id.btnSub).isEnabled());
        // The permission prompt the screen opens with is refused (it may ask again later): no other prompt follows.
        Intent prompt = shadowOf(payment).getNextStartedActivity();
        String[] asked = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        shadowOf(payment.getPackageManager()).setShouldShowRequestPermissionRationale(asked[0], true);
        shadowOf(payment).receiveResult(prompt, Activity.RESULT_OK, new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_DENIED}));
        assertNull(shadowOf(payment).getNextStartedActivity());
        Screens.type(payment, R.id.edtMbNo, "01650000001");
        Screens.type(payment, R.id.edtRefNo, "INV-7");
        Screens.type(payment, R.id.edtAmount, "1500");
        Screens.type(payment, R.id.edtPin, "57531");
        Activity confirmation = submitAndConfirm(payment);
        assertEquals(CashOutSuccess.class, Screens.next(confirmation).getClass());
        assertEquals(agent.subtract(new BigDecimal("1500")), balance(AGENT_FLOAT));
        assertEquals(merchant.add(new BigDecimal("1500")), balance("4001000001"));
    }

    @Test
    public void refundReturnsFloatToTheDsr() {
        Activity dashboard = agentDashboard();
        BigDecimal agent = balance(AGENT_FLOAT);
        BigDecimal dsr = balance("3004000001");
        tapRow(dashboard.findViewById(R.id.comRecyList), 3);
        Activity menus = Screens.next(dashboard);
        assertEquals(RefundAgeMenus.class, menus.getClass());
        assertEquals("Refund", ((RefundAgeMenus) menus).hdrTitle.getText().toString());
        tapRow(menus.findViewById(R.id.com_recy_list), 1);
        Activity toDsr = Screens.next(menus);
        assertEquals(ToDSR.class, toDsr.getClass());
        assertEquals("Transfer to DSR", ((ToDSR) toDsr).hdrTitle.getText().toString());
        assertFalse(toDsr.findViewById(R.id.btnSub).isEnabled());
        Screens.type(toDsr, R.id.edt_mb_no, "01940000001");
        Screens.type(toDsr, R.id.edt_amount, "2000");
        Screens.type(toDsr, R.id.edt_pin, "57531");
        Activity confirmation = submitAndConfirm(toDsr);
        assertEquals(CashOutSuccess.class, Screens.next(confirmation).getClass());
        assertEquals(agent.subtract(new BigDecimal("2000")), balance(AGENT_FLOAT));
        assertEquals(dsr.add(new BigDecimal("2000")), balance("3004000001"));
    }

    /** The dashboard's bill-pay row lists the biller categories; the bill due on the account is paid from the float. */
    @Test
    public void billPayRowPaysABillFromTheFloat() {
        Activity dashboard = agentDashboard();
        BigDecimal agent = balance(AGENT_FLOAT), wasa = balance("6001000002");
        tapRow(dashboard.findViewById(R.id.comRecyList), 0);
        BillPaySubMenus categories = (BillPaySubMenus) Screens.next(dashboard);
        tapRow(categories.comRecyList, 1);
        BillPaySubMenusOne billers = (BillPaySubMenusOne) Screens.next(categories);
        tapRow(billers.comRecyList, 0);
        BillersForm form = (BillersForm) Screens.next(billers);
        form.inputFields[0].setText("87654321");
        Screens.click(form, form.btnSub.getId());
        assertEquals("640.00", form.edtAmount.getText().toString());
        Screens.type(form, form.edtPin.getId(), "57531");
        Screens.click(form, form.btnSub.getId());
        Activity confirmation = Screens.next(form);
        Screens.click(confirmation, R.id.btn_confirm_sub);
        assertEquals(CashOutSuccess.class, Screens.next(confirmation).getClass());
        assertEquals(agent.subtract(new BigDecimal("640.00")), balance(AGENT_FLOAT));
        assertEquals(wasa.add(new BigDecimal("640.00")), balance("6001000002"));
    }

    /** Coin Balance, Balance Convert: the agent's second account pays the float; more than it holds moves nothing. */
    @Test
    public void balanceConvertMovesTheSecondAccountIntoTheFloat() {
        Activity dashboard = agentDashboard();
        BigDecimal agent = balance(AGENT_FLOAT), second = balance("2001000002");
        tapRow(dashboard.findViewById(R.id.comRecyList), 8);
        tapRow(Screens.tab(dashboard, BottomGridMenu.class).comRecyList, 1);
        BalanceConvert convert = (BalanceConvert) Screens.next(dashboard);
        assertEquals("Balance Convert", convert.hdrTitle.getText().toString());
        assertFalse(convert.btnSub.isEnabled());
        Screens.type(convert, R.id.edt_amount, "99999");
        Screens.type(convert, R.id.edt_pin, "57531");
        Screens.click(convert, convert.btnSub.getId());
        assertTrue(Screens.texts(convert), Screens.texts(convert).contains("Insufficient balance"));
        Screens.clickText(convert, "OK");
        Screens.type(convert, R.id.edt_amount, "1500");
        Screens.click(convert, convert.btnSub.getId());
        Activity confirmation = Screens.next(convert);
        Screens.click(confirmation, R.id.btn_confirm_sub);
        assertEquals(CashOutSuccess.class, Screens.next(confirmation).getClass());
        assertEquals(agent.add(new BigDecimal("1500")), balance(AGENT_FLOAT));
        assertEquals(second.subtract(new BigDecimal("1500")), balance("2001000002"));
    }
}
