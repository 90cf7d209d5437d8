package unnamed;

import android.view.View;

import com.mellenex.postlogin.age.addmoney.internetbanking.AgentInternetWebview;

/**
 * The agent net-banking web view's refresh icon: reloads the page.
 */
public class RefreshListener implements View.OnClickListener {
    public final AgentInternetWebview webview;

    public RefreshListener(AgentInternetWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View view) {
        webview.loadFailed = false;
        webview.webView.reload();
    }
}
