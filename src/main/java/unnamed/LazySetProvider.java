package unnamed;

import com.google.firebase.inject.Provider;
import java.util.Collection;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * A {@link Provider} implementation that contains a list of providers. When get()
 * is called for the first time, the actual value is retrieved and memoized in a Set.
 *
 * @param <T> the type of the object this provides.
 */
public class LazySetProvider<T> implements Provider {
    public volatile Set<Provider<T>> providers;
    public volatile Set<T> values = null;

    public LazySetProvider(Collection<Provider<T>> providers) {
        this.providers = Collections.newSetFromMap(new ConcurrentHashMap());
        this.providers.addAll(providers);
    }

    @Override
    public Object get() {
        // Double-checked locking. The volatile field makes the built set visible to other threads
        // after the first call.
        if (this.values == null) {
            synchronized (this) {
                if (this.values == null) {
                    Set<T> set = Collections.newSetFromMap(new ConcurrentHashMap());
                    synchronized (this) {
                        for (Provider<T> provider : this.providers) {
                            set.add(provider.get());
                        }
                        this.values = set;
                        // Providers are dropped after the first call, so each provider's get runs
                        // only once.
                        this.providers = null;
                    }
                }
            }
        }
        // Callers receive a read-only view of the memoized set.
        return Collections.unmodifiableSet(this.values);
    }
}
