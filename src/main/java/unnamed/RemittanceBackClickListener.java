/*
 * Click handler that passes the remittance web view screen and 0 to
 * ActivityNavigator.openDashboard.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.remittance.RemittanceWebView;

public class RemittanceBackClickListener implements View.OnClickListener {
    public final RemittanceWebView webView;

    public RemittanceBackClickListener(RemittanceWebView remittanceWebView) {
        this.webView = remittanceWebView;
    }

    @Override
    public void onClick(View v) {
        ActivityNavigator.openDashboard(this.webView, 0);
    }
}
