/*
 * Callback for a TransportContext transition at an index, with an overload adding a next flag.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;

public interface TransitionListener {
    void onTransition(
            TransportContext context, int index);

    void onTransition(TransportContext context, int index, boolean next);
}
