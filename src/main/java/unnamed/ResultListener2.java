/*
 * Callback with one method for success and one for failure, each given a non-null ResultEvent.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface ResultListener2 {
    void onSuccess(@NonNull ResultEvent result);

    void onFailure(@NonNull ResultEvent result);
}
