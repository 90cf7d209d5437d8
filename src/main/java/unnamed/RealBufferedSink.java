/*
 * Buffers writes in a SegmentBuffer in front of a ByteSink. Each typed write appends to the buffer
 * and then calls emitCompleteSegments, which sends only whole segments downstream and keeps any
 * partial tail. emit sends everything; flush sends everything and flushes the sink; close sends
 * the rest and closes the sink. Once closed, every write method, emit and flush throws
 * IllegalStateException with the message "closed".
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.nio.ByteBuffer;

public final class RealBufferedSink implements BufferedByteSink {
    /**
     * getBuffer exposes this buffer directly, so bytes put there reach sink only on a later emit,
     * flush or close.
     */
    public final SegmentBuffer buffer;
    /**
     * close sets this even when writing to or closing sink failed, so a second close does nothing.
     */
    public boolean closed;
    public final ByteSink sink;

    public RealBufferedSink(ByteSink sink) {
        this.sink = sink;
        this.buffer = new SegmentBuffer();
    }

    @Override
    public BufferedByteSink writeDecimalLong(long v) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        }
        this.buffer.writeDecimalLong(v);
        return this.emitCompleteSegments();
    }

    /**
     * Remaining bytes are written, then sink is closed even if that write failed. The first
     * throwable is kept, closed is set, and sneakyThrow rethrows it unchanged, checked or not.
     */
    @Override
    public void close() {
        try {
            if (!this.closed) {
                Throwable thrown = null;
                long byteCount;
                try {
                    byteCount = this.buffer.size;
                    if (byteCount > 0L) {
                        this.sink.write(this.buffer, byteCount);
                    }
                } catch (Throwable e) {
                    thrown = e;
                }

                try {
                    this.sink.close();
                } catch (Throwable e) {
                    if (thrown == null) {
                        thrown = e;
                    }
                }
                this.closed = true;
                if (thrown != null) {
                    throw thrown;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Unlike emit, this also flushes sink, even when the buffer is empty.
     */
    @Override
    public void flush() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            if (this.buffer.size > 0L) {
                this.sink.write(this.buffer, this.buffer.size);
            }
            this.sink.flush();
        }
    }

    /**
     * Sends all buffered bytes, including a partial segment, without flushing sink.
     */
    @Override
    public BufferedByteSink emit() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            long byteCount = this.buffer.size;
            if (byteCount > 0L) {
                this.sink.write(this.buffer, byteCount);
            }

            return this;
        }
    }

    @Override
    public SegmentBuffer getBuffer() {
        return this.buffer;
    }

    @Override
    public BufferedByteSink writeInt(int i) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeInt(i);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public boolean isOpen() {
        return !this.closed;
    }

    @Override
    public BufferedByteSink writeShort(int s) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeShort(s);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedByteSink writeByte(int b) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeByte(b);
            return this.emitCompleteSegments();
        }
    }

    /**
     * Reads up to 8192 bytes at a time into buffer until the source returns -1, emitting whole
     * segments after each read. Reads of 8192 and 100 followed by -1 return 8292. The source must
     * be a StreamSource for the cast to succeed.
     */
    @Override
    public long transferFrom(ByteSource source) {
        long totalBytesRead;
        long readCount;
        for (totalBytesRead = 0L; (readCount = ((StreamSource) source).read(this.buffer, 8192L)) != -1L; totalBytesRead += readCount) {
            this.emitCompleteSegments();
        }
        return totalBytesRead;
    }

    /**
     * completeSegmentByteCount sets how much goes downstream. A buffer holding less than one full
     * segment writes nothing.
     */
    @Override
    public BufferedByteSink emitCompleteSegments() {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            long byteCount = this.buffer.completeSegmentByteCount();
            if (byteCount > 0L) {
                this.sink.write(this.buffer, byteCount);
            }
            return this;
        }
    }

    /**
     * The timeout comes from the wrapped sink; this class adds none.
     */
    @Override
    public IoTimeout timeout() {
        return this.sink.timeout();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("buffer(");
        sb.append(this.sink);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public BufferedByteSink writeUtf8(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeUtf8(string);
            return this.emitCompleteSegments();
        }
    }

    /**
     * Returns the count that buffer.write reports for the ByteBuffer, not the bytes sent
     * downstream.
     */
    @Override
    public int write(ByteBuffer source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            int result = this.buffer.write(source);
            this.emitCompleteSegments();
            return result;
        }
    }

    @Override
    public BufferedByteSink writeByteString(ByteSequence byteString) {
        Intrinsics.checkNotNullParameter(byteString, "byteString");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeByteString(byteString);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedByteSink writeLong(long v) {
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.writeLong(v);
            return this.emitCompleteSegments();
        }
    }

    /**
     * Moves byteCount bytes from source into buffer, then emits; nothing is returned for chaining.
     */
    @Override
    public void write(SegmentBuffer source, long byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.write(source, byteCount);
            this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedByteSink write(byte[] source) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.write(source);
            return this.emitCompleteSegments();
        }
    }

    @Override
    public BufferedByteSink write(byte[] source, int offset, int byteCount) {
        Intrinsics.checkNotNullParameter(source, "source");
        if (!(!this.closed)) {
            throw new IllegalStateException("closed".toString());
        } else {
            this.buffer.write(source, offset, byteCount);
            return this.emitCompleteSegments();
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased, so no check runs and the original throwable is
        // thrown. The return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
