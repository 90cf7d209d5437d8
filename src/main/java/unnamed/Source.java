/*
 * A data source whose get may throw IOException and that can be released; its Factory wraps a
 * value of the factory's declared type into a source.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface Source<T> {
    /**
     * Returns the data this source represents.
     */
    @NonNull
    T get() throws IOException;

    void release();

    interface Factory<T> {
        @NonNull
        Class<T> getType();

        @NonNull
        Source<T> create(@NonNull T data);
    }
}
