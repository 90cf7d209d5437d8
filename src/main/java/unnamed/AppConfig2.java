package unnamed;

import java.util.ArrayList;
import java.util.Map;

/**
 * Holds the biller catalogue of the open bill payment between screens: the menu screen stores
 * the list the server sent, and the dynamic biller forms read its fields (billerFields) and its
 * raw entries (accountList) from the one instance.
 */
public class AppConfig2 {
    static AppConfig2 instance;

    public ArrayList<BillerField> billerFields = new ArrayList<>();
    public ArrayList<Object> accountList = new ArrayList<>();

    public static synchronized AppConfig2 getInstance() {
        if (instance == null) {
            instance = new AppConfig2();
        }
        return instance;
    }

    /** Replaces the held catalogue with the given JSON list of field objects. */
    @SuppressWarnings("unchecked")
    public void store(String json) {
        ArrayList<BillerField> fields = new ArrayList<>();
        ArrayList<Object> entries = new ArrayList<>();
        for (Object entry : StringUtils.parseJsonArray(json)) {
            entries.add(entry);
            if (entry instanceof Map) {
                fields.add(new BillerField((Map<?, ?>) entry));
            }
        }
        billerFields = fields;
        accountList = entries;
    }

    /** The card list of a card bill payment, held the same way. */
    public void saveCardList(String json) {
        store(json);
    }
}
