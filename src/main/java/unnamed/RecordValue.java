package unnamed;

/** One value of a TitledRecord, tagged with the record's type. */
public class RecordValue {
    public final String key;
    public final String value;

    public RecordValue(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
