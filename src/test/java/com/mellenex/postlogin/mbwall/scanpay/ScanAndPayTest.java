package com.mellenex.postlogin.mbwall.scanpay;

import static com.mellenex.postlogin.mbwall.ft.SendMoneyTest.*;
import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.mellenex.postlogin.mbwall.cout.CashOutConfirmation;
import com.mellenex.postlogin.mbwall.cout.coutresult.CashOutSuccess;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamera;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.math.BigDecimal;

import stubs.server.PaymentServices;

/** Scan and pay from the customer's dashboard: the camera reads a merchant's QR code (made here), amount and PIN, confirmation, receipt. */
@RunWith(RobolectricTestRunner.class)
public class ScanAndPayTest extends ServerTest {
    static ScanPay scanner() {
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        ShadowCamera.addCameraInfo(0, back);
        Activity dashboard = dashboard("01710000001", "1234");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        quickService(dashboard, "scan_and_pay");
        return (ScanPay) nextScreen(dashboard);
    }

    /** The camera's surface comes up and the camera sees the QR code with the text in its next preview frames. */
    public static void pointCameraAt(QRCodeReaderView reader, String text) throws Exception {
        Surface surface = new Surface(new SurfaceTexture(false));
        SurfaceHolder holder = (SurfaceHolder) Proxy.newProxyInstance(SurfaceHolder.class.getClassLoader(), new Class<?>[]{SurfaceHolder.class},
                (proxy, method, args) -> method.getName().equals("getSurface") ? surface
                        : method.getReturnType() == boolean.class ? false : method.getReturnType() == int.class ? 0 : null);
        reader.surfaceCreated(holder);
        Field field = reader.g.getClass().getDeclaredField("camera");
        field.setAccessible(true);
        Camera camera = (Camera) field.get(reader.g);
        Camera.Size size = camera.getParameters().getPreviewSize();
        // As a held phone does, the camera sends frames with the code nearer or farther until one is
        // read (ZXing's detector misses a few codes at one size).
        QRCodeReaderView.OnQRCodeReadListener app = reader.c;
        boolean[] read = {false};
        reader.c = (found, points) -> {
            read[0] = true;
            app.onQRCodeRead(found, points);
        };
        for (int side = Math.min(size.width, size.height) - 20; !read[0] && side > 100; side -= 60) {
            BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side);
            byte[] frame = new byte[size.width * size.height * 3 / 2];
            java.util.Arrays.fill(frame, (byte) 0xff);
            for (int y = 0; y < side; y++) {
                for (int x = 0; x < side; x++) {
                    if (code.get(x, y)) {
                        frame[(y + 10) * size.width + x + 10] = 0;
                    }
                }
            }
            shadowOf(camera).invokePreviewCallback(frame);
        }
        reader.c = app;
        settle();
    }

    @Test
    public void paysTheMerchantOfTheScannedCode() throws Exception {
        BigDecimal payer = balance("1001000001"), merchant = balance("4001000001");
        ScanPay scanner = scanner();
        assertEquals("Scan and Pay", scanner.hdrTitle.getText().toString());
        pointCameraAt(scanner.qrReaderView, PaymentServices.merchantQr(server.bank.users.get("01650000001")));
        ScanAndPaySubForm form = (ScanAndPaySubForm) nextScreen(scanner);
        assertEquals("Scan and Pay", form.hdrTitle.getText().toString());
        assertEquals("4001000001", form.edtMerchantNumber.getText().toString());
        assertFalse(form.btnSub.isEnabled());
        fill(form, form.edtAmount, "420");
        fill(form, form.edtPin, "54321");
        click(form, form.btnSub.getId());
        CashOutConfirmation confirm = (CashOutConfirmation) nextScreen(form);
        assertTrue(texts(confirm), texts(confirm).contains("Nabil Grocery (4001000001)"));
        click(confirm, confirm.btnConfirmSub.getId());
        Activity receipt = nextScreen(confirm);
        assertEquals(CashOutSuccess.class, receipt.getClass());
        assertEquals(payer.subtract(new BigDecimal("420")), balance("1001000001"));
        assertEquals(merchant.add(new BigDecimal("420")), balance("4001000001"));
        // Reopened, the scanner lists that payment; its row fills the merchant's number.
        scanner = scanner();
        assertTrue(texts(scanner), texts(scanner).contains("01650000001") && texts(scanner).contains("420"));
        tapRow(scanner.lastTransList, 0);
        click(scanner, scanner.btnSub.getId());
        assertEquals("4001000001", ((ScanAndPaySubForm) nextScreen(scanner)).edtMerchantNumber.getText().toString());
    }

    /** The merchant's number is picked from the phone's contacts. */
    @Test
    public void takesAMerchantNumberPickedFromContacts() {
        addContact("Nabil Grocery", "01650-000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        ScanPay scanner = scanner();
        pickContact(scanner);
        assertEquals("01650000001", scanner.edtMerchantNo.getText().toString());
    }

    /** First use, the camera not allowed yet (its request cancelled while another is pending): a typed number that is no merchant's is refused, a merchant's leads to the payment form. */
    @Test
    public void opensWithoutTheCameraAndTakesATypedMerchantNumber() {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "scan_and_pay");
        ScanPay scanner = (ScanPay) nextScreen(dashboard);
        fill(scanner, scanner.edtMerchantNo, "01710000002");
        click(scanner, scanner.btnSub.getId());
        assertTrue(texts(scanner), texts(scanner).contains("No merchant is registered to 01710000002."));
        clickText(scanner, "OK");
        fill(scanner, scanner.edtMerchantNo, "01650000001");
        click(scanner, scanner.btnSub.getId());
        assertEquals("4001000001", ((ScanAndPaySubForm) nextScreen(scanner)).edtMerchantNumber.getText().toString());
    }
}
