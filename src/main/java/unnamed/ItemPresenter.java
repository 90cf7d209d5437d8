package unnamed;

/**
 * What a ViewClickListener reads on a click: the parser of the list entries, the entries (JSON
 * object texts, by view id) and the account type of the selection.
 */
public class ItemPresenter {
    public JsonParser helper = new JsonParser();
    public JsonArray viewKeys = new JsonArray();
    public String accountType = "";
}
