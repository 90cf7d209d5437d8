package unnamed;

/** The JSON object under another name (see qc0). */
public class RequestData extends JsonObject {
}
