package unnamed;

/** RequestBuilder under another name. */
public class RequestParamsFactory extends RequestBuilder {
}
