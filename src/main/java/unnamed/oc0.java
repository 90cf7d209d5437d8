package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The JSON array: a list that writes itself as JSON text. Callers know it under five names (oc0,
 * RecordArray, ResponseArray, JsonList, JsonArray), each a subclass of the one before; parsed
 * arrays are JsonArray, an instance of every name. The static serializer has several names.
 */
public class oc0 extends ArrayList {

    public static String toJsonString(Collection list) {
        if (list == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("[");
        Iterator items = list.iterator();
        while (items.hasNext()) {
            out.append(qc0.toJsonValue(items.next()));
            if (items.hasNext()) {
                out.append(',');
            }
        }
        return out.append(']').toString();
    }

    public static String toJson(Collection list) { return toJsonString(list); }
    public static String serialize(Collection list) { return toJsonString(list); }
    public static String c(Collection list) { return toJsonString(list); }
    public static String stringify(Collection list) { return toJsonString(list); }
    public static String toList(Collection list) { return toJsonString(list); }
    public static String joinValues(Collection list) { return toJsonString(list); }
    public static String toStringValue(Collection list) { return toJsonString(list); }
    public static String copyOf(Collection list) { return toJsonString(list); }
    public static String asString(Collection list) { return toJsonString(list); }

    public String toJsonString() { return toJsonString(this); }
    public String serialize() { return toJsonString(this); }

    @Override
    public String toString() {
        return toJsonString(this);
    }
}
