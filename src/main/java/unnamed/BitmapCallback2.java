/*
 * Kotlin callback that takes a Bitmap, ignores null, and otherwise calls fotoapparat.c() and then
 * showCapturedImage on the activity; it always returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;

import com.mellenex.prelogin.reg.wall.NewCustomerNIDVerificationNew;

public class BitmapCallback2 implements Function1 {
    public final NewCustomerNIDVerificationNew activity;

    public BitmapCallback2(NewCustomerNIDVerificationNew activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object o) {
        Bitmap bitmap = (Bitmap) o;
        if (bitmap != null) {
            // Holds the bitmap's monitor across both calls, so other code synchronizing on the
            // same bitmap waits until both have run.
            synchronized (bitmap) {
                this.activity.fotoapparat.c();
                NewCustomerNIDVerificationNew.showCapturedImage(this.activity, bitmap);
            }
        }
        return null;
    }
}
