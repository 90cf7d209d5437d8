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
import com.mellenex.postlogin.mbwall.pdefault.chTpin.ChangeTPinNew;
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

    /** A transaction PIN changed in settings is the one the next cash out asks for. */
    @Test
    public void changedTransactionPinIsTheOneAsked() {
        Screens.loginAs("01710000001", "1234");
        Activity tpin = Screens.open(ChangeTPinNew.class);
        Screens.type(tpin, R.id.edt_cu_mpin, "4321");
        Screens.type(tpin, R.id.edt_n_mpin, "5678");
        Screens.type(tpin, R.id.edt_cn_mpin, "5678");
        Screens.click(tpin, R.id.submit_btn);
        Activity refused = CashOutViaBranchTest.confirmation("300", "4321");
        assertTrue(Screens.texts(refused).contains("The transaction PIN is wrong."));
        assertEquals(CashOutSuccess.class, Screens.next(CashOutViaBranchTest.confirmation("300", "5678")).getClass());
    }
}
