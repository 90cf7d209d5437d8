package unnamed;

/**
 * The liveness update's request: like LoadingTask it shows the progress dialog, posts the request
 * and hands the reply to the listener. liveness is true for the follow-up request that fetches the
 * movement sequence, false for the first one.
 */
public class LivenessRequest extends LoadingTask {
    public boolean liveness;
}
