package unnamed;

import android.app.Activity;

/** An upload progress listener with no effect, like RangeChangeListener; the screen is ignored. */
public class ProgressHandler implements ProgressListener {
    public ProgressHandler(Activity activity) {
    }

    @Override
    public void onProgress(long sent, long total) {
    }
}
