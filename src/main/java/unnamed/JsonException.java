package unnamed;

/** A JSON text that could not be parsed (JsonParser throws it as kq0). */
public class JsonException extends Exception {
}
