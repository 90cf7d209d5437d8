/*
 * Parses JSON array text and delimited strings into string lists, model objects (search, contact,
 * list and titled records) and menu entries (MenuItem2, OptionItem, ChoiceItem), and looks up
 * single values by key. Every method works through the same static scratch fields (rootArray,
 * currentArray, currentObject, currentValue, stringResults, listResult, splitParts), so each call
 * overwrites what the previous one left, and some lookups fall back to that leftover state. Array
 * elements are turned back into text and parsed again through the one jsonParser. Failures are
 * mostly caught and logged with AppUtils.logException, and the method then returns whatever it had
 * built so far.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class ListParser {
    /**
     * Parts of the most recent split made by any splitting method; overwritten on every element.
     */
    public static String[] splitParts = null;
    /**
     * Array form of stringResults, rebuilt after each added element by the array-returning methods
     * and kept between calls, so a call that adds nothing returns the previous call's array, or
     * null before any such call.
     */
    public static String[] listResult = null;
    /**
     * Lists filled by parseSearchItems, parseListItems and parseContactItems respectively; each
     * call replaces the field with a new list.
     */
    public static ArrayList<SearchItem> searchItems;
    public static ArrayList<ListItem> listItems;
    public static ArrayList<ContactItem> contactItems;
    /**
     * Shared result slot for the lookup methods; several of them reset it to a decoded default
     * before searching, others leave it as the last call set it.
     */
    public static String currentValue = StringDecoder.decode(-275235025019363L);
    public static String currentKey = StringDecoder.decode(-275230730052067L);

    static {
        StringDecoder.decode(-275243614953955L);
        StringDecoder.decode(-275239319986659L);
        StringDecoder.decode(-275252204888547L);
    }

    /**
     * Accumulator reassigned to a new list by most methods, so a list returned earlier is not
     * changed by later calls.
     */
    public static ArrayList<String> stringResults = new ArrayList<>();
    /**
     * The single parser used for all JSON text here; nested values are converted with toString()
     * and parsed again rather than cast directly.
     */
    public static JsonParser jsonParser = new JsonParser();
    public static JSONArray currentArray = null;
    public static JSONObject currentObject = null;
    public static JSONArray rootArray = null;
    public static ArrayList<MenuItem2> entryItems = null;
    public static MenuItem2 currentEntry = null;
    public static ArrayList<OptionItem> optionItems = null;
    public static OptionItem currentOption = null;
    public static ArrayList<TitledRecord> titledRecords = null;
    public static ArrayList<ChoiceItem> choiceItems = null;
    public static ChoiceItem currentChoice = null;
    public static String titleText = StringDecoder.decode(-275247909921251L);
    public static String extraText = StringDecoder.decode(-275260794823139L);
    public static String typeText = StringDecoder.decode(-275256499855843L);
    /**
     * Item count of the last buildChoiceItems call, which also bounds its loop.
     */
    public static int itemCount = 0;
    public static String flagText = StringDecoder.decode(-275269384757731L);
    public static String messageText = StringDecoder.decode(-275265089790435L);
    /**
     * Result slot for handleFlagAndMessage and handleSharedPrefsEntries; both reset it to false
     * first.
     */
    public static boolean flagEnabled = false;
    public static String prefsJson = StringDecoder.decode(-275277974692323L);
    /**
     * Output buffer of the two sort methods, replaced with a new JSONArray at the start of each
     * sort.
     */
    public static JSONArray emptyArray = new JSONArray();
    public static JSONObject emptyObject = new JSONObject();
    public static JSONObject defaultObject = new JSONObject();


    /**
     * Scans every object in the array and takes the value under targetKey from each object where
     * it is non-empty, so without an early stop the last match wins. With checkRowType set, the
     * first matching object whose decoded-key field equals the decoded constant ends the scan with
     * its value. Example: [{"k":"a"},{"k":""},{"k":"b"}] with key k and checkRowType false returns
     * "b". A non-object element makes the cast fail, and the value found before it is returned.
     */
    public static String findValue(String jsonString, String targetKey, boolean checkRowType) {
        try {
            StringDecoder.decode(-278434775654883L);
            // Reset before parsing so an empty array or a failed parse returns this default rather
            // than a value left by another call.
            currentValue = StringDecoder.decode(-278447660556771L);
            rootArray = (JSONArray) jsonParser.parseString(jsonString);
            // An empty array leaves the default set above.
            if (rootArray.size() == 0) {
            } else {
                stringResults = new ArrayList<>();
                for (int i = 0; i < rootArray.size(); i++) {
                    currentObject = (JSONObject) jsonParser.
                            parseString(rootArray.get(i).toString());
                    if (StringUtils.toStringOrEmpty(
                            currentObject.get(targetKey)).length() != 0) {
                        currentKey = StringUtils.toStringOrEmpty(
                                currentObject.get(StringDecoder.decode(-278443365589475L)));
                        // The checkRowType test comes second in the condition, so the field
                        // comparison runs even when the flag is false; only the combination
                        // decides between stopping and continuing.
                        if (currentKey.equalsIgnoreCase(
                                StringDecoder.decode(-278361761210851L)) && checkRowType) {
                            currentValue = StringUtils
                                    .toStringOrEmpty(currentObject.get(targetKey));
                            break;
                        } else {
                            currentValue = StringUtils
                                    .toStringOrEmpty(currentObject.get(targetKey));
                        }
                    }
                }
            }
            return currentValue;
        } catch (Exception e) {
            AppUtils.logException(e);
            return currentValue;
        }
    }


    /**
     * Splits each element's text with String.split, which treats delimiter as a regular
     * expression, so "|" or "." must be escaped. It collects part columnIndex from each element.
     * Example: ["a,b","c,d"] with "," and 1 gives ["b","d"]. An element with too few parts throws,
     * and the list gathered up to that element is returned.
     */
    public static ArrayList<String> splitColumnValues(String jsonString, String delimiter, int columnIndex) {
        try {
            currentArray = (JSONArray) jsonParser.parseString(jsonString);
            stringResults = new ArrayList<>();
            for (int i = 0; i < currentArray.size(); i++) {
                splitParts = currentArray.get(i).toString().split(delimiter);
                stringResults.add(splitParts[columnIndex]);
            }
            return stringResults;
        } catch (Exception e) {
            AppUtils.logException(e);
            return stringResults;
        }
    }


    /**
     * Same column extraction over a plain string array using StringSplitter, with null entries
     * passed through nonNullString first. A null data array or a short row ends the loop in the
     * catch, returning the rows taken so far (an empty list if data is null).
     */
    public static ArrayList<String> splitArrayColumn(String[] data, String delimiter, int columnIndex) {
        try {
            stringResults = new ArrayList<>();
            for (int i = 0; i < data.length; i++) {
                splitParts = StringSplitter.split(
                        StringUtils.nonNullString(data[i]), delimiter);
                stringResults.add(splitParts[columnIndex]);
            }
            return stringResults;
        } catch (Exception e) {
            AppUtils.logException(e);
            return stringResults;
        }
    }


    /**
     * Each element must be an object whose RECORD_KEYS[0] value is the type and RECORD_KEYS[1] the
     * title, and whose RECORD_KEYS[2] value is itself JSON array text. Every entry of that inner
     * array becomes a RecordValue tagged with the record's type, and the record is built with a
     * decoded constant and 0 as its other fields.
     */
    public static ArrayList<TitledRecord> parseTitledRecords(String jsonString2) {
        try {
            titledRecords = new ArrayList<>();
            titledRecords.clear();
            currentArray = new JSONArray();
            rootArray = (JSONArray) jsonParser.parseString(jsonString2);
            for (int i = 0; i < rootArray.size(); i++) {
                currentValue = rootArray.get(i).toString();
                currentObject = (JSONObject) jsonParser.parseString(currentValue);
                typeText = StringUtils.toStringOrEmpty(
                        currentObject.get(AppConstants2.RECORD_KEYS[0]));
                titleText = StringUtils
                        .toStringOrEmpty(currentObject.get(AppConstants2.RECORD_KEYS[1]));
                String valuesJson = StringUtils
                        .toStringOrEmpty(currentObject.get(AppConstants2.RECORD_KEYS[2]));
                // If the inner field is not array text, parsing or the cast fails and the catch
                // ends the loop, so this record and all later ones are dropped while earlier ones
                // are returned.
                currentArray = (JSONArray) jsonParser.parseString(valuesJson);
                ArrayList<RecordValue> values = new ArrayList<>();
                for (int j = 0; j < currentArray.size(); j++) {
                    values.add(new RecordValue(typeText,
                            StringUtils.nonNullString(currentArray.get(j).toString())));
                }
                titledRecords.add(new TitledRecord(typeText, titleText,
                        StringDecoder.decode(-275226435084771L), 0, values));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return titledRecords;
    }


    /**
     * Splits each item by delimiter into type (token 0) and title (token 1) and keeps it unless
     * its type matches RESTRICTED_TYPES[1] or [2] (ignoring case) while FEATURE_EXTRA is off.
     * Icons are indexed by the item's input position, not its position in the output, so with
     * hasPos the icons array must be at least as long as items.
     */
    public static ArrayList<MenuItem2> buildEntryItems(String[] items, int[] icons, String delimiter, boolean hasPos, Activity activity) {
        try {
            entryItems = new ArrayList<>();
            entryItems.clear();
            boolean darkEnabled = activity.getSharedPreferences(
                    AppConstants2.PREFS_NAME, Context.MODE_PRIVATE)
                    .getBoolean(AppConstants2.PREF_TOGGLE_KEY, false);
            // Both branches yield items.length, so the preference read above does not change how
            // many items are examined.
            int count = darkEnabled ? items.length : items.length;
            for (int i = 0; i < count; i++) {
                titleText = StringUtils.tokenAtOrDefault(items[i], delimiter, 1);
                typeText = StringUtils.tokenAtOrDefault(items[i], delimiter, 0);
                if ((AppUtils.isFeatureEnabled(AppConstants2.FEATURE_EXTRA, activity)
                        || !typeText.equalsIgnoreCase(Tabs.RESTRICTED_TYPES[1]))
                        && (AppUtils.isFeatureEnabled(AppConstants2.FEATURE_EXTRA, activity)
                        || !typeText.equalsIgnoreCase(Tabs.RESTRICTED_TYPES[2]))) {
                    currentEntry = new MenuItem2();
                    currentEntry.title = StringUtils.tokenAtOrDefault(items[i], delimiter, 1);
                    currentEntry.type = StringUtils.tokenAtOrDefault(items[i], delimiter, 0);
                    if (hasPos) {
                        currentEntry.icon = icons[i];
                    }
                    entryItems.add(currentEntry);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return entryItems;
    }


    /**
     * Builds one SearchItem per array element from the five SEARCH_*_KEY fields, with missing
     * fields passed through toStringOrEmpty. On any failure it returns a new empty JSONArray (a
     * json-simple list type), not the partly built list.
     */
    public static ArrayList parseSearchItems(String jsonString) {
        try {
            searchItems = new ArrayList<>();
            currentArray = (JSONArray) jsonParser.parseString(jsonString);
            for (int i = 0; i < currentArray.size(); i++) {
                currentObject = (JSONObject) jsonParser.parseString(currentArray.get(i).toString());
                searchItems.add(new SearchItem(
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.SEARCH_FIRST_KEY)),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.SEARCH_SECOND_KEY)),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.SEARCH_THIRD_KEY)),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.SEARCH_FOURTH_KEY)),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.SEARCH_FIFTH_KEY))));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return new JSONArray();
        }
        return searchItems;
    }


    /**
     * Builds one ContactItem per element from ITEM_KEYS[0] to ITEM_KEYS[14] in order. As with
     * parseSearchItems, any failure yields a new empty JSONArray instead of the partial list.
     */
    public static ArrayList parseContactItems(String payload) {
        try {
            contactItems = new ArrayList<>();
            currentArray = (JSONArray) jsonParser.parseString(payload);
            for (int i = 0; i < currentArray.size(); i++) {
                currentObject = (JSONObject) jsonParser.parseString(currentArray.get(i).toString());
                contactItems.add(new ContactItem(
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[0])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[1])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[2])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[3])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[4])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[5])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[6])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[7])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[8])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[9])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[10])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[11])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[12])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[13])),
                        StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[14]))));
                StringUtils.toStringOrEmpty(currentObject.get(AppConstants2.ITEM_KEYS[15]));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return new JSONArray();
        }
        return contactItems;
    }


    /**
     * Turns every option into an OptionItem with type from token 0 and title from token 1, without
     * filtering. With includePos, icons[i] is read for each option, so a shorter icons array
     * throws and only the options built before it are returned.
     */
    public static ArrayList buildOptionItems(String[] options, int[] icons, String delimiter, boolean includePos) {
        try {
            int count = options.length;
            optionItems = new ArrayList<>();
            optionItems.clear();
            for (int i = 0; i < options.length; i++) {
                titleText = StringUtils.tokenAtOrDefault(options[i], delimiter, 1);
                typeText = StringUtils.tokenAtOrDefault(options[i], delimiter, 0);
                currentOption = new OptionItem();
                currentOption.title = StringUtils.tokenAtOrDefault(options[i], delimiter, 1);
                currentOption.type = StringUtils.tokenAtOrDefault(options[i], delimiter, 0);
                if (includePos) {
                    currentOption.icon = icons[i];
                }
                optionItems.add(currentOption);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return optionItems;
        }
        return optionItems;
    }


    /**
     * Gathers the targetKey value of each element into an array. currentValue is not reset per
     * element, so an element without the key adds the previous value again. Example:
     * [{"k":"a"},{},{"k":"b"}] gives ["a","a","b"]. If the first elements lack the key, the value
     * left by an earlier call is added instead.
     */
    public static String[] collectStringValues(String jsonString, String targetKey) {
        try {
            rootArray = (JSONArray) jsonParser.parseString(jsonString);
            stringResults = new ArrayList<>();
            for (int i = 0; i < rootArray.size(); i++) {
                currentObject = (JSONObject) jsonParser.
                        parseString(rootArray.get(i).toString());
                if (StringUtils.toStringOrEmpty(
                        currentObject.get(targetKey)).length() != 0) {
                    currentValue = StringUtils.toStringOrEmpty(currentObject.get(targetKey));
                }
                if (StringUtils.nonNullString(currentValue).length() != 0) {
                    stringResults.add(currentValue);
                    listResult = StringUtils.toStringArray(stringResults);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // Returns listResult, which is only reassigned when something is added; an empty array or
        // an early failure returns the previous call's array.
        return listResult;
    }


    /**
     * Array-returning counterpart of splitColumnValues, but it splits with StringSplitter instead
     * of String.split and shares the listResult fallback described for collectStringValues.
     */
    public static String[] splitColumnArray(String jsonString, String delimiter, int columnIndex) {
        try {
            currentArray = (JSONArray) jsonParser.parseString(jsonString);
            stringResults = new ArrayList<>();
            for (int i = 0; i < currentArray.size(); i++) {
                splitParts = StringSplitter.split(
                        StringUtils.nonNullString(currentArray.get(i).toString()), delimiter);
                stringResults.add(splitParts[columnIndex]);
                listResult = StringUtils.toStringArray(stringResults);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return listResult;
    }


    /**
     * Array-returning counterpart of splitArrayColumn with the same listResult fallback when data
     * is empty or the first row fails.
     */
    public static String[] splitArrayColumnArray(String[] data, String delimiter, int columnIndex) {
        try {
            stringResults = new ArrayList<>();
            for (int i = 0; i < data.length; i++) {
                splitParts = StringSplitter.split(
                        StringUtils.nonNullString(data[i]), delimiter);
                stringResults.add(splitParts[columnIndex]);
                listResult = StringUtils.toStringArray(stringResults);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return listResult;
    }


    /**
     * Splits each item into type (token 0), title (token 1) and description (token 2), and filters
     * by type before building a MenuItem2. Icons are indexed by input position, as in
     * buildEntryItems.
     */
    public static ArrayList<MenuItem2> buildFilteredEntryItems(String[] items, int[] icons, String delimiter, boolean showDesc, boolean hasPos, Activity activity) {
        try {
            int count = items.length;
            entryItems = new ArrayList<>();
            entryItems.clear();
            // Picks a mode from three feature flags. The checks run in order and a later match
            // overrides an earlier one. Combinations not listed (none on, only primary, or primary
            // with tertiary) keep MODE_SECONDARY. A failure in the flag checks is logged and does
            // not stop the list being built.
            String logType = AppConstants2.MODE_SECONDARY ;
            try {
                boolean dev1 = AppUtils.isFeatureEnabled(AppConstants2.FEATURE_PRIMARY, activity);
                boolean dev2 = AppUtils.isFeatureEnabled(AppConstants2.FEATURE_SECONDARY, activity);
                boolean dev3 = AppUtils.isFeatureEnabled(AppConstants2.FEATURE_TERTIARY, activity);
                if (!dev1 && !dev3 && dev2) logType = AppConstants2.MODE_SECONDARY;
                if (!dev1 && !dev2 && dev3) logType = AppConstants2.FEATURE_TERTIARY;
                if (!dev3 && dev1 && dev2) logType = AppConstants2.MODE_PRIMARY_SECONDARY;
                if (!dev1 && dev3 && dev2) logType = AppConstants2.MODE_TERTIARY_SECONDARY;
                if (dev1 && dev3 && dev2) logType = AppConstants2.MODE_ALL;
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            for (int i = 0; i < items.length; i++) {
                titleText = StringUtils.tokenAtOrDefault(items[i], delimiter, 1);
                typeText = StringUtils.tokenAtOrDefault(items[i], delimiter, 0);
                extraText = StringUtils.tokenAtOrDefault(items[i], delimiter, 2);
                // ADVANCED_TYPES[0] and GENERAL_TYPES[4] need FEATURE_ADVANCED, and EXTRA_TYPES[1]
                // needs FEATURE_EXTRA. HIDDEN_TYPES[2], SKIPPED_TYPES[0], ASSET_TYPES[0] and
                // ASSET_TYPES[1] are always excluded. All comparisons ignore case.
                if ((AppUtils.isFeatureEnabled(AppConstants2.FEATURE_ADVANCED, activity)
                        || !typeText.equalsIgnoreCase(Tabs.ADVANCED_TYPES[0]))
                        && (AppUtils.isFeatureEnabled(AppConstants2.FEATURE_ADVANCED, activity)
                        || !typeText.equalsIgnoreCase(Tabs.GENERAL_TYPES[4]))
                        && (AppUtils.isFeatureEnabled(AppConstants2.FEATURE_EXTRA, activity)
                        || !typeText.equalsIgnoreCase(Tabs.EXTRA_TYPES[1]))
                        && !typeText.equalsIgnoreCase(Tabs.HIDDEN_TYPES[2])
                        && !typeText.equalsIgnoreCase(Tabs.SKIPPED_TYPES[0])
                        && !typeText.equalsIgnoreCase(Tabs.ASSET_TYPES[0])
                        && !typeText.equalsIgnoreCase(Tabs.ASSET_TYPES[1])) {
                    currentEntry = new MenuItem2();
                    currentEntry.title = StringUtils.tokenAtOrDefault(items[i], delimiter, 1);
                    currentEntry.type = StringUtils.tokenAtOrDefault(items[i], delimiter, 0);
                    if (showDesc) {
                        currentEntry.description = extraText;
                    }
                    if (hasPos) {
                        currentEntry.icon = icons[i];
                    }
                    entryItems.add(currentEntry);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return entryItems;
    }


    /**
     * Sorts the top-level group objects by ITEM_KEYS[12], then sorts each group's nested array,
     * found under a decoded key, in descending order by ITEM_KEYS[15]. The entries are flattened
     * into one ListItem list, group by group. Each ListItem takes the group's ITEM_KEYS[12] value
     * in place of the entry's own, and receives keys 15, 13 and 14 in that order after it. Any
     * failure returns a new empty JSONArray.
     */
    public static ArrayList<ListItem> parseListItems(String jsonString4, Activity activity) {
        try {
            listItems = new ArrayList<>();
            currentArray = sortArrayByKey(
                    (JSONArray) jsonParser.parseString(jsonString4),
                    AppConstants2.ITEM_KEYS[12]);
            for (int i = 0; i < currentArray.size(); i++) {
                currentObject = (JSONObject) jsonParser.
                        parseString(currentArray.get(i).toString());
                // The inner sort replaces emptyArray and stringResults with new objects, so the
                // outer sorted array already held in currentArray is not disturbed.
                JSONArray sortedEntry = sortArrayByKeyDescending(
                        (JSONArray) currentObject.get(StringDecoder.decode(-279091905651171L)),
                        AppConstants2.ITEM_KEYS[15]);
                String groupTitle = StringUtils.toStringOrEmpty(
                        currentObject.get(AppConstants2.ITEM_KEYS[12]));
                for (int j = 0; j < sortedEntry.size(); j++) {
                    // The sort methods store elements as strings, so each entry has to be parsed
                    // back into an object before its fields can be read.
                    HashMap entryData = (JSONObject) jsonParser
                            .parseString(sortedEntry.get(j).toString());
                    StringDecoder.decode(-279130560356835L);
                    listItems.add(new ListItem(
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[0])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[1])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[2])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[3])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[4])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[5])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[6])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[7])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[8])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[9])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[10])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[11])),
                            StringUtils.toStringOrEmpty(groupTitle),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[15])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[13])),
                            StringUtils.toStringOrEmpty(entryData.get(AppConstants2.ITEM_KEYS[14]))));
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            return new JSONArray();
        }
        return listItems;
    }


    /**
     * Returns the returnType field of the first object whose matchType field equals searchKey
     * ignoring case. If that object's returnType field is empty, the decoded default is returned,
     * and the scan still stops there. Example: [{"id":"A","n":"x"},{"id":"b","n":"y"}] with
     * searchKey "B", matchType "id", returnType "n" gives "y".
     */
    public static String findRecordValue(String jsonString, String searchKey, String matchType, String returnType) {
        try {
            rootArray = (JSONArray) jsonParser.parseString(jsonString);
            stringResults = new ArrayList<>();
            for (int i = 0; i < rootArray.size(); i++) {
                // Both slots are reset at the top of every iteration, so when nothing matches the
                // result is the default from the last iteration. An empty array skips the reset
                // and returns the value left by an earlier call.
                currentKey = StringDecoder.decode(-278366056178147L);
                currentValue = StringDecoder.decode(-278378941080035L);
                currentObject = (JSONObject) jsonParser.
                        parseString(rootArray.get(i).toString());
                if (StringUtils.toStringOrEmpty(
                        currentObject.get(matchType)).length() != 0) {
                    currentKey = StringUtils.toStringOrEmpty(currentObject.get(matchType));
                }
                if (StringUtils.nonNullString(currentKey).length() != 0
                        && searchKey.equalsIgnoreCase(currentKey)) {
                    if (StringUtils.toStringOrEmpty(
                            currentObject.get(returnType)).length() != 0) {
                        currentValue = StringUtils.toStringOrEmpty(
                                currentObject.get(returnType));
                    }
                    break ;
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return currentValue;
    }


    /**
     * Splits each element with String.split (delimiter is a regex) and returns part index of the
     * first element whose second part, or else first part, equals key exactly. Example:
     * ["01|Cash"] with "\\|", key "Cash" and index 0 gives "01". It returns null when nothing
     * matches or on any error. An element with only one part throws on the second-part check and
     * ends the search, even if a later element would match.
     */
    public static String findSplitValue(String jsonString, String key, String delimiter, int index) {
        try {
            currentArray = (JSONArray) jsonParser.parseString(jsonString);
            for (int i = 0; i < currentArray.size(); i++) {
                String[] parts = currentArray.get(i).toString().split(delimiter);
                if (key.equals(parts[1])) {
                    return parts[index];
                }
                if (key.equals(parts[0])) {
                    return parts[index];
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return null ;
    }


    /**
     * Creates a ChoiceItem (type token 0, title token 1) for each item. When tag equals
     * SOURCE_TAGS[1] ignoring case and AppFlags.enabled is set, the first item is skipped. Errors
     * are not logged; the choices built so far are returned.
     */
    public static ArrayList buildChoiceItems(String[] items, int[] positions, String delimiter, boolean includePos, String tag) {
        try {
            choiceItems = new ArrayList<>();
            choiceItems.clear();
            itemCount = items.length;
            int startIndex = tag.equalsIgnoreCase(AppConstants2.SOURCE_TAGS[1])
                    && AppFlags.enabled ? 1 : 0;
            for (int i = startIndex; i < itemCount; i++) {
                currentChoice = new ChoiceItem();
                currentChoice.title = StringUtils.tokenAtOrDefault(items[i], delimiter, 1);
                currentChoice.type = StringUtils.tokenAtOrDefault(items[i], delimiter, 0);
                if (includePos) {
                    currentChoice.icon = positions[i];
                }
                choiceItems.add(currentChoice);
            }
        } catch (Exception e) {
            return choiceItems;
        }
        return choiceItems;
    }


    /**
     * Converts each element to its string form, sorts those strings with KeyedStringComparator for
     * searchKey, and returns a new JSONArray of strings rather than objects, so callers must parse
     * the elements again. An empty result hands back the input array itself. On failure the partly
     * filled emptyArray is returned.
     */
    public static JSONArray sortArrayByKey(JSONArray payload, String searchKey) {
        try {
            stringResults = new ArrayList<>();
            emptyArray = new JSONArray();
            for (int i = 0; i < payload.size(); i++) {
                stringResults.add(StringUtils.toStringOrEmpty(payload.get(i)));
            }
            Collections.sort(stringResults, new KeyedStringComparator(searchKey));
            for (int j = 0; j < payload.size(); j++) {
                emptyArray.add(
                        StringUtils.toStringOrEmpty(stringResults.get(j)));
            }
            // Only reached with an empty payload, since every sorted string is added back above.
            if (emptyArray.size() == 0) {
                emptyArray = payload ;
            }
            return emptyArray;
        } catch (Exception e) {
            AppUtils.logException(e);
            return emptyArray;
        }
    }


    /**
     * This is the same as sortArrayByKey, in the reverse order.
     */
    public static JSONArray sortArrayByKeyDescending(JSONArray payload, String searchKey) {
        try {
            stringResults = new ArrayList<>();
            emptyArray = new JSONArray();
            for (int i = 0; i < payload.size(); i++) {
                stringResults.add(StringUtils.toStringOrEmpty(payload.get(i)));
            }
            // Wrapping the same comparator in reverseOrder flips every comparison; the rest of the
            // steps match the ascending version.
            Collections.sort(stringResults, Collections.reverseOrder(new KeyedStringComparator(searchKey)));
            for (int j = 0; j < stringResults.size(); j++) {
                emptyArray.add(
                        StringUtils.toStringOrEmpty(stringResults.get(j)));
            }
            if (emptyArray.size() == 0) {
                emptyArray = payload ;
            }
            return emptyArray;
        } catch (Exception e) {
            AppUtils.logException(e);
            return emptyArray;
        }
    }


    /**
     * Builds a MenuItem2 for every element of menuArray, with no type filtering. Tokens 0, 1 and 2
     * give type, title and description, and null tokens become non-null strings before use. With
     * hasPos, the icon depends on the type: FILE_TYPES[0] gets old_file, FILE_TYPES[1] gets file,
     * and any other type gets android.
     */
    public static ArrayList buildEntryItemsFromArray(JSONArray menuArray, String delimiter, boolean showDesc, boolean hasPos) {
        try {
            int itemCount = menuArray.size();
            entryItems = new ArrayList<>();
            entryItems.clear();
            for (int i = 0; i < menuArray.size(); i++) {
                titleText = StringUtils.tokenAtOrDefault(
                        StringUtils.toStringOrEmpty(menuArray.get(i)), delimiter, 1);
                typeText = StringUtils.tokenAtOrDefault(
                        StringUtils.toStringOrEmpty(menuArray.get(i)), delimiter, 0);
                extraText = StringUtils.tokenAtOrDefault(
                        StringUtils.toStringOrEmpty(menuArray.get(i)), delimiter, 2);
                currentEntry = new MenuItem2();
                currentEntry.title = StringUtils.nonNullString(titleText);
                currentEntry.type = StringUtils.nonNullString(typeText);
                if (showDesc) {
                    currentEntry.description = extraText;
                }
                if (hasPos) {
                    if (typeText
                            .equalsIgnoreCase(AppConstants.FILE_TYPES[0])) {
                        currentEntry.icon = R.drawable.old_file;
                    } else if (
                            typeText.equalsIgnoreCase(
                                    AppConstants.FILE_TYPES[1])) {
                        currentEntry.icon = R.drawable.file;
                    } else {
                        currentEntry.icon = R.drawable.android;
                    }
                }
                entryItems.add(currentEntry);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return entryItems;
    }


    /**
     * Returns the keyToFind value of the last element where it is non-empty. currentValue is not
     * reset first, so with no match, an empty array or a parse failure, the value left by an
     * earlier call comes back.
     */
    public static String findValueInArray(String jsonString, String keyToFind) {
        try {
            rootArray = (JSONArray) jsonParser.parseString(jsonString);
            stringResults = new ArrayList<>();
            for (int i = 0; i < rootArray.size(); i++) {
                currentObject = (JSONObject) jsonParser.
                        parseString(rootArray.get(i).toString());
                if (StringUtils.toStringOrEmpty(
                        currentObject.get(keyToFind)).length() != 0) {
                    currentValue = StringUtils.toStringOrEmpty(currentObject.get(keyToFind));
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return currentValue;
    }


    /**
     * Inspects only the element at arrayIndex. An index outside the array throws, the exception is
     * logged, and the decoded default set just below is returned.
     */
    public static String findValueAtIndex(String jsonString, String keyToFind, int arrayIndex) {
        try {
            StringDecoder.decode(-278426185720291L);
            currentValue = StringDecoder.decode(-278439070622179L);
            rootArray = (JSONArray) jsonParser.parseString(jsonString);
            stringResults = new ArrayList<>();
            if (rootArray.size() == 0) {
            } else {
                currentObject = (JSONObject) jsonParser
                        .parseString(rootArray.get(arrayIndex).toString());
                if (StringUtils.toStringOrEmpty(
                        currentObject.get(keyToFind)).length() != 0) {
                    currentValue = StringUtils
                            .toStringOrEmpty(currentObject.get(keyToFind));
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return currentValue;
    }


    /**
     * Reads directly from an already parsed object and falls back to a decoded default when the
     * value is empty or missing. A null data object is swallowed without logging and also returns
     * the default.
     */
    public static String getValueOrDefault(JSONObject data, String searchKey) {
        try {
            currentValue = StringDecoder.decode(-279070430814691L);
            if (StringUtils.toStringOrEmpty(data.get(searchKey)).length() != 0) {
                currentValue = StringUtils.toStringOrEmpty(
                        data.get(searchKey));
            }
        } catch (Exception e) {
        }
        return currentValue;
    }


    /**
     * Unlike getNonEmptyValue, this uses containsKey, so a key that is present with an empty or
     * null value replaces the default with toStringOrEmpty of that value. The key comes first and
     * the JSON second, the reverse of the array lookups.
     */
    public static String getValueIfKeyExists(String searchKey, String jsonPayload) {
        try {
            currentValue = StringDecoder.decode(-279083315716579L);
            currentObject = (JSONObject) jsonParser
                    .parseString(jsonPayload);
            if (currentObject.containsKey(searchKey)) {
                currentValue = StringUtils.toStringOrEmpty(
                        currentObject.get(searchKey));
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return currentValue;
    }


    /**
     * Returns the searchKey value only when it is non-empty, otherwise the decoded default. Parse
     * and cast errors are ignored silently.
     */
    public static String getNonEmptyValue(String searchKey, String jsonPayload) {
        try {
            currentValue = StringDecoder.decode(-275222140117475L);
            currentObject = (JSONObject) jsonParser
                    .parseString(jsonPayload);
            if (StringUtils.toStringOrEmpty(
                    currentObject.get(searchKey)).length() != 0) {
                currentValue = StringUtils.toStringOrEmpty(
                        currentObject.get(searchKey));
            }
        } catch (Exception e) {
        }
        return currentValue;
    }


    /**
     * Returns true only when the flagKey value equals STATUS_VALUES[0] ignoring case, and in that
     * case shows the messageKey value first. Any other value, including an empty one, returns
     * false and shows nothing.
     */
    public static boolean handleFlagAndMessage(final JSONObject responseData, final String flagKey, final String messageKey, final Activity activity) {
        try {
            flagEnabled = false;
            flagText = StringUtils.toStringOrEmpty(responseData.get(flagKey));
            messageText = StringUtils.toStringOrEmpty(responseData.get(messageKey));
            if (flagText.length() != 0
                    && flagText.equalsIgnoreCase(AppConstants2.STATUS_VALUES[0])) {
                flagEnabled = true;
                AppUtils.showMessage(messageText, activity);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return flagEnabled;
    }


    /**
     * Reads a JSON array of saved entries from preferences. Each entry is split by
     * ENTRY_DELIMITERS[0] into a keyword and a message. The first entry whose keyword matches
     * ignoring case has its message shown and makes the result true. An empty stored string skips
     * parsing and returns false.
     */
    public static boolean handleSharedPrefsEntries(String keyword, Activity activity) {
        try {
            flagEnabled = false;
            prefsJson = activity
                    .getSharedPreferences(AppConstants2.PREFS_NAME, Context.MODE_PRIVATE)
                    .getString(AppConstants2.PREF_SAVED_ENTRIES,
                            StringDecoder.decode(-278924401926627L));
            if (prefsJson.length() != 0) {
                currentArray = (JSONArray) jsonParser.parseString(prefsJson);
                splitParts = null;
                for (int i = 0; i < currentArray.size(); i++) {
                    currentValue = currentArray
                            .get(i)
                            .toString();
                    splitParts = StringSplitter.split(
                            currentValue,
                            AppConstants2.ENTRY_DELIMITERS[0]);
                    if (keyword.equalsIgnoreCase(splitParts[0])) {
                        // The flag is set before the message is shown, so a matching entry with no
                        // message part throws afterwards and the method still returns true, though
                        // no message is displayed.
                        flagEnabled = true;
                        AppUtils.showMessage(splitParts[1], activity);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return flagEnabled;
    }

    // Names the callers use for the members above.
    public static ArrayList<MenuItem2> buildMenuItems(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static ArrayList<MenuItem2> buildMenuList(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static ArrayList<MenuItem2> parseItems(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static ArrayList<MenuItem2> parseMenus(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static ArrayList<MenuItem2> setUpMenu(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static ArrayList<MenuItem2> buildMenu(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static ArrayList<MenuItem2> parseMenuItems(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static ArrayList<MenuItem2> setupMenuItems(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static ArrayList<MenuItem2> applyInitialColors(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static ArrayList<MenuItem2> loadMenu(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static ArrayList<MenuItem2> buildItems(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    /**
     * This five-argument overload goes to buildEntryItems, whose only filter is the
     * RESTRICTED_TYPES check; the six-argument names go to buildFilteredEntryItems.
     */
    public static ArrayList<MenuItem2> buildMenuItems(String[] items, int[] icons, String type, boolean hasPos, Activity a) { return buildEntryItems(items, icons, type, hasPos, a); }
    /**
     * These take the key first and the JSON second, while the three-argument extractValue below
     * takes the JSON first.
     */
    public static String extractValue(String key, String json) { return getValueIfKeyExists(key, json); }
    public static String readValue(String key, String json) { return getValueIfKeyExists(key, json); }
    public static String saveValue(String key, String json) { return getValueIfKeyExists(key, json); }
    public static String extractValue(String json, String key, boolean checkRowType) { return findValue(json, key, checkRowType); }
    public static String extractField(String json, String key, boolean checkRowType) { return findValue(json, key, checkRowType); }
    public static String[] parseValues(String json, String key) { return collectStringValues(json, key); }
    public static String[] phoneExistsInListWithAgent(String json, String key) { return collectStringValues(json, key); }
    public static String[] getValues(String json, String key) { return collectStringValues(json, key); }
    public static String getField(String json, String key) { return findValueInArray(json, key); }
    public static String getFieldAt(String json, String key, int index) { return findValueAtIndex(json, key, index); }
    public static String recordValueAt(String json, String key, int index) { return findValueAtIndex(json, key, index); }
    public static String extractAccountNo(String json, String key, int index) { return findValueAtIndex(json, key, index); }
    public static String buildAccountPayload(String json, String key, String match, String ret) { return findRecordValue(json, key, match, ret); }
    public static String parse(String json, String key, String match, String ret) { return findRecordValue(json, key, match, ret); }
    public static String find(String json, String key, String match, String ret) { return findRecordValue(json, key, match, ret); }
    public static String findCode(String json, String key, String delimiter, int index) { return findSplitValue(json, key, delimiter, index); }
    public static ArrayList<String> parseOptions(String json, String delimiter, int column) { return splitColumnValues(json, delimiter, column); }
    public static ArrayList<String> extract(String[] data, String delimiter, int column) { return splitArrayColumn(data, delimiter, column); }
    public static ArrayList<String> parseColumn(String[] data, String delimiter, int column) { return splitArrayColumn(data, delimiter, column); }
    public static String[] splitColumn(String[] data, String delimiter, int column) { return splitArrayColumnArray(data, delimiter, column); }
    /**
     * The column arrives as text and is trimmed and parsed here, so a non-numeric column throws
     * NumberFormatException to the caller instead of being caught and logged.
     */
    public static ArrayList<String> splitArrayColumn(String[] data, String delimiter, String column) { return splitArrayColumn(data, delimiter, Integer.parseInt(column.trim())); }
    /**
     * Uses findValue without the early stop, so the last non-empty match is returned.
     */
    public static String findValue(String json, String key) { return findValue(json, key, false); }
    public static ArrayList<MenuItem2> buildEntryItems(String[] items, int[] icons, String type, boolean showDesc, boolean hasPos, Activity a) { return buildFilteredEntryItems(items, icons, type, showDesc, hasPos, a); }
    public static String findValue(String json, String key, String match, String ret) { return findRecordValue(json, key, match, ret); }
    public static String[] splitList(String value, String delimiter) { return StringSplitter.split(value, delimiter); }
    public static String[] split(String value, String delimiter, String itemDelimiter) { return StringSplitter.split(value, delimiter); }
    public static ArrayList<ListItem> parseEntries(String json, Activity a) { return parseListItems(json, a); }
    public static boolean handleTypeSelection(String keyword, Activity a) { return handleSharedPrefsEntries(keyword, a); }
    public static boolean isRestricted(String keyword, Activity a) { return handleSharedPrefsEntries(keyword, a); }
    public static boolean openInApp(String keyword, Activity a) { return handleSharedPrefsEntries(keyword, a); }
    public static ArrayList<TitledRecord> parseRecords(String json) { return parseTitledRecords(json); }
}
