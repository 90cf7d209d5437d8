package unnamed;

/** RequestParams under another name, the map JsonParser fills: an instance of every name. */
public class qc0 extends JsonMap {
}
