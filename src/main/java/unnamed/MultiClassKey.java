/*
 * Hash key built from two required classes and one optional class, compared by class equality, so
 * equal triples land in the same hash bucket.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MultiClassKey {
  public Class<?> firstClass;
  public Class<?> secondClass;
  public Class<?> thirdClass; // Nullable

  /**
   * Leaves all three classes null; firstClass and secondClass must be assigned before equals or
   * hashCode is called.
   */
  public MultiClassKey() {
  }

  public MultiClassKey(@NonNull Class<?> firstClass, @NonNull Class<?> secondClass,
                       @Nullable Class<?> thirdClass) {
    this.firstClass = firstClass;
    this.secondClass = secondClass;
    this.thirdClass = thirdClass;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || MultiClassKey.class != o.getClass()) {
      return false;
    }

    MultiClassKey that = (MultiClassKey) o;
    if (!firstClass.equals(that.firstClass)) {
      return false;
    }
    if (!secondClass.equals(that.secondClass)) {
      return false;
    }
    // The third class matches when both are null or both are equal.
    if (!Util.bothNullOrEqual(thirdClass, that.thirdClass)) {
      return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    int result = firstClass.hashCode();
    result = 31 * result + secondClass.hashCode();
    // A null third class contributes 0, so a key (A, B, null) hashes as 31 * (31 * A + B) over the
    // two hash codes.
    result = 31 * result + (thirdClass != null ? thirdClass.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "MultiClassKey{" + "first=" + firstClass + ", second=" + secondClass + '}';
  }
}
