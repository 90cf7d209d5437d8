package com.mellenex.postlogin.age;

import static com.mellenex.support.Screens.click;
import static com.mellenex.support.Screens.next;
import static com.mellenex.support.Screens.server;
import static com.mellenex.support.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.mellenex.prelogin.reg.WalletSelfRegisterTest.pick;
import static com.mellenex.prelogin.reg.WalletSelfRegisterTest.submit;
import static com.mellenex.prelogin.reg.WalletSelfRegisterTest.takePicture;

import android.app.Activity;
import android.hardware.Camera;
import android.widget.EditText;
import android.widget.TextView;


import com.mellenex.R;
import com.mellenex.postlogin.age.customerReg.CustRegisterOtpVerify;
import com.mellenex.postlogin.age.customerReg.CustomerNIDFBVerification;
import com.mellenex.postlogin.age.customerReg.CustomerOnBoardForm;
import com.mellenex.postlogin.age.customerReg.CustomerRegMain;
import com.mellenex.postlogin.age.customerReg.FaceAgeConfirm;
import com.mellenex.postlogin.age.customerReg.NewCustomerPhotoVerification;
import com.mellenex.postlogin.age.customerReg.NewCustomerPhotoVerificationNew;
import com.mellenex.postlogin.age.customerReg.livenessagentreg.AgCameraCaptureActivity;
import com.mellenex.postlogin.age.customerReg.livenessagentreg.AgLiveNessActivity;
import com.mellenex.postlogin.mbwall.pdefault.DashBoardActivity;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import unnamed.CameraController;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

import stubs.server.Bank;
import stubs.server.BankServer;
import stubs.server.Uploads;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.concurrent.TimeUnit;

/**
 * An agent registers a new customer from the dashboard's Customer Registration item: mobile number
 * and account type, OTP, NID pictures from the in-app camera,
 * liveness session and video, face, on-board form and confirmation; the new customer then logs in.
 * The other account type takes the customer's photo instead of the liveness video.
 */
@RunWith(RobolectricTestRunner.class)
public class AgentCustomerRegTest extends ServerTest {
    static final String MOBILE = "01955567890";

