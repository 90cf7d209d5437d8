package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The JSON object: a map that writes itself as JSON text. Callers know it under five names (qc0,
 * JsonObject, RequestData, JsonMap, RequestParams), each a subclass of the one before; requests
 * and parsed replies are RequestParams, an instance of every name. The static serializer is called
 * under several names; each writes the same text.
 */
public class qc0 extends HashMap {

    public static String serialize(Map map) {
        if (map == null) {
            return "null";
        }
        StringBuilder out = new StringBuilder("{");
        Iterator<Map.Entry> entries = map.entrySet().iterator();
        while (entries.hasNext()) {
            Map.Entry entry = entries.next();
            out.append('"').append(escape(String.valueOf(entry.getKey()))).append("\":").append(toJsonValue(entry.getValue()));
            if (entries.hasNext()) {
                out.append(',');
            }
        }
        return out.append('}').toString();
    }

    /** One value as JSON text: maps and lists nest, numbers and booleans stay bare. */
    public static String toJsonValue(Object value) {
        if (value == null) {
            return "null";
        }
        if (value instanceof Map) {
            return serialize((Map) value);
        }
        if (value instanceof Collection) {
            return oc0.toJsonString((Collection) value);
        }
        if (value instanceof Double && (((Double) value).isNaN() || ((Double) value).isInfinite())
                || value instanceof Float && (((Float) value).isNaN() || ((Float) value).isInfinite())) {
            return "null";
        }
        if (value instanceof Number || value instanceof Boolean) {
            return value.toString();
        }
        return '"' + escape(value.toString()) + '"';
    }

    public static String escape(String text) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            switch (ch) {
                case '"':
                    out.append("\\\"");
                    break;
                case '\\':
                    out.append("\\\\");
                    break;
                case '\b':
                    out.append("\\b");
                    break;
                case '\f':
                    out.append("\\f");
                    break;
                case '\n':
                    out.append("\\n");
                    break;
                case '\r':
                    out.append("\\r");
                    break;
                case '\t':
                    out.append("\\t");
                    break;
                case '/':
                    out.append("\\/");
                    break;
                default:
                    if (ch <= '\u001F' || ch >= '\u007F' && ch <= '\u009F' || ch >= '\u2000' && ch <= '\u20FF') {
                        out.append(String.format("\\u%04X", (int) ch));
                    } else {
                        out.append(ch);
                    }
            }
        }
        return out.toString();
    }

    public static String toJsonString(Map map) { return serialize(map); }
    public static String encode(Map map) { return serialize(map); }
    public static String toJson(Map map) { return serialize(map); }
    public static String toPayload(Map map) { return serialize(map); }
    public static String toRequestString(Map map) { return serialize(map); }
    public static String toQueryString(Map map) { return serialize(map); }
    public static String toMap(Map map) { return serialize(map); }
    public static String stringify(Map map) { return serialize(map); }
    public static String build(Map map) { return serialize(map); }
    public static String toEncodedString(Map map) { return serialize(map); }
    public static String asString(Map map) { return serialize(map); }
    public static String c(Map map) { return serialize(map); }
    public static String copyOf(Map map) { return serialize(map); }
    public static String getPayload(Map map) { return serialize(map); }
    public static String toRequest(Map map) { return serialize(map); }
    public static String toRequestBody(Map map) { return serialize(map); }
    public static String toRequestParams(Map map) { return serialize(map); }

    public String toJsonString() { return serialize(this); }
    public String serialize() { return serialize(this); }
    public String encode() { return serialize(this); }
    public String toQueryString() { return serialize(this); }
    public String toRequestString() { return serialize(this); }
    public String toRequestBody() { return serialize(this); }
    public String toMap() { return serialize(this); }
    public String build() { return serialize(this); }

    @Override
    public String toString() {
        return serialize(this);
    }
}
