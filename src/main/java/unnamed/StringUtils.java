/*
 * Static helpers for strings and json-simple values. They convert lists and JSON arrays to string
 * arrays, parse JSON text and return null on failure, sort a JSON array of objects by one field,
 * and split or tokenize text. They also turn null into default values and replace substrings
 * recursively. Several fallback results come from StringDecoder.decode. The one-line aliases near
 * the end forward to these helpers. sortByField keeps its working list, result and parsed
 * comparison objects in static fields, so each call replaces what the previous call left there.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Locale;
import java.util.StringTokenizer;
import java.util.Vector;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;

public class StringUtils {

    @NonNull
    public static ArrayList<String> list = new ArrayList<>();
    @Nullable
    public static JsonParser jsonParser = new JsonParser();
    @NonNull
    public static JSONArray list2 = new JSONArray();
    @NonNull
    public static JSONObject object = new JSONObject();
    @NonNull
    public static JSONObject object2 = new JSONObject();

    public StringUtils() {
    }

    public static String[] toStringArray(ArrayList arrayList) {
        // Copies elements in iteration order. A non-String element throws a ClassCastException,
        // and a null list throws a NullPointerException.
        String[] stringArray = new String[arrayList.size()];
        int i = 0;
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            stringArray[i] = (String) it.next();
            i++;
        }
        return stringArray;
    }

    // Returns null when the text cannot be parsed as a JSON array.
    public static JSONArray parseJsonArray(String jsonString) {
        JsonParser localJsonParser = new JsonParser();
        JSONArray jsonArray = null;
        try {
            new JSONArray();
            // A cast failure, such as text that holds an object, is caught like a parse error and
            // leaves the result null.
            jsonArray = (JSONArray) localJsonParser.parse(jsonString);
        } catch (Exception e) {
        }
        return jsonArray;
    }

    // Returns null when the text cannot be parsed as a JSON object.
    public static JSONObject parseJsonObject(String jsonString) {
        new JSONObject();
        JsonParser localJsonParser = new JsonParser();
        JSONObject jsonMap = null;
        try {
            // Text holding an array fails the cast and gives null, the same as unparsable text.
            jsonMap = (JSONObject) localJsonParser.parse(jsonString);
        } catch (Exception e) {
        }
        return jsonMap;
    }

    /**
     * Passes the localized rupee symbol and then Constants.texts[9] to replaceAllOccurrences with
     * decoded replacements and flags[0] as the recursive argument. Null or empty input is returned
     * unchanged. An exception is passed to AppUtils.handleException, and the text as changed so
     * far is returned.
     */
    public static String replaceCurrencySymbols(String str, Activity activity) {
        // This line is outside the try block, so a null activity throws to the caller.
        String rupeeSymbol = activity.getResources().getString(R.string.rupeeSymbol);
        try {
            if (!nonNullString(str).isEmpty()) {
                if (str.contains(rupeeSymbol)) {
                    str = replaceAllOccurrences(str, rupeeSymbol, StringDecoder.decode(-274629434630627L), Constants.flags[0]);
                }
                if (str.contains(Constants.texts[9])) {
                    str = replaceAllOccurrences(str, Constants.texts[9], StringDecoder.decode(-274642319532515L), Constants.flags[0]);
                }
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
        return str;
    }

    /**
     * Parses the text as a double and formats it with an English-locale DecimalFormat using a
     * decoded pattern. Null or unparsable text is returned unchanged.
     */
    public static String formatAmount(String amount) {
        try {
            DecimalFormat decimalFormat = (DecimalFormat) NumberFormat.getNumberInstance(Locale.ENGLISH);
            decimalFormat.applyPattern(StringDecoder.decode(-274603664826851L));
            amount = decimalFormat.format(Double.parseDouble(amount));
        } catch (Exception e) {
        }
        return amount;
    }

    // Sorts the items by the value under the given key, ignoring case.
    public static JSONArray sortByField(JSONArray jsonArray, String field) {
        try {
            // Each item is stored as its JSON text, so the comparator parses both strings again on
            // every comparison.
            list = new ArrayList<>();
            sortedKeys = list;
            list2 = new JSONArray();
            for (int idx = 0; idx < jsonArray.size(); idx++) {
                list.add(toStringOrEmpty(jsonArray.get(idx)));
            }
            Collections.sort(list, new Comparator() {
                @Override
                public int compare(Object objectOne, Object objectTwo) {
                    String keyOne = (String) objectOne;
                    String keyTwo = (String) objectTwo;
                    new String();
                    new String();
                    try {
                        // A parse error falls back to an empty object. Its field then reads as
                        // null, becomes the decoded default and sorts by that text. A non-object
                        // item fails the cast instead, and the outer catch returns the still-empty
                        // list2.
                        object = (JSONObject) jsonParser.parse(keyOne);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        object = new JSONObject();
                    }
                    try {
                        object2 = (JSONObject) jsonParser.parse(keyTwo);
                    } catch (ParseException e) {
                        e.printStackTrace();
                        object2 = new JSONObject();
                    }
                    // Compares the lowercased field texts. For example, "bob" and "Alice" compare
                    // as "bob" against "alice", so Alice sorts first.
                    return StringUtils.toStringOrEmpty(object.get(field)).toLowerCase().compareTo(StringUtils.toStringOrEmpty(object2.get(field)).toLowerCase());
                }
            });
            for (int idx2 = 0; idx2 < jsonArray.size(); idx2++) {
                // The result holds each item's JSON text as a string, not as a JSONObject.
                list2.add(toStringOrEmpty(list.get(idx2)));
            }
            // An empty input leaves list2 empty, so the input array itself is returned.
            if (list2.size() == 0) {
                list2 = jsonArray;
            }
        } catch (Exception e) {
            AppUtils.handleException(e);
        }
        return list2;
    }

    /**
     * Null input gives null. A null element throws a NullPointerException at toString.
     */
    public static String[] jsonArrayToStrings(JSONArray jsonArray) {
        JSONArray jsonArray2;
        String[] stringArray;
        if (jsonArray != null) {
            jsonArray2 = jsonArray;
            stringArray = new String[jsonArray.size()];
            for (int i = 0; i < stringArray.length; i++) {
                stringArray[i] = jsonArray2.get(i).toString();
            }
        } else {
            stringArray = null;
        }

        return stringArray;
    }

    /**
     * Skips index tokens and returns the next one, so index 0 gives the first token.
     * StringTokenizer treats the delimiter as a set of characters and skips empty tokens. For
     * example, ("a,b,,c", ",", 2) gives "c". With exactly index tokens the result is null. With
     * fewer, nextToken throws NoSuchElementException.
     */
    public static String tokenAt(String value, String delimiter, int index) {
        if (value == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-276360306450915L));
        }
        if (delimiter == null) {
            throw new IllegalArgumentException(StringDecoder.decode(-276046773838307L));
        }
        if (index < 0) {
            throw new IllegalArgumentException(StringDecoder.decode(-276149853053411L));
        }
        int i;
        StringTokenizer stringTokenizer = new StringTokenizer(value, delimiter);
        for (i = 0; i < index; i++) {
            stringTokenizer.nextToken();
        }

        return stringTokenizer.hasMoreTokens() ? stringTokenizer.nextToken() : null;
    }

    /**
     * Any exception from tokenAt, whether from bad arguments or too few tokens, gives a decoded
     * default. A null result from tokenAt is still passed through.
     */
    public static String tokenAtOrDefault(String value, String delimiter, int index) {
        try {
            return tokenAt(value, delimiter, index);
        } catch (Exception e) {
            return StringDecoder.decode(-276347421549027L);
        }
    }

    /**
     * Null gives a decoded default; any other value gives its toString.
     */
    public static String toStringOrEmpty(Object input) {
        String ret;
        if (input == null) {
            ret = StringDecoder.decode(-274242887573987L);
        } else {
            ret = input.toString();
        }
        return ret;
    }

    /**
     * Like toStringOrEmpty, but an input equal to a second decoded value is also swapped for a
     * third decoded value.
     */
    public static String toDisplayString(Object input) {
        String ret;
        if (input == null) {
            ret = StringDecoder.decode(-274255772475875L);
        } else if (input.equals(StringDecoder.decode(-274251477508579L))) {
            ret = StringDecoder.decode(-273869225419235L);
        } else {
            ret = input.toString();
        }
        return ret;
    }

    public static String nonNullString(String value) {
        return value == null ? StringDecoder.decode(-273903585157603L) : value;
    }

    /**
     * Replaces the first match. When recursive is true and text follows the match, it recurses on
     * that remainder, so matches are replaced left to right; otherwise only the first match is
     * replaced. Null input gives a decoded default. A null search string, a null replacement or
     * two equal strings return the input unchanged. For example, with ("a-b-c", "-", "+", true),
     * the parts "a" and "+" are joined with the result of recursing on "b-c".
     */
    public static String replaceAllOccurrences(String input, String searchString, String replacementString, boolean recursive) {
        String result = input;
        if (result == null) {
            return StringDecoder.decode(-274247182541283L);
        }
        if (searchString == null || replacementString == null) {
            result = input;
        } else if (searchString.equals(replacementString)) {
            result = input;
        } else {
            int pos = result.indexOf(searchString);
            if (pos < 0) {
                result = input;
            } else {
                String before = result.substring(0, pos);
                String after = result.substring(searchString.length() + pos);
                boolean match = false;
                if (recursive && after != null && after.length() > 0) {
                    match = true;
                }
                if (match) {
                    result = TextUtils2.joinToBuilder(before, replacementString).append(replaceAllOccurrences(after, searchString, replacementString, recursive)).toString();
                } else {
                    result = JoinUtils.join(before, replacementString, after);
                }
            }
        }
        return result;
    }

    /**
     * Treats the delimiter as a whole string and keeps empty pieces. For example, ("a,,b", ",")
     * gives ["a", "", "b"], and text without the delimiter gives a one-element array. A null input
     * or a null delimiter is caught and returns null.
     */
    public static String[] splitByDelimiter(String input, String delimiter) {
        String[] output = null;
        try {
            Vector vector = new Vector();
            String trailingStr = input;
            int pos = trailingStr.indexOf(delimiter);
            while (pos >= 0) {
                vector.addElement(trailingStr.substring(0, pos));
                trailingStr = trailingStr.substring(pos + delimiter.length());
                pos = trailingStr.indexOf(delimiter);
            }
            vector.addElement(trailingStr);
            output = new String[vector.size()];
            if (vector.size() > 0) {
                for (int i = 0; i < vector.size(); i++) {
                    output[i] = (String) vector.elementAt(i);
                }
            }
        } catch (Exception e) {
        }
        return output;
    }

    // Names the callers use for the helpers above.
    public static String nullToEmpty(String v) { return nonNullString(v); }
    /**
     * These aliases all return the input, or the decoded default for null.
     */
    public static String orEmpty(String v) { return nonNullString(v); }
    public static String nullSafe(String v) { return nonNullString(v); }
    public static String emptyIfNull(String v) { return nonNullString(v); }
    public static String safeString(String v) { return nonNullString(v); }
    public static String safe(String v) { return nonNullString(v); }
    public static String sanitize(String v) { return nonNullString(v); }
    public static String clean(String v) { return nonNullString(v); }
    public static String normalize(String v) { return nonNullString(v); }
    /**
     * Unlike the aliases above, this one also trims the result.
     */
    public static String trimToEmpty(String v) { return nonNullString(v).trim(); }
    /**
     * These four forward to toStringOrEmpty.
     */
    public static String asString(Object v) { return toStringOrEmpty(v); }
    public static String toSafeString(Object v) { return toStringOrEmpty(v); }
    public static String objectToString(Object v) { return toStringOrEmpty(v); }
    public static String valueOf(Object v) { return toStringOrEmpty(v); }
    /**
     * Forwards to AppUtils.decryptText, not to a helper in this class.
     */
    public static String decodeValue(String v) { return AppUtils.decryptText(v); }
    /**
     * These eight forward to parseJsonObject or parseJsonArray, so failures give null.
     */
    public static JSONObject toMap(String json) { return parseJsonObject(json); }
    public static JSONObject parseJson(String json) { return parseJsonObject(json); }
    public static JSONObject toParams(String json) { return parseJsonObject(json); }
    public static JSONObject parse(String json) { return parseJsonObject(json); }
    public static JSONArray parseList(String json) { return parseJsonArray(json); }
    public static JSONArray parseJsonList(String json) { return parseJsonArray(json); }
    public static JSONArray toJsonArray(String json) { return parseJsonArray(json); }
    public static JSONArray toList(String json) { return parseJsonArray(json); }
    public static String[] toArray(ArrayList list) { return toStringArray(list); }
    public static String[] split(String input, String delimiter) { return splitByDelimiter(input, delimiter); }
    /**
     * Unlike the one-argument formatAmount, this overload forwards to replaceAllOccurrences.
     */
    public static String formatAmount(String s, String target, String replacement, boolean recursive) { return replaceAllOccurrences(s, target, replacement, recursive); }
    public static String replace(String s, String target, String replacement, boolean recursive) { return replaceAllOccurrences(s, target, replacement, recursive); }
    public static String replaceText(String s, String target, String replacement, boolean recursive) { return replaceAllOccurrences(s, target, replacement, recursive); }
    public static String replacePlaceholder(String s, String target, String replacement, boolean recursive) { return replaceAllOccurrences(s, target, replacement, recursive); }
    /**
     * Forwards to replaceCurrencySymbols.
     */
    public static String normalizeAmount(String amount, Activity activity) { return replaceCurrencySymbols(amount, activity); }
    /**
     * These four forward to tokenAtOrDefault and take the same arguments.
     */
    public static String getPart(String value, String delimiter, int index) { return tokenAtOrDefault(value, delimiter, index); }
    public static String extractPart(String value, String delimiter, int index) { return tokenAtOrDefault(value, delimiter, index); }
    public static String formatValue(String value, String delimiter, int index) { return tokenAtOrDefault(value, delimiter, index); }
    public static String extractSegment(String value, String delimiter, int index) { return tokenAtOrDefault(value, delimiter, index); }

    /**
     * Starts as the list that exists when the class loads; sortByField points it at each new
     * working list.
     */
    public static ArrayList<String> sortedKeys = list;
}
