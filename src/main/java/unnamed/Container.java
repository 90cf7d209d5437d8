package unnamed;

import com.google.firebase.inject.Deferred;
import java.util.Set;

/**
 * Looks up dependencies by class, either directly, through a provider, as a set of all instances,
 * or as a deferred value.
 */
public interface Container {

    <T> T get(Class<T> dependency);

    <T> ValueProvider<T> getProvider(Class<T> dependency);

    <T> ValueProvider<Set<T>> getProviderSet(Class<T> dependency);

    <T> Set<T> getAll(Class<T> dependency);

    <T> Deferred<T> getLazy(Class<T> dependency);
}
