package unnamed;

/**
 * Receives a server reply. Tasks call onResponse; implementers name the method one of several
 * ways, so each name passes the reply on to the next until the one the implementer overrides.
 */
public interface ResponseListener {
    default void onResponse(String reply) { handleResponse(reply); }
    default void handleResponse(String reply) { onServerResponse(reply); }
    default void onServerResponse(String reply) { onError(reply); }
    default void onError(String reply) { onResult(reply); }
    default void onResult(String reply) { handleResult(reply); }
    default void handleResult(String reply) { handleServerResponse(reply); }
    default void handleServerResponse(String reply) { showError(reply); }
    default void showError(String reply) { onServiceResponse(reply); }
    default void onServiceResponse(String reply) { onResponseReceived(reply); }
    default void onResponseReceived(String reply) { handleScanResult(reply); }
    default void handleScanResult(String reply) { onResultDecoded(reply); }
    default void onResultDecoded(String reply) { handleFailure(reply); }
    default void handleFailure(String reply) { handleError(reply); }
    default void handleError(String reply) { onScanError(reply); }
    default void onScanError(String reply) { onRadioSelected(reply); }
    default void onRadioSelected(String reply) { }
}
