/*
 * Kotlin one-argument callback that receives a Bitmap, stops the verification screen's camera
 * controller and shows a scaled copy; null input is ignored and the call always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;

import com.mellenex.postlogin.mbwall.updateKyc.UpdateCustomerNIDPhotoVerification;

public class BitmapCallback implements Function1 {

    public final UpdateCustomerNIDPhotoVerification verification;

    public BitmapCallback(UpdateCustomerNIDPhotoVerification verification) {
        this.verification = verification;
    }

    @Override
    public Object invoke(Object arg0) {
        Bitmap bitmap = (Bitmap) arg0;
        if (bitmap != null) {
            // Both steps run while holding the bitmap's monitor, so other code that locks the same
            // bitmap waits until display has begun.
            synchronized (bitmap) {
                verification.cameraController.stop();
                verification.displayScaledBitmap(bitmap);
            }
        }
        return null;
    }

}
