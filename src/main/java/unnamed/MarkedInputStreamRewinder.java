package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.InputStream;

/**
 * Lets one InputStream be read more than once from its start. Each get rewinds to the mark set in
 * the constructor and returns the same stream.
 */
public final class MarkedInputStreamRewinder implements Rewinder {
    public final RecyclableStream reader;

    public MarkedInputStreamRewinder(InputStream inputStream, ByteArrayPool byteArrayPool) {
        reader = new RecyclableStream(inputStream, byteArrayPool);
        // Allow rewinding after up to 5 MiB have been read.
        reader.mark(5242880);
    }

    @NonNull
    @Override
    public Object get() throws IOException {
        reader.reset();
        return reader;
    }

    @Override
    public void cleanup() {
        // Call this once no more reads are needed; release is called on the wrapped stream.
        reader.release();
    }

    public static final class Factory implements Rewinder.Factory {
        public final ByteArrayPool byteArrayPool;

        public Factory(ByteArrayPool byteArrayPool) {
            this.byteArrayPool = byteArrayPool;
        }

        @NonNull
        @Override
        public Class<InputStream> getType() {
            return InputStream.class;
        }

        @NonNull
        @Override
        public Rewinder build(Object data) {
            return new MarkedInputStreamRewinder((InputStream) data, byteArrayPool);
        }
    }
}
