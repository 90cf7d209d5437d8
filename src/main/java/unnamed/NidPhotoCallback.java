/*
 * Kotlin function callback that takes a Bitmap; for a non-null bitmap it calls stop on the
 * verification's fotoapparat and passes the bitmap to fitBitmapToSize, always returning null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import android.graphics.Bitmap;

import com.mellenex.prelogin.reg.wall.NewCustomerNIDPhotoVerification;

public class NidPhotoCallback implements Function1 {
  public final NewCustomerNIDPhotoVerification verification;

  public NidPhotoCallback(NewCustomerNIDPhotoVerification verification) {
    this.verification = verification;
  }

  @Override
  public Object invoke(Object arg) {
    Bitmap bitmap = (Bitmap) arg;
    if (bitmap != null) {
      // Both steps run while holding the bitmap's monitor.
      synchronized (bitmap) {
        verification.fotoapparat.stop();
        verification.fitBitmapToSize(bitmap);
      }
    }
    return null;
  }
}
