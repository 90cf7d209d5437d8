package unnamed;

import kotlin.jvm.functions.Function1;

import com.mellenex.postlogin.age.customerReg.NewCustomerPhotoVerificationNew;

/**
 * Stops the camera once the photo is taken and turns the photo upright; the screen's next callback
 * gets the bitmap.
 */
public class PhotoCaptureListener implements Function1 {
    public final NewCustomerPhotoVerificationNew screen;

    public PhotoCaptureListener(NewCustomerPhotoVerificationNew screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object p1) {
        CapturedPhoto photo = (CapturedPhoto) p1;
        screen.fotoapparat.stop();
        return BitmapUtils.rotate(photo.bitmap, -photo.rotationDegrees);
    }
}
