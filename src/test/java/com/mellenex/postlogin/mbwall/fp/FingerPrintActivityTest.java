package com.mellenex.postlogin.mbwall.fp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.mellenex.R;
import com.mellenex.support.Screens;
import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The fingerprint set-up screen, whose back key does nothing. */
@RunWith(RobolectricTestRunner.class)
public class FingerPrintActivityTest extends ServerTest {

    /** The header's back icon and the Cancel button each leave the screen. */
    @Test
    public void backIconAndCancelLeaveTheScreen() {
        Screens.loginAs("01710000001", "1234");
        Activity fromBack = Screens.open(FingerPrintActivity.class);
        Screens.click(fromBack, R.id.hdrBtnBack);
        assertTrue(fromBack.isFinishing());
        Activity fromCancel = Screens.open(FingerPrintActivity.class);
        Screens.click(fromCancel, R.id.btnCancel);
        assertTrue(fromCancel.isFinishing());
    }
}
