package unnamed;

import android.content.DialogInterface;
import android.webkit.JsPromptResult;
import android.widget.EditText;

/**
 * Settles a web page's prompt with the text typed in the dialog when its positive button is pressed.
 */
public final class PromptListener implements DialogInterface.OnClickListener {
    public final JsPromptResult result;
    public final EditText input;

    public PromptListener(JsPromptResult result, EditText input) {
        this.result = result;
        this.input = input;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        result.confirm(input.getText().toString());
    }
}
