package unnamed;

import android.os.AsyncTask;

/**
 * A server call: onPreExecute shows the progress on the UI thread, doInBackground posts the
 * request off it, and onPostExecute hands the reply back on the UI thread. Callers start it under
 * several names; each runs execute.
 */
public abstract class BaseTask extends AsyncTask<String, Void, String> {

    @Override
    public void onPreExecute() {
        show();
    }

    /** Shows the progress dialog; subclasses that have one override this or onPreExecute. */
    public void show() {
    }

    public void send(String request) { execute(request); }
    public void sendRequest(String request) { execute(request); }
    public void start(String request) { execute(request); }
    public void executeRequest(String request) { execute(request); }
    public void post(String request) { execute(request); }
    public void request(String request) { execute(request); }
    public void callService(String request) { execute(request); }
    public void postRequest(String request) { execute(request); }
}
