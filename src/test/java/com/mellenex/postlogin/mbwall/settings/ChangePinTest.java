package com.mellenex.postlogin.mbwall.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardActivity;
import com.mellenex.postlogin.mbwall.pdefault.chMpin.ChangeMPinNew;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


@RunWith(RobolectricTestRunner.class)
public class ChangePinTest extends ServerTest {

    static void submit(Activity screen, String current, String pin, String again) {
        Screens.type(screen, R.id.edtCuMPin, current);
        Screens.type(screen, R.id.edtNewMPin, pin);
        Screens.type(screen, R.id.edtCNewMPin, again);
        Screens.click(screen, R.id.btnSub);
    }

    /** Drawer settings, change PIN: a wrong current PIN is refused; the changed PIN is the one the next login needs. */
    @Test
    public void changedPinIsTheNextLoginsPin() {
        Activity dash = Screens.loginAs("01710000002", "2468");
        Screens.openDrawer(dash);
        Screens.click(dash, R.id.settings_layout);
        SettingMenus settings = (SettingMenus) Screens.next(dash);
        Screens.tapRow(settings.comRecyList, 1);
        Activity change = Screens.next(settings);
        assertEquals(ChangeMPinNew.class, change.getClass());
        assertFalse(change.findViewById(R.id.btnSub).isEnabled());

        submit(change, "1111", "2580", "2580");
        assertTrue(Screens.texts(change).contains("The current PIN is wrong."));
        assertEquals("2468", Screens.server.bank.users.get("01710000002").pin);
        Screens.clickText(change, "OK");

        submit(change, "2468", "2580", "2580");
        assertEquals("2580", Screens.server.bank.users.get("01710000002").pin);
        assertEquals(DashBoardActivity.class, Screens.loginAs("01710000002", "2580").getClass());
    }
}
