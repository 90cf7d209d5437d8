package unnamed;

/** JsonParser under another name. */
public class JsonTextParser extends JsonParser {
}
