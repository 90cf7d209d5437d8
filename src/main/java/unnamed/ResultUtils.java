package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

public class ResultUtils {

    /** Saves or shares the result layout (see StringSplitter.handleReceiptAction). */
    public static void displayResult(int viewId, String name, ViewGroup receipt, ViewGroup footer, Activity a) {
        StringSplitter.handleReceiptAction(viewId, name, receipt, footer, a);
    }
}
