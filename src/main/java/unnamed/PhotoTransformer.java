package unnamed;

import kotlin.jvm.functions.Function1;

import com.mellenex.postlogin.mbwall.updateKyc.UpdateCustomerNIDPhotoVerification;

/**
 * Stops the camera once the photo is taken and turns the photo upright; the screen's next callback
 * gets the bitmap.
 */
public class PhotoTransformer implements Function1 {
    public final UpdateCustomerNIDPhotoVerification screen;

    public PhotoTransformer(UpdateCustomerNIDPhotoVerification screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object p1) {
        CapturedPhoto photo = (CapturedPhoto) p1;
        screen.cameraController.stop();
        return BitmapUtils.rotate(photo.bitmap, -photo.rotationDegrees);
    }
}
