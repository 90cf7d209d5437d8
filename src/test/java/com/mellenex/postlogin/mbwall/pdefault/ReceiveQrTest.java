package com.mellenex.postlogin.mbwall.pdefault;

import static com.mellenex.support.Screens.*;
import static org.junit.Assert.*;

import android.graphics.drawable.BitmapDrawable;
import android.widget.TextView;


import com.mellenex.support.ServerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;


/** The customer's receive QR from the drawer: the code shown, the name and the wallet number it carries. */
@RunWith(RobolectricTestRunner.class)
public class ReceiveQrTest extends ServerTest {
    @Test
    public void showsACodeThatGivesTheWalletBack() {
        QRCodeGeneration qr = (QRCodeGeneration) DashBoardTest.fromDrawer(loginAs("01710000002", "2468"), "Static QR");
        assertTrue(texts(qr), texts(qr).contains("Karima Begum"));
        assertEquals(510, ((BitmapDrawable) qr.qrCodeImage.getDrawable()).getBitmap().getWidth());
        TextView[] digits = {qr.mbnumberone, qr.mbnumbertwo, qr.mbnumberthree, qr.mbnumberfour, qr.mbnumberfive, qr.mbnumbersix,
                qr.mbnumberseveen, qr.mbnumbereight, qr.mbnumbernine, qr.mbnumberten, qr.mbnumberelven};
        StringBuilder shown = new StringBuilder();
        for (TextView digit : digits) {
            shown.append(digit.getText().charAt(digit.length() - 1));
        }
        assertEquals("01710000002", shown.toString());
    }
}
