package unnamed;

import okio.Buffer;
import okio.Timeout;
import java.io.Closeable;
import java.io.Flushable;

/**
 * A destination that bytes are written to.
 */
public interface ByteSink extends Closeable, Flushable {
    /**
     * Writes {@code byteCount} bytes from {@code source}.
     */
    void write(Buffer source, long byteCount);

    /**
     * flush and close declare no checked exceptions, narrowing those of Flushable and Closeable.
     */
    @Override
    void flush();

    Timeout timeout();

    @Override
    void close();
}
