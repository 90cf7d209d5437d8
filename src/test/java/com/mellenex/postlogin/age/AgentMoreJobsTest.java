package com.mellenex.postlogin.age;

import static com.mellenex.postlogin.distributor.DistributorMoreJobsTest.rows;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.mellenex.R;

import java.math.BigDecimal;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;

/** The agent's statement and accounts tabs. */
@RunWith(RobolectricTestRunner.class)
public class AgentMoreJobsTest {
    @BeforeClass
    public static void up() throws Exception {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    @Test
    public void statementAndAccountsTabsShowTheFloat() throws Exception {
        Bank bank = server.bank;
        bank.transfer(bank.accounts.get("2001000001"), bank.accounts.get("1001000003"), new BigDecimal("300"), "Cash in");
        bank.transfer(bank.accounts.get("1001000001"), bank.accounts.get("2001000001"), new BigDecimal("200"), "Cash out");
        Activity dashboard = loginAs("01810000001", "1357");
        assertEquals(2, rows(dashboard, R.id.mini_tab, "MiniStatement", "commStmtLay"));
        assertEquals(1, rows(dashboard, R.id.accounts_tab, "MyAccounts", "comRecyList"));
    }
}
