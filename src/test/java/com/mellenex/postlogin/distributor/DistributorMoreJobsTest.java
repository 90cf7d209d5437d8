package com.mellenex.postlogin.distributor;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.postlogin.distributor.addMoney.DisAddMoneyMenus;
import com.mellenex.postlogin.distributor.dashboard.DisDashBoardActivity;
import com.mellenex.postlogin.distributor.dashboard.DisDashBoardHome;
import com.mellenex.postlogin.distributor.ft.WithDrawFromBranch;
import com.mellenex.postlogin.maindistributor.dasboard.MainDisDashBoardHome;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardTest;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardActivity;
import com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardHome;
import com.mellenex.postlogin.subDistributor.ft.FttoSuperDistributor;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;
import unnamed.MenuItem2;

/** The chain's statement and accounts tabs, branch withdrawal, own-account transfer, add money and the sub-distributor's force refund. */
@SuppressWarnings("unchecked")
@RunWith(RobolectricTestRunner.class)
public class DistributorMoreJobsTest extends ServerTest {
    static BigDecimal balance(String account) {
        return server.bank.accounts.get(account).balance;
    }

    public static int id(Activity screen, String field) throws ReflectiveOperationException {
        return ((View) screen.getClass().getField(field).get(screen)).getId();
    }

    /** Taps the footer tab and counts the rows of the list the tab's fragment shows. */
    public static int rows(Activity dashboard, int tab, String fragment, String list) throws ReflectiveOperationException {
        click(dashboard, tab);
        for (Fragment f : ((FragmentActivity) dashboard).getSupportFragmentManager().getFragments()) {
            if (f.getClass().getSimpleName().endsWith(fragment)) {
                RecyclerView.Adapter<?> adapter = ((RecyclerView) f.getClass().getField(list).get(f)).getAdapter();
                return adapter == null ? 0 : adapter.getItemCount();
            }
        }
        throw new AssertionError("no " + fragment + " tab");
    }

    @Test
    public void eachChainDashboardShowsItsStatementAndAccounts() throws Exception {
        Bank bank = server.bank;
        String[][] users = {{"01910000001", "2580", "3001000001"}, {"01930000001", "1470", "3003000001"},
                {"01920000001", "3690", "3002000001"}, {"01940000001", "9630", "3004000001"}};
        for (String[] user : users) {
            bank.transfer(bank.accounts.get(user[2]), bank.accounts.get("2001000001"), new BigDecimal("10"), "Transfer to agent");
            Activity dashboard = loginAs(user[0], user[1]);
            boolean main = dashboard.getClass().getSimpleName().startsWith("MainDis");
            long moves = bank.transactions.stream().filter(t -> t.from.equals(user[2]) || t.to.equals(user[2])).count();
            assertEquals(user[0], moves, rows(dashboard, main ? R.id.lytMyStatement : R.id.mini_tab, "MiniStatement", "commStmtLay"));
            assertEquals(user[0], bank.users.get(user[0]).accounts.size(),
                    rows(dashboard, main ? R.id.lytMyAccounts : R.id.accounts_tab, "MyAccounts", "comRecyList"));
        }
    }

    /** With the camera and storage already allowed, the sub-distributor's statement tab lists each move once. */
    @Test
    public void subDistributorStatementListsEachMoveOnce() throws Exception {
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(unnamed.PermissionUtils.getPermissions());
        Bank bank = server.bank;
        bank.transfer(bank.accounts.get("3003000001"), bank.accounts.get("2001000001"), new BigDecimal("10"), "Transfer to agent");
        Activity dashboard = loginAs("01930000001", "1470");
        long moves = bank.transactions.stream().filter(t -> t.from.equals("3003000001") || t.to.equals("3003000001")).count();
        assertEquals(moves, rows(dashboard, R.id.mini_tab, "MiniStatement", "commStmtLay"));
    }

