/*
 * Fetches a URL behind a modal animated progress dialog. onPreExecute shows the dialog;
 * doInBackground fetches params[0] through ApiConfig.fetch and turns failures into fixed decoded
 * strings; onPostExecute sends the result to an error handler, an error dialog or the listener.
 * The fields context and handler are used only when activity or listener is null.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Proxy;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

public class LoadingTask extends BaseTask {
    public ResponseListener listener;
    public String title = StringDecoder.decode(-240175206982115L);
    public Activity activity;
    public ProgressDialog progressDialog;
    public Activity context;
    public ResponseListener handler;

    @Override
    public void onPreExecute() {
        // activity must be resolved first, because it owns the dialog shown next.
        if (activity == null) activity = context;
        if (listener == null) listener = handler;
        progressDialog = ProgressDialog.show(activity, StringDecoder.decode(-240110782472675L), title);
        progressDialog.setContentView(R.layout.progress_dialog);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ImageView gifImageView = (ImageView) progressDialog.findViewById(R.id.progressImage);
        final AnimationDrawable frameAnimation = (AnimationDrawable) gifImageView.getDrawable();
        // start is posted to the image view's queue, so it runs after the dialog content is set
        // rather than during onPreExecute.
        gifImageView.post(new Runnable() {
            @Override
            public void run() {
                frameAnimation.start();
            }
        });
    }

    @Override
    public String doInBackground(String... params) {
    	String responseMap;
        try {
            // When a default proxy host is set, no request is made and a fixed decoded string is
            // returned. IOException and other exceptions each yield their own decoded string.
            if (Proxy.getDefaultHost() == null) {
               responseMap = ApiConfig.fetch(params[0], activity);
               progressDialog.dismiss();
            } else {
                progressDialog.dismiss();
                responseMap = StringDecoder.decode(-240106487505379L);
            }
        } catch (IOException e) {
            e.printStackTrace();
            progressDialog.dismiss();
            responseMap = StringDecoder.decode(-240153732145635L);
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            responseMap = StringDecoder.decode(-239771480056291L);
        }
        return responseMap;
    }


    @Override
    public void onPostExecute(String result) {
        try {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            String target = StringDecoder.decode(-239818724696547L);
            // The checks run in order. A result containing the first marker never reaches the
            // listener, and the second branch needs either of two markers together with a third.
            if (result.contains(target)) {
                AppUtils.handleErrorResponse(activity);
            } else if ((result.contains(StringDecoder.decode(-239728530383331L)) || result.contains(StringDecoder.decode(-239934688813539L)))
                    && result.contains(StringDecoder.decode(-239861674369507L))) {
                AppUtils.showErrorDialog(AppUtils.getErrorText(activity), activity);
            } else {
                ArrayList<String> iTypes = StringUtils.sortedKeys;
                // An empty result is replaced with a decoded default before it is passed on.
                if (result.length() != 0) {
                    listener.onResponse(result);
                } else {
                    String s = StringDecoder.decode(-240604703711715L);
                    listener.onResponse(s);
                }
            }
        } catch (Exception e) {
            // A null result throws at contains and ends here, so neither the error handling nor
            // the listener runs.
            e.printStackTrace();
        }
    }
}
