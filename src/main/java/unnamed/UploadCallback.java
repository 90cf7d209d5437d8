package unnamed;

import org.json.JSONObject;

/** Receives an upload's JSON reply, or the failed call. */
public interface UploadCallback {
    void onSuccess(JSONObject response);

    void onError(ApiCall error);
}
