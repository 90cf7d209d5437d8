package unnamed;

import com.mellenex.postlogin.mbwall.updateKyc.UpdateCustomerNIDVerification;

public class NidVerificationInvoker implements t40 {
    public final UpdateCustomerNIDVerification verification;

    public NidVerificationInvoker(UpdateCustomerNIDVerification verification) {
        this.verification = verification;
    }


    @Override
    public Object invoke(Object obj) {
        ka photo = (ka) obj;
        // Stops the camera first, then returns the bitmap rotated by the negated b value.
        this.verification.fotoapparat.stop();
        return BitmapUtils.rotate(photo.a, -photo.b);

    }
}
