package unnamed;

/** The JSON object under another name (see qc0). */
public class JsonObject extends qc0 {
}
