/*
 * Applies the delegate adapter to each element of any Java array, primitive arrays included
 * through reflection, in index order; a null value writes nothing.
 */
package unnamed;

import java.lang.reflect.Array;

import javax.annotation.Nullable;

public class ArrayWriter extends Adapter<Object> {
  public final Adapter delegate;

  public ArrayWriter(Adapter delegate) {
    this.delegate = delegate;
  }

  @Override public void apply(Writer2 writer, @Nullable Object value) {
    if (value == null) return;
    for (int i = 0, size = Array.getLength(value); i < size; i++) {
      delegate.apply(writer, Array.get(value, i));
    }
  }
}
