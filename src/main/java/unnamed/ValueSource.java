/*
 * Subtypes Continuation2 with the same type parameter and adds no members.
 */
package unnamed;

public interface ValueSource<T> extends Continuation2<T> {
}
