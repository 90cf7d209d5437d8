package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * The JSON array: a list that writes itself as JSON text. JsonParser fills oc0, the same class
 * under its other names. The static serializer is called under several names.
 */
public class JsonArray extends ArrayList<Object> {

    public static String toJsonString(Collection list) {
        if (list == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("[");
        Iterator items = list.iterator();
        while (items.hasNext()) {
            out.append(RequestParams.toJsonValue(items.next()));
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
