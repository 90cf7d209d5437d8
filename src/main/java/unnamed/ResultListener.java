/*
 * Callback that receives one result, which may be null.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface ResultListener {
    void onResult(@Nullable final EventCallback result);
}
