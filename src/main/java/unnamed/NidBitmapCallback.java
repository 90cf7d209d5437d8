/*
 * Receives a bitmap for NID verification. When the bitmap is non-null it calls the camera instance
 * and then has the verification screen scale the bitmap, holding the bitmap's lock throughout. It
 * always returns null.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.jvm.functions.Function1;

import com.mellenex.prelogin.reg.wall.NewCustomerNIDVerification;

public class NidBitmapCallback implements Function1 {
    public final NewCustomerNIDVerification verification;

    public NidBitmapCallback(NewCustomerNIDVerification verification) {
        this.verification = verification;
    }

    @Override
    public Object invoke(Object value) {
        Bitmap bitmap = (Bitmap) value;
        if (bitmap != null) {
            synchronized (bitmap) {
                verification.cameraInstance.c();

                verification.scaleBitmapToLimit(bitmap);
            }
        }
        return null;
    }
}
