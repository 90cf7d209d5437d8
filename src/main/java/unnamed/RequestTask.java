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
    public Activity g;
    public ResponseListener responseListener;
    public ResponseListener callback;
    public ResponseListener e;
    public ProgressDialog dialog;
    public ProgressDialog loader;
    public ProgressDialog loadingDialog;
    public ProgressDialog f;

    @Override
    public void onPreExecute() {
        for (Activity host : new Activity[]{owner, connectionObject, g}) {
            if (activity == null) activity = host;
        }
        for (ResponseListener each : new ResponseListener[]{responseListener, callback, e}) {
            if (listener == null) listener = each;
        }
        super.onPreExecute();
        dialog = loader = loadingDialog = f = progressDialog;
    }

    public void setListener(ResponseListener listener) { this.listener = listener; }
    public void setResponseListener(ResponseListener listener) { this.listener = listener; }
    public void setActivity(Activity activity) { this.activity = activity; }
    public void attach(Activity activity) { this.activity = activity; }
    public void attachActivity(Activity activity) { this.activity = activity; }
}
