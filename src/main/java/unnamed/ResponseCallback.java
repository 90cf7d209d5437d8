package unnamed;

import org.json.JSONObject;

/** Receives an upload's JSON reply or its error; implementers name the two methods two ways. */
public abstract class ResponseCallback {
    public void onResponse(JSONObject response) { onSuccess(response); }
    public void onSuccess(JSONObject response) { }
    public void onError(ApiError error) { onFailure(error); }
    public void onFailure(ApiError error) { }
}
