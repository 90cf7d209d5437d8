package com.mellenex.postlogin.mbwall.ft;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import static com.mellenex.postlogin.mbwall.scanpay.ScanAndPayTest.pointCameraAt;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.Camera;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.provider.ContactsContract.Contacts;
import android.view.View;


import com.mellenex.postlogin.mbwall.ft.trf.onceoff.wall.WalletAccountOnceOffTransfer;
import com.mellenex.postlogin.mbwall.ft.trfres.FTOnceOffSuccess;
import com.mellenex.postlogin.mbwall.pdefault.GetNumberFromQrcode;
import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowContentResolver;

import java.math.BigDecimal;
import java.util.Map;

import stubs.server.PaymentServices;

import unnamed.Constants;
import unnamed.StringDecoder;

/** Send money to a wallet from the customer's dashboard (number typed, picked from the contacts, read from a QR code): form, confirmation with the transaction PIN, receipt. */
@RunWith(RobolectricTestRunner.class)
public class SendMoneyTest extends ServerTest {
    /** Taps the customer dashboard's quick service with the tag (res array of quick services). */
    public static void quickService(Activity dashboard, String tag) {
        DashBoardHome home = tab(dashboard, DashBoardHome.class);
        tapTag(home.comRecyList, home.comRecyItems, tag);
    }

