/*
 * A ThrowingBiConsumer with its second type fixed to ValueWriter; it declares nothing else.
 */
package unnamed;

public interface ItemMapper<T> extends ThrowingBiConsumer<T, ValueWriter> {
}