    /** The statement tab of an account picked after the first shows that account's moves only. */
    @Test
    public void chainStatementShowsThePickedAccountOnly() throws Exception {
        Bank bank = server.bank;
        for (String[] user : new String[][]{{"01910000001", "2580", "3001000002", "3001000001"}, {"01920000001", "3690", "3002000002", "3002000001"}}) {
            for (String account : new String[]{user[2], user[3]}) {
                bank.transfer(bank.accounts.get(account), bank.accounts.get("2001000001"), new BigDecimal("10"), "Transfer to agent");
            }
            Activity dashboard = loginAs(user[0], user[1]);
            boolean main = dashboard.getClass().getSimpleName().startsWith("MainDis");
            rows(dashboard, main ? R.id.lytMyStatement : R.id.mini_tab, "MiniStatement", "commStmtLay");
            Fragment tab = ((FragmentActivity) dashboard).getSupportFragmentManager().findFragmentById(R.id.frame_container);
            click(dashboard, ((View) tab.getClass().getField("edtSrcAccsSpin").get(tab)).getId());
            tapRow(((com.mellenex.commadpter.SpinnerDialog) shownDialog(dashboard)).rvSpinnerItem, 1);
            long moves = bank.transactions.stream().filter(t -> t.from.equals(user[2]) || t.to.equals(user[2])).count();
            assertEquals(user[0], moves, ((RecyclerView) tab.getClass().getField("commStmtLay").get(tab)).getAdapter().getItemCount());
        }
    }

    @Test
    public void distributorWithdrawsAtTheBranch() throws Exception {
        BigDecimal distributor = balance("3001000001");
        Activity dashboard = loginAs("01910000001", "2580");
        DisDashBoardHome home = tab(dashboard, DisDashBoardHome.class);
        tapTag(home.comRecyList, home.recyItems, "withdraw_from_branch");
        Activity form = next(dashboard);
        assertEquals("Withdraw from Branch", ((WithDrawFromBranch) form).hdrTitle.getText().toString());
        assertFalse(form.findViewById(id(form, "btnSub")).isEnabled());
        type(form, id(form, "edtAmount"), "1000");
        type(form, id(form, "edtPin"), "50852");
        clearStarted();
        click(form, id(form, "btnSub"));
        Activity confirm = next(form);
        click(confirm, R.id.btn_confirm_sub);
        assertEquals(CashOutSuccess.class, next(confirm).getClass());
        assertEquals(distributor.subtract(new BigDecimal("1000")), balance("3001000001"));
    }

    /** Moves money between two own accounts from the dashboard's own-account transfer entry; the reply to the entry lists the accounts. */
    static void ownTransfer(String user, String pin, String tpin, String from, String to) throws Exception {
        BigDecimal source = balance(from), target = balance(to);
        Activity dashboard = loginAs(user, pin);
        String title = "Own Account Transfer";
        if (dashboard instanceof com.mellenex.postlogin.maindistributor.dasboard.MainDisDashBoardActivity) {
            MainDisDashBoardHome home = tab(dashboard, MainDisDashBoardHome.class);
            tapTag(home.comRecyList, home.recyItems, "own_account_transfer");
        } else if (dashboard instanceof com.mellenex.postlogin.subDistributor.dashboard.SubDisDashBoardActivity) {
            SubDisDashBoardHome home = tab(dashboard, SubDisDashBoardHome.class);
            tapTag(home.comRecyList, home.comRecyItems, "own_account_transfer");
        } else {
            DisDashBoardHome home = tab(dashboard, DisDashBoardHome.class);
            tapTag(home.comRecyList, home.recyItems, "fund_transfer");
            title = "Fund Transfer";
        }
        Activity form = next(dashboard);
        if (form instanceof com.mellenex.postlogin.distributor.ft.OwnAccountTransferDistri) {
            assertEquals(title, ((com.mellenex.postlogin.distributor.ft.OwnAccountTransferDistri) form).hdrTitle.getText().toString());
        }
        assertFalse(form.findViewById(id(form, "btnSub")).isEnabled());
        type(form, id(form, "edtSrcAccsSpin"), from);
        type(form, id(form, "autoComToAccsSpin"), to);
        type(form, id(form, "edtAmount"), "500");
        type(form, id(form, "edtPin"), tpin);
        clearStarted();
        click(form, id(form, "btnSub"));
        Activity confirm = next(form);
        click(confirm, R.id.btn_confirm_sub);
        next(confirm);
        assertEquals(source.subtract(new BigDecimal("500")), balance(from));
        assertEquals(target.add(new BigDecimal("500")), balance(to));
    }

