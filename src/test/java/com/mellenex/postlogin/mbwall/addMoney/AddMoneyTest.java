package com.mellenex.postlogin.mbwall.addMoney;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.app.Activity;

import com.mellenex.postlogin.mbwall.ft.trfres.FTOnceOffSuccess;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/** Add money to the wallet from the dashboard's header button: from another own account. */
@RunWith(RobolectricTestRunner.class)
public class AddMoneyTest {
    @BeforeClass
    public static void up() throws Exception {
        startServer();
    }

    @AfterClass
    public static void down() {
        stopServer();
    }

    @Test
    public void addsMoneyFromAnotherOwnAccount() {
        BigDecimal wallet = balance("1001000001"), from = balance("1001000002");
        Activity dashboard = dashboard("01710000001", "1234");
        click(dashboard, 2131297635);
        AddMoneyMenus menus = (AddMoneyMenus) nextScreen(dashboard);
        tapRow(menus.comRecyList, 0);
        AddMoneyOwn form = (AddMoneyOwn) nextScreen(menus);
        fill(form, form.edtSrcAccsSpin, "1001000002");
        fill(form, form.edtAmount, "800");
        fill(form, form.edtPin, "4321");
        click(form, form.btnSub.getId());
        Activity confirm = nextScreen(form);
        click(confirm, com.mellenex.R.id.btn_confirm_sub);
        assertEquals(FTOnceOffSuccess.class, nextScreen(confirm).getClass());
        assertEquals(wallet.add(new BigDecimal("800")), balance("1001000001"));
        assertEquals(from.subtract(new BigDecimal("800")), balance("1001000002"));
    }
}
