/*
 * Singleton empty Kotlin Sequence. Its iterator is Kotlin's shared EmptyIterator, and select
 * returns this same empty instance for any selector.
 */
package unnamed;

import kotlin.collections.EmptyIterator;
import kotlin.sequences.Sequence;
import java.util.Iterator;

public final class EmptyIterable implements Sequence, IndexedSelector {
    public static final EmptyIterable EMPTY = new EmptyIterable();

    @Override
    public Sequence select(int selector) {
        return EMPTY;
    }

    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
