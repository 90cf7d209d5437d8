package com.mellenex.prelogin.locateUs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.R;
import com.mellenex.commadpter.bottomsheet.BottomLocationDetails;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Find ATMs before login: the locate-us menu fetches the bank's places from the server, lists them
 * and opens them on the map.
 */
@RunWith(RobolectricTestRunner.class)
public class LocateUsTest extends ServerTest {

    /** From the login screen's Locate: the list of ATMs. */
    static Activity atms() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        LoginScreen login = Screens.launchToLogin();
        Screens.click(login, R.id.ftrLocLay);
        PreLoginLocateUsMenus menus = (PreLoginLocateUsMenus) Screens.next(login);
        Screens.tapRow(menus.comRecyList, 2);
        return Screens.next(menus);
    }

    @Test
    public void atmsComeFromTheServer() {
        Activity details = atms();
        assertEquals(PreLoginLocationDetailsActivity.class, details.getClass());
        RecyclerView places = details.findViewById(2131296528);
        assertEquals(2, places.getAdapter().getItemCount());
        String shown = Screens.texts(details);
        assertTrue(shown, shown.contains("Motijheel ATM") && shown.contains("Dhanmondi ATM") && !shown.contains("Gulshan Branch"));
        Screens.click(details, 2131297124);
        assertEquals(PreLoginMapActivity.class, Screens.next(details).getClass());
    }

    /** A search that matches no place empties the list of places. */
    @Test
    public void searchMatchingNoPlaceEmptiesTheList() {
        Activity details = atms();
        Screens.type(details, R.id.edt_loc_search, "banani");
        assertFalse(Screens.texts(details), Screens.texts(details).contains("Motijheel ATM"));
    }

    /** Typing a place's name into the map's search and tapping the place found opens its details once. */
    @Test
    public void mapSearchOpensThePlaceOnce() {
        Activity details = atms();
        Screens.click(details, 2131297124);
        PreLoginMapActivity map = (PreLoginMapActivity) Screens.next(details);
        Screens.type(map, R.id.edtLocSearch, "moti");
        Screens.type(map, R.id.edtLocSearch, "motijheel");
        Screens.tapRow(map.comRecyList, 0);
        assertEquals(1, map.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof BottomLocationDetails).count());
    }
}
