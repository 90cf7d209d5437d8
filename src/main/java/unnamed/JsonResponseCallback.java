package unnamed;

/** ResponseCallback under another name. */
public abstract class JsonResponseCallback extends ResponseCallback {
}