    /**
     * From the agent's dashboard: the customer's mobile number and account type (the sheet's row),
     * the code sent to it, the NID pictures and number; returns the screen the NID upload opens.
     */
    static Activity toPictures(String mobile, int accountType, String nidNumber) {
        Activity dashboard = AgentJobsTest.agentDashboard();
        Screens.tapRow(dashboard.findViewById(R.id.comRecyList), 7);
        CustomerRegMain reg = (CustomerRegMain) next(dashboard);
        // The delete icon only beside a typed number.
        assertFalse(reg.deleteIcon.isShown());
        reg.edtFieldsList[0].setText(mobile);
        assertTrue(reg.deleteIcon.isShown());
        reg.checkBox.performClick();
        click(reg, R.id.btnSub);
        pick(reg, accountType);
        CustRegisterOtpVerify otp = (CustRegisterOtpVerify) submit(reg, R.id.btnSub);
        otp.edtOtpEnter.setText(server.bank.sentSms.get(mobile));
        settle();
        Activity nid = next(otp);
        assertEquals(CustomerNIDFBVerification.class, nid.getClass());
        assertTrue(server.bank.kyc.get(mobile).mobileVerified);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.permissions());
        for (int side : new int[]{R.id.nationalImgFront, R.id.nationalImgBack}) {
            click(nid, side);
            takePicture(nid, R.id.edtIdNo, R.id.btnSub);
            click(nid, R.id.btnCropDone);
        }
        ((EditText) nid.findViewById(R.id.edtIdNo)).setText(nidNumber);
        Activity next = submit(nid, R.id.btnSub);
        assertTrue(server.bank.kyc.get(nidNumber).documents.containsKey("idFront"));
        return next;
    }

    /** The on-board form the screen opens once its picture is taken. */
    static CustomerOnBoardForm form(Activity screen) {
        CustomerOnBoardForm form = (CustomerOnBoardForm) submit(screen, R.id.btnSub);
        assertFalse(form.btnSub.isEnabled());
        return form;
    }

    /** Picks a profession from the on-board form's list, types a post code that fills the address, fills what the form left empty, confirms it and sees the wallet open. */
    static void onBoard(CustomerOnBoardForm form, TextView... empty) {
        click(form, form.edtProfessionSpin.getId());
        pick(form, 1);
        assertEquals("Business", form.edtProfessionSpin.getText().toString());
        Screens.type(form, R.id.edt_post_code, "1205");
        assertEquals("Dhaka Dhaka Dhanmondi", form.edtDivisionEdt.getText() + " " + form.edtDistEdt.getText() + " " + form.edtThanaEdt.getText());
        for (TextView field : empty) {
            Screens.type(form, field.getId(), "Rahim Uddin");
        }
        Activity confirm = submit(form, R.id.btnSub);
        click(confirm, R.id.btnConfirmSub);
        assertTrue(Screens.texts(confirm), Screens.texts(confirm).contains("Your wallet is open."));
    }

    /** The liveness screen's instructions are in: Submit opens the camera (front and back cameras present), whose start image starts recording. */
    static AgCameraCaptureActivity startRecording(AgLiveNessActivity liveness) {
        Screens.waitFor(() -> !liveness.awaitingId && liveness.tokenResult.toString().contains("eye-blinks"));
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, front);
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, new Camera.CameraInfo());
        click(liveness, R.id.btnSub);
        AgCameraCaptureActivity camera = (AgCameraCaptureActivity) next(liveness);
        while (shadowOf(camera).getNextStartedActivity() != null) {
            // the permission request is behind us
        }
        click(camera, R.id.start_image);
        return camera;
    }

    @Test
    public void agentRegistersANewCustomer() throws Exception {
        AgLiveNessActivity liveness = (AgLiveNessActivity) toPictures(MOBILE, 0, "1985412345678");
        AgCameraCaptureActivity camera = startRecording(liveness);
        Files.write(camera.recordingFile.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        // The screen records for 11 seconds of wall time, then uploads the video.
        for (int i = 0; i < 30 && shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() == null
                && shadowOf(camera).peekNextStartedActivity() == null; i++) {
            Thread.sleep(1000);
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        }
        Activity face = next(camera);
        assertEquals(FaceAgeConfirm.class, face.getClass());
        assertTrue(server.bank.kyc.get(liveness.userId).live);
        // The bank knows the ID card (seed.txt): the form opens with its holder's details.
        CustomerOnBoardForm form = form(face);
        assertEquals("Jamal", form.edtFirstName.getText().toString());
        assertEquals("Nurul Islam", form.edtFathrNameEn.getText().toString());
        // Division lists the divisions, a picked division its districts, a district its thanas, a thana its post offices.
        int[] pickers = {form.edtDivision.getId(), form.edtDist.getId(), form.edtThana.getId(), form.edtSubOffice.getId()};
        for (int i = 0; i < pickers.length; i++) {
            click(form, pickers[i]);
            pick(form, i < 2 ? 1 : 0);
        }
        assertEquals("Chattogram Cox's Bazar Ramu Ramu", form.edtDivision.getText() + " " + form.edtDist.getText() + " " + form.edtThana.getText() + " " + form.edtSubOffice.getText());
        onBoard(form, form.edtNomineeName, form.edtIdNoPic, form.edtGender, form.edtProfessionSpinEdt);
        Bank.Kyc customer = server.bank.kyc.get(MOBILE);
        // The face went with the customer's id, mobile number and NID, which the server files together.
        assertSame(customer, server.bank.kyc.get("1985412345678"));
        assertTrue(customer.documents.containsKey("face"));
        assertEquals(0, server.bank.accounts.get("3" + MOBILE.substring(1)).balance.signum());
        // The wallet is named by the first and last name on the form, with the profession picked.
        assertEquals("Jamal Hossain", server.bank.users.get(MOBILE).name);
        assertEquals("Business", server.bank.users.get(MOBILE).profile.get(unnamed.AppConstants.REQUEST_KEYS[27]));
        assertEquals(DashBoardActivity.class, Screens.loginAs(MOBILE, server.bank.sentSms.get(MOBILE)).getClass());
    }

    /** The other account type takes a photo of the customer instead of the liveness video; the photo names no ID card, the person types the details. */
    @Test
    public void anotherAccountTypeTakesAPhoto() {
        Activity photo = toPictures("01955567891", 1, "1234567891");
        assertEquals(NewCustomerPhotoVerification.class, photo.getClass());
        // The FAQ icon comes with the camera.
        assertFalse(photo.findViewById(R.id.hdr_faq).isShown());
        click(photo, R.id.profileImg);
        assertTrue(photo.findViewById(R.id.hdr_faq).isShown());
        // The header's back closes the camera and lets it go; the picture is taken on a second opening.
        CameraController first = ((NewCustomerPhotoVerification) photo).fotoapparat;
        click(photo, R.id.hdr_back);
        assertThrows(IllegalStateException.class, first::takePicture);
        click(photo, R.id.profileImg);
        takePicture(photo, R.id.profileImg, R.id.btnSub);
        click(photo, R.id.btnCropDone);
        CustomerOnBoardForm form = form(photo);
        Screens.type(form, form.edtIdNo.getId(), "1234567891");
        onBoard(form, form.edtFirstName, form.edtLastName, form.edtMotherName, form.edtFathrName, form.edtMotherNameEn, form.edtFathrNameEn,
                form.edtPresentAddress, form.edtPostalAddress, form.edtNomineeName, form.edtDob, form.edtIdNoPic, form.edtGender, form.edtProfessionSpinEdt);
        assertTrue(server.bank.kyc.get("01955567891").documents.containsKey("photo"));
        assertTrue(server.bank.users.containsKey("01955567891"));
    }

    /** The customer's photo sent from its own screen, which the bank refuses, then answers unreadably: a message shows and the loader goes. */
    @Test
    @SuppressWarnings("unchecked")
    public void aRefusedCustomerPhotoLeavesNoLoader() throws Exception {
        org.json.simple.JSONObject response = new org.json.simple.JSONObject();
        response.put(StringDecoder.decode(-163200803103203L), "refused");
        org.json.simple.JSONObject reply = new org.json.simple.JSONObject();
        reply.put(StringDecoder.decode(-163187918201315L), response.toJSONString());
        reply.put(StringDecoder.decode(-162745536569827L), "The photo is not clear.");
        Field uploads = BankServer.class.getDeclaredField("uploads");
        uploads.setAccessible(true);
        ((Map<String, BiFunction<Bank, Uploads.Upload, org.json.simple.JSONObject>>) uploads.get(server))
                .put(StringDecoder.decode(-163802098524643L), (bank, upload) -> reply);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.permissions());
        NewCustomerPhotoVerificationNew photo = (NewCustomerPhotoVerificationNew) Screens.open(NewCustomerPhotoVerificationNew.class);
        click(photo, R.id.profileImg);
        takePicture(photo, R.id.btnCropDone);
        click(photo, R.id.btnCropDone);
        click(photo, R.id.btnSub);
        Screens.waitFor(() -> Screens.texts(photo).contains("The photo is not clear."));
        assertFalse(photo.progressDialog.isShowing());
        Screens.clickText(photo, photo.getString(R.string.ok));
        reply.remove(StringDecoder.decode(-163187918201315L));
        click(photo, R.id.btnSub);
        Screens.waitFor(() -> Screens.texts(photo).contains(photo.getString(R.string.something_went_wrong)));
        assertFalse(photo.progressDialog.isShowing());
    }

    /** The customer photo's camera closed with the header's back, or still open when the screen closes, is let go. */
    @Test
    public void theCustomerPhotoCameraIsLetGo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.permissions());
        ActivityController<NewCustomerPhotoVerificationNew> screen = Robolectric.buildActivity(NewCustomerPhotoVerificationNew.class).setup();
        NewCustomerPhotoVerificationNew photo = screen.get();
        click(photo, R.id.profileImg);
        CameraController first = photo.fotoapparat;
        click(photo, R.id.hdr_back);
        assertThrows(IllegalStateException.class, first::takePicture);
        click(photo, R.id.profileImg);
        CameraController second = photo.fotoapparat;
        screen.pause().stop().destroy();
        assertThrows(IllegalStateException.class, second::takePicture);
    }

    /** The NID camera closed with the header's back, or still open when the screen closes, is let go. */
    @Test
    public void theNidCameraIsLetGo() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.permissions());
        ActivityController<CustomerNIDFBVerification> screen = Robolectric.buildActivity(CustomerNIDFBVerification.class).setup();
        CustomerNIDFBVerification nid = screen.get();
        click(nid, R.id.nationalImgFront);
        CameraController front = nid.fotoapparat;
        click(nid, R.id.hdrBack);
        assertThrows(IllegalStateException.class, front::takePicture);
        click(nid, R.id.nationalImgBack);
        CameraController back = nid.fotoapparat;
        screen.pause().stop().destroy();
        assertThrows(IllegalStateException.class, back::takePicture);
    }

    /** Submit tapped while the liveness video records: the loader shows, and the video goes once the encoder has written it. */
    @Test
    public void submitWhileRecordingSendsTheVideo() throws Exception {
        AgLiveNessActivity liveness = (AgLiveNessActivity) toPictures("01955567892", 0, "1985412345679");
        AgCameraCaptureActivity camera = startRecording(liveness);
        Screens.clickText(camera, camera.getString(R.string.submit));
        assertTrue(camera.progressDialog.isShowing());
        Files.write(camera.recordingFile.toPath(), new byte[]{0, 0, 0, 24, 'f', 't', 'y', 'p', 'm', 'p', '4', '2'});
        Screens.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null
                || shadowOf(camera).peekNextStartedActivity() != null);
        assertEquals(FaceAgeConfirm.class, next(camera).getClass());
        assertTrue(server.bank.kyc.get(liveness.userId).live);
    }
}
