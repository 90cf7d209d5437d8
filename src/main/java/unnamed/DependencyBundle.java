package unnamed;

import android.content.Context;

/**
 * Holds a context with a primary cache and a fallback cache. It has no logic of its own.
 */
public class DependencyBundle {
    public final Cache fallbackCache;
    public final Cache primaryCache;
    public final Context context;

    public DependencyBundle(Context context, Cache primaryCache, Cache fallbackCache) {
        this.context = context;
        this.primaryCache = primaryCache;
        this.fallbackCache = fallbackCache;
    }
}
