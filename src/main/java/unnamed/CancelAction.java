package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import com.mellenex.postlogin.age.customerReg.NewCustomerPhotoVerification;

/**
 * Takes the captured bitmap (null is ignored), stops the camera and hands the bitmap to the screen.
 */
public class CancelAction implements Function1 {
    public final NewCustomerPhotoVerification screen;

    public CancelAction(NewCustomerPhotoVerification screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object arg) {
        Bitmap bitmap = (Bitmap) arg;
        if (bitmap != null) {
            synchronized (bitmap) {
                screen.fotoapparat.stop();
                screen.fitBitmapToSize(bitmap);
            }
        }
        return null;
    }
}
