package unnamed;

/** RequestTask under another name. */
public class ApiLoadingTask extends RequestTask {
}
