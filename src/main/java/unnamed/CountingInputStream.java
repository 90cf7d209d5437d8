/*
 * Wraps an input stream, counts the bytes read, and throws an IOException if the stream ends
 * before expectedLength bytes have arrived. Every read path sends its result through onBytesRead,
 * which adds non-negative counts and checks for a shortfall at end of stream.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class CountingInputStream extends FilterInputStream {
    public final long expectedLength;
    public int bytesRead;

    public CountingInputStream(@NonNull InputStream in, long expectedLength) {
        super(in);
        this.expectedLength = expectedLength;
    }

    /**
     * A negative count means end of stream. With expectedLength 100 and bytesRead 60 it throws;
     * once bytesRead is 100 or more it just returns -1.
     */
    public final int onBytesRead(int read) throws IOException {
        if (read >= 0) {
            bytesRead += read;
        } else if (expectedLength - bytesRead > 0) {
            throw new IOException(new StringBuilder("Failed to read all expected data, expected: ")
                    .append(expectedLength).append(", but read: ").append(bytesRead).toString());
        }
        return read;
    }

    @Override
    public synchronized int available() throws IOException {
        return (int) Math.max(expectedLength - bytesRead, in.available());
    }

    @Override
    public synchronized int read() throws IOException {
        int read = super.read();
        onBytesRead(read >= 0 ? 1 : -1);
        return read;
    }

    @Override
    public int read(byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    public synchronized int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
        return onBytesRead(super.read(buffer, byteOffset, byteCount));
    }
}
