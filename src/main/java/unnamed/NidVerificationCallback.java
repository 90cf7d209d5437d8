/*
 * Takes a captured photo, stops the screen's fotoapparat, and returns the photo's bitmap rotated
 * by minus its rotationDegrees to undo the recorded turn.
 */
package unnamed;

import com.mellenex.prelogin.reg.wall.NewCustomerNIDVerificationNew;
import kotlin.jvm.functions.Function1;

public class NidVerificationCallback implements Function1 {
    public final NewCustomerNIDVerificationNew screen;

    public NidVerificationCallback(NewCustomerNIDVerificationNew newCustomerNIDVerificationNew) {
        this.screen = newCustomerNIDVerificationNew;
    }

    @Override
    public Object invoke(Object p1) {
        CapturedPhoto it = (CapturedPhoto) p1;
        this.screen.fotoapparat.stop();
        // Example: a photo recorded at 90 degrees is rotated by -90.
        return BitmapUtils.rotateImage(it.bitmap, -it.rotationDegrees);
    }
}
