/*
 * Orders JSON object strings by the text stored under one key, ignoring case. Each compare parses
 * both strings with ListParser's parser into its static fields, then compares the lowercased
 * values.
 */
package unnamed;

import java.util.Comparator;
import org.json.simple.JSONObject;
import org.json.simple.parser.ParseException;

public class KeyedStringComparator implements Comparator {
    public final String _key;

    public KeyedStringComparator(String json_key){
        _key = json_key;
    }

    @Override
    public int compare(Object obj1, Object obj2) {
        int _res = 0;
        String _json_obj1 = (String)obj1;
        String _json_obj2 = (String)obj2;
        String f_key = new String();
        String l_key = new String();

        // The fields are reset first, so a failed parse leaves null and that side compares as the
        // empty string.
        ListParser.emptyObject = null;
        ListParser.defaultObject = null;
        try {
            ListParser.emptyObject = (JSONObject)ListParser.jsonParser.parse(_json_obj1);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        try {
            ListParser.defaultObject = (JSONObject)ListParser.jsonParser.parse(_json_obj2);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        f_key = ListParser.emptyObject == null ? "" : StringUtils.toStringOrEmpty(ListParser.emptyObject.get(_key)).toLowerCase();
        l_key = ListParser.defaultObject == null ? "" : StringUtils.toStringOrEmpty(ListParser.defaultObject.get(_key)).toLowerCase();

        // For example, the values "Beta" and "alpha" become "beta" and "alpha", which gives a
        // positive result, so "alpha" sorts first.
        _res = f_key.compareTo(l_key);
        return _res;
    }
}