    /** The customer, logged in, with the contacts permission the transfer forms ask for granted. */
    public static Activity dashboard(String user, String pin) {
        Activity dashboard = loginAs(user, pin);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                StringDecoder.decode(-197547656569315L));
        return dashboard;
    }

    /** The next screen the app opened, past any permission prompt. */
    public static Activity nextScreen(Activity from) {
        for (Intent i; (i = shadowOf(from).peekNextStartedActivity()) != null && i.getComponent() == null; ) {
            shadowOf(from).getNextStartedActivity();
        }
        return next(from);
    }

    public static void fill(Activity screen, View field, String text) {
        type(screen, field.getId(), text);
    }

    public static BigDecimal balance(String account) {
        return server.bank.accounts.get(account).balance;
    }

    /** The phone's contacts provider (as the contacts app keeps it) holding one contact with one number. */
    public static void addContact(String name, String number) {
        ShadowContentResolver.registerProviderInternal(ContactsContract.AUTHORITY, new ContentProvider() {
            @Override
            public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
                Map<String, Object> row = uri.getPath().startsWith("/data")
                        ? Map.of(Phone.CONTACT_ID, 1L, Phone.NUMBER, number, Phone.DISPLAY_NAME, name)
                        : Map.of(Contacts._ID, 1L, Contacts.DISPLAY_NAME, name, Contacts.HAS_PHONE_NUMBER, 1);
                String[] columns = projection == null ? row.keySet().toArray(new String[0]) : projection;
                MatrixCursor cursor = new MatrixCursor(columns);
                Object[] values = new Object[columns.length];
                for (int i = 0; i < columns.length; i++) {
                    if (!row.containsKey(columns[i])) throw new IllegalArgumentException("Invalid column " + columns[i]);
                    values[i] = row.get(columns[i]);
                }
                cursor.addRow(values);
                return cursor;
            }

            @Override public boolean onCreate() { return true; }
            @Override public String getType(Uri uri) { return null; }
            @Override public Uri insert(Uri uri, ContentValues values) { return null; }
            @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
            @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
        });
    }

    /** Taps the form's contacts icon and picks the one contact in the contacts app it opens. */
    public static void pickContact(Activity form) {
        clearStarted();
        click(form, com.mellenex.R.id.imgSelContatcs);
        IntentForResult picker = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(Contacts.CONTENT_URI, picker.intent.getData());
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(ContentUris.withAppendedId(Contacts.CONTENT_URI, 1)));
        settle();
    }

    static WalletAccountOnceOffTransfer sendMoneyForm() {
        Activity dashboard = dashboard("01710000001", "1234");
        quickService(dashboard, "send_money");
        return (WalletAccountOnceOffTransfer) nextScreen(dashboard);
    }

    static void submit(WalletAccountOnceOffTransfer form, String amount) {
        fill(form, form.edtSrcAccsSpin, "1001000001");
        fill(form, form.edtAmount, amount);
        fill(form, form.edtRemarks, "rent");
        fill(form, form.edtPin, "54321");
        click(form, form.btnSub.getId());
    }

    /** Sends the amount to the number the form holds, confirms, and checks the receipt and both balances. */
    static void sendsTo(WalletAccountOnceOffTransfer form, String amount) {
        BigDecimal from = balance("1001000001"), to = balance("1001000003");
        submit(form, amount);
        Activity confirm = nextScreen(form);
        assertTrue(texts(confirm), texts(confirm).contains("Pay BDT " + amount + ".00 to Karima Begum"));
        click(confirm, com.mellenex.R.id.btn_confirm_sub);
        Activity receipt = nextScreen(confirm);
        assertEquals(FTOnceOffSuccess.class, receipt.getClass());
        assertTrue(texts(receipt), texts(receipt).contains("Transaction ID " + server.bank.transactions.get(server.bank.transactions.size() - 1).id));
        assertEquals(from.subtract(new BigDecimal(amount)), balance("1001000001"));
        assertEquals(to.add(new BigDecimal(amount)), balance("1001000003"));
    }

    @Test
    public void sendsToAContactPickedFromThePhone() {
        addContact("Karima Begum", "01710-000002");
        WalletAccountOnceOffTransfer form = sendMoneyForm();
        assertFalse(form.btnSub.isEnabled());
        pickContact(form);
        assertEquals("01710000002", form.edtMbNo.getText().toString());
        click(form, form.favEnableDisable.getId());
        fill(form, form.edtFavName, "Karima wallet");
        sendsTo(form, "300");
        // The named favourite is saved with the payee's wallet.
        assertEquals("1001000003", server.bank.beneficiaries.get("01710000001").get("Karima wallet"));
    }

    /** The number comes from a QR code the form's scanner reads (the sending itself: the contact's test). */
    @Test
    public void takesTheWalletOfAScannedQrCode() throws Exception {
        Camera.CameraInfo back = new Camera.CameraInfo();
        ShadowCamera.addCameraInfo(0, back);
        WalletAccountOnceOffTransfer form = sendMoneyForm();
        // The camera refused once (it may be asked again): no other screen opens.
        clearStarted();
        click(form, form.imgScanPay.getId());
        PermissionsRequest asked = shadowOf(form).getLastRequestedPermission();
        shadowOf(form.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        form.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});
        assertNull(shadowOf(form).getNextStartedActivity());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        click(form, form.imgScanPay.getId());
        IntentForResult scan = shadowOf(form).getNextStartedActivityForResult();
        GetNumberFromQrcode scanner = (GetNumberFromQrcode) open(scan.intent);
        assertEquals("Tap to scan", scanner.hdrTitle.getText().toString());
        pointCameraAt(scanner.qrCodeReader, PaymentServices.walletQr(server.bank.users.get("01710000002")));
        assertTrue(scanner.isFinishing());
        shadowOf(form).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        assertEquals("01710000002", form.edtMbNo.getText().toString());
    }

    /** A code with a blank name is refused; the wallet's code read after it gives its number. */
    @Test
    public void readsAWalletsCodeAfterARefusedOne() throws Exception {
        ShadowCamera.addCameraInfo(0, new Camera.CameraInfo());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_IMAGES);
        WalletAccountOnceOffTransfer form = sendMoneyForm();
        clearStarted();
        click(form, form.imgScanPay.getId());
        GetNumberFromQrcode scanner = (GetNumberFromQrcode) open(shadowOf(form).getNextStartedActivityForResult().intent);
        pointCameraAt(scanner.qrCodeReader, "{\"payeeName\":\"\"}");
        click(scanner, com.mellenex.R.id.com_dialog_button);
        pointCameraAt(scanner.qrCodeReader, PaymentServices.walletQr(server.bank.users.get("01710000002")));
        assertTrue(scanner.isFinishing());
    }

    /** The transaction PIN goes to the confirmation only: the receipt opened after it does not carry it. */
    @Test
    public void thePinGoesToTheConfirmationOnly() {
        WalletAccountOnceOffTransfer form = sendMoneyForm();
        fill(form, form.edtMbNo, "01710000002");
        submit(form, "100");
        Activity confirm = nextScreen(form);
        assertNotNull(confirm.getIntent().getStringExtra(Constants.KEYS[14]));
        click(confirm, com.mellenex.R.id.btn_confirm_sub);
        Activity receipt = nextScreen(confirm);
        assertEquals(FTOnceOffSuccess.class, receipt.getClass());
        assertNull(receipt.getIntent().getStringExtra(Constants.KEYS[14]));
    }

    @Test
    public void refusesMoreThanTheBalance() {
        BigDecimal from = balance("1001000001");
        WalletAccountOnceOffTransfer form = sendMoneyForm();
        fill(form, form.edtMbNo, "01710000002");
        submit(form, "99999");
        assertNull(shadowOf(form).peekNextStartedActivity() == null ? null : shadowOf(form).peekNextStartedActivity().getComponent());
        assertTrue(texts(form), texts(form).contains("Insufficient balance"));
        assertEquals(from, balance("1001000001"));
    }
}
