package unnamed;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mellenex.postlogin.mbwall.remittance.RemittanceWebView;

/**
 * Closes the remittance web view's loading dialog once the page has fully loaded.
 */
public class ProgressChromeClient extends WebChromeClient {
    public final RemittanceWebView host;

    public ProgressChromeClient(RemittanceWebView host) {
        this.host = host;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        try {
            // A page can reach 100 more than once, for example after redirects.
            if (newProgress == 100 && host.progressDialog != null && host.progressDialog.isShowing()) {
                host.progressDialog.dismiss();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
