package com.mellenex.postlogin.mbwall.pdefault;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.chMpin.ChangeMPinNew;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;
import com.mellenex.postlogin.mbwall.profile.cusservlimits.MyLimitsActivity;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import java.math.BigDecimal;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.Bank;

@RunWith(RobolectricTestRunner.class)
public class DashBoardTest extends ServerTest {

    /** The dashboard opens with its drawer menu loaded; the home tab shows the first account's balance as the server holds it, each time it is checked. */
    @Test
    public void checkBalanceShowsTheServersBalance() {
        Activity dash = Screens.loginAs("01710000002", "2468");
        assertEquals(DashBoardActivity.class, dash.getClass());
        // The drawer's menu request was answered without an error dialog.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("1001000003", ((TextView) dash.findViewById(R.id.tv_acc_no)).getText().toString());

        Screens.click(dash, R.id.tv_check_bal);
        assertEquals("12000.50", ((TextView) dash.findViewById(R.id.tv_avail_balance)).getText().toString());

        Bank bank = Screens.server.bank;
        bank.transfer(bank.accounts.get("1001000003"), bank.accounts.get("1001000001"), new BigDecimal("500.00"), "test");
        // The balance shows for ten seconds, then the check link is back.
        balanceHidesAgain(dash.findViewById(R.id.tv_avail_balance));
        Screens.click(dash, R.id.tv_check_bal);
        assertEquals("11500.50", ((TextView) dash.findViewById(R.id.tv_avail_balance)).getText().toString());
    }

    /** The promotion strip shows the titles of the promotions the login stored. */
    @Test
    public void promotionStripShowsTheStoredTitles() {
        DashBoardHome home = Screens.home("01710000001", "1234", DashBoardActivity.class, DashBoardHome.class);
        Screens.layOut(home.commonPromoRv);
        assertEquals("Cash back on bill pay", ((TextView) home.commonPromoRv.getLayoutManager().findViewByPosition(0)).getText().toString());
    }

    /** The drawer's header greets the logged-in user by name; each drawer entry goes to its screen through the drawer's handler for the user's role (Link Account: LinkAccountTest); the pages load the addresses the login stored. */
    @Test
    public void drawerEntriesOpenTheirScreens() {
        Activity dash = Screens.loginAs("01710000001", "1234");
        assertEquals("Hello Rahim Uddin", ((TextView) dash.findViewById(R.id.greeting_text)).getText().toString());
        assertEquals("Rahim Uddin", ((TextView) dash.findViewById(R.id.name_text)).getText().toString());
        assertEquals(ChangeMPinNew.class, fromDrawer(dash, "Change MPIN").getClass());
        String[][] pages = {{"Privacy Policy", "privacy"}, {"Contact Us", "contact"}, {"Terms and Conditions", "terms"}};
        for (String[] page : pages) {
            DefaultWebviewActivity web = (DefaultWebviewActivity) fromDrawer(dash, page[0]);
            assertEquals(Screens.server.url() + page[1], shadowOf(web.webView).getLastLoadedUrl());
        }
        Activity faq = fromDrawer(dash, "FAQ");
        assertEquals(Screens.server.url() + "faq", shadowOf((WebView) faq.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    /** The other roles' drawers (their own handlers and actions) open the limits and the FAQ too. */
    @Test
    public void otherRolesDrawersOpenLimitsAndFaq() {
        assertEquals(FAQ.class, fromDrawer(Screens.loginAs("01910000001", "2580"), "FAQ").getClass());
        Activity agent = Screens.loginAs("01810000001", "1357");
        Screens.clickText(agent, "OK");
        assertEquals(MyLimitsActivity.class, fromDrawer(agent, "My Limits").getClass());
    }

    /** A dashboard's balance, shown after its check, hides again after its ten seconds. */
    public static void balanceHidesAgain(View balance) {
        assertTrue(balance.isShown());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(balance.isShown());
    }

    /** Taps the drawer entry with the title; returns the screen it opens. */
    public static Activity fromDrawer(Activity dash, String title) {
        Screens.drawer(dash, title);
        return Screens.next(dash);
    }
}
