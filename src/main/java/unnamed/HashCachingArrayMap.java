/*
 * ArrayMap that caches its hash code. Each overridden mutating method clears the cache before
 * delegating to the parent.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class HashCachingArrayMap<K, V> extends ArrayMap<K, V> {

    /**
     * Zero means not yet computed, so a map whose hash really is 0, such as an empty one,
     * recomputes on every call.
     */
    public int hashCodeCache;

    @Override
    public void clear() {
        hashCodeCache = 0;
        super.clear();
    }

    @Override
    public int hashCode() {
        if (hashCodeCache == 0) {
            hashCodeCache = super.hashCode();
        }
        return hashCodeCache;
    }

    /**
     * Any further mutating override needs the same reset before delegating.
     */
    @Override
    public V put(K k, V v) {
        hashCodeCache = 0;
        return super.put(k, v);
    }

    @Override
    public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
        hashCodeCache = 0;
        super.putAll(array);
    }

    @Override
    public V removeAt(int i) {
        hashCodeCache = 0;
        return super.removeAt(i);
    }

    @Override
    public V setValueAt(int i, V v) {
        hashCodeCache = 0;
        return super.setValueAt(i, v);
    }

}
