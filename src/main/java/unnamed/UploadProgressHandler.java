package unnamed;

import android.app.Activity;

/** An upload progress listener with no effect, like RangeChangeListener; the screen is ignored. */
public class UploadProgressHandler implements ProgressListener {
    public UploadProgressHandler(Activity activity) {
    }

    @Override
    public void onProgress(long sent, long total) {
    }
}
