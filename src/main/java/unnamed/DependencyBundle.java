package unnamed;

import com.google.android.datatransport.runtime.time.Clock;
import android.content.Context;

/**
 * Holds a context with a primary clock and a fallback clock. It has no logic of its own.
 */
public class DependencyBundle {
    public final Clock fallbackCache;
    public final Clock primaryCache;
    public final Context context;

    public DependencyBundle(Context context, Clock primaryCache, Clock fallbackCache) {
        this.context = context;
        this.primaryCache = primaryCache;
        this.fallbackCache = fallbackCache;
    }
}
