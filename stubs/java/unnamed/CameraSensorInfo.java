// Stand-in for the value ranges Fotoapparat hands to its jpeg-quality and exposure selectors (no
// registry serves the library): the whole numbers from start to endInclusive.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class CameraSensorInfo implements Iterable<Integer> {
    public final int start;
    public final int endInclusive;

    public CameraSensorInfo(int start, int endInclusive) {
        this.start = start;
        this.endInclusive = endInclusive;
    }

    public int getStart() {
        return start;
    }

    public int getEndInclusive() {
        return endInclusive;
    }

    @Override
    public Iterator<Integer> iterator() {
        return new Iterator<Integer>() {
            int next = start;

            @Override
            public boolean hasNext() {
                return next <= endInclusive;
            }

            @Override
            public Integer next() {
                if (next > endInclusive) throw new NoSuchElementException();
                return next++;
            }
        };
    }

    @Override
    public String toString() {
        return start + ".." + endInclusive;
    }
}
