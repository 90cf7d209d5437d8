package unnamed;

/** Null-safe text helpers. */
public class StringHelper {

    public static String nonNullString(Object value) {
        return value == null ? "" : value.toString();
    }

    public static String nonNull(Object value) { return nonNullString(value); }

    /** Replaces every occurrence; with ignoreCase the target is matched regardless of case. */
    public static String replaceAllOccurrences(String value, String target, String replacement, boolean ignoreCase) {
        if (value == null || target == null || target.isEmpty()) return nonNullString(value);
        if (!ignoreCase) return value.replace(target, replacement);
        return value.replaceAll("(?i)" + java.util.regex.Pattern.quote(target), java.util.regex.Matcher.quoteReplacement(replacement));
    }

    public static StringBuilder builder(String start) { return new StringBuilder(start); }
}
