package unnamed;

import kotlin.jvm.functions.Function1;

import com.mellenex.prelogin.reg.wall.NewCustomerNIDVerification;

/**
 * Stops the camera once the photo is taken and turns the photo upright; the screen's next callback
 * gets the bitmap.
 */
public class NidCaptureCallback implements Function1 {
    public final NewCustomerNIDVerification screen;

    public NidCaptureCallback(NewCustomerNIDVerification screen) {
        this.screen = screen;
    }

    @Override
    public Object invoke(Object p1) {
        CapturedPhoto photo = (CapturedPhoto) p1;
        screen.cameraInstance.stop();
        return BitmapUtils.rotate(photo.bitmap, -photo.rotationDegrees);
    }
}
