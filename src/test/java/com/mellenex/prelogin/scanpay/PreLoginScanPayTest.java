package com.mellenex.prelogin.scanpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.hardware.Camera;
import android.view.View;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.scanpay.ScanAndPayTest;
import com.mellenex.prelogin.login.LoginScreen;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.json.simple.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.math.BigDecimal;

import unnamed.StringDecoder;

/**
 * Scan and pay before login: from the login screen's scan icon, the phone's camera reads a
 * merchant's QR code (made here, read by the app's reader), the payer enters amount and PIN,
 * confirms, and the payer's and merchant's balances move on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class PreLoginScanPayTest extends ServerTest {
    static final String PAYER_ACCOUNT = "1001000001";
    static final String MERCHANT_ACCOUNT = "4001000001";

    @Before
    public void phoneWithBackCamera() {
        Screens.server.bank.users.get("01710000001").device = "";
        Screens.server.bank.users.get("01710000002").device = "";
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    }

    /**
     * The phone logged in once (the server holds its device, the phone its login state and device
     * code): the login screen shows the scan icon.
     */
    static PrelgScanPay openScanner() {
        Screens.loginAs("01710000002", "2468");
        LoginScreen login = Screens.launchToLogin();
        assertEquals(View.VISIBLE, login.imgScanpay.getVisibility());
        Screens.click(login, R.id.imgScanpay);
        return (PrelgScanPay) Screens.next(login);
    }

    /** The merchant's printed QR code: its name, no amount, and its id (a six-character prefix, then the account). */
    static String merchantQr(String account) {
        JSONObject merchant = new JSONObject();
        merchant.put("payeeId", "MQR001" + account);
        JSONObject qr = new JSONObject();
        qr.put("payeeName", "Nabil Grocery");
        qr.put("amount", "");
        qr.put(StringDecoder.decode(-292822916096483L), JSONObject.toJSONString(merchant));
        return JSONObject.toJSONString(qr);
    }

    /** The camera sees the QR code (MerchantJobsTest calls this one). */
    static void pointCameraAt(PrelgScanPay scanner, String text) throws Exception {
        ScanAndPayTest.pointCameraAt(scanner.qrReaderView, text);
    }

    static BigDecimal balance(String account) {
        return Screens.server.bank.accounts.get(account).balance;
    }

    /** Another customer logged in on the phone first: the payer is the customer who logged in last. */
    @Test
    public void payerScansTheMerchantsCodeAndPays() throws Exception {
        BigDecimal payer = balance("1001000003"), merchant = balance(MERCHANT_ACCOUNT), other = balance("1001000001");
        Screens.loginAs("01710000001", "1234");
        PrelgScanPay scanner = openScanner();
        assertEquals("Scan and Pay", scanner.hdrTitle.getText().toString());
        pointCameraAt(scanner, merchantQr(MERCHANT_ACCOUNT));
        payOnTheForm(Screens.next(scanner));
        assertEquals(payer.subtract(new BigDecimal("350")), balance("1001000003"));
        assertEquals(merchant.add(new BigDecimal("350")), balance(MERCHANT_ACCOUNT));
        assertEquals(other, balance("1001000001"));
    }

    /** The typed route: the form refuses a merchant's account number (no mobile number); the merchant's mobile pays. */
    @Test
    public void payerTypesTheMerchantsMobileAndPays() {
        BigDecimal merchant = balance(MERCHANT_ACCOUNT);
        PrelgScanPay scanner = openScanner();
        Screens.type(scanner, R.id.edt_merchant_no, MERCHANT_ACCOUNT);
        Screens.click(scanner, R.id.btnSub);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Screens.clickText(scanner, "OK");
        Screens.type(scanner, R.id.edt_merchant_no, "01650000001");
        Screens.click(scanner, R.id.btnSub);
        payOnTheForm(Screens.next(scanner));
        assertEquals(merchant.add(new BigDecimal("350")), balance(MERCHANT_ACCOUNT));
    }

    /** The merchant's payment form: amount, PIN, confirmation, receipt. */
    static void payOnTheForm(Activity form) {
        assertEquals(PreScanAndPaySubForm.class, form.getClass());
        assertEquals(MERCHANT_ACCOUNT, ((PreScanAndPaySubForm) form).edtMerchantNumber.getText().toString());
        assertTrue(form.findViewById(R.id.edtAmount).isEnabled());
        assertFalse(form.findViewById(R.id.btnSub).isEnabled());
        Screens.type(form, R.id.edtAmount, "350");
        Screens.type(form, R.id.edtPin, "58642");
        Screens.click(form, R.id.btnSub);
        Activity confirm = Screens.next(form);
        assertEquals(PreScanPayConfirmation.class, confirm.getClass());
        Screens.click(confirm, R.id.btn_confirm_sub);
        Activity result = Screens.next(confirm);
        assertEquals(PreScanSuccess.class, result.getClass());
        String receipt = Screens.texts(result);
        assertTrue(receipt, receipt.contains("Paid to Nabil Grocery") && receipt.contains("350 BDT"));
    }

    @Test
    public void wrongPinPaysNothing() throws Exception {
        BigDecimal payer = balance("1001000003");
        PrelgScanPay scanner = openScanner();
        pointCameraAt(scanner, merchantQr(MERCHANT_ACCOUNT));
        Activity form = Screens.next(scanner);
        Screens.type(form, R.id.edtAmount, "100");
        Screens.type(form, R.id.edtPin, "51111");
        Screens.click(form, R.id.btnSub);
        String shown = Screens.texts(form);
        assertTrue(shown, shown.contains("Wrong PIN."));
        assertEquals(payer, balance("1001000003"));
        assertTrue(Screens.server.bank.pendingPayments.isEmpty());
    }
}
