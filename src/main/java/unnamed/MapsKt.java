/*
 * Builds maps from an iterable of pairs or from another map, choosing the result by size. An empty
 * input gives the shared EmptyMap, one entry gives a singleton map, and more entries give a
 * LinkedHashMap that keeps insertion order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class MapsKt extends BaseCollections {
    public static final Map iterableToMap(Iterable iterable) {
        // The iterable is cast to Collection, so an Iterable that is not a Collection throws
        // ClassCastException.
        Collection collection = (Collection) iterable;
        int size = collection.size();
        Map map;
        if ((size == 0) != false) {
            map = EmptyMap.INSTANCE;
        } else if (size != 1) {
            // The capacity comes from mapCapacity, then putPairs copies each pair in order. A
            // repeated first value keeps the second value of the last such pair.
            map = new LinkedHashMap(BaseCollections.mapCapacity(collection.size()));
            putPairs(iterable, map);
        } else {
            // The one-element branch reads the element through the iterator, so any one-element
            // Collection is accepted.
            Pair pair = (Pair) collection.iterator().next();
            Intrinsics.checkNotNullParameter(pair, "pair");
            Map singletonMap = Collections.singletonMap(pair.first, pair.second);
            Intrinsics.checkNotNullExpressionValue(singletonMap, "singletonMap(pair.first, pair.second)");
            map = singletonMap;
        }
        return map;
    }

    /**
     * Writes into the given map and returns that same map.
     */
    public static final Map putPairs(Iterable iterable, Map map) {
        for (Pair pair : (Iterable<Pair>) iterable) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static final Map mapToMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        int size = map.size();
        if ((size == 0) != false) {
            return EmptyMap.INSTANCE;
        } else if (size != 1) {
            // The copy is a new LinkedHashMap, so later changes to the source map do not show in
            // it.
            return copyOfMap(map);
        } else {
            return BaseCollections.toSingletonMap(map);
        }
    }

    public static final Map copyOfMap(Map map) {
        Intrinsics.checkNotNullParameter(map, "<this>");
        return new LinkedHashMap(map);
    }
}
