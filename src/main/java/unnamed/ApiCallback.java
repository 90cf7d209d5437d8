package unnamed;

import org.json.JSONObject;

/**
 * Receives a call's outcome. Upload screens take the JSON reply or the error; ApiCallContinuation
 * takes the call with its response or failure. Each implementer overrides the ones it uses.
 */
public interface ApiCallback<T> {
    default void onResponse(JSONObject response) { }
    default void onError(ApiResponse response) { }
    default void onResponse(ApiCall<T> call, ApiResponse<T> response) { }
    default void onFailure(ApiCall<T> call, Throwable t) { }
}