    @Test
    public void distributorsMoveMoneyBetweenTheirOwnAccounts() throws Exception {
        ownTransfer("01910000001", "2580", "50852", "3001000002", "3001000001");
        ownTransfer("01920000001", "3690", "50963", "3002000001", "3002000002");
        ownTransfer("01930000001", "1470", "50741", "3003000001", "3003000002");
    }

    /** Adds money to the main account from another own account, through the role's add-money menu. */
    static void addMoney(String user, String pin, String tag, String from, String to) throws Exception {
        BigDecimal source = balance(from), main = balance(to);
        Activity dashboard = loginAs(user, pin);
        if (dashboard instanceof com.mellenex.postlogin.maindistributor.dasboard.MainDisDashBoardActivity) {
            // The main distributor's header opens the distributor's add-money menus.
            tab(dashboard, MainDisDashBoardHome.class).tvAddMoney.performClick();
        } else {
            Object home = dashboard instanceof com.mellenex.postlogin.distributor.dashboard.DisDashBoardActivity
                    ? tab(dashboard, DisDashBoardHome.class) : tab(dashboard, SubDisDashBoardHome.class);
            tapTag((RecyclerView) home.getClass().getField(tag).get(home), (java.util.List<MenuItem2>) home.getClass().getField(tag.equals("comFavRvList") ? "favItems" : "comRecyItems").get(home), "add_money");
        }
        Activity menus = next(dashboard);
        tapTag((RecyclerView) menus.getClass().getField("comRecyList").get(menus), (java.util.List<MenuItem2>) menus.getClass().getField("menuItems").get(menus), "own_account");
        Activity form = next(menus);
        assertEquals("Own Account", ((TextView) form.getClass().getField("hdrTitle").get(form)).getText().toString());
        assertFalse(form.findViewById(id(form, "btnSub")).isEnabled());
        type(form, id(form, "edtSrcAccsSpin"), from);
        type(form, id(form, "edtAmount"), "300");
        type(form, id(form, "edtPin"), server.bank.users.get(user).transactionPin);
        click(form, id(form, "btnSub"));
        Activity confirm = next(form);
        click(confirm, R.id.btn_confirm_sub);
        next(confirm);
        assertEquals(source.subtract(new BigDecimal("300")), balance(from));
        assertEquals(main.add(new BigDecimal("300")), balance(to));
    }

    @Test
    public void distributorsAddMoneyFromTheirOwnAccounts() throws Exception {
        addMoney("01910000001", "2580", "comFavRvList", "3001000002", "3001000001");
        addMoney("01930000001", "1470", "comRecyList", "3003000002", "3003000001");
        addMoney("01920000001", "3690", "tvAddMoney", "3002000002", "3002000001");
    }

