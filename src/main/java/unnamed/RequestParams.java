package unnamed;

/** The JSON object under another name (see qc0). */
public class RequestParams extends JsonMap {
}
