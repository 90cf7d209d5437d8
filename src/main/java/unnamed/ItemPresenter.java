package unnamed;

import org.json.simple.JSONArray;

/**
 * What a ViewClickListener reads on a click: the parser of the list entries, the entries (JSON
 * object texts, by view id) and the account type of the selection.
 */
public class ItemPresenter {
    public JsonParser helper = new JsonParser();
    public JSONArray viewKeys = new JSONArray();
    public String accountType = "";
}
