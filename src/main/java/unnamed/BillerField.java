package unnamed;

import java.util.Map;

/**
 * One input field of a dynamic biller form, read from an entry of the biller catalogue the server
 * sends (a JSON object; the keys are the KEY_* constants). The forms read the same values under
 * several names: the request parameter name (name = fieldKey = paramName), the label (title =
 * fieldLabel = displayName), the check pattern (pattern = validationRegex = validator), the
 * editable flag (flag = activeFlag) and the lookup code (code = lookupCode). Fields sort by their
 * display order.
 */
public class BillerField implements Comparable<BillerField> {
    public static final String KEY_ID = "fieldId";
    public static final String KEY_ORDER = "order";
    public static final String KEY_NAME = "name";
    public static final String KEY_TITLE = "title";
    public static final String KEY_TYPE = "type";
    public static final String KEY_KIND = "kind";
    public static final String KEY_INPUT_TYPE = "inputType";
    public static final String KEY_HINT = "hint";
    public static final String KEY_MAX_LENGTH = "maxLength";
    public static final String KEY_PATTERN = "pattern";
    public static final String KEY_FORMAT = "format";
    public static final String KEY_VALUE = "value";
    public static final String KEY_DEFAULT = "defaultValue";
    public static final String KEY_FLAG = "flag";
    public static final String KEY_MANDATORY = "mandatory";
    public static final String KEY_CODE = "code";
    public static final String KEY_PARAM = "param";

    public String fieldId, order, type, fieldType, inputType, kind, hint, maxLength, format, param;
    public String name, fieldKey, paramName;
    public String title, fieldLabel, displayName;
    public String pattern, validationRegex, validator;
    public String flag, activeFlag, mandatoryFlag;
    public String code, lookupCode;
    public String rawValue, defaultValue;

    public BillerField(Map<?, ?> entry) {
        fieldId = read(entry, KEY_ID);
        order = read(entry, KEY_ORDER);
        type = fieldType = read(entry, KEY_TYPE);
        kind = read(entry, KEY_KIND);
        inputType = read(entry, KEY_INPUT_TYPE);
        hint = read(entry, KEY_HINT);
        maxLength = read(entry, KEY_MAX_LENGTH);
        format = read(entry, KEY_FORMAT);
        param = read(entry, KEY_PARAM);
        name = fieldKey = paramName = read(entry, KEY_NAME);
        title = fieldLabel = displayName = read(entry, KEY_TITLE);
        pattern = validationRegex = validator = read(entry, KEY_PATTERN);
        flag = activeFlag = read(entry, KEY_FLAG);
        mandatoryFlag = read(entry, KEY_MANDATORY);
        code = lookupCode = read(entry, KEY_CODE);
        rawValue = read(entry, KEY_VALUE);
        defaultValue = read(entry, KEY_DEFAULT);
    }

    static String read(Map<?, ?> entry, String key) {
        Object value = entry.get(key);
        return value == null ? "" : String.valueOf(value);
    }

    public String getFieldId() { return fieldId; }
    public String getName() { return name; }
    public String getTitle() { return title; }
    public String getParam() { return param; }
    public String getFlag() { return flag; }
    public String getKind() { return kind; }
    public String getFormat() { return format; }
    public String getRawValue() { return rawValue; }
    public String getDefaultValue() { return defaultValue; }
    public String getSubType() { return hint; }
    public String getMaxLength() { return maxLength; }
    public String getPattern() { return pattern; }
    public String getCode() { return code; }

    @Override
    public int compareTo(BillerField other) {
        return Integer.compare(number(order), number(other.order));
    }

    static int number(String text) {
        try {
            return Integer.parseInt(text.trim());
        } catch (Exception e) {
            return Integer.MAX_VALUE;
        }
    }
}
