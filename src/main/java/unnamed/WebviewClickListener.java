package unnamed;

import android.view.View;

import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisInternetWebview;

/**
 * The distributor net-banking web view's close icon: leaves the screen.
 */
public class WebviewClickListener implements View.OnClickListener {
    public final DisInternetWebview webview;

    public WebviewClickListener(DisInternetWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View view) {
        webview.finish();
    }
}
