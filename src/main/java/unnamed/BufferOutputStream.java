/*
 * Adapts an okio Buffer to the OutputStream API so that stream-based writers can fill it. Each
 * write goes straight into the buffer, while flush and close do nothing, so the bytes stay
 * readable afterwards.
 */
package unnamed;

import okio.Buffer;
import kotlin.jvm.internal.Intrinsics;
import java.io.OutputStream;

/**
 * {@link Buffer} as an {@link OutputStream}.
 */
public final class BufferOutputStream extends OutputStream {
    public final Buffer buffer;

    public BufferOutputStream(Buffer buffer) {
        this.buffer = buffer;
    }

    @Override
    public String toString() {
        return this.buffer + ".outputStream()";
    }

    @Override
    public void write(int b) {
        this.buffer.writeByte(b);
    }

    @Override
    public void write(byte[] data, int offset, int byteCount) {
        // A null array is rejected before delegating. Offset and count bounds are left to
        // Buffer.write.
        Intrinsics.checkNotNullParameter(data, "data");
        this.buffer.write(data, offset, byteCount);
    }

    @Override
    public void flush() {
    }

    @Override
    public void close() {
    }
}
