package unnamed;

import java.util.Iterator;

/**
 * Shared empty sequence. select returns this same instance for any selector.
 */
public final class EmptyIterable implements ItemSequence, SliceableSequence {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public ItemSequence select(int selector) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
