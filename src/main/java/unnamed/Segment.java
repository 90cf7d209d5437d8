package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A segment of a buffer. Each segment in a buffer is a circularly-linked list node referencing the
 * following and preceding segments in the buffer.
 * The underlying byte arrays of segments may be shared with other segments. A segment that does
 * not own its byte array may not write to it.
 * Message data begins at {@code pos} and ends at {@code limit}.
 */
public final class Segment {
    /**
     * size of the backing array.
     */
    private static final int SEGMENT_SIZE = 8192;

    /**
     * backing array.
     */
    public final byte[] data;

    /**
     * first readable byte.
     */
    public int pos;

    /**
     * first writable byte.
     */
    public int limit;

    /**
     * true if this segment may write to the backing array.
     */
    public boolean owner;

    /**
     * true if the backing array is shared with another segment.
     */
    public boolean shared;

    /**
     * previous segment.
     */
    public Segment prev;

    /**
     * successive segment.
     */
    public Segment next;

    public Segment() {
        data = new byte[SEGMENT_SIZE];
        owner = true;
        shared = false;
    }

    public Segment(byte[] data, int pos, int limit, boolean shared, boolean owner) {
        Intrinsics.checkNotNullParameter(data, "data");
        this.data = data;
        this.pos = pos;
        this.limit = limit;
        this.shared = shared;
        this.owner = owner;
    }

    /**
     * Removes this segment of a circularly-linked list and returns its successor.
     * Returns null if the list is now empty.
     */
    public final Segment pop() {
        // Null only when this segment links to itself, meaning it was the only node in the list.
        Segment result = (next != this ? next : null);
        Segment prev = this.prev;
        Intrinsics.checkNotNull(prev);
        prev.next = this.next;
        Segment next = this.next;
        Intrinsics.checkNotNull(next);
        next.prev = this.prev;
        // The detached segment keeps no links into the list it left.
        this.next = null;
        this.prev = null;
        return result;
    }

    /** Appends {@code segment} after this segment in the circularly-linked list. Returns the pushed segment. */
    public final Segment push(Segment segment) {
        // Precondition: this segment is already in a circular list, so this.next is non-null.
        segment.prev = this;
        segment.next = this.next;
        Segment next = this.next;
        Intrinsics.checkNotNull(next);
        next.prev = segment;
        this.next = segment;
        return segment;
    }

    /** Marks this segment as shared and returns a non-owning segment over the same bytes. */
    public final Segment share() {
        // The original is marked shared too, so writeTo will refuse to shift its bytes when it is
        // used as a sink.
        shared = true;
        return new Segment(data, pos, limit, true, false);
    }

    /** Moves {@code byteCount} bytes from this segment to {@code sink}. */
    public final void writeTo(Segment sink, int byteCount) {
        // Precondition: byteCount is at most limit - pos of this segment.
        if (!sink.owner) throw new IllegalStateException("only owner can write".toString());

        int sinkLimit = sink.limit;
        // Example: limit 8000 and byteCount 500 give 8500 > 8192, so the readable bytes move to
        // the front first.
        if (sinkLimit + byteCount > SEGMENT_SIZE) {
            // We can't fit byteCount bytes at the sink's current position. Shift sink first.
            if (sink.shared) throw new IllegalArgumentException();
            int sinkPos = sink.pos;
            // After the shift only limit - pos bytes stay, so limit - pos + byteCount must fit in
            // 8192.
            if (sinkLimit + byteCount - sinkPos > SEGMENT_SIZE) throw new IllegalArgumentException();
            // Moves the readable range pos..limit to index 0 of the sink's own array.
            ArraysKt.copyInto(sink.data, sink.data, 0, sinkPos, sinkLimit);
            sink.limit -= sink.pos;
            sink.pos = 0;
        }

        ArraysKt.copyInto(data, sink.data, sink.limit, pos, pos + byteCount);
        sink.limit += byteCount;
        pos += byteCount;
    }
}
