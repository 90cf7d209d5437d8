package unnamed;

import android.content.DialogInterface;
import android.webkit.JsResult;

/**
 * Settles a web page's alert, confirm or prompt from the dialog button pressed: type 0 (confirm's
 * positive) and 2 (alert's OK) confirm, type 1 (confirm's negative) and 3 (prompt's negative)
 * cancel.
 */
public final class JsResultListener implements DialogInterface.OnClickListener {
    public final JsResult result;
    public final int type;

    public JsResultListener(JsResult result, int type) {
        this.result = result;
        this.type = type;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (type == 0 || type == 2) {
            result.confirm();
        } else {
            result.cancel();
        }
    }
}
