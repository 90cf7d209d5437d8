package unnamed;

import com.mellenex.postlogin.age.customerReg.livenessagentreg.CameraRecordActivityAg;

/** UploadResponseListener under the name LivenessVideoUploader gives it. */
public class UploadResponseHandler extends UploadResponseListener {
    public UploadResponseHandler(CameraRecordActivityAg host) {
        super(host);
    }
}
