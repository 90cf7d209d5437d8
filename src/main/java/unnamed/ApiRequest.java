package unnamed;

/** RequestTask under another name; the caller keeps whether this is its first call. */
public class ApiRequest extends RequestTask {
    public boolean isFirstCall;
}
