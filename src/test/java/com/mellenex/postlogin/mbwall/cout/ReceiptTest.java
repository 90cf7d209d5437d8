package com.mellenex.postlogin.mbwall.cout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.postlogin.mbwall.settings.SettingsSuccess;
import com.mellenex.postlogin.mbwall.settings.confirm.SettingsPinConfirm;
import com.mellenex.support.Screens;

import java.io.ByteArrayOutputStream;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.PermissionUtils;

@RunWith(RobolectricTestRunner.class)
public class ReceiptTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Screens.stopServer();
    }

    /** A cash out's receipt: download saves it as a picture; share hands the picture to the chosen app. */
    @Test
    public void receiptIsSavedAndShared() {
        Activity receipt = Screens.next(CashOutViaBranchTest.confirmation("700", Screens.server.bank.users.get("01710000001").transactionPin));
        shadowOf(receipt.getApplication()).grantPermissions(PermissionUtils.getPermissions());
        // The device's picture store: the two pictures inserted are written here.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        for (String id : new String[]{"1", "2"}) {
            shadowOf(receipt.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), saved);
        }
        shadowOf(receipt.getApplication()).clearNextStartedActivities();
        Screens.click(receipt, R.id.res_down_lay);
        assertEquals(receipt.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertTrue(saved.size() > 0);
        Screens.click(receipt, R.id.res_share_lay);
        Intent chooser = shadowOf(receipt.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Forgot TPIN (the PIN-confirm screen's link; a wrong login password is refused): the new
     * transaction PIN is the one the next cash out asks for, the old one is refused.
     */
    @Test
    public void forgottenTransactionPinIsReset() {
        Screens.loginAs("01710000001", "1234");
        Activity confirm = Screens.open(SettingsPinConfirm.class);
        Screens.click(confirm, R.id.tvFrgPin);
        Activity verify = Screens.next(confirm);
        Screens.type(verify, R.id.edt_field_list, "N0tMine!");
        Screens.click(verify, R.id.button);
        assertTrue(Screens.texts(verify).contains("The password is wrong."));
        Screens.type(verify, R.id.edt_field_list, "Passw0rd!");
        Screens.click(verify, R.id.button);
        Activity set = Screens.next(verify);
        Screens.type(set, R.id.edt_form_new_mpin, "2468");
        Screens.type(set, R.id.edt_form_confirm_mpin, "2468");
        Screens.click(set, R.id.button_primary);
        assertEquals(SettingsSuccess.class, Screens.next(set).getClass());
        Activity refused = CashOutViaBranchTest.confirmation("300", "4321");
        assertTrue(Screens.texts(refused).contains("The transaction PIN is wrong."));
        assertEquals(CashOutSuccess.class, Screens.next(CashOutViaBranchTest.confirmation("300", "2468")).getClass());
    }
}
