package unnamed;

/** The JSON array under another name (see oc0). */
public class JsonList extends ResponseArray {
}
