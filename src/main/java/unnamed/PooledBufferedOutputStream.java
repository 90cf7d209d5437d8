/*
 * Buffers writes in a 64 KiB byte array borrowed from a Glide ArrayPool. The bytes go to the
 * wrapped stream when the buffer fills, when a large write arrives with an empty buffer, or on
 * flush. close flushes, closes the wrapped stream even if flushing fails, and then gives the array
 * back to the pool. Writes must not follow close, because the buffer is null after that.
 */
package unnamed;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.OutputStream;

public final class PooledBufferedOutputStream extends OutputStream {

  @NonNull
  public final OutputStream out;

  public ArrayPool byteArrayPool;

  public byte[] buffer;

  /**
   * The number of buffered bytes not yet sent; it stays between 0 and buffer.length.
   */
  public int bufferPos;

  public PooledBufferedOutputStream(@NonNull OutputStream out,
      @NonNull ArrayPool byteArrayPool) {
    this.out = out;
    this.byteArrayPool = byteArrayPool;
    buffer = this.byteArrayPool.get(65536, byte[].class);
  }

  @Override
  public void close() throws IOException {
    try {
      flush();
    } finally {
      // Runs even when flush throws, so the wrapped stream is closed in either case.
      out.close();
    }
    // Skipped if flush or out.close threw, so the array goes back to the pool only after both
    // succeed.
    if (buffer != null) {
      byteArrayPool.put(buffer);
      buffer = null;
    }
  }

  @Override
  public void flush() throws IOException {
    // Sends only the filled part of the buffer, then flushes the wrapped stream as well.
    if (bufferPos > 0) {
      out.write(buffer, 0, bufferPos);
      bufferPos = 0;
    }
    out.flush();
  }

  @Override
  public void write(int b) throws IOException {
    buffer[bufferPos++] = (byte) b;
    // A full buffer is sent at once, so bufferPos never equals buffer.length between calls.
    if (bufferPos == buffer.length && bufferPos > 0) {
      out.write(buffer, 0, bufferPos);
      bufferPos = 0;
    }
  }

  @Override
  public void write(@NonNull byte[] sourceBuffer) throws IOException {
    write(sourceBuffer, 0, sourceBuffer.length);
  }

  @Override
  public void write(@NonNull byte[] sourceBuffer, int offset, int byteCount) throws IOException {
    int written = 0;
    // The loop runs at least once; a byteCount of 0 copies nothing and returns.
    do {
      int remaining = byteCount - written;
      // Large writes into an empty buffer go straight to the stream.
      if (bufferPos == 0 && remaining >= buffer.length) {
        out.write(sourceBuffer, offset + written, remaining);
        return;
      }
      // For example, with 65000 bytes buffered and a 1000-byte write, 536 bytes fill the buffer
      // and it is sent. The next pass copies the remaining 464 bytes.
      int canWrite = Math.min(remaining, buffer.length - bufferPos);
      System.arraycopy(sourceBuffer, offset + written, buffer, bufferPos, canWrite);
      bufferPos += canWrite;
      written += canWrite;
      if (bufferPos == buffer.length && bufferPos > 0) {
        out.write(buffer, 0, bufferPos);
        bufferPos = 0;
      }
    } while (written < byteCount);
  }
}
