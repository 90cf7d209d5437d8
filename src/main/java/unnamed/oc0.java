package unnamed;

/** JsonArray under another name, the list JsonParser fills: an instance of every name. */
public class oc0 extends JsonList {
}
