package unnamed;

/** The JSON parser under another name (j(String) parses a reply). */
public class gt extends JsonParser {
}
