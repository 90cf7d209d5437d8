/*
 * Reads a stored JSON configuration and answers lookups against it. The constructor reads the text
 * through AppUtils.readConfig, saves it back and parses it into primaryConfig. It then parses
 * nested entries into overrideConfig, remoteConfig and fallbackConfig, and entries of those into
 * defaultConfig and localConfig. The getters only read these maps, except a few that parse one
 * more entry into a scratch map. Each lookup tries the maps in its own fixed order, takes the
 * first non-empty string and swaps two fixed strings for a replacement; most methods catch, log
 * and return a default instead of throwing.
 */
package unnamed;

import android.app.Activity;

import androidx.annotation.NonNull;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

/**
 * The parsing code reassigns these public map fields instead of clearing them, so a caller that
 * kept a reference to an earlier map still sees that map's old contents.
 */
public class ConfigStore {

    /**
     * Top-level object parsed from the whole config text. resetMaps does not touch it, so when a
     * later nested parse fails the constructor empties the nested maps but this map can still hold
     * the parsed text.
     */
    public JSONObject primaryConfig = new JSONObject();
    /**
     * Filled by the constructor from an entry of primaryConfig. Its parse has its own try, so a
     * bad entry only leaves it empty.
     */
    public JSONObject fallbackConfig = new JSONObject();
    /**
     * Filled from an entry of primaryConfig. A parse failure here reaches the constructor's outer
     * catch, which resets every nested map.
     */
    public JSONObject overrideConfig = new JSONObject();
    /**
     * Filled only from an entry of fallbackConfig, so it stays empty whenever fallbackConfig is
     * empty.
     */
    public JSONObject localConfig = new JSONObject();
    /**
     * Filled from an entry of primaryConfig. Like overrideConfig, a parse failure here resets all
     * nested maps.
     */
    public JSONObject remoteConfig = new JSONObject();
    /**
     * Can be assigned up to three times in the constructor: from overrideConfig, then
     * remoteConfig, then fallbackConfig. The last successful parse wins, so fallbackConfig's entry
     * takes precedence.
     */
    public JSONObject defaultConfig = new JSONObject();
    /**
     * Scratch map that getLocalizedValue replaces on every call; it holds the last object that
     * method parsed.
     */
    public JSONObject tempConfig = new JSONObject();
    /**
     * Scratch map replaced by each getDefaultValue call.
     */
    public JSONObject serverConfig = new JSONObject();
    /**
     * Scratch map replaced by each getSettingsObject call.
     */
    public JSONObject cacheConfig = new JSONObject();

    /**
     * Shared parser used by getDefaultValue, getSettingsObject, getLocalizedValue and getEntries.
     * The constructor parses with a local parser of the same name.
     */
    public JsonParser parser;

    /**
     * Set in the constructor before any parsing. Afterwards getValueOrDefault, setState and update
     * overwrite it, so it holds whichever of these ran last.
     */
    @NonNull
    public String currentValue;

