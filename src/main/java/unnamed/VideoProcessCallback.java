package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.mellenex.prelogin.reg.newLivenessMediarecord.CameraRecordActivity;

import java.io.File;

/**
 * The video compressor's listener for a customer's liveness recording, like the agent's
 * LivenessVideoUploader: onSuccess posts videoFile as a multipart request with the user id and
 * the platform and banking fields; the reply goes to the host's UploadResponseListener.
 */
public class VideoProcessCallback implements UploadListener {
    public final Activity activity;
    public final File videoFile;
    public final String userId;
    public final String filePath;
    final UploadResponseListener responseListener;

    VideoProcessCallback(Activity activity, File videoFile, String userId, String filePath, UploadResponseListener responseListener) {
        this.activity = activity;
        this.videoFile = videoFile;
        this.userId = userId;
        this.filePath = filePath;
        this.responseListener = responseListener;
    }

    public VideoProcessCallback(CameraRecordActivity activity, File videoFile, String userId, String filePath) {
        this(activity, videoFile, userId, filePath, new UploadResponseListener(activity));
    }

    @Override
    public void onSuccess() {
        try {
            Networking.initialize(activity, HttpClientFactory.create(activity));
            NetworkRequest.MultiPartBuilder<Object> requestBuilder = new NetworkRequest.MultiPartBuilder<>(ApiConfig.getBaseUrl() + "livenesscheckvl_custpic/");
            requestBuilder.addMultipartFile("livevideo", videoFile, "video/mp4");
            requestBuilder.addMultipartParameter("userid", userId, "text/String");
            requestBuilder.addMultipartParameter("isios", "false", "text/String");
            requestBuilder.addMultipartParameter("banking", "Customer", "text/String");
            NetworkRequest<Object> request = new NetworkRequest<>(requestBuilder);
            request.responseListener = responseListener;
            RequestQueue.getInstance().addRequest(request);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /** The recording could not be prepared: the screen closes, and the original file is removed. */
    @Override
    public void onFailure(@NonNull String message) {
        responseListener.dismiss();
        AppUtils.showMessage(message, activity);
        File file = new File(filePath);
        if (file.exists()) {
            file.delete();
        }
        activity.finish();
    }

    @Override
    public void onCancelled() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(float progress) {
    }
}
