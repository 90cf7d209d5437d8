package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import com.mellenex.postlogin.mbwall.updateKyc.UpdateCustomerNIDVerification;

/**
 * Takes the captured bitmap (null is ignored), stops the camera and hands the bitmap to the screen.
 */
public class VerificationCallback implements Function1 {
    public final UpdateCustomerNIDVerification screen;

    public VerificationCallback(UpdateCustomerNIDVerification screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object arg) {
        Bitmap bitmap = (Bitmap) arg;
        if (bitmap != null) {
            synchronized (bitmap) {
                screen.fotoapparat.stop();
                screen.setCropBitmap(bitmap);
            }
        }
        return null;
    }
}
