package unnamed;

import java.util.Map;
import org.json.simple.JSONObject;

public final class JsonParser2 {

    public static final String[] DETAIL_KEYS = {"field0", "field1", "field2", "payeeId"};
    public static final String[] KEYS = {"field0", "field1", "field2", "field3", "field4", "field5", "referenceId", "recipientId", "amount", "fee", "payeeName", "purpose", "field12", "field13", "field14", "cid"};
    public static final String[] MERCHANT_KEYS = DETAIL_KEYS;
    public static final String[] PATHS = DETAIL_KEYS;
    public static final String[] PAYLOAD_KEYS = KEYS;
    public static final String[] RESPONSE_KEYS = KEYS;
    public static final String[] SUB_KEYS = DETAIL_KEYS;
    public static final String[] SUB_TAGS = DETAIL_KEYS;
    public static final String[] TAGS = KEYS;
    public static final String[] detailKeys = DETAIL_KEYS;
    public static final String[] fieldKeys = KEYS;
    public static final String[] infoKeys = DETAIL_KEYS;
    public static final String[] keys = KEYS;

    // Reads a JSON object text into a map of its fields; anything else gives an empty map.
    public static JSONObject parse(String text) {
        JSONObject fields = new JSONObject();
        try {
            Object value = new JsonParser().parseString(text);
            if (value instanceof Map) {
                fields.putAll((Map) value);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return fields;
    }

    public static JSONObject parseJson(String text) {
        return parse(text);
    }
}
