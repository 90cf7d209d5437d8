package com.mellenex.postlogin.mbwall.feesPay;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.mellenex.R;
import com.mellenex.postlogin.mbwall.bpay.BillersForm;
import com.mellenex.postlogin.mbwall.bpay.IndianVisaFee;
import com.mellenex.postlogin.mbwall.bpay.ScannerActivity;
import com.mellenex.postlogin.mbwall.cout.CashOutConfirmation;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.postlogin.mbwall.ft.trf.onceoff.samebank.SameBankOnceOffTransfer;
import com.mellenex.postlogin.mbwall.more.MoreServiceMenus;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

import unnamed.PermissionUtils;

/** Special fees from the dashboard's more services: the Indian visa fee, its passport number scanned, paid on the transaction PIN. */
@RunWith(RobolectricTestRunner.class)
public class FeesPayTest extends ServerTest {
    @Test
    public void paysTheIndianVisaFee() {
        BigDecimal before = balance("1001000001"), centre = balance("6001000004");
        Activity dash = dashboard("01710000001", "1234");
        click(dash, R.id.tv_view_all);
        MoreServiceMenus more = tab(dash, MoreServiceMenus.class);
        tapTag(more.comRecyList, more.menuItems, "fees_payment");
        FeesPayMenus fees = (FeesPayMenus) next(dash);
        tapTag(fees.comRecyList, fees.menuItems, "indian_visa_fee");
        IndianVisaFee form = (IndianVisaFee) next(fees);
        assertEquals("Indian Visa Fee", form.hdrTitle.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        shadowOf(form.getApplication()).grantPermissions(PermissionUtils.getPermissions());
        click(form, R.id.passport_img);
        clickText(form, "Scan the code");
        ScannerActivity scanner = (ScannerActivity) next(form);
        scanner.handleResult(new Result("K1234567", null, null, BarcodeFormat.QR_CODE));
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(scanner).getResultIntent());
        assertTrue(form.edtPassportNo.getText().toString().endsWith("K1234567"));

        fill(form, form.edtAmount, "30000");
        fill(form, form.edtPin, "54321");
        click(form, R.id.btnSub);
        assertTrue(texts(form), texts(form).contains("Insufficient balance"));
        clickText(form, "OK");
        fill(form, form.edtAmount, "3000");
        click(form, R.id.btnSub);
        CashOutConfirmation confirm = (CashOutConfirmation) nextScreen(form);
        click(confirm, confirm.btnConfirmSub.getId());
        assertEquals(CashOutSuccess.class, nextScreen(confirm).getClass());
        assertEquals(before.subtract(new BigDecimal("3000")), balance("1001000001"));
        assertEquals(centre.add(new BigDecimal("3000")), balance("6001000004"));

        // The screens opened after it show their own entry's title, not the visa fee's.
        clearStarted();
        tapTag(fees.comRecyList, fees.menuItems, "school_fees");
        assertEquals("School Fees", ((BillersForm) next(fees)).hdrTitle.getText().toString());
        dash = dashboard("01710000001", "1234");
        quickService(dash, "bank_transfer");
        assertEquals("Bank Transfer", ((SameBankOnceOffTransfer) nextScreen(dash)).hdrTitle.getText().toString());
    }
}
