/*
 * Two-argument callback that may throw IOException, with both arguments marked non-null.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;

public interface ThrowingBiConsumer<TValue, TContext> {

    void accept(@NonNull TValue value, @NonNull TContext context) throws IOException;

}
