package com.mellenex.postlogin.mbwall.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.postlogin.mbwall.profile.updatekyc.UpdateDocuments;
import com.mellenex.postlogin.mbwall.profile.updatekyc.UpdateKyc;
import com.mellenex.support.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.server.Bank;
import unnamed.ActivityNavigator;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @BeforeClass
    public static void startServer() throws Exception {
        Screens.startServer();
    }

    @AfterClass
    public static void stopServer() {
        Screens.stopServer();
    }

    /** Profile information, update KYC: empty details are refused; the details, then the documents, reach the bank. */
    @Test
    public void kycUpdateReachesTheBank() {
        Bank.User user = Screens.server.bank.users.get("01710000002");
        Activity dash = Screens.loginAs("01710000002", "2468");
        ActivityNavigator.openProfileInformation("", "", "", dash);
        Activity info = Screens.next(dash);
        Screens.click(info, R.id.update_conatct);
        Activity kyc = Screens.next(info);
        assertEquals(UpdateKyc.class, kyc.getClass());
        Screens.click(kyc, R.id.btnSub);
        assertTrue(Screens.texts(kyc).contains("Fill in your details."));
        int[] fields = {R.id.id_7f0903c2, R.id.id_7f0901e6, R.id.id_7f0901f7, R.id.id_7f0901bb, R.id.id_7f09019a};
        String[] values = {"Karima Begum", "House 7, Road 3", "Dhanmondi", "Dhaka", "1209"};
        for (int i = 0; i < fields.length; i++) {
            Screens.type(kyc, fields[i], values[i]);
        }
        Screens.click(kyc, R.id.btnSub);
        assertEquals("Karima Begum", user.profile.get("firstFieldText"));
        Activity documents = Screens.next(kyc);
        assertEquals(UpdateDocuments.class, documents.getClass());
        Screens.click(documents, R.id.btnSub);
        assertTrue(Screens.texts(documents).contains("Your KYC update has been submitted for review."));
        assertEquals("submitted", user.profile.get("state"));
    }
}
