package unnamed;

/** The JSON array under another name (see oc0). */
public class RecordArray extends oc0 {
}
