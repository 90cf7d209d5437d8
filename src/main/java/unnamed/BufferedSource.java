/*
 * Declares a buffered byte source that is both an okio Source and a NIO ReadableByteChannel. It
 * offers reads of UTF-8 and charset text, byte strings, byte arrays and big- and little-endian
 * integers. It also covers peeking, range checks, skipping, access to the underlying Buffer and an
 * InputStream view.
 */
package unnamed;

import okio.Source;
import okio.Options;
import okio.ByteString;
import okio.Buffer;
import java.io.EOFException;
import java.io.InputStream;
import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

public interface BufferedSource extends Source, ReadableByteChannel {
    long readAll(ByteSink byteSink);

    /**
     * Several readers declare EOFException so callers can handle running out of bytes as a checked
     * exception, while readByte, readInt, require and skip declare none.
     */
    String readUtf8Line() throws EOFException;

    String readUtf8(long byteCount) throws EOFException;

    String readString(Charset charset);

    byte[] readAllByteArray();

    int select(Options options);

    ByteString readByteString();

    ByteString readByteStringOf(long byteCount) throws EOFException;

    boolean rangeEquals(long offset, ByteString bytes);

    Buffer getBuffer();

    BufferedSource peek();

    boolean exhausted();

    void require(long byteCount);

    boolean request(long byteCount);

    byte readByte();

    short readShort() throws EOFException;

    int readInt();

    long readLong() throws EOFException;

    long readLongLe() throws EOFException;

    long readDecimalLong() throws EOFException;

    byte[] readByteArrayOf(long byteCount) throws EOFException;

    void readInto(Buffer sink, long byteCount) throws EOFException;

    void readFully(byte[] destination) throws EOFException;

    void skip(long byteCount);

    InputStream inputStream();
}
