package unnamed;

/** HttpClientHelper under another name. */
public class Networking extends HttpClientHelper {
}