    /** The sub-distributor pulls float back from an agent; a withdrawal over the balance moves nothing. */
    @Test
    public void subDistributorForceRefundsAnAgent() throws Exception {
        BigDecimal sub = balance("3003000001"), agent = balance("2001000001");
        Activity dashboard = loginAs("01930000001", "1470");
        SubDisDashBoardHome home = tab(dashboard, SubDisDashBoardHome.class);
        tapTag(home.comRecyList, home.comRecyItems, "force_refund");
        Activity form = next(dashboard);
        assertEquals("Force Refund", ((com.mellenex.postlogin.subDistributor.ft.FourceRefund) form).hdrTitle.getText().toString());
        assertFalse(form.findViewById(id(form, "btnSub")).isEnabled());
        type(form, id(form, "edtMbNo"), "01810000001");
        type(form, id(form, "edtAmount"), "700");
        type(form, id(form, "edtPin"), "50741");
        clearStarted();
        click(form, id(form, "btnSub"));
        Activity confirm = next(form);
        click(confirm, R.id.btn_confirm_sub);
        Activity result = next(confirm);
        assertEquals(sub.add(new BigDecimal("700")), balance("3003000001"));
        assertEquals(agent.subtract(new BigDecimal("700")), balance("2001000001"));

        click(result, R.id.res_home_lay);
        dashboard = next(result);
        home = tab(dashboard, SubDisDashBoardHome.class);
        tapTag(home.comRecyList, home.comRecyItems, "withdraw_from_branch");
        form = next(dashboard);
        assertEquals("Withdraw from Branch", ((com.mellenex.postlogin.subDistributor.ft.WithDrawFromBranch) form).hdrTitle.getText().toString());
        assertFalse(form.findViewById(id(form, "btnSub")).isEnabled());
        type(form, id(form, "edtAmount"), "9000000");
        type(form, id(form, "edtPin"), "50741");
        clearStarted();
        click(form, id(form, "btnSub"));
        assertTrue(texts(form), texts(form).contains("Insufficient balance"));
        assertEquals(sub.add(new BigDecimal("700")), balance("3003000001"));
    }

    /** Each chain home's Check Balance shows the balance the server holds for its account; Add Money opens the add-money ways. */
    @Test
    public void eachChainHomeChecksItsBalance() throws Exception {
        Object[][] kinds = {{"01910000001", "2580", DisDashBoardHome.class}, {"01920000001", "3690", MainDisDashBoardHome.class}, {"01930000001", "1470", SubDisDashBoardHome.class}};
        for (Object[] kind : kinds) {
            Fragment home = tab(loginAs((String) kind[0], (String) kind[1]), ((Class<?>) kind[2]).asSubclass(Fragment.class));
            Class<?> type = home.getClass();
            String account = ((TextView) type.getField("tvAccNo").get(home)).getText().toString();
            // At rest Check balance shows alone (the sub-distributor's home shares fragment_dsr_dash_board_home, which shows it with the balance)
            assertTrue(type == SubDisDashBoardHome.class || !((View) type.getField("tvAvailBalance").get(home)).isShown());
            click(home.getActivity(), ((View) type.getField("tvCheckBal").get(home)).getId());
            assertEquals(balance(account).toPlainString(), ((TextView) type.getField("tvAvailBalance").get(home)).getText().toString());
            DashBoardTest.balanceHidesAgain((View) type.getField("tvAvailBalance").get(home));
        }
        DisDashBoardHome home = home("01910000001", "2580", DisDashBoardActivity.class, DisDashBoardHome.class);
        clearStarted();
        home.tvAddMoney.performClick();
        assertEquals(DisAddMoneyMenus.class, next(home.getActivity()).getClass());
    }

    /** The sub-distributor's Fund Transfer favourite sends float up to its own distributor (the chain in the seed). */
    @Test
    public void subDistributorSendsFloatUpToTheDistributor() {
        BigDecimal sub = balance("3003000001"), distributor = balance("3001000003");
        SubDisDashBoardHome home = home("01930000001", "1470", SubDisDashBoardActivity.class, SubDisDashBoardHome.class);
        tapTag(home.comFavRvList, home.comFavItems, "fund_transfer");
        FttoSuperDistributor form = (FttoSuperDistributor) next(home.getActivity());
        assertEquals("Fund Transfer", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        type(form, form.edtAmount.getId(), "4200");
        type(form, form.edtPin.getId(), "50741");
        next(sendAndConfirm(form, form.btnSub));
        assertEquals(sub.subtract(new BigDecimal("4200")), balance("3003000001"));
        assertEquals(distributor.add(new BigDecimal("4200")), balance("3001000003"));
    }
}
