package unnamed;

import com.mellenex.postlogin.mbwall.updateKyc.UpdateCustomerNIDVerification;
import kotlin.jvm.functions.Function1;

public class NidVerificationInvoker implements Function1 {
    public final UpdateCustomerNIDVerification verification;

    public NidVerificationInvoker(UpdateCustomerNIDVerification verification) {
        this.verification = verification;
    }


    @Override
    public Object invoke(Object obj) {
        CapturedPhoto photo = (CapturedPhoto) obj;
        // Stops the camera first, then returns the bitmap rotated by the negated rotationDegrees.
        this.verification.fotoapparat.stop();
        return BitmapUtils.rotate(photo.bitmap, -photo.rotationDegrees);

    }
}
