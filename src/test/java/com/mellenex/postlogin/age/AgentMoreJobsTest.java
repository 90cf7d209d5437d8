package com.mellenex.postlogin.age;

import static com.mellenex.postlogin.distributor.DistributorMoreJobsTest.id;
import static com.mellenex.postlogin.distributor.DistributorMoreJobsTest.rows;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import com.mellenex.R;
import com.mellenex.postlogin.age.addmoney.AgAddMoneyMenus;
import com.mellenex.postlogin.age.agdefault.AgWithDrawFromBranch;
import com.mellenex.postlogin.age.agdefault.ToDistributor;
import com.mellenex.postlogin.age.cards.AgCardPayments;
import com.mellenex.postlogin.age.cards.AgCardsConfirmation;
import com.mellenex.postlogin.age.cards.AgCreditcardFormOtherBank;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;

/** The agent's statement and accounts tabs; money added to the float from the agent's own account; a customer's card bill; float returned to the distributor and at the branch. */
@RunWith(RobolectricTestRunner.class)
public class AgentMoreJobsTest extends ServerTest {
    @Test
    public void statementAndAccountsTabsShowTheFloat() throws Exception {
        Bank bank = server.bank;
        bank.transfer(bank.accounts.get("2001000001"), bank.accounts.get("1001000003"), new BigDecimal("300"), "Cash in");
        bank.transfer(bank.accounts.get("1001000001"), bank.accounts.get("2001000001"), new BigDecimal("200"), "Cash out");
        Activity dashboard = AgentJobsTest.agentDashboard();
        long floatRows = bank.transactions.stream().filter(t -> t.from.equals("2001000001") || t.to.equals("2001000001")).count();
        assertEquals(floatRows, rows(dashboard, R.id.mini_tab, "MiniStatement", "commStmtLay"));
        assertEquals(2, rows(dashboard, R.id.accounts_tab, "MyAccounts", "comRecyList"));
    }

    static Activity addMoneyForm(String amount) throws Exception {
        Activity dashboard = AgentJobsTest.agentDashboard();
        click(dashboard, R.id.tvAddMoney);
        AgAddMoneyMenus menus = (AgAddMoneyMenus) next(dashboard);
        tapTag(menus.comRecyList, menus.menuList, "own_account");
        Activity form = next(menus);
        assertFalse(form.findViewById(id(form, "btnSub")).isEnabled());
        type(form, id(form, "edtSrcAccsSpin"), "2001000002");
        type(form, id(form, "edtAmount"), amount);
        type(form, id(form, "edtPin"), "57531");
        click(form, id(form, "btnSub"));
        return form;
    }

    @Test
    public void addMoneyFromTheOwnAccountToTheFloat() throws Exception {
        BigDecimal wallet = server.bank.accounts.get("2001000001").balance, own = server.bank.accounts.get("2001000002").balance;
        Activity confirm = next(addMoneyForm("2500"));
        click(confirm, R.id.btn_confirm_sub);
        assertTrue(texts(next(confirm)).contains("Transaction ID"));
        assertEquals(wallet.add(new BigDecimal("2500")), server.bank.accounts.get("2001000001").balance);
        assertEquals(own.subtract(new BigDecimal("2500")), server.bank.accounts.get("2001000002").balance);
    }

    /** The agent's card bill: the card list after the terms, without a beneficiary; the form the card at row opens. */
    static Activity cardForm(int row) {
        Activity dashboard = AgentJobsTest.agentDashboard();
        tapRow(dashboard.findViewById(R.id.comRecyList), 5);
        AgCardPayments cards = (AgCardPayments) next(dashboard);
        click(cards, R.id.btnAccept);
        assertFalse(cards.findViewById(R.id.edt_search).isShown());
        click(cards, R.id.btnWOBenificiary);
        tapRow(cards.comRecyList, row);
        return next(cards);
    }

    @Test
    public void cardBillIsPaidFromTheFloat() throws Exception {
        BigDecimal wallet = server.bank.accounts.get("2001000001").balance;
        Activity form = cardForm(0);
        assertFalse(form.findViewById(R.id.btnSub).isEnabled());
        // The bill's block (currency, amount, PIN) comes with the bill of a card number.
        assertFalse(form.findViewById(id(form, "edtAmount")).isShown());
        type(form, id(form, "etCardNo"), "4111000000000000");
        click(form, R.id.btnSub);
        assertTrue(texts(form), texts(form).contains("No card is registered"));
        clickText(form, "OK");
        assertFalse(form.findViewById(id(form, "edtPin")).isShown());
        type(form, id(form, "etCardNo"), "4111222233334444");
        type(form, id(form, "etCustomerNo"), "01710000002");
        click(form, R.id.btnSub);
        assertTrue(texts(form).contains("Amount due BDT 12000.00"));
        // The conversion amount only in USD.
        assertFalse(form.findViewById(R.id.et_conversion_amt).isShown());
        click(form, id(form, "radiousd"));
        assertTrue(form.findViewById(R.id.et_conversion_amt).isShown());
        click(form, id(form, "radioBdt"));
        type(form, id(form, "edtAmount"), "5000");
        type(form, id(form, "edtPin"), "57531");
        click(form, R.id.btnSub);
        Activity confirm = next(form);
        click(confirm, R.id.btn_confirm_sub);
        next(confirm);
        assertEquals(wallet.subtract(new BigDecimal("5000")), server.bank.accounts.get("2001000001").balance);
        assertEquals(new BigDecimal("-7000.00"), server.bank.accounts.get("4111222233334444").balance);
        click(form, R.id.hdr_back);
        assertTrue(form.isFinishing());
    }

