package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.mellenex.postlogin.age.addmoney.internetbanking.AgentInternetWebview;
import com.mellenex.postlogin.mbwall.addMoney.internetbanking.InternetWebview;

import java.util.function.Supplier;

/**
 * Closes a net-banking web view's loading dialog once the page has fully loaded.
 */
public class WebChromeListener extends WebChromeClient {
    public final Activity host;
    /** The host's loading dialog, read when the load completes. */
    public final Supplier<ProgressDialog> dialog;

    public WebChromeListener(InternetWebview host) {
        this.host = host;
        this.dialog = () -> host.loadingDialog;
    }

    public WebChromeListener(AgentInternetWebview host) {
        this.host = host;
        this.dialog = () -> host.progressDialog;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        try {
            ProgressDialog loading = dialog.get();
            // A page can reach 100 more than once, for example after redirects.
            if (newProgress == 100 && loading != null && loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
