package com.mellenex.postlogin.mbwall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.cam.CameraActivity;
import com.mellenex.postlogin.mbwall.profile.cusservlimits.MyLimitsActivity;
import com.mellenex.postlogin.mbwall.profile.updatekyc.ProfileInformation;
import com.mellenex.postlogin.mbwall.profile.updatekyc.UpdateDocuments;
import com.mellenex.postlogin.mbwall.profile.updatekyc.UpdateKyc;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;
import unnamed.AppUtils;
import unnamed.CameraController;
import unnamed.LensSelector;
import unnamed.PermissionUtils;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest extends ServerTest {

    /**
     * My profile, profile information: the user's details from the login; update KYC: empty details
     * are refused; the details, then the documents, reach the bank; the next login shows the address.
     */
    @Test
    public void kycUpdateReachesTheBank() throws Exception {
        Bank.User user = Screens.server.bank.users.get("01710000002");
        Activity info = profileInformation();
        String shown = Screens.texts(info);
        assertTrue(shown, shown.contains("Karima Begum") && shown.contains("1001000003") && shown.contains("01710000002") && shown.contains("Not on file"));
        Screens.click(info, R.id.update_conatct);
        Activity kyc = Screens.next(info);
        assertEquals(UpdateKyc.class, kyc.getClass());
        // Neither the address fields nor the bill's photo before an address radio is picked.
        assertFalse(kyc.findViewById(R.id.btn_take_photo).isShown() || kyc.findViewById(R.id.id_7f0901e6).isShown());
        Screens.click(kyc, R.id.btnSub);
        assertTrue(Screens.texts(kyc).contains("Fill in your details."));
        Screens.clickText(kyc, "OK");
        // The address radios swap the address fields and the utility bill's photo.
        Screens.click(kyc, R.id.utility_bill_radio);
        assertTrue(kyc.findViewById(R.id.btn_take_photo).isShown() && !kyc.findViewById(R.id.id_7f0901e6).isShown());
        Screens.click(kyc, R.id.imput_address_radio);
        assertFalse(kyc.findViewById(R.id.btn_take_photo).isShown());
        int[] fields = {R.id.id_7f0903c2, R.id.id_7f0901e6, R.id.id_7f0901f7, R.id.id_7f0901bb, R.id.id_7f09019a};
        String[] values = {"Karima Begum", "House 7, Road 3", "Dhanmondi", "Dhaka", "1209"};
        for (int i = 0; i < fields.length; i++) {
            Screens.type(kyc, fields[i], values[i]);
        }
        Screens.click(kyc, R.id.btnSub);
        assertEquals("Karima Begum", user.profile.get("firstFieldText"));
        Activity documents = Screens.next(kyc);
        assertEquals(UpdateDocuments.class, documents.getClass());
        // The selfie is taken with the front lens; its help shows, and the FAQ icon.
        shadowOf(documents.getApplication()).grantPermissions(PermissionUtils.getPermissions());
        Screens.click(documents, R.id.elfie_take_photo);
        CameraActivity selfie = (CameraActivity) Screens.next(documents);
        assertTrue(Screens.texts(selfie).contains("Keep your face inside the frame and look at the camera"));
        assertEquals(View.VISIBLE, selfie.hdrFaq.getVisibility());
        Field lens = CameraController.class.getDeclaredField("lens");
        lens.setAccessible(true);
        assertEquals(LensSelector.Position.FRONT, lens.get(selfie.fotoapparat));
        Screens.click(documents, R.id.btnSub);
        assertTrue(Screens.texts(documents).contains("Your KYC update has been submitted for review."));
        assertEquals("submitted", user.profile.get("state"));
        assertTrue(Screens.texts(profileInformation()).contains("House 7, Road 3, Dhanmondi, Dhaka, 1209"));
    }

    /** Update KYC (another customer): the customer answers yes to being bank staff; the bank gets that answer, and the address type is left as it was. */
    @Test
    public void kycBankStaffAnswerReachesTheBank() {
        Bank.User user = Screens.server.bank.users.get("01710000001");
        Activity dash = Screens.loginAs("01710000001", "1234");
        Screens.click(dash, R.id.cus_prof_pic);
        MyProfileActivity profile = (MyProfileActivity) Screens.next(dash);
        Screens.tapRow(profile.comRecyList, 0);
        Activity info = Screens.next(profile);
        Screens.click(info, R.id.update_conatct);
        Activity kyc = Screens.next(info);
        Screens.click(kyc, R.id.imput_address_radio);
        int[] fields = {R.id.id_7f0903c2, R.id.id_7f0901e6, R.id.id_7f0901f7, R.id.id_7f0901bb, R.id.id_7f09019a};
        String[] values = {"Rahim Uddin", "House 12, Road 5", "Mirpur", "Dhaka", "1216"};
        for (int i = 0; i < fields.length; i++) {
            Screens.type(kyc, fields[i], values[i]);
        }
        Screens.click(kyc, R.id.bank_staff_yes_radio);
        Screens.click(kyc, R.id.btnSub);
        assertEquals(StringDecoder.decode(-94013174931939L), user.profile.get("bankStaffAnswer"));
        assertEquals(StringDecoder.decode(-94489916301795L), user.profile.get("addressType"));
    }

    /** Logs the customer in from the app's start; the dashboard's photo opens my profile, its first row the profile information. */
    private static Activity profileInformation() {
        Activity dash = Screens.loginAs("01710000002", "2468");
        Screens.click(dash, R.id.cus_prof_pic);
        MyProfileActivity profile = (MyProfileActivity) Screens.next(dash);
        Screens.tapRow(profile.comRecyList, 0);
        Activity info = Screens.next(profile);
        assertEquals(ProfileInformation.class, info.getClass());
        return info;
    }

    /** Dashboard, my profile: the rows name what they open; the list row shows the limits, the tariff row the tariffs on the limits screen. */
    @Test
    public void rowsOpenTheirScreens() {
        Activity dash = Screens.loginAs("01710000002", "2468");
        Screens.click(dash, R.id.cus_prof_pic);
        MyProfileActivity profile = (MyProfileActivity) Screens.next(dash);
        Screens.layOut(profile.comRecyList);
        String rows = Screens.texts(profile);
        assertTrue(rows, rows.contains("Profile Information\nMy Limits\nTariffs\n") && !rows.contains("Address"));
        // Each row spans the list and shows its icon.
        View row = profile.comRecyList.getChildAt(0);
        assertEquals(profile.comRecyList.getWidth(), row.getWidth());
        assertNotNull(((ImageView) row.findViewById(R.id.listServIcon)).getDrawable());
        Screens.tapRow(profile.comRecyList, 1);
        Activity limits = Screens.next(profile);
        assertEquals(MyLimitsActivity.class, limits.getClass());
        assertTrue(Screens.texts(limits), Screens.texts(limits).contains("Cash out") && Screens.texts(limits).contains("18.50"));
        Screens.tapRow(profile.comRecyList, 2);
        Activity tariffs = Screens.next(profile);
        assertEquals(MyLimitsActivity.class, tariffs.getClass());
        assertTrue(Screens.texts(tariffs), Screens.texts(tariffs).contains("18.50") && Screens.texts(tariffs).contains("1 - 25000"));
    }

    /** Dashboard, my profile, photo: a camera picture becomes the stored profile photo; remove takes it away. */
    @Test
    public void photoReplacedAndRemoved() {
        Activity dash = Screens.loginAs("01710000002", "2468");
        shadowOf(dash.getApplication()).grantPermissions(PermissionUtils.getPermissions());
        Screens.click(dash, R.id.cus_prof_pic);
        MyProfileActivity profile = (MyProfileActivity) Screens.next(dash);
        Screens.click(profile, R.id.take_pic);
        Screens.clickText(profile, "Take a photo");
        Intent camera = shadowOf(profile).getNextStartedActivityForResult().intent;
        // The camera app answers with the picture under the name the app asks for.
        Intent picture = new Intent().putExtra(StringDecoder.decode(-96457011323363L), Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888));
        shadowOf(profile).receiveResult(camera, Activity.RESULT_OK, picture);
        Screens.settle();
        assertEquals(40, ((BitmapDrawable) profile.cusProfPic.getDrawable()).getBitmap().getWidth());
        assertTrue(AppUtils.getStoredValue(profile.photoKey, profile).length() > 0);

        Screens.click(profile, R.id.take_pic);
        Screens.clickText(profile, "Remove photo");
        assertEquals("", AppUtils.getStoredValue(profile.photoKey, profile));
    }
}
