/*
 * A Source that reads ahead from a BufferedSource without consuming it, copying bytes from the
 * upstream buffer at its own position. It records the buffer's head segment and offset and throws
 * once they change, which shows that upstream was read in the meantime. Each read asks upstream to
 * buffer at least one byte past position, then copies up to byteCount of what is buffered. Closing
 * only marks this source closed; the upstream stays open.
 */
package unnamed;

public final class PeekSource implements Source {

    public final BufferedSource upstream;
    public final Buffer buffer;
    public Segment segment;
    public int segmentPos;
    public long position;
    public boolean closed;

    public PeekSource(BufferedSource upstream) {

        this.upstream = upstream;
        this.buffer = upstream.getBuffer();
        Segment head = this.buffer.head;
        this.segment = head;
        // -1 marks that there is no head yet; read fills segment and offset later, once upstream
        // has buffered data.
        this.segmentPos = head == null ? -1 : head.pos;
    }


    @Override
    public long read(Buffer sink, long byteCount) {
        boolean nonNegative;
        boolean valid;
        if (byteCount >= 0L) {
            nonNegative = true;
        } else {
            nonNegative = false;
        }

        if (!nonNegative) {
            StringBuilder message = new StringBuilder();
            message.append("byteCount < 0: ");
            message.append(byteCount);
            String text = message.toString();
            throw new IllegalArgumentException(text.toString());
        } else {
            valid = true;
            if (!this.closed) {
                // The peek is only valid while the upstream buffer head is unchanged
                if (this.segment != null) {
                    Segment head = this.buffer.head;
                    if (this.segment != head || this.segmentPos != head.pos) {
                        valid = false;
                    }
                }

                if (valid) {
                    if (byteCount == 0L) {
                        return 0L;
                    } else if (!this.upstream.request(this.position + 1L)) {
                        return -1L;
                    } else {
                        if (this.segment == null) {
                            Segment head = this.buffer.head;
                            if (head != null) {
                                this.segment = head;
                                this.segmentPos = head.pos;
                            }
                        }

                        // Copies the smaller of byteCount and the bytes buffered past position;
                        // with 10 buffered, position 4 and byteCount 100, 6 bytes are copied and
                        // position becomes 10.
                        long bytesRead = Math.min(byteCount, this.buffer.size - this.position);
                        this.buffer.copyTo(sink, this.position, bytesRead);
                        this.position += bytesRead;
                        return bytesRead;
                    }
                } else {
                    throw new IllegalStateException("Peek source is invalid because upstream source was used".toString());
                }
            } else {
                throw new IllegalStateException("closed".toString());
            }
        }
    }


    @Override
    public Timeout timeout() {
        return this.upstream.timeout();
    }


    @Override
    public void close() {
        this.closed = true;
    }
}
