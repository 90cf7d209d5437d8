package unnamed;

import kotlin.jvm.functions.Function1;

import com.mellenex.postlogin.age.customerReg.NewCustomerPhotoVerification;

/**
 * Stops the camera once the photo is taken and turns the photo upright; the screen's next callback
 * gets the bitmap.
 */
public class ConfirmAction implements Function1 {
    public final NewCustomerPhotoVerification screen;

    public ConfirmAction(NewCustomerPhotoVerification screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object p1) {
        CapturedPhoto photo = (CapturedPhoto) p1;
        screen.fotoapparat.stop();
        return BitmapUtils.rotate(photo.bitmap, -photo.rotationDegrees);
    }
}
