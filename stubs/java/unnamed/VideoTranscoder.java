// Stand-in for the video compression library the liveness screens call (no registry serves it).
// It does not re-encode: the "compressed" video is a copy of the recording, written to the
// destination path, and the listener hears start, progress, then success or failure.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class VideoTranscoder {

    public static void start(Context context, Uri uri, String sourcePath, String destinationPath,
                             UploadListener listener, UploadOptions options) {
        listener.onStart();
        String source = sourcePath != null ? sourcePath : uri.getPath();
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(destinationPath)) {
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        } catch (IOException e) {
            listener.onFailure(String.valueOf(e.getMessage()));
            return;
        }
        listener.onProgress(100f);
        listener.onSuccess();
    }

    // The same call under the names the screens use.
    public static void compress(Context c, Uri u, String s, String d, UploadListener l, UploadOptions o) { start(c, u, s, d, l, o); }
    public static void process(Context c, Uri u, String s, String d, UploadListener l, UploadOptions o) { start(c, u, s, d, l, o); }
}
