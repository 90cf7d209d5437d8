package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import com.mellenex.postlogin.age.customerReg.NewCustomerPhotoVerificationNew;

/**
 * Takes the captured bitmap (null is ignored), stops the camera and hands the bitmap to the screen.
 */
public class PhotoCaptureCallback implements Function1 {
    public final NewCustomerPhotoVerificationNew screen;

    public PhotoCaptureCallback(NewCustomerPhotoVerificationNew screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object arg) {
        Bitmap bitmap = (Bitmap) arg;
        if (bitmap != null) {
            synchronized (bitmap) {
                screen.fotoapparat.stop();
                screen.showCompressedBitmap(bitmap);
            }
        }
        return null;
    }
}
