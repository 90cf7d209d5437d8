package com.mellenex.postlogin.mbwall.locateUs;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mbwall.pdefault.DefaultWebviewActivity;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

/**
 * Find places after login: the dashboard's "Locate Us" tile opens the server's page of places; the "More"
 * menu's locate-us row, its menu of kinds, the server's places of that kind.
 */
@RunWith(RobolectricTestRunner.class)
public class PosLoginLocateUsTest extends ServerTest {

    @Test
    public void atmsComeFromTheServer() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        PosLoginLocateUsMenus menus = (PosLoginLocateUsMenus) more(loginAs("01710000001", "1234"), "locate_us");
        tapRow(menus.comRecyList, 2);
        Activity details = next(menus);
        assertEquals(PosLoginLocationDetailsActivity.class, details.getClass());
        RecyclerView places = details.findViewById(2131296528);
        assertEquals(2, places.getAdapter().getItemCount());
        String shown = texts(details);
        assertTrue(shown, shown.contains("Motijheel ATM") && shown.contains("Dhanmondi ATM") && !shown.contains("Gulshan Branch"));
    }

    /** A location request that the system cuts short (empty results) is not asked again at once. */
    @Test
    public void interruptedLocationRequestIsNotRepeated() {
        PosLoginLocateUsMenus menus = (PosLoginLocateUsMenus) more(loginAs("01710000001", "1234"), "locate_us");
        ShadowActivity.PermissionsRequest asked = shadowOf(menus).getLastRequestedPermission();
        menus.onRequestPermissionsResult(100, new String[0], new int[0]);
        assertSame(asked, shadowOf(menus).getLastRequestedPermission());
    }

    @Test
    public void dashboardTileOpensThePlacesPage() {
        Activity dash = loginAs("01710000001", "1234");
        DashBoardHome home = tab(dash, DashBoardHome.class);
        clearStarted();
        tapTag(home.comRecyList, home.comRecyItems, "more_services");
        assertTrue(texts(dash), texts(dash).contains("Locate Us") && !texts(dash).contains("More Services"));
        DefaultWebviewActivity page = (DefaultWebviewActivity) next(dash);
        assertEquals(server.url() + "places", shadowOf(page.webView).getLastLoadedUrl());
    }
}
