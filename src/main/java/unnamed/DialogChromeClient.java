/*
 * Replaces the WebView's default JavaScript alert, confirm and prompt boxes with AlertDialogs.
 * Each handler builds a dialog with the page's message, wires its buttons and its dismissal to
 * listeners holding the JsResult, and shows it. Each returns true, so the WebView waits for that
 * result instead of showing its own box. Titles and button labels come from StringDecoder.
 */
package unnamed;

import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.mellenex.postlogin.mbwall.addMoney.cards.CardDetailsWebview;

public class DialogChromeClient extends WebChromeClient {

    public DialogChromeClient(CardDetailsWebview webview) {
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        // The dismiss listener also holds the result, so closing the dialog without a button still
        // reaches a listener that can settle it.
        new AlertDialog.Builder(view.getContext()).setTitle(StringDecoder.decode(-179414304645603L)).setMessage(message).setPositiveButton(StringDecoder.decode(-179410009678307L), new JsResultListener(result, 2)).setOnDismissListener(new DismissListener(result, 1)).create().show();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        new AlertDialog.Builder(view.getContext()).setTitle(StringDecoder.decode(-180118679282147L)).setMessage(message).setPositiveButton(StringDecoder.decode(-180114384314851L), new JsResultListener(result, 0)).setNegativeButton(StringDecoder.decode(-180135859151331L), new JsResultListener(result, 1)).setOnDismissListener(new DismissListener(result, 0)).create().show();
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        EditText input = new EditText(view.getContext());
        // Input type 1 is InputType.TYPE_CLASS_TEXT, plain text entry, prefilled with the page's
        // default value.
        input.setInputType(1);
        input.setText(defaultValue);
        // PromptListener receives the EditText along with the result, so the positive button has
        // access to the typed text.
        new AlertDialog.Builder(view.getContext()).setTitle(StringDecoder.decode(-180157333987811L)).setMessage(message).setView(input).setPositiveButton(StringDecoder.decode(-180170218889699L), new PromptListener(result, input)).setNegativeButton(StringDecoder.decode(-180174513856995L), new JsResultListener(result, 3)).setOnDismissListener(new DismissListener(result, 2)).create().show();
        return true;
    }
}
