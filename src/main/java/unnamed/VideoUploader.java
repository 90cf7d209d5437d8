package unnamed;

import com.mellenex.postlogin.mbwall.updateKyc.liveness.UpdateCameraRecordActivity;

import java.io.File;

/** VideoProcessCallback for the KYC update's liveness recording. */
public class VideoUploader extends VideoProcessCallback {
    public VideoUploader(UpdateCameraRecordActivity activity, File videoFile, String userId, String filePath) {
        super(activity, videoFile, userId, filePath, new UploadResponseListener(activity));
    }
}
