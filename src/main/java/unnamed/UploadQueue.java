package unnamed;

/** RequestQueue under another name. */
public class UploadQueue extends RequestQueue {
}
