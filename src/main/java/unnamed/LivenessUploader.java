package unnamed;

/**
 * Sends NewLiveNessActivity's liveness request: LoadingTask's dialog, request and reply handling.
 * firstRound is the round the screen asked for; the screen reads its own FIRST_ROUND field when
 * the reply comes.
 */
public class LivenessUploader extends LoadingTask {
    public boolean firstRound;

    public void upload(String request) { execute(request); }
}
