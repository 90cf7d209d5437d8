package com.mellenex.postlogin.age;

import static com.mellenex.postlogin.mbwall.addMoney.AddMoneyTest.pay;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.postlogin.age.addmoney.AgAddMoneyMenus;
import com.mellenex.postlogin.age.addmoney.internetbanking.AgentAddmonyInternet;
import com.mellenex.postlogin.age.addmoney.internetbanking.AgentInternetWebview;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.math.BigDecimal;

/** The agent adds float by internet banking: the dashboard's add money, the terms, a bank, the gateway's page. */
@RunWith(RobolectricTestRunner.class)
public class AgentAddMoneyTest extends ServerTest {
    @Test
    public void addsFloatByInternetBanking() throws IOException {
        BigDecimal agentFloat = server.bank.accounts.get("2001000001").balance, bank = server.bank.accounts.get("8001000002").balance;
        Activity dashboard = AgentJobsTest.agentDashboard();
        click(dashboard, R.id.tvAddMoney);
        AgAddMoneyMenus menus = (AgAddMoneyMenus) next(dashboard);
        tapTag(menus.comRecyList, menus.menuList, "internet_banking");
        AgentAddmonyInternet banks = (AgentAddmonyInternet) next(menus);
        assertFalse(banks.comRecyList.isShown());
        click(banks, R.id.btn_accept_com_terms);
        // The search box's close icon only once something is typed.
        assertTrue(banks.edtSearch.isShown() && !banks.imgClose.isShown());
        tapRow(banks.comRecyList, 1);
        AgentInternetWebview page = (AgentInternetWebview) next(banks);
        assertEquals("Eastern Bank", page.hdrTitle.getText().toString());
        // The error panel's way to the dashboard is not over the loading page.
        assertFalse(page.btnAction.isShown());
        assertTrue(pay(page.webView, "account", "20010000999", "amount", "25000").contains("complete"));
        assertEquals(agentFloat.add(new BigDecimal("25000")), server.bank.accounts.get("2001000001").balance);
        assertEquals(bank.subtract(new BigDecimal("25000")), server.bank.accounts.get("8001000002").balance);
    }
}
