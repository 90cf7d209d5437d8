package com.mellenex.postlogin.mbwall.pdefault;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;


import com.mellenex.R;
import com.mellenex.postlogin.mbwall.ft.online.OnlineFtMenus;
import com.mellenex.postlogin.mbwall.ft.online.OnlineServDetails;
import com.mellenex.postlogin.mbwall.insurance.InsuranceMenus;
import com.mellenex.postlogin.mbwall.insurance.InsuranceWebview;
import com.mellenex.postlogin.mbwall.more.MoreServiceMenus;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;
import com.mellenex.postlogin.mbwall.remittance.RemittanceList;
import com.mellenex.postlogin.mbwall.remittance.RemittanceMenus;
import com.mellenex.postlogin.mbwall.remittance.RemittanceWebView;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DashboardServicesTest extends ServerTest {

    static Activity service(Activity dash, String tag) {
        DashBoardHome home = tab(dash, DashBoardHome.class);
        clearStarted();
        tapTag(home.comRecyList, home.comRecyItems, tag);
        return next(dash);
    }

    /** The entry of the tag on the home tab's View all (the more services). */
    static Activity viewAll(Activity dash, String tag) {
        click(dash, R.id.tv_view_all);
        MoreServiceMenus more = tab(dash, MoreServiceMenus.class);
        clearStarted();
        tapTag(more.comRecyList, more.menuItems, tag);
        return next(dash);
    }

    /** The offers tab's header back arrow opens the dashboard again. */
    @Test
    public void offersBackOpensTheDashboard() {
        Activity dash = loginAs("01710000001", "1234");
        click(dash, R.id.offers_tab);
        clearStarted();
        click(dash, R.id.offers_hdr_back);
        assertEquals(DashBoardActivity.class, next(dash).getClass());
    }

    /**
     * The promotions, the offers tab, and the partner services of the home tab's quick services: remittance
     * (companies, one's page), insurance (no alert; terms, then the partner's page) and online services
     * (terms, then one partner's services), from their tiles and from View all.
     */
    @Test
    public void offersAndPartnerServices() {
        Activity dash = loginAs("01710000001", "1234");
        assertEquals(2, tab(dash, DashBoardHome.class).recyclePromotions.getAdapter().getCount());
        click(dash, R.id.offers_tab);
        assertTrue(texts(dash), texts(dash).contains(dash.getString(R.string.no_offers_available)));
        click(dash, R.id.home_tab);

        RemittanceMenus remittance = (RemittanceMenus) service(dash, "remittance");
        tapTag(remittance.comRecyList, remittance.menuItems, "beneficiaries");
        RemittanceList companies = (RemittanceList) next(remittance);
        assertEquals(3, companies.comRecyList.getAdapter().getItemCount());
        assertFalse(companies.findViewById(R.id.btnAccept).isShown());
        assertTrue(companies.edtSearch.isShown() && !companies.imgClose.isShown());
        tapRow(companies.comRecyList, 1);
        RemittanceWebView page = (RemittanceWebView) next(companies);
        assertEquals(server.url() + "partners/ria", shadowOf(page.webView).getLastLoadedUrl());
        assertFalse(page.actionButton.isShown());

        InsuranceMenus insurance = (InsuranceMenus) service(dash, "insurance");
        assertNull(texts(insurance), shownDialog(insurance));
        assertFalse(insurance.comRecyList.isShown());
        click(insurance, R.id.btn_agree);
        tapTag(insurance.comRecyList, insurance.menuList, "buy_insurance");
        assertEquals(InsuranceWebview.class, next(insurance).getClass());

        OnlineFtMenus online = (OnlineFtMenus) service(dash, "online_services");
        assertEquals(2, online.items.size());
        assertFalse(online.comRecyList.isShown());
        click(online, R.id.btnOk);
        tapRow(online.comRecyList, 0);
        OnlineServDetails details = (OnlineServDetails) next(online);
        assertEquals("Education fees", details.hdrTitle.getText().toString());
        assertEquals(2, details.comRecyList.getAdapter().getItemCount());

        insurance = (InsuranceMenus) viewAll(dash, "insurance");
        click(insurance, R.id.btn_agree);
        tapTag(insurance.comRecyList, insurance.menuList, "buy_insurance");
        assertEquals(InsuranceWebview.class, next(insurance).getClass());
        online = (OnlineFtMenus) viewAll(dash, "online_services");
        click(online, R.id.btnOk);
        tapRow(online.comRecyList, 1);
        assertEquals("Government services", ((OnlineServDetails) next(online)).hdrTitle.getText().toString());
    }
}
