/*
 * Upload listener for the agent liveness recording screen. When the prior step succeeds it builds
 * a multipart request with the video file, user id and fixed flags, re-initializes Networking with
 * a client whose connect, read and write timeouts are 300 seconds each, and queues the request;
 * progress and response go to handlers bound to the same activity. When it fails it dismisses the
 * progress dialog, shows an upload error, deletes the file at filePath and closes the activity.
 * Cancel, start and progress events are ignored.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.mellenex.postlogin.age.customerReg.livenessagentreg.CameraRecordActivityAg;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

public class LivenessVideoUploader implements UploadListener {
    public final CameraRecordActivityAg activity;
    public final File videoFile;
    public final String userId;
    public final String filePath;

    public LivenessVideoUploader(CameraRecordActivityAg activity,
                                 File videoFile,
                                 String userId,
                                 String filePath) {
        this.activity = activity;
        this.videoFile = videoFile;
        this.userId = userId;
        this.filePath = filePath;
    }

    @Override
    public void onSuccess() {
        String url = ApiConfig.getBaseUrl() + "livenesscheckvl_custpic/";
        try {
            OkHttpClient.Builder builder = new OkHttpClient().newBuilder();
            TimeUnit unit = TimeUnit.SECONDS;
            // The shared Networking setup is replaced on every call, so the long timeouts also
            // apply to anything else using it afterwards.
            Networking.initialize(activity, builder.connectTimeout(300L, unit).readTimeout(300L, unit).writeTimeout(300L, unit).build());
            NetworkRequest.MultiPartBuilder requestBuilder = new NetworkRequest.MultiPartBuilder<>(url);
            requestBuilder.addMultipartFile("livevideo", videoFile, "video/mp4");
            requestBuilder.addMultipartParameter("userid", userId, "text/String");
            requestBuilder.addMultipartParameter("isios", "false", "text/String");
            requestBuilder.addMultipartParameter("banking", "Agent", "text/String");
            requestBuilder.tag = "uploadTest";
            requestBuilder.contentType = "multipart/form-data";
            requestBuilder.priority = 3;
            NetworkRequest request = new NetworkRequest<>(requestBuilder);
            request.uploadProgressListener = new UploadProgressHandler(activity);
            UploadResponseHandler responseHandler = new UploadResponseHandler(activity);
            request.responseType = 2;
            request.responseListener = responseHandler;
            RequestQueue.getInstance().addRequest(request);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onFailure(@NonNull String response) {
        activity.progressDialog.dismiss();
        AppUtils.showMessage(activity.getResources().getString(R.string.uploaderror), activity);
        // The file at filePath is deleted only if it exists, then the activity finishes whether or
        // not it did.
        File file = new File(filePath);
        if (file.exists()) {
            new File(file.getAbsolutePath()).delete();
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
