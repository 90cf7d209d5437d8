/*
 * Runs a request in the background behind an animated progress dialog and hands the text reply to
 * a ResponseListener. show must run first, because it fills activity and resultHandler from
 * context and listener when unset and creates the dialog that both later steps dismiss.
 * doInBackground fetches params[0] through ApiConfig unless a system proxy host is set, and turns
 * failures into fixed replies. onPostExecute sorts the reply by marker substrings into an error
 * dialog, an alert or delivery to resultHandler.
 */
package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Proxy;
import android.widget.ImageView;

import java.io.IOException;
import java.util.ArrayList;

public class LoadingTask2 extends BaseTask {
    public ProgressDialog dialog;
    public Activity activity;
    /**
     * Body text of the progress dialog built in show.
     */
    public String message = StringDecoder.decode(-241472287105507L);
    public ResponseListener resultHandler;
    /**
     * context and listener are fallbacks that show copies into activity and resultHandler when
     * those are null.
     */
    public Activity context;
    public ResponseListener listener;


    @Override
    public String doInBackground(String... params) {
        String result;

        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            AppUtils.log(activity.getResources().getString(2131756029) + params[0], activity);
            // When a default proxy host is configured, no request is sent and a fixed reply is
            // returned instead.
            if (Proxy.getDefaultHost() != null) {
                dialog.dismiss();
                result = StringDecoder.decode(-241403567628771L);
            } else {
                result = ApiConfig.fetch(params[0], activity);
                dialog.dismiss();
            }

        } catch (IOException e) {
            e.printStackTrace();
            dialog.dismiss();
            // I/O failures and all other exceptions map to two different fixed replies, which
            // onPostExecute then classifies like any server text.
            result = StringDecoder.decode(-241588251222499L);
        } catch (Exception e) {
            e.printStackTrace();
            dialog.dismiss();
            result = StringDecoder.decode(-241480877040099L);
        }
        return result;


    }


    /**
     * The parameter shadows the message field, so reassigning it below changes only what reaches
     * resultHandler, not the dialog text.
     */
    @Override
    public void onPostExecute(String message) {
        try {

            // doInBackground may already have closed the dialog, hence the check.
            if (dialog.isShowing()) {

                dialog.dismiss();

            }
            // The first marker without the second triggers the generic error dialog. The two
            // markers in the next branch choose between an alert and passing the reply through.
            if (message.contains(StringDecoder.decode(-241528121680355L)) && !message.contains(StringDecoder.decode(-237864514576867L))) {

                AppUtils.showError(activity);

            } else if (message.contains(StringDecoder.decode(-237800090067427L)) || message.contains(StringDecoder.decode(-238006248497635L))) {
                if (message.contains(StringDecoder.decode(-237916054184419L))) {
                    AppUtils.showAlert(AppUtils.getAlertMessage(activity), activity);
                } else {
                    ArrayList<String> keys = StringUtils.sortedKeys;
                    if (message.length() != 0) {
                        resultHandler.onResponse(message);
                    } else {
                        // An empty reply is replaced by a fixed text, so the listener never
                        // receives an empty string.
                        message = StringDecoder.decode(-237576751768035L);

                        resultHandler.onResponse(message);
                    }
                }
            } else {
                ArrayList<String> keys = StringUtils.sortedKeys;
                if (message.length() != 0) {
                    resultHandler.onResponse(message);
                } else {
                    message = StringDecoder.decode(-237576751768035L);
                    resultHandler.onResponse(message);
                }
            }
        } catch (Exception e) {
            // Failures such as a null reply or listener are logged and nothing is delivered.
            AppUtils.logException(e);
        }
    }

    @Override
    public void show() {
        if (activity == null) activity = context;
        if (resultHandler == null) resultHandler = listener;
        // Uses the fallback-filled activity, so either activity or context must be set before
        // show.
        dialog = ProgressDialog.show(activity, StringDecoder.decode(-241407862596067L), message);
        dialog.setContentView(R.layout.progress);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        ImageView image = dialog.findViewById(R.id.progress_image);
        final AnimationDrawable animation = (AnimationDrawable) image.getDrawable();
        // Starting the animation is posted to the image's queue so it runs after the dialog has
        // been shown.
        image.post(new Runnable() {
            @Override
            public void run() {
                animation.start();
            }
        });
    }
}
