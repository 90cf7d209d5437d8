/*
 * Wraps an InputStream in a pooled buffered stream that is marked at its start, so a Glide decoder
 * can read ahead and then rewind to the first byte. The Factory builds one rewinder for each
 * stream and shares its ArrayPool with all of them. cleanup calls release on the wrapped stream
 * once the rewinder is no longer needed.
 */
package unnamed;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.data.DataRewinder;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

public final class MarkedInputStreamRewinder implements DataRewinder {
    public final RecyclableBufferedInputStream reader;

    public MarkedInputStreamRewinder(InputStream inputStream, ArrayPool byteArrayPool) {
        // The buffered stream draws its buffer from the shared pool passed in.
        reader = new RecyclableBufferedInputStream(inputStream, byteArrayPool);
        // Allow rewinding after up to 5 MiB have been read.
        reader.mark(5242880);
    }

    @NonNull
    @Override
    public Object rewindAndGet() throws IOException {
        // Returns to the mark set in the constructor; this fails if more bytes than the mark limit
        // were read since then.
        reader.reset();
        return reader;
    }

    @Override
    public void cleanup() {
        reader.release();
    }

    /**
     * Builds rewinders for InputStream data and passes each one the same ArrayPool.
     */
    public static final class Factory implements DataRewinder.Factory {
        public final ArrayPool byteArrayPool;

        public Factory(ArrayPool byteArrayPool) {
            this.byteArrayPool = byteArrayPool;
        }

        @NonNull
        @Override
        public Class<InputStream> getDataClass() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public DataRewinder build(Object data) {
            // The cast matches getDataClass, so only InputStream data is expected here.
            return new MarkedInputStreamRewinder((InputStream) data, byteArrayPool);
        }
    }
}
