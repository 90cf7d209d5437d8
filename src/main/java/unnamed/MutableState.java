/*
 * Combines the Flow2, Emitter and StateListener contracts and adds setValue for writing the held
 * value.
 */
package unnamed;

public interface MutableState<T> extends Flow2<T>, Emitter, StateListener {
   void setValue(T value);
}