    /**
     * Replaces only the five nested maps with new empty objects. primaryConfig and the three
     * scratch maps keep their contents.
     */
    public final void resetMaps() {
        try {
            overrideConfig = new JSONObject();
            remoteConfig = new JSONObject();
            fallbackConfig = new JSONObject();
            localConfig = new JSONObject();
            defaultConfig = new JSONObject();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Reading, trimming and saving the config text happen before the try, so an exception from
     * AppUtils.readConfig or saveConfig leaves the constructor. Parsing problems are caught below.
     */
    public ConfigStore(String keyValue, Activity activity) {
        new JSONArray();
        parser = new JsonParser();
        currentValue = StringDecoder.decode(-259304991318499L);
        // trimOrEmpty turns a null result from readConfig into its default string before the text
        // is saved and parsed.
        String str = trimOrEmpty(AppUtils.readConfig(keyValue, activity));
        AppUtils.saveConfig(str, activity);
        try {
            // Clears the nested maps first, so each one either gets a freshly parsed object or
            // stays empty.
            resetMaps();
            JsonParser parser = new JsonParser();
            // The cast fails unless the whole text parses to a JSON object. Either failure goes to
            // the outer catch.
            primaryConfig = (JSONObject) parser.parseString(str);

            if (primaryConfig.containsKey(StringDecoder.decode(-259317876220387L))) {
                // toSafeString calls toString on the stored value, and a JSON object's toString
                // gives JSON text. So this parse works whether the entry was stored as a JSON
                // string or as an embedded object.
                overrideConfig = (JSONObject) parser.parseString(toSafeString(primaryConfig.get(StringDecoder.decode(-259339351056867L))));
            }
            // Like the block above, this parse is not wrapped on its own, so a malformed entry
            // aborts every later step.
            if (primaryConfig.containsKey(StringDecoder.decode(-259240566809059L))){
                remoteConfig = (JSONObject) parser.parseString(toSafeString(primaryConfig.get(StringDecoder.decode(-259270631580131L))));            }
            // This one has its own try/catch. A bad entry leaves fallbackConfig empty and the
            // defaultConfig and localConfig steps that follow still run.
            if (primaryConfig.containsKey(StringDecoder.decode(-259455315173859L))) {
                String fallbackStr = toSafeString(primaryConfig.get(StringDecoder.decode(-259378005762531L)));
                try {
                    fallbackConfig = (JSONObject) parser.parseString(fallbackStr);
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
            // The next three blocks each may replace defaultConfig. They run in order override,
            // remote, fallback, so a later source that parses overwrites an earlier one.
            if (overrideConfig.containsKey(StringDecoder.decode(-259025818444259L))) {
                String configStr = toSafeString(overrideConfig.get(StringDecoder.decode(-259060178182627L)));
                try {
                    defaultConfig = (JSONObject) parser.parseString(configStr);
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
            if (remoteConfig.containsKey(StringDecoder.decode(-258957098967523L))) {
                String configStr = toSafeString(remoteConfig.get(StringDecoder.decode(-258991458705891L)));
                try {
                    defaultConfig = (JSONObject) parser.parseString(configStr);
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
            // localConfig is derived from fallbackConfig only. If fallbackConfig failed to parse,
            // this check finds no key and localConfig stays empty.
            if (fallbackConfig.containsKey(StringDecoder.decode(-259163257397731L))) {
                String configStr = toSafeString(fallbackConfig.get(StringDecoder.decode(-259201912103395L)));
                try {
                    localConfig = (JSONObject) parser.parseString(configStr);
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
            if (fallbackConfig.containsKey(StringDecoder.decode(-259120307724771L))) {
                String configStr = toSafeString(fallbackConfig.get(StringDecoder.decode(-255443815719395L)));
                try {
                    defaultConfig = (JSONObject) parser.parseString(configStr);
                } catch (Exception e) {
                    AppUtils.logError(e);
                }
            }
        } catch (Exception e) {
            // On failure the nested maps are emptied again, but primaryConfig keeps whatever was
            // parsed before the exception.
            AppUtils.logError(e);
            resetMaps();
        }
    }
    /**
     * Chooses a stored string and writes it back to preferences. A non-empty value from
     * primaryConfig wins; otherwise the value already stored under PREF_CURRENCY_KEY is kept. Any
     * exception is swallowed without logging.
     */
    public void saveSelection(Activity activity) {
        String prefKey = AppConstants2.PREF_NAMES[0];
        try {
            // Mode 0 is Context.MODE_PRIVATE.
            android.content.SharedPreferences prefs = activity.getSharedPreferences(AppConstants2.PREFS_NAME, 0);
            String storedCurrency = prefs.getString(AppConstants2.PREF_CURRENCY_KEY, StringDecoder.decode(-255478175457763L));

            if (toSafeString(primaryConfig.get(StringDecoder.decode(-255473880490467L))).length() != 0) {
                storedCurrency = toSafeString(primaryConfig.get(StringDecoder.decode(-255383686177251L)));
            }

            // The preference is written and then committed, so both calls must stay in this order.
            AppConstants2.setPreference(AppConstants2.PREF_CURRENCY_KEY, storedCurrency, activity);
            AppUtils.commitPreferences(activity);
        } catch (Exception e) {
        }
    }



    /**
     * Looks the key up with getRawValue. If that yields nothing, it falls back to
     * getEffectiveValue and then to a fixed default. The result is also stored in the currentValue
     * field.
     */
    public String getValueOrDefault(String key) {
        currentValue = StringDecoder.decode(-253468130763235L);
        try {
            // hasValue already calls getRawValue, so a found key is looked up twice; both calls
            // read the same maps and give the same string.
            if(hasValue(key)){
                currentValue = getRawValue(key);
            }else {
                currentValue = getEffectiveValue();
                // Only the effective-value branch gets this second default. A found raw value is
                // never empty here, because hasValue required a non-empty string.
                if(currentValue.length() == 0) currentValue = StringDecoder.decode(-253463835795939L);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return currentValue;
    }

    /**
     * True when getRawValue gives a non-empty string after its string replacement and trimming.
     * The try catches anything getRawValue lets through.
     */
    public boolean hasValue(String key){
        StringDecoder.decode(-256272744407523L);
        boolean result = false;
        try {
            if (getRawValue(key).length() != 0)
                result = true;
        } catch (Exception e) {
            AppUtils.logError(e);
        }

        return result;
    }

    /**
     * Unlike most lookups, every map that contains the key overwrites the previous pick. Priority
     * therefore runs from remoteConfig (highest) through defaultConfig, localConfig and
     * overrideConfig down to fallbackConfig.
     */
    public boolean hasEntries(String key){
        try {
            String valueStr = StringDecoder.decode(-257114557997539L);
            // containsKey is used, not a non-empty test. For example, if fallbackConfig holds
            // "[1]" and remoteConfig holds the key with an empty string, valueStr ends up empty
            // and the method returns false.
            if(fallbackConfig.containsKey(key)){
                valueStr = toSafeString(fallbackConfig.get(key));
            }
            if(overrideConfig.containsKey(key)){
                valueStr = toSafeString(overrideConfig.get(key));
            }
            if(localConfig.containsKey(key)){
                valueStr = toSafeString(localConfig.get(key));
            }
            if(defaultConfig.containsKey(key)){
                valueStr = toSafeString(defaultConfig.get(key));
            }
            if(remoteConfig.containsKey(key))
                valueStr = toSafeString(remoteConfig.get(key));

            JsonParser jsonParser = new JsonParser();
            // Either fixed string, in any case, or an empty value counts as no entries. Anything
            // else must parse to a JSON array, or the cast throws and the method returns false.
            if (valueStr.equalsIgnoreCase(StringDecoder.decode(-257127442899427L)) || valueStr.equalsIgnoreCase(StringDecoder.decode(-257140327801315L)) || valueStr.length() == 0)
                return false;
            else {
                JSONArray entries = (JSONArray) jsonParser.parseString(valueStr);
                return entries.size() > 0;
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }

        return false;
    }

    /**
     * Parses the raw value stored under AppConstants2.CONFIG_KEY as a JSON object and looks the
     * key up in it. The local currentValue shadows the field, so this method never changes the
     * field.
     */
    public String getDefaultValue(String key) {
        StringDecoder.decode(-253476720697827L);
        String currentValue = StringDecoder.decode(-253472425730531L);
        try {
            String serverConfigStr = getRawValue(AppConstants2.CONFIG_KEY);
            // If the stored text is missing or is not a JSON object, the exception is logged and
            // the initial value below is returned.
            serverConfig = (JSONObject) parser.parseString(serverConfigStr);

            if (toSafeString(serverConfig.get(key)).length() != 0)
                currentValue = toSafeString(serverConfig.get(key));
            // A matching fixed string or an empty value returns a separate default instead of the
            // found text.
            if (currentValue.equalsIgnoreCase(StringDecoder.decode(-253485310632419L)) || currentValue.length() == 0)
                return StringDecoder.decode(-253489605599715L);
            else return currentValue;

        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return currentValue;
    }

    /**
     * Takes the first non-empty value in the order fallback, override, remote, local, default, and
     * parses it as a JSON array. It returns a new empty array when nothing is found, for the two
     * fixed strings, or when parsing fails, so callers never receive null.
     */
    public JSONArray getConfigObject(String key){
        String key_values = StringDecoder.decode(-257226227147235L);
        JsonParser jsonParser = new JsonParser();
        try {
            // This order differs from getRawValue's: primaryConfig is never consulted here, and
            // localConfig comes before defaultConfig.
            if(toSafeString(fallbackConfig.get(key)).length() != 0)
                key_values = toSafeString(fallbackConfig.get(key));
            else if(toSafeString(overrideConfig.get(key)).length() != 0)
                key_values = toSafeString(overrideConfig.get(key));
            else if(toSafeString(remoteConfig.get(key)).length() != 0)
                key_values = toSafeString(remoteConfig.get(key));
            else if(toSafeString(localConfig.get(key)).length() != 0)
                key_values = toSafeString(localConfig.get(key));
            else if(toSafeString(defaultConfig.get(key)).length() != 0)
                key_values = toSafeString(defaultConfig.get(key));
            if (key_values.equalsIgnoreCase(StringDecoder.decode(-257239112049123L)) ||
                    key_values.equalsIgnoreCase(StringDecoder.decode(-257251996951011L)) ||
                    key_values.length() == 0)
                return new JSONArray();
            else
                return (JSONArray) jsonParser.parseString(key_values);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return new JSONArray();
    }

    /**
     * Same map order and empty-array results as getConfigObject. The parsed array and param are
     * then handed to StringUtils.sortByField, whose result is returned.
     */
    public JSONArray getConfigObjectWithParam(String key, String param){
        String key_values = StringDecoder.decode(-253678584160739L);
        JsonParser jsonParser = new JsonParser();
        try {
            if(toSafeString(fallbackConfig.get(key)).length() != 0)
                key_values = toSafeString(fallbackConfig.get(key));
            else if(toSafeString(overrideConfig.get(key)).length() != 0)
                key_values = toSafeString(overrideConfig.get(key));
            else if(toSafeString(remoteConfig.get(key)).length() != 0)
                key_values = toSafeString(remoteConfig.get(key));
            else if(toSafeString(localConfig.get(key)).length() != 0)
                key_values = toSafeString(localConfig.get(key));
            else if(toSafeString(defaultConfig.get(key)).length() != 0)
                key_values = toSafeString(defaultConfig.get(key));
            if (key_values.equalsIgnoreCase(StringDecoder.decode(-253691469062627L)) ||
                    key_values.equalsIgnoreCase(StringDecoder.decode(-253704353964515L)) ||
                    key_values.length() == 0)
                return new JSONArray();
            else {
                // A parse or cast failure here is logged and gives an empty array, and the sort is
                // skipped.
                JSONArray jsonArray = (JSONArray)jsonParser.parseString(key_values);
                return StringUtils.sortByField(jsonArray, param);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return new JSONArray();
    }

    /**
     * Parses the raw value under CONFIG_KEYS[3] as a JSON object and tries the key there first,
     * falling back to getRawValue(key).
     */
    public JSONArray getSettingsObject(String key){
        String key_values = StringDecoder.decode(-253502490501603L);
        try {
            new JSONArray();
            // If this settings object fails to parse, the whole call returns an empty array, even
            // when getRawValue(key) alone would have produced a list.
            cacheConfig = (JSONObject) parser.parseString(getRawValue(AppConstants2.CONFIG_KEYS[3]));
            if(toSafeString(cacheConfig.get(key)).length() != 0)
                key_values = toSafeString(cacheConfig.get(key));
            else
                key_values = StringUtils.nonNullString(getRawValue(key));

            if (key_values.equalsIgnoreCase(StringDecoder.decode(-253498195534307L)) ||
                    key_values.equalsIgnoreCase(StringDecoder.decode(-253665699258851L)) ||
                    key_values.length() == 0)
                return new JSONArray();
            else
                return (JSONArray) parser.parseString(key_values);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return new JSONArray();
    }

    // Looks the key up in each config map in turn; the first non-empty value wins.
    public String getRawValue(String key) {
        // Starts from a default so that a key absent from every map still passes through the
        // replacement check below.
        String value = StringDecoder.decode(-255834657743331L);
        try {
            // The order is primary, fallback, override, remote, default, local. Each test is
            // non-empty, so an empty string in an earlier map does not hide a value in a later
            // one.
            if(toSafeString(primaryConfig.get(key)).length() != 0)
                value = toSafeString(primaryConfig.get(key));
            else if(toSafeString(fallbackConfig.get(key)).length() != 0)
                value = toSafeString(fallbackConfig.get(key));
            else if(toSafeString(overrideConfig.get(key)).length() != 0)
                value = toSafeString(overrideConfig.get(key));
            else if(toSafeString(remoteConfig.get(key)).length() != 0)
                value = toSafeString(remoteConfig.get(key));
            else if(toSafeString(defaultConfig.get(key)).length() != 0)
                value = toSafeString(defaultConfig.get(key));
            else if(toSafeString(localConfig.get(key)).length() != 0)
                value = toSafeString(localConfig.get(key));
            // Either fixed string, compared case-insensitively, is swapped for a third one before
            // trimming.
            if (value.equalsIgnoreCase(StringDecoder.decode(-256534737412579L)) ||
                value.equalsIgnoreCase(StringDecoder.decode(-256547622314467L)))
                value = StringDecoder.decode(-256569097150947L);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return trimOrEmpty(value);
    }

    /**
     * This getter and the next two read primaryConfig directly under fixed keys. They have no
     * fallback to the nested maps and no string replacement.
     */
    public String getPrimaryValue() {
        return toSafeString(primaryConfig.get(StringDecoder.decode(-255929147023843L)));
    }

    public String getSecondaryValue() {
        return toSafeString(primaryConfig.get(StringDecoder.decode(-256126715519459L)));
    }

    public String getTertiaryValue() {
        return toSafeString(primaryConfig.get(StringDecoder.decode(-256178255127011L)));
    }

    /**
     * Reads a JSON object stored under a fixed key and looks the key up in it. Because that object
     * is found through getRawValue, it may come from any of the six maps.
     */
    public String getLocalizedValue(String key) {
        String localizedValue = StringDecoder.decode(-256564802183651L);
        StringDecoder.decode(-256577687085539L);
        // Reset before parsing, so a failed parse leaves tempConfig empty instead of holding the
        // previous call's object.
        tempConfig = new JSONObject();
        try {
            String jsonContent = getRawValue(StringDecoder.decode(-256573392118243L));

            tempConfig = (JSONObject) parser.parseString(jsonContent);

            if (toSafeString(tempConfig.get(key)).length() != 0)
                localizedValue = toSafeString(tempConfig.get(key));
            // A matching fixed string or an empty value is replaced by a default before trimming.
            if (localizedValue.equalsIgnoreCase(StringDecoder.decode(-256513262576099L)) || localizedValue.length() == 0)
                localizedValue = StringDecoder.decode(-256672176366051L);

        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return trimOrEmpty(localizedValue);
    }

    /**
     * Checks overrideConfig, then remoteConfig, each only when non-empty. Otherwise it takes
     * fallbackConfig's value without a non-empty test, so the result can be empty. Two fixed
     * strings are then replaced.
     */
    public String getEffectiveValue() {
        String value = StringDecoder.decode(-255757348332003L);
        try {
            if(toSafeString(overrideConfig.get(StringDecoder.decode(-255770233233891L))).length() != 0)
                value = toSafeString(overrideConfig.get(StringDecoder.decode(-255667154018787L)));
            else if(toSafeString(remoteConfig.get(StringDecoder.decode(-255701513757155L))).length() != 0)
                value = toSafeString(remoteConfig.get(StringDecoder.decode(-255873312448995L)));
            else value = toSafeString(fallbackConfig.get(StringDecoder.decode(-255907672187363L)));

            if (value.equalsIgnoreCase(StringDecoder.decode(-255804592972259L)) ||
                value.equalsIgnoreCase(StringDecoder.decode(-255817477874147L)))
                value = StringDecoder.decode(-255838952710627L);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return trimOrEmpty(value);
    }

    /**
     * Same map order as getEffectiveValue, but without the string replacement. On an exception it
     * returns the value untrimmed, skipping trimOrEmpty.
     */
    public String getCurrentValue() {
        String value = StringDecoder.decode(-257282061722083L);
        try {
            if(toSafeString(overrideConfig.get(StringDecoder.decode(-257277766754787L))).length() != 0)
                value = toSafeString(overrideConfig.get(StringDecoder.decode(-257178982506979L)));
            else if(toSafeString(remoteConfig.get(StringDecoder.decode(-257200457343459L))).length() != 0)
                value = toSafeString(remoteConfig.get(StringDecoder.decode(-256826795188707L)));
            else value = toSafeString(fallbackConfig.get(StringDecoder.decode(-256848270025187L)));
        } catch (Exception e) {
            AppUtils.logError(e);
            return value;
        }
        return trimOrEmpty(value);
    }

    /**
     * Returns one of two different fixed strings depending on the case: primaryConfig is empty, or
     * it lacks the key. Otherwise it returns the key's value.
     */
    public String getFirstKeyValue() {
        String firstKeyValue = StringDecoder.decode(-258862609687011L);
        try {
            if (primaryConfig.isEmpty()) {
                return StringDecoder.decode(-258858314719715L);
            }
            if(primaryConfig.containsKey(StringDecoder.decode(-258458882761187L)))
                firstKeyValue = toSafeString(primaryConfig.get((StringDecoder.decode(-258497537466851L))));
            else return StringDecoder.decode(-258501832434147L);
        } catch (Exception e) {
            AppUtils.logError(e);
        }

        return firstKeyValue;
    }

    /**
     * Returns false when the value equals a fixed string; otherwise it is true only for six or
     * more characters. For example, "abcde" (5) gives false and "abcdef" (6) gives true.
     */
    public boolean hasValidVersion(){
        String keyObject = getFirstKeyValue();
        try {
            if(keyObject.equals(StringDecoder.decode(-258854019752419L))) return false;
            return keyObject.length() > 5;
        } catch (Exception e) {
            AppUtils.logError(e);
        }

        return false;
    }
    /**
     * Takes the value under the first of two keys that primaryConfig contains. If neither key is
     * present, the initial decoded string goes through the same checks.
     */
    public boolean isWellFormed(){
        String keyObject = StringDecoder.decode(-258411638120931L);
        try {
            if(primaryConfig.containsKey(StringDecoder.decode(-258424523022819L)))
                keyObject = toSafeString(primaryConfig.get(StringDecoder.decode(-258592026747363L)));
            else if(primaryConfig.containsKey(StringDecoder.decode(-258639271387619L)))
                keyObject = toSafeString(primaryConfig.get(StringDecoder.decode(-258523307270627L)));

            if(keyObject.isEmpty()) return false;
            // The value must contain both fixed substrings; a missing one returns false.
            if(! keyObject.contains(StringDecoder.decode(-258561961976291L)) ||
                ! keyObject.contains(StringDecoder.decode(-258583436812771L))) return false;
            return keyObject.length() > 0;
        } catch (Exception e) {
            AppUtils.logError(e);
        }

        return false;
    }

    /**
     * Nine lookups, each under its own key constant: primaryConfig, then overrideConfig and
     * remoteConfig alternating twice, then fallbackConfig twice and defaultConfig twice.
     * localConfig is never consulted. The first non-empty value is compared case-insensitively
     * with a fixed string.
     */
    public boolean isEnabled(){
        String keyValue = StringDecoder.decode(-253373641482723L);
        try {
            if(toSafeString(primaryConfig.get(StringDecoder.decode(-253382231417315L))).length() != 0)
                keyValue = toSafeString(primaryConfig.get(StringDecoder.decode(-253412296188387L)));
            else if(toSafeString(overrideConfig.get(StringDecoder.decode(-253322101875171L))).length() != 0)
                keyValue = toSafeString(overrideConfig.get(StringDecoder.decode(-253352166646243L)));
            else if(toSafeString(remoteConfig.get(StringDecoder.decode(-252987094426083L))).length() != 0)
                keyValue = toSafeString(remoteConfig.get(StringDecoder.decode(-253017159197155L)));
            else if(toSafeString(overrideConfig.get(StringDecoder.decode(-252926964883939L))).length() != 0)
                keyValue = toSafeString(overrideConfig.get(StringDecoder.decode(-253103058543075L)));
            else if(toSafeString(remoteConfig.get(StringDecoder.decode(-253158893117923L))).length() != 0)
                keyValue = toSafeString(remoteConfig.get(StringDecoder.decode(-253060108870115L)));
            else if(toSafeString(fallbackConfig.get(StringDecoder.decode(-253803138212323L))).length() != 0)
                keyValue = toSafeString(fallbackConfig.get(StringDecoder.decode(-253841792917987L)));
            else if(toSafeString(fallbackConfig.get(StringDecoder.decode(-253760188539363L))).length() != 0)
                keyValue = toSafeString(fallbackConfig.get(StringDecoder.decode(-253927692263907L)));
            else if(toSafeString(defaultConfig.get(StringDecoder.decode(-253974936904163L))).length() != 0)
                keyValue = toSafeString(defaultConfig.get(StringDecoder.decode(-253876152656355L)));
            else if(toSafeString(defaultConfig.get(StringDecoder.decode(-253519670370787L))).length() != 0)
                keyValue = toSafeString(defaultConfig.get(StringDecoder.decode(-253549735141859L)));
            return keyValue.equalsIgnoreCase(StringDecoder.decode(-253459540828643L));
        } catch (Exception e) {
            AppUtils.logError(e);
        }

        return false;
    }

    /**
     * Uses the order fallback, override, remote, default, local and applies the usual string
     * replacement. It then returns true only for a case-insensitive match with a fixed string; an
     * exception gives false.
     */
    public boolean isFlagSet(String key) {
        String flagValue = StringDecoder.decode(-256624931725795L);
        try {
            if(toSafeString(fallbackConfig.get(key)).length() != 0)
                flagValue = toSafeString(fallbackConfig.get(key));
            else if(toSafeString(overrideConfig.get(key)).length() != 0)
                flagValue = toSafeString(overrideConfig.get(key));
            else if(toSafeString(remoteConfig.get(key)).length() != 0)
                flagValue = toSafeString(remoteConfig.get(key));
            else if(toSafeString(defaultConfig.get(key)).length() != 0)
                flagValue = toSafeString(defaultConfig.get(key));
            else if(toSafeString(localConfig.get(key)).length() != 0)
                flagValue = toSafeString(localConfig.get(key));
            if (flagValue.equalsIgnoreCase(StringDecoder.decode(-256633521660387L)) ||
                flagValue.equalsIgnoreCase(StringDecoder.decode(-256663586431459L)))
                flagValue = StringDecoder.decode(-256255564538339L);
            return flagValue.equalsIgnoreCase(StringDecoder.decode(-256264154472931L));
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return false;
    }

    /**
     * Same order and replacement as isFlagSet, but returns the trimmed text instead of comparing
     * it.
     */
    public String getLabel(String labelKey) {
        String labelValue = StringDecoder.decode(-256667881398755L);
        try {
            if(toSafeString(fallbackConfig.get(labelKey)).length() != 0)
                labelValue = toSafeString(fallbackConfig.get(labelKey));
            else if(toSafeString(overrideConfig.get(labelKey)).length() != 0)
                labelValue = toSafeString(overrideConfig.get(labelKey));
            else if(toSafeString(remoteConfig.get(labelKey)).length() != 0)
                labelValue = toSafeString(remoteConfig.get(labelKey));
            else if(toSafeString(defaultConfig.get(labelKey)).length() != 0)
                labelValue = toSafeString(defaultConfig.get(labelKey));
            else if(toSafeString(localConfig.get(labelKey)).length() != 0)
                labelValue = toSafeString(localConfig.get(labelKey));

            if (labelValue.equalsIgnoreCase(StringDecoder.decode(-256680766300643L)) ||
                labelValue.equalsIgnoreCase(StringDecoder.decode(-256693651202531L)))
                labelValue = StringDecoder.decode(-256715126039011L);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return trimOrEmpty(labelValue);
    }

    /**
     * Same lookup as getLabel: the first non-empty of fallback, override, remote, default and
     * local, with the two fixed strings replaced and the result trimmed.
     */
    public String getDisplayValue(String key) {
        String result = StringDecoder.decode(-256710831071715L);
        try {
            if(toSafeString(fallbackConfig.get(key)).length() != 0)
                result = toSafeString(fallbackConfig.get(key));
            else if(toSafeString(overrideConfig.get(key)).length() != 0)
                result = toSafeString(overrideConfig.get(key));
            else if(toSafeString(remoteConfig.get(key)).length() != 0)
                result = toSafeString(remoteConfig.get(key));
            else if(toSafeString(defaultConfig.get(key)).length() != 0)
                result = toSafeString(defaultConfig.get(key));
            else if(toSafeString(localConfig.get(key)).length() != 0)
                result = toSafeString(localConfig.get(key));
            if (result.equalsIgnoreCase(StringDecoder.decode(-256719421006307L)) ||
                result.equalsIgnoreCase(StringDecoder.decode(-256612046823907L)))
                result = StringDecoder.decode(-256616341791203L);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return trimOrEmpty(result);
    }

    /**
     * Turns each object in getConfigObject's array into one joined string. getConfigObject returns
     * an empty array instead of throwing, so entryList is created right after it.
     */
    public JSONArray getEntries(String key) {
        StringDecoder.decode(-256749485777379L);
        JSONArray entryList = null;

        try {
            JSONArray configArray = getConfigObject(key);
            entryList = new JSONArray();

            // An element that does not parse to a JSONObject throws and ends the loop. The entries
            // built so far are still returned, because entryList was assigned before the loop.
            for (int i = 0; i < configArray.size(); i++) {
                // Each element is turned into text and parsed again, so an element already stored
                // as an object still ends up as a parsed JSON object here.
                String item = configArray.get(i).toString();
                JSONObject jsonObj = (JSONObject) parser.parseString(item);

                String entityId = toSafeString(jsonObj.get(AppConstants2.KEY_ID));
                String entityName = toSafeString(jsonObj.get(AppConstants2.KEY_NAME));
                String entityCode = toSafeString(jsonObj.get(AppConstants2.KEY_CODE));
                String entitySymbol = toSafeString(jsonObj.get(AppConstants2.KEY_SYMBOL));
                String entityType = toSafeString(jsonObj.get(AppConstants2.KEY_TYPE));

                // An empty type is replaced by AppConstants2.DEFAULT_TYPE, so the type slot in the
                // joined string is never blank.
                if (entityType.length() == 0) {
                    entityType = AppConstants2.DEFAULT_TYPE;
                }

                // The fields are joined as name, code, id, type, symbol with four separator
                // constants. This is not the order they are read in, and code that splits these
                // strings depends on it.
                String formattedEntry = entityName + StringDecoder.decode(-256745190810083L)
                        + entityCode + StringDecoder.decode(-256753780744675L)
                        + entityId + StringDecoder.decode(-256762370679267L)
                        + entityType + StringDecoder.decode(-256770960613859L)
                        + entitySymbol;

                entryList.add(formattedEntry);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }

        return entryList;
    }

    /**
     * Tries remoteConfig under two keys, then fallbackConfig under two keys, then overrideConfig
     * under two keys. It returns the first non-empty value at once and otherwise falls back to
     * fallbackConfig without a non-empty test.
     */
    public String getPreferredValue() {
        String prefValue = StringDecoder.decode(-255413750948323L);

        try {
            if (toSafeString(remoteConfig.get(StringDecoder.decode(-255426635850211L))).length() != 0) {
                prefValue = toSafeString(remoteConfig.get(StringDecoder.decode(-255602729509347L)));
                // Early returns skip trimOrEmpty, but toSafeString has already trimmed the value,
                // so the result is the same.
                return prefValue;
            }
            if (toSafeString(remoteConfig.get(StringDecoder.decode(-255521125130723L))).length() != 0) {
                prefValue = toSafeString(remoteConfig.get(StringDecoder.decode(-255542599967203L)));
                return prefValue;
            }
            if (toSafeString(fallbackConfig.get(StringDecoder.decode(-255168937812451L))).length() != 0) {
                prefValue = toSafeString(fallbackConfig.get(StringDecoder.decode(-255207592518115L)));
                return prefValue;
            }
            if (toSafeString(fallbackConfig.get(StringDecoder.decode(-255125988139491L))).length() != 0) {
                prefValue = toSafeString(fallbackConfig.get(StringDecoder.decode(-255147462975971L)));
                return prefValue;
            }
            if (toSafeString(overrideConfig.get(StringDecoder.decode(-255323556635107L))).length() != 0) {
                prefValue = toSafeString(overrideConfig.get(StringDecoder.decode(-255224772387299L)));
                return prefValue;
            }
            if (toSafeString(overrideConfig.get(StringDecoder.decode(-255280606962147L))).length() != 0) {
                prefValue = toSafeString(overrideConfig.get(StringDecoder.decode(-255989276565987L)));
                return prefValue;
            }
            prefValue = toSafeString(fallbackConfig.get(StringDecoder.decode(-256027931271651L)));

        } catch (Exception e) {
            AppUtils.logError(e);
        }

        return trimOrEmpty(prefValue);
    }

    /**
     * Returns a default for null and otherwise the input with surrounding whitespace removed.
     */
    public String trimOrEmpty(String input) {
        if (input == null) {
            try {
                return StringDecoder.decode(-258918444261859L);
            } catch (Exception e) {
                AppUtils.logError(e);
            }
        }
        return input.trim();
    }

    /**
     * Gives a default for null. Otherwise it gives obj.toString() trimmed, which for json-simple
     * maps and arrays is their JSON text. That is why nested entries can be re-parsed from its
     * result.
     */
    public String toSafeString(Object obj) {
        String result = StringDecoder.decode(-258403048186339L);
        try {
            if (obj == null) {
                // The null default is returned untrimmed, unlike the toString path.
                return StringDecoder.decode(-258415933088227L);
            }
            result = obj.toString();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
        return result.trim();
    }

    // The reply's fields under the names callers read them by: message (primary), error code
    // (secondary), status (tertiary), response code (preferred), description (effective).
    public String getMessage() { return getPrimaryValue(); }
    /**
     * These aliases only forward to the getters above, so they behave exactly like them, including
     * their defaults and string replacement.
     */
    public String getErrorCode() { return getSecondaryValue(); }
    public String getErrorType() { return getSecondaryValue(); }
    public String getStatus() { return getTertiaryValue(); }
    public String getStatusCode() { return getTertiaryValue(); }
    public String getStatusFlag() { return getTertiaryValue(); }
    public String getType() { return getTertiaryValue(); }
    public String getResponseCode() { return getPreferredValue(); }
    public String getResultCode() { return getPreferredValue(); }
    public String getCode() { return getPreferredValue(); }
    public String getResponseType() { return getPreferredValue(); }
    public String getDescription() { return getEffectiveValue(); }
    public String getResultMessage() { return getEffectiveValue(); }
    public String getResponseMessage() { return getEffectiveValue(); }
    public String getErrorMessage() { return getEffectiveValue(); }
    public String getPayload() { return getEffectiveValue(); }
    public String getDetail() { return getEffectiveValue(); }
    public String getResponseData() { return getEffectiveValue(); }

    /**
     * All of these string lookups forward to getRawValue and use its six-map order, not the
     * five-map order of getLabel or getDisplayValue.
     */
    public String getValue(String key) { return getRawValue(key); }
    public String getField(String key) { return getRawValue(key); }
    public String getFieldValue(String key) { return getRawValue(key); }
    public String getString(String key) { return getRawValue(key); }
    public String getStringValue(String key) { return getRawValue(key); }
    public String getNode(String key) { return getRawValue(key); }
    /**
     * This overload takes a key and goes to getRawValue, while getDetail() with no argument goes
     * to getEffectiveValue.
     */
    public String getDetail(String key) { return getRawValue(key); }
    public String getDetailValue(String key) { return getRawValue(key); }
    /**
     * Forwards to hasValue, so an absent key and a key holding only an empty or replaced value
     * both give false.
     */
    public boolean has(String key) { return hasValue(key); }
    public boolean hasKey(String key) { return hasValue(key); }
    public boolean hasField(String key) { return hasValue(key); }
    /**
     * Forwards to isFlagSet, so it is true only for the one fixed string after lookup and
     * replacement.
     */
    public boolean getFlag(String key) { return isFlagSet(key); }
    /**
     * Both list aliases give getConfigObject's unsorted array; getConfigObjectWithParam is the
     * sorted variant.
     */
    public JSONArray getList(String key) { return getConfigObject(key); }
    public JSONArray getArray(String key) { return getConfigObject(key); }
    /**
     * setState and update overwrite currentValue, and the next getValueOrDefault call overwrites
     * it again.
     */
    public void setState(String value) { currentValue = value; }
    public void update(String value) { currentValue = value; }
}
