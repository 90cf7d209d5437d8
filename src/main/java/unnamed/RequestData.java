package unnamed;

/** RequestParams under another name; what JsonParser fills is an instance of every name. */
public class RequestData extends RequestParams {
}
