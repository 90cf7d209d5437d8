package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * The request task most screens use: LoadingTask's dialog, fetch and reply handling. Screens set
 * the host activity, the listener and read the dialog under several field names; onPreExecute
 * joins them before the request starts.
 */
public class RequestTask extends LoadingTask {
    public Activity owner;
    public Activity connectionObject;
    public ResponseListener responseListener;
    public ResponseListener callback;
    public ProgressDialog dialog;
    public ProgressDialog loader;
    public ProgressDialog loadingDialog;

    @Override
    public void onPreExecute() {
        for (Activity host : new Activity[]{owner, connectionObject}) {
            if (activity == null) activity = host;
        }
        for (ResponseListener each : new ResponseListener[]{responseListener, callback}) {
            if (listener == null) listener = each;
        }
        super.onPreExecute();
        dialog = loader = loadingDialog = progressDialog;
    }

    public void setListener(ResponseListener listener) { this.listener = listener; }
    public void setResponseListener(ResponseListener listener) { this.listener = listener; }
    public void setActivity(Activity activity) { this.activity = activity; }
    public void attach(Activity activity) { this.activity = activity; }
    public void attachActivity(Activity activity) { this.activity = activity; }
}
