package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.remittance.RemittanceWebView;

/**
 * The remittance web view's reload icon: reloads the page.
 */
public class ReloadClickListener implements View.OnClickListener {
    public final RemittanceWebView webview;

    public ReloadClickListener(RemittanceWebView webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View view) {
        webview.isError = false;
        webview.webView.reload();
    }
}
