package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.security.MessageDigest;
import java.util.Objects;

/**
 * A key/value pair whose equality and hash code depend on the key alone.
 *
 * @param <T> The type of the value.
 */
public final class Option<T> {
  /**
   * Shared no-op updater. of() casts it to any Updater<T>; the cast is sound because update()
   * never reads the value.
   */
  public static final Updater<Object> EMPTY_UPDATER = new Updater<Object>() {
    @Override
    public void update(
        @NonNull byte[] keyBytes, @NonNull Object value, @NonNull MessageDigest messageDigest) {
      // Do nothing.
    }
  };

  public final String key;
  @SuppressWarnings("NullableProblems")
  public final T value;
  // Not really nullable, but we verify that it's non-null in the ctor.
  @SuppressWarnings("NullableProblems")
  public final Updater<T> updater;

  public volatile byte[] cachedBytes;

  /**
   * Feeds the state of a value into a message digest.
   *
   * @param <T> The type of the object whose state will be used to generate the update.
   */
  public interface Updater<T> {
    /**
     * Called with a message digest to be updated with state that identifies the given value.
     *
     * @param keyBytes Non-null bytes array.
     * @param value    The non-null value.
     * @param digest   The message digest instance to be updated.
     */
    void update(
        @NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest digest);
  }

  /**
   * The key must be non-empty and the updater non-null, or construction throws. The value itself
   * is not checked here.
   */
  public Option(@NonNull String key, @Nullable T value, @NonNull Updater<T> updater) {
    if (TextUtils.isEmpty(key)) {
      throw new IllegalArgumentException("Must not be null or empty");
    }
    this.key = key;
    this.value = value;
    this.updater = Objects.requireNonNull(updater, "Argument must not be null");
  }

  /**
   * Returns a new {@link Option} with the given non-null name and value.
   *
   * @param name  A non-null key representing the given value.
   * @param value A non-null value for the given key.
   */
  @NonNull
  public static <T> Option<T> of(@NonNull String name, @NonNull T value) {
    @SuppressWarnings("unchecked")
    Updater<T> empty = (Updater<T>) EMPTY_UPDATER;
    return new Option<>(name, value, empty);
  }

  /**
   * Equality and hashCode use the key alone. Two options with the same key but different values or
   * updaters are equal, so keep both methods in step.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Option) {
      Option<?> other = (Option<?>) o;
      return key.equals(other.key);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return key.hashCode();
  }

  @Override
  public String toString() {
    // Only the key is printed, never the value.
    return "Option{" + "key='" + key + '\'' + '}';
  }
}
