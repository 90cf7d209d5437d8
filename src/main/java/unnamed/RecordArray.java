package unnamed;

/** JsonArray under another name; what JsonParser fills is an instance of every name. */
public class RecordArray extends JsonArray {
}
