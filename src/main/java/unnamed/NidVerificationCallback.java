package unnamed;

import com.mellenex.prelogin.reg.wall.NewCustomerNIDVerificationNew;

public class NidVerificationCallback implements Mapper {
    public final NewCustomerNIDVerificationNew screen;

    public NidVerificationCallback(NewCustomerNIDVerificationNew newCustomerNIDVerificationNew) {
        this.screen = newCustomerNIDVerificationNew;
    }

    @Override // unnamed.Mapper
    public Object invoke(Object p1) {
        CapturedPhoto it = (CapturedPhoto) p1;
        this.screen.fotoapparat.stop();
        return BitmapUtils.rotateImage(it.bitmap, -it.rotationDegrees);
    }
}
