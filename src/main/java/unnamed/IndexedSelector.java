package unnamed;

import kotlin.sequences.Sequence;

public interface IndexedSelector<T> extends Sequence<T> {
	
    /**
     * Returns an Sequence with the same element type for the given position.
     */
    Sequence<T> select(int pos);
}
