package com.mellenex.postlogin;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.DefaultWebviewActivity;
import com.mellenex.postlogin.mbwall.pdefault.NotificationListActivity;
import com.mellenex.postlogin.mbwall.pdefault.QRCodeGeneration;
import com.mellenex.postlogin.retailmerchant.ft.CashOutMerchant;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.SettingsServices;

/** The drawers of the distribution chain and the agent, and the merchant's favourites, from each role's login. */
@RunWith(RobolectricTestRunner.class)
public class RoleDrawersTest extends ServerTest {
    /** Each chain role's static QR shows its own name; Logout asks as the other drawers do. */
    @Test
    public void rolesShowTheirQrAndAskBeforeLoggingOut() {
        String[][] users = {{"01910000001", "2580"}, {"01920000001", "3690"}, {"01930000001", "1470"}, {"01940000001", "9630"}};
        for (String[] user : users) {
            Activity dashboard = loginAs(user[0], user[1]);
            drawer(dashboard, "Static QR");
            Activity qr = next(dashboard);
            assertEquals(QRCodeGeneration.class, qr.getClass());
            assertTrue(texts(qr), texts(qr).contains(server.bank.users.get(user[0]).name));
            drawer(dashboard, "Logout");
            assertEquals("Alert/Log out/OK/Cancel/", texts(dashboard).replace('\n', '/').replaceAll("/+", "/"));
        }
    }

    /** The distributor's and the personal merchant's Contact Us (each role's own drawer handler) load the contact page the login stored. */
    @Test
    public void contactUsLoadsTheBanksPage() {
        String[][] users = {{"01910000002", "2581"}, {"01650000006", "6677"}};
        for (String[] user : users) {
            Activity dashboard = loginAs(user[0], user[1]);
            drawer(dashboard, "Contact Us");
            DefaultWebviewActivity page = (DefaultWebviewActivity) next(dashboard);
            assertEquals(server.url() + "contact", shadowOf(page.webView).getLastLoadedUrl());
        }
    }

    @Test
    public void agentReadsItsNotifications() {
        Activity dashboard = loginAs("01810000001", "1357");
        clickText(dashboard, "OK");
        String[] sent = SettingsServices.notify(server.bank, "01810000001", "Cash in", "Float of 5000.00 BDT received from 01910000001.");
        drawer(dashboard, "Notifications");
        Activity list = next(dashboard);
        assertEquals(NotificationListActivity.class, list.getClass());
        assertTrue(texts(list), texts(list).contains(sent[2]));
    }

    /** The merchant's favourites: cash out opens the merchant's cash out; the others are not offered to this kind yet. */
    @Test
    public void merchantFavouritesOpenCashOut() {
        Activity dashboard = loginAs("01650000001", "1122");
        clearStarted();
        tapRow(dashboard.findViewById(R.id.com_fav_rv_list), 0);
        assertEquals(CashOutMerchant.class, next(dashboard).getClass());
        tapRow(dashboard.findViewById(R.id.com_fav_rv_list), 1);
        assertTrue(texts(dashboard), texts(dashboard).contains("This service is not available yet"));
    }
}
