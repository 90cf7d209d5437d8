/*
 * Copies an InputStream into a file through a 64 KiB buffer borrowed from the array pool and
 * returns true only when the copy and close finish without an IOException.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Encoder;
import android.util.Log;

import androidx.annotation.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamEncoder implements Encoder {
    public final ArrayPool byteArrayPool;

    public StreamEncoder(ArrayPool byteArrayPool) {
        this.byteArrayPool = byteArrayPool;
    }

    @Override
    public boolean encode(@NonNull Object data, @NonNull File file, @NonNull Options options) {
        InputStream stream = (InputStream) data;
        boolean success = false;
        // The buffer goes back to the pool in the outer finally, even when the copy throws.
        byte[] buffer = byteArrayPool.get(65536, byte[].class);
        try {
            OutputStream os = null;
            try {
                os = new FileOutputStream(file);
                int read;
                // Reads until the stream reports end of data; only the output stream is closed
                // here.
                while ((read = stream.read(buffer)) != -1) {
                    os.write(buffer, 0, read);
                }
                // success is set only after this close succeeds, so a failure while closing
                // returns false; the close in finally then runs again on an already closed stream,
                // which has no effect.
                os.close();

                success = true;
            } catch (IOException e) {
                Log.isLoggable("StreamEncoder", Log.DEBUG);
            } finally {
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {
                        // Ignored.
                    }
                }
            }
        } finally {
            byteArrayPool.put(buffer);
        }

        return success;
    }
}