    /** Another bank's card opens the other-bank form: a wrong PIN is refused at the confirmation, then the bill is paid from the float. */
    @Test
    public void otherBankCardBillIsPaidFromTheFloat() throws Exception {
        BigDecimal wallet = server.bank.accounts.get("2001000001").balance;
        AgCreditcardFormOtherBank form = (AgCreditcardFormOtherBank) cardForm(1);
        assertFalse(form.btnSub.isEnabled());
        assertEquals("4556780012345678", form.etCardNo.getText().toString());
        // Contacts refused at the start while a reason can still be shown: not asked again at once.
        Object asked = shadowOf(form).getLastRequestedPermission();
        shadowOf(form.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        form.onRequestPermissionsResult(101, new String[]{Manifest.permission.READ_CONTACTS}, new int[]{PackageManager.PERMISSION_DENIED});
        shadowOf(form.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, false);
        assertSame(asked, shadowOf(form).getLastRequestedPermission());
        type(form, form.etCardName.getId(), "Karima Begum");
        type(form, form.edtAmount.getId(), "2000");
        type(form, form.edtPin.getId(), "11111");
        AgCardsConfirmation refused = (AgCardsConfirmation) sendAndConfirm(form, form.btnSub);
        assertTrue(texts(refused), texts(refused).contains("Wrong PIN"));
        type(form, form.edtPin.getId(), "57531");
        next(sendAndConfirm(form, form.btnSub));
        assertEquals(wallet.subtract(new BigDecimal("2000")), server.bank.accounts.get("2001000001").balance);
        assertEquals(new BigDecimal("-4000.00"), server.bank.accounts.get("4556780012345678").balance);
    }

    /** The other-bank form, opened on a saved card, lists the agent's past bills of that card's bank. */
    @Test
    public void otherBankCardFormListsThePastBills() throws Exception {
        Bank bank = server.bank;
        bank.transfer(bank.accounts.get("2001000001"), bank.accounts.get("4556780012345678"), new BigDecimal("500"), "Card bill");
        AgCreditcardFormOtherBank form = (AgCreditcardFormOtherBank) cardForm(1);
        assertTrue(form.lastTransList.getAdapter() != null && form.lastTransList.getAdapter().getItemCount() > 0);
    }

    /** The refund menu's entry (RefundAgeMenus): the amount and PIN sent, then confirmed. */
    static Activity refund(int row, String amount, String pin) throws Exception {
        Activity dashboard = AgentJobsTest.agentDashboard();
        tapRow(dashboard.findViewById(R.id.comRecyList), 3);
        Activity menus = next(dashboard);
        tapRow(menus.findViewById(R.id.com_recy_list), row);
        Activity form = next(menus);
        if (form instanceof AgWithDrawFromBranch) {
            assertEquals("Withdraw from Branch", ((AgWithDrawFromBranch) form).hdrTitle.getText().toString());
        }
        if (form instanceof ToDistributor) {
            assertEquals("Transfer to Distributor", ((ToDistributor) form).hdrTitle.getText().toString());
            assertEquals("Submit", ((ToDistributor) form).btnSub.getText().toString());
        }
        assertFalse(form.findViewById(id(form, "btnSub")).isEnabled());
        type(form, id(form, "edtAmount"), amount);
        type(form, id(form, "edtPin"), pin);
        click(form, id(form, "btnSub"));
        Activity confirm = next(form);
        click(confirm, R.id.btn_confirm_sub);
        return confirm;
    }

    @Test
    public void floatGoesBackToTheDistributorAndToTheBranch() throws Exception {
        // The agent's own distributor (the chain in the seed), not the first one.
        BigDecimal wallet = server.bank.accounts.get("2001000001").balance, distributor = server.bank.accounts.get("3001000003").balance;
        assertTrue(texts(next(refund(0, "3000", "57531"))).contains("Transaction ID"));
        assertEquals(distributor.add(new BigDecimal("3000")), server.bank.accounts.get("3001000003").balance);
        next(refund(3, "1000", "57531"));
        assertEquals(wallet.subtract(new BigDecimal("4000")), server.bank.accounts.get("2001000001").balance);
    }
}
