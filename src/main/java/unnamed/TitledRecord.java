package unnamed;

import java.util.ArrayList;

/** A titled group of values (contact channels and the like) shown by OptionGridAdapter. */
public class TitledRecord {
    public final String type;
    public final String title;
    public final String value;
    public final int viewType;
    public final ArrayList<RecordValue> items;

    public TitledRecord(String type, String title, String value, int viewType, ArrayList<RecordValue> items) {
        this.type = type;
        this.title = title;
        this.value = value;
        this.viewType = viewType;
        this.items = items;
    }
}
