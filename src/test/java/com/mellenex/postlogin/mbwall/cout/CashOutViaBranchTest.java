package com.mellenex.postlogin.mbwall.cout;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.cout.branch.CashOutViaBranch;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.postlogin.mbwall.settings.SettingsSuccess;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import unnamed.PermissionUtils;

/** Cash out at a branch from the customer's dashboard: form, confirmation, receipt saved and shared; a forgotten transaction PIN reset. */
@RunWith(RobolectricTestRunner.class)
public class CashOutViaBranchTest extends ServerTest {
    static Activity confirmation(String amount, String pin) {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "cash_out");
        CashOutViaBranch form = (CashOutViaBranch) nextScreen(dashboard);
        assertFalse(form.btnSub.isEnabled());
        fill(form, form.edtSrcAccsSpin, "1001000002");
        fill(form, form.edtAmount, amount);
        fill(form, form.edtPin, pin);
        click(form, form.btnSub.getId());
        CashOutConfirmation confirm = (CashOutConfirmation) nextScreen(form);
        click(confirm, confirm.btnConfirmSub.getId());
        return confirm;
    }

    /** A receipt picture the app saved has the height of the receipt's rows (these views): it is no blank strip. */
    public static void assertShowsRows(byte[] saved, Activity receipt, int... rows) {
        int height = 0;
        for (int row : rows) {
            height += receipt.findViewById(row).getHeight();
        }
        Bitmap picture = BitmapFactory.decodeByteArray(saved, 0, saved.length);
        assertTrue(picture.getHeight() + " px for rows of " + height + " px", height > 100 && picture.getHeight() >= height);
    }

    /** The receipt: download saves it as a picture of its rows; share hands the picture to the chosen app. */
    @Test
    public void paysCashFromTheAccountWithAReceipt() {
        BigDecimal before = balance("1001000002");
        Activity receipt = nextScreen(confirmation("700", server.bank.users.get("01710000001").transactionPin));
        assertEquals(CashOutSuccess.class, receipt.getClass());
        assertTrue(texts(receipt), texts(receipt).contains("Transaction ID " + server.bank.transactions.get(server.bank.transactions.size() - 1).id));
        assertEquals(before.subtract(new BigDecimal("700")), balance("1001000002"));
        shadowOf(receipt.getApplication()).grantPermissions(PermissionUtils.getPermissions());
        // The device's picture store: the two pictures inserted are written here.
        ByteArrayOutputStream saved = new ByteArrayOutputStream();
        for (String id : new String[]{"1", "2"}) {
            shadowOf(receipt.getContentResolver()).registerOutputStream(Uri.withAppendedPath(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id), saved);
        }
        clearStarted();
        click(receipt, R.id.res_down_lay);
        assertEquals(receipt.getString(R.string.success), ShadowToast.getTextOfLatestToast());
        assertShowsRows(saved.toByteArray(), receipt, R.id.res_details_hdr_lay, R.id.res_details_lay);
        click(receipt, R.id.res_share_lay);
        Intent chooser = shadowOf(receipt.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertNotNull(share.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    /**
     * Forgot TPIN (the "More" menu's row; a wrong login password is refused): the new transaction PIN is the one the next cash out asks for, the old
     * one is refused and moves nothing.
     */
    @Test
    public void forgottenTransactionPinIsReset() {
        Activity verify = more(loginAs("01710000001", "1234"), "forgot_tpin");
        type(verify, R.id.edt_field_list, "N0tMine!");
        click(verify, R.id.button);
        assertTrue(texts(verify).contains("The password is wrong."));
        clickText(verify, "OK");
        type(verify, R.id.edt_field_list, "Passw0rd!");
        click(verify, R.id.button);
        Activity set = next(verify);
        type(set, R.id.edt_form_new_mpin, "52468");
        type(set, R.id.edt_form_confirm_mpin, "52468");
        click(set, R.id.button_primary);
        assertEquals(SettingsSuccess.class, next(set).getClass());
        BigDecimal before = balance("1001000002");
        Activity refused = confirmation("300", "54321");
        assertTrue(texts(refused), texts(refused).contains("The transaction PIN is wrong."));
        assertEquals(before, balance("1001000002"));
        // The header's back leaves the confirmation.
        clickText(refused, "OK");
        click(refused, R.id.hdrBack);
        assertTrue(refused.isFinishing());
        assertEquals(CashOutSuccess.class, nextScreen(confirmation("300", "52468")).getClass());
    }
}
