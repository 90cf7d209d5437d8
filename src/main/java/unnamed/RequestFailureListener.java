package unnamed;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function1;

import com.mellenex.postlogin.age.customerReg.CustomerNIDFBVerification;

/**
 * Takes the captured bitmap (null is ignored), stops the camera and hands the bitmap to the screen.
 */
public class RequestFailureListener implements Function1 {
    public final CustomerNIDFBVerification screen;

    public RequestFailureListener(CustomerNIDFBVerification screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object arg) {
        Bitmap bitmap = (Bitmap) arg;
        if (bitmap != null) {
            synchronized (bitmap) {
                screen.fotoapparat.stop();
                screen.showCropImage(bitmap);
            }
        }
        return null;
    }
}
