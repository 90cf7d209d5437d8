package com.mellenex.prelogin.reg;

import static com.mellenex.support.Screens.click;
import static com.mellenex.support.Screens.next;
import static com.mellenex.support.Screens.open;
import static com.mellenex.support.Screens.server;
import static com.mellenex.support.Screens.settle;
import static com.mellenex.support.Screens.texts;
import static com.mellenex.support.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardActivity;
import com.mellenex.prelogin.reg.liveness.FaceConfirm;
import com.mellenex.prelogin.reg.livenessnew.CameraCaptureActivity;
import com.mellenex.prelogin.reg.newLivenessMediarecord.CameraRecordActivity;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

import stubs.server.Bank;
import stubs.server.BankServer;

import org.json.simple.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BiFunction;

/**
 * Self-registration of a wallet by a new customer, through the app's screens against the server
 * stand-in: mobile number, OTP, new-customer option, NID pictures from the camera and the gallery
 * with crop and upload, liveness session and video, face, on-board form, confirmation; the new
 * customer then logs in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletSelfRegisterTest extends ServerTest {
    static final String MOBILE = "01955512345";

    /** Picks the row of the bottom sheet the screen shows. */
    public static void pick(Activity screen, int row) {
        DialogFragment sheet = null;
        for (Fragment f : ((FragmentActivity) screen).getSupportFragmentManager().getFragments()) {
            sheet = f instanceof DialogFragment ? (DialogFragment) f : sheet;
        }
        RecyclerView list = findList((ViewGroup) sheet.getDialog().getWindow().getDecorView());
        list.measure(1000, 2000);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(row).performClick();
        settle();
    }

    /** Taps the view and returns the screen the app opens once its request is answered. */
    public static Activity submit(Activity screen, int id) {
        while (shadowOf(screen).getNextStartedActivity() != null) {
            // what the screen asked for before (pickers, permissions) is behind us
        }
        click(screen, id);
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || shadowOf(screen).peekNextStartedActivity() != null);
        return next(screen);
    }

    /** Answers the gallery the screen opened with a picture made here (a plain image). */
    public static void choosePicture(Activity screen) {
        File file = new File(screen.getFilesDir(), "picture" + System.nanoTime() + ".png");
        Bitmap picture = Bitmap.createBitmap(640, 400, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(40, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        shadowOf(screen).getNextStartedActivity();
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle();
    }

    /** Takes the picture with the screen's camera: while it is open the form (these views) is not shown; after the capture it is. */
    public static void takePicture(Activity screen, int... form) {
        for (int id : form) {
            assertFalse(Screens.view(screen, id).isShown());
        }
        click(screen, R.id.takePictureButton);
        settle();
        for (int id : form) {
            assertTrue(Screens.view(screen, id).isShown());
        }
    }

    static RecyclerView findList(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RecyclerView) {
                return (RecyclerView) group.getChildAt(i);
            }
            RecyclerView inner = group.getChildAt(i) instanceof ViewGroup ? findList((ViewGroup) group.getChildAt(i)) : null;
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    @Test
    public void aMobileNumberWithAWalletIsRefused() {
        Activity main = startFirstRun();
        // The delete icon only beside a typed number.
        assertFalse(Screens.view(main, R.id.delete_icon).isShown());
        type(main, R.id.edt_mb_no, "01710000001");
        assertTrue(Screens.view(main, R.id.delete_icon).isShown());
        Screens.view(main, R.id.checkbox).performClick();
        click(main, R.id.btnSub);
        pick(main, 1);
        click(main, R.id.btnSub);
        assertTrue(texts(main), texts(main).contains("A wallet is already registered with this mobile number."));
        assertFalse(server.bank.sentSms.containsKey("01710000001"));
    }

    /** The app's first run: from the launcher through the splash to the intro, skipped to registration. */
    static Activity startFirstRun() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, StringDecoder.decode(-7632792674787L), StringDecoder.decode(-7392274506211L));
        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        shadowOf(app).clearNextStartedActivities();
        splash.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        splash.finish();
        Activity intro = next(splash);
        click(intro, R.id.btn_skip);
        return next(intro);
    }

    /** From the first run: the number typed, terms accepted, a language picked, the SMS code typed; returns the options screen. */
    static Activity verifyMobile(String mobile) {
        Activity main = startFirstRun();
        type(main, R.id.edt_mb_no, mobile);
        Screens.view(main, R.id.checkbox).performClick();
        click(main, R.id.btnSub);
        pick(main, 0);
        click(main, R.id.btnSub);
        Activity otp = next(main);
        type(otp, R.id.edt_otp_enter, server.bank.sentSms.get(mobile));
        return next(otp);
    }

    /** From the first run to the on-board form: mobile number, code, new customer, the ID card's sides and number, liveness, face. */
    static Activity toForm(String mobile, String idNumber) {
        Activity options = verifyMobile(mobile);
        assertEquals(RegOptionsActivity.class, options.getClass());
        assertTrue(server.bank.kyc.get(mobile).mobileVerified);
        click(options, R.id.lay_new_cust);
        Activity nid = next(options);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.permissions());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // The front from the camera, the back from the gallery.
        click(nid, R.id.nationalImgFront);
        pick(nid, 0);
        // The header's back closes the open camera and shows the form again.
        click(nid, R.id.hdrBack);
        assertTrue(Screens.view(nid, R.id.btnSub).isShown());
        click(nid, R.id.nationalImgFront);
        pick(nid, 0);
        takePicture(nid, R.id.edtIdNo, R.id.btnSub);
        click(nid, R.id.btnCropDone);
        click(nid, R.id.nationalImgBack);
        pick(nid, 1);
        choosePicture(nid);
        click(nid, R.id.btnCropDone);
        type(nid, R.id.edtIdNo, idNumber);
        Activity liveness = submit(nid, R.id.btnSub);
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
        // A phone of a maker the screen does not name records with the media recorder, prompted by the liveness steps.
        click(liveness, R.id.btn_sub);
        CameraRecordActivity recorder = (CameraRecordActivity) next(liveness);
        // The timer and its progress show from Record on.
        assertFalse(recorder.progressBar.isShown() || recorder.timerText.isShown());
        click(recorder, R.id.recordStartImage);
        assertTrue(recorder.progressBar.isShown());
        assertEquals(recorder.getString(R.string.allow_all), recorder.hintText.getText().toString());
        assertEquals(9, recorder.sortedValues.size());
        // Paused mid-recording, the screen stops its timer and offers Record again once resumed.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(recorder);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(recorder);
        click(recorder, R.id.recordStartImage);
        assertEquals(9, recorder.sortedValues.size());
        recorder.onBackPressed();
        // A phone whose maker the screen sends to the GL camera; the recording is a file made here.
        ShadowBuild.setManufacturer(StringDecoder.decode(-32998869524963L));
        click(liveness, R.id.btn_sub);
        CameraCaptureActivity camera = (CameraCaptureActivity) next(liveness);
        click(camera, R.id.record_button_inside);
        // Submit stops the recording; the encoder writes the file after that.
        Screens.clickText(camera, camera.getString(R.string.submit));
        try {
            Files.write(camera.videoFile.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        Activity face = await(camera);
        click(face, R.id.btnSub);
        Activity form = await(face);
        assertFalse(Screens.view(form, R.id.btnSub).isEnabled());
        return form;
    }

    /** Fills what the form left empty, picks a profession from the form's list and confirms the form: the wallet opens. */
    static void confirm(Activity form, int[] empty) {
        for (int field : empty) {
            type(form, field, "Amina Khatun");
        }
        click(form, R.id.edtProfessionSpin);
        pick(form, 2);
        assertEquals("Student", text(form, R.id.edtProfessionSpin));
        Activity confirm = submit(form, R.id.btnSub);
        click(confirm, R.id.btnConfirmSub);
        assertTrue(texts(confirm), texts(confirm).contains("Your wallet is open."));
    }

    @Test
    public void newCustomerRegistersAWalletAndLogsIn() {
        // The bank knows the ID card (seed.txt): the form opens with its holder's details.
        Activity form = toForm(MOBILE, "1990123456");
        assertEquals("Salma", text(form, R.id.edtFirstName));
        assertEquals("Rokeya Begum", text(form, R.id.edtMotherNameEn));
        assertEquals("15/03/1990", text(form, R.id.edtDob));
        confirm(form, new int[]{R.id.edtNomineeName, R.id.edtIdNoPic, R.id.edtGender, R.id.edtDivision, R.id.edtDivisionEdt, R.id.edtDist,
                R.id.edtDistEdt, R.id.edtThana, R.id.edtThanaEdt, R.id.edtSubOfficeEdt, R.id.edtProfessionSpinEdt});
        Bank.Kyc applicant = server.bank.kyc.get(MOBILE);
        // The form sends the ID field as shown: the number after the field's hidden-text prefix.
        assertTrue(applicant.nid.endsWith("1990123456"));
        assertEquals("Salma Khatun", server.bank.users.get(MOBILE).name);
        assertEquals("Student", server.bank.users.get(MOBILE).profile.get(unnamed.AppConstants.REQUEST_KEYS[27]));
        assertTrue(applicant.documents.keySet().containsAll(Arrays.asList("idFront", "idBack", "face")));
        assertTrue(server.bank.kyc.values().stream().anyMatch(k -> k.live && k.documents.get("video").length == 12));
        Activity home = Screens.loginAs(MOBILE, server.bank.sentSms.get(MOBILE));
        assertEquals(DashBoardActivity.class, home.getClass());
    }

    /** An ID card the bank does not know: the form shows its number, the person types the rest. */
    @Test
    public void anUnknownIdCardLeavesTheRestToType() {
        Activity form = toForm("01955512346", "1234567890123");
        assertTrue(text(form, R.id.edtIdNo).endsWith("1234567890123"));
        assertEquals("", text(form, R.id.edtFirstName));
        confirm(form, new int[]{R.id.edtFirstName, R.id.edtLastName, R.id.edtMotherName, R.id.edtFathrName, R.id.edtMotherNameEn,
                R.id.edtFathrNameEn, R.id.edtPresentAddress, R.id.edtPostalAddress, R.id.edtDob, R.id.edtNomineeName, R.id.edtIdNoPic,
                R.id.edtGender, R.id.edtDivision, R.id.edtDivisionEdt, R.id.edtDist, R.id.edtDistEdt, R.id.edtThana, R.id.edtThanaEdt,
                R.id.edtSubOfficeEdt, R.id.edtProfessionSpinEdt});
        assertEquals("Amina Khatun", server.bank.users.get("01955512346").name);
    }

    /** The address picked from the form's lists, level by level, with nothing typed for it: the wallet opens. */
    @Test
    public void anAddressPickedFromTheListsOpensTheWallet() {
        Activity form = toForm("01955512347", "1985412345678");
        for (int field : new int[]{R.id.edtDivision, R.id.edtDist, R.id.edtThana, R.id.edtSubOffice}) {
            click(form, field);
            pick(form, 0);
        }
        confirm(form, new int[]{R.id.edtNomineeName, R.id.edtIdNoPic, R.id.edtGender, R.id.edtProfessionSpinEdt});
        assertEquals("Jamal Hossain", server.bank.users.get("01955512347").name);
    }

    /**
     * The bank refuses the face (its status is not the success one), then answers unreadably, then the phone is offline when
     * the check of an accepted face is due: each time the spinner goes and a message shows.
     */
    @Test
    @SuppressWarnings("unchecked")
    public void aRefusedFaceLeavesNoSpinner() throws Exception {
        Field field = BankServer.class.getDeclaredField("uploads");
        field.setAccessible(true);
        Map<String, BiFunction<Object, Object, JSONObject>> uploads =
                (Map<String, BiFunction<Object, Object, JSONObject>>) field.get(server);
        String path = StringDecoder.decode(-2186774143459L);
        BiFunction<Object, Object, JSONObject> face = uploads.get(path);
        uploads.put(path, (bank, upload) -> {
            JSONObject status = new JSONObject();
            status.put(AppConstants.STATUS[0], "failed");
            JSONObject reply = new JSONObject();
            reply.put(AppConstants.KEYS[6], status);
            reply.put(AppConstants.KEYS[5], "The face does not match the ID card.");
            return reply;
        });
        try {
            Bitmap picture = Bitmap.createBitmap(240, 240, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.rgb(198, 134, 66));
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
            String image = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
            Application app = RuntimeEnvironment.getApplication();
            PreferenceManager.getDefaultSharedPreferences(app).edit().putString(AppConstants2.PREF_IMAGE, image).commit();
            FaceConfirm screen = (FaceConfirm) Screens.open(new Intent(app, FaceConfirm.class).putExtra(AppConstants2.EXTRA_IMAGE, image));
            click(screen, R.id.btnSub);
            Screens.waitFor(() -> texts(screen).contains("The face does not match the ID card."));
            assertFalse(screen.progressDialog.isShowing());
            Screens.clickText(screen, screen.getString(R.string.ok));
            uploads.put(path, (bank, upload) -> new JSONObject());
            click(screen, R.id.btnSub);
            Screens.waitFor(() -> texts(screen).contains(screen.getString(R.string.something_went_wrong)));
            assertFalse(screen.progressDialog.isShowing());
            Screens.clickText(screen, screen.getString(R.string.ok));
            uploads.put(path, face);
            click(screen, R.id.btnSub);
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            Screens.waitFor(() -> texts(screen).contains(screen.getString(R.string.internet_not_working)));
            assertFalse(screen.progressDialog.isShowing());
        } finally {
            uploads.put(path, face);
        }
    }

    static String text(Activity screen, int id) {
        return ((TextView) Screens.view(screen, id)).getText().toString();
    }

    static Activity await(Activity screen) {
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        return next(screen);
    }
}
