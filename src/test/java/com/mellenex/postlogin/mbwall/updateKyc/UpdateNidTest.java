package com.mellenex.postlogin.mbwall.updateKyc;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static com.mellenex.prelogin.reg.WalletSelfRegisterTest.choosePicture;
import static com.mellenex.prelogin.reg.WalletSelfRegisterTest.pick;
import static com.mellenex.prelogin.reg.WalletSelfRegisterTest.takePicture;

import android.app.Activity;


import com.mellenex.R;
import com.mellenex.commadpter.SpinnerDialog;
import com.mellenex.postlogin.mbwall.pdefault.informationUpdate.CustomerOnBoardFormUpdate;
import com.mellenex.support.ServerTest;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Bank;
import unnamed.CameraController;
import unnamed.PermissionUtils;

/**
 * KYC update from a service request: the national ID's two sides (gallery and camera), then a photo
 * (camera), reach the bank; the information update form that follows (a malformed e-mail refused)
 * updates the customer's record.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateNidTest extends ServerTest {

    @Test
    public void idSidesReachTheBank() throws Exception {
        Activity dash = loginAs("01710000002", "2468");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionUtils.permissions());
        drawer(dash, "service_request");
        Activity request = next(dash);
        click(request, R.id.edt_sel_serv_type);
        tapRow(((SpinnerDialog) shownDialog(request)).rvSpinnerItem, 0);
        click(request, R.id.edt_category);
        tapRow(((SpinnerDialog) shownDialog(request)).rvSpinnerItem, 2);
        click(request, R.id.btn_sub);
        Activity nid = next(request);
        assertEquals(UpdateCustomerNIDVerification.class, nid.getClass());
        // The front from the gallery, the back from the camera.
        click(nid, R.id.nationalImgFront);
        pick(nid, 1);
        choosePicture(nid);
        click(nid, R.id.btnCropDone);
        click(nid, R.id.nationalImgBack);
        pick(nid, 0);
        takePicture(nid, R.id.edtIdNo, R.id.btnSub);
        click(nid, R.id.btnCropDone);
        // The field starts with the customer's id; the customer types the ID card's number, which the bank knows (seed.txt).
        type(nid, R.id.edtIdNo, "19928812345678901");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(nid, R.id.btnSub);
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity photo = next(nid);
        Bank.Kyc record = server.bank.findKyc(java.util.Collections.singletonList("19928812345678901"));
        assertTrue(record.documents.containsKey("idFront") && record.documents.containsKey("idBack"));
        assertEquals(UpdateCustomerNIDPhotoVerification.class, photo.getClass());
        // The header's back closes the camera and lets it go; the photo is taken on a second opening.
        click(photo, R.id.profile_iv);
        CameraController first = ((UpdateCustomerNIDPhotoVerification) photo).cameraController;
        click(photo, R.id.hdr_back);
        assertThrows(IllegalStateException.class, first::takePicture);
        click(photo, R.id.profile_iv);
        takePicture(photo, R.id.profile_iv, R.id.btn_sub);
        click(photo, R.id.btn_cropDone);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(photo, R.id.btn_sub);
        // The photo goes up through the multipart client, off the app's request tasks.
        waitFor(() -> record.documents.containsKey("photo"));
        // The bank's check of the photo comes a few seconds later: no registration is under way, so the update form opens.
        waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Activity form = next(photo);
        assertEquals(CustomerOnBoardFormUpdate.class, form.getClass());
        assertFalse(form.findViewById(R.id.btn_sub).isEnabled());
        // The form opens with the card holder's details.
        CustomerOnBoardFormUpdate update = (CustomerOnBoardFormUpdate) form;
        assertEquals("Nasrin", update.edtFirstName.getText().toString());
        assertEquals("21/07/1992", update.edtDob.getText().toString());
        click(form, R.id.edt_profession_spin);
        pick(form, 3);
        assertEquals("Farmer", update.edtProfessionSpin.getText().toString());
        // The post code fills division, district and thana; a picked division lists its districts.
        type(form, R.id.edt_post_code, "1216");
        assertEquals("Dhaka Dhaka Mirpur", update.edtDivision.getText() + " " + update.edtDist.getText() + " " + update.edtThana.getText());
        click(form, R.id.edt_division);
        pick(form, 1);
        assertEquals("Chattogram", update.edtDivision.getText().toString());
        click(form, R.id.edt_dist);
        pick(form, 1);
        assertEquals("Cox's Bazar", update.edtDist.getText().toString());
        // Submit turns on once every field the form requires holds text.
        int[] fields = {R.id.edt_id_no_pic, R.id.edt_division_edt, R.id.edt_dist_edt, R.id.edt_thana_edt, R.id.edt_sub_office_edt, R.id.edt_gender,
                R.id.edt_profession_spin_edt, R.id.edt_nominee_name};
        for (int field : fields) {
            type(form, field, "Rahim Uddin");
        }
        type(form, R.id.edt_present_address, "House 9, Road 4, Mirpur");
        type(form, R.id.edt_email_id, "rahim@");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(form, R.id.btn_sub);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        clickText(form, "OK");
        type(form, R.id.edt_email_id, "rahim@example.com");
        click(form, R.id.btn_sub);
        Activity preview = next(form);
        click(preview, R.id.btnConfirmSub);
        assertTrue(texts(preview).contains("Your information has been updated."));
        Bank.User user = server.bank.users.get("01710000002");
        assertEquals("House 9, Road 4, Mirpur", user.profile.get(unnamed.AppConstants.PARAM_KEYS[16]));
        assertEquals("rahim@example.com", user.email);
        assertEquals("Farmer", user.profile.get(unnamed.AppConstants.PARAM_KEYS[27]));
    }
}
