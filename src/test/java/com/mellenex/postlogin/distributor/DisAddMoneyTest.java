package com.mellenex.postlogin.distributor;

import static com.mellenex.postlogin.mbwall.addMoney.AddMoneyTest.pay;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import com.mellenex.R;
import com.mellenex.postlogin.distributor.addMoney.DisAddMoneyMenus;
import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisAddmonyInternet;
import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisInternetWebview;
import com.mellenex.postlogin.distributor.dashboard.DisDashBoardActivity;
import com.mellenex.postlogin.distributor.dashboard.DisDashBoardHome;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.math.BigDecimal;

/** The distributor adds money to the main account by internet banking, from the dashboard's favourite. */
@RunWith(RobolectricTestRunner.class)
public class DisAddMoneyTest extends ServerTest {
    @Test
    public void addsMoneyByInternetBanking() throws IOException {
        BigDecimal main = server.bank.accounts.get("3001000001").balance, bank = server.bank.accounts.get("8001000001").balance;
        DisDashBoardHome home = home("01910000001", "2580", DisDashBoardActivity.class, DisDashBoardHome.class);
        tapTag(home.comFavRvList, home.favItems, "add_money");
        DisAddMoneyMenus menus = (DisAddMoneyMenus) next(home.getActivity());
        tapTag(menus.comRecyList, menus.menuItems, "internet_banking");
        DisAddmonyInternet banks = (DisAddmonyInternet) next(menus);
        assertFalse(banks.comRecyList.isShown());
        click(banks, R.id.btnAccept);
        // The search box's close icon only once something is typed.
        assertTrue(banks.edtSearch.isShown() && !banks.imgClose.isShown());
        tapRow(banks.comRecyList, 0);
        DisInternetWebview page = (DisInternetWebview) next(banks);
        assertEquals("City Bank", page.pageTitle);
        assertTrue(pay(page.webView, "account", "1234567890123", "amount", "100000").contains("complete"));
        assertEquals(main.add(new BigDecimal("100000")), server.bank.accounts.get("3001000001").balance);
        assertEquals(bank.subtract(new BigDecimal("100000")), server.bank.accounts.get("8001000001").balance);
    }
}
