/*
 * Click handler that opens the dashboard from the given insurance web view screen, passing 0 to
 * ActivityNavigator.openDashboard and ignoring the clicked view.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.insurance.InsuranceWebview;

public class InsuranceWebviewClickListener implements View.OnClickListener {

    public final InsuranceWebview webview;

    public InsuranceWebviewClickListener(InsuranceWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.openDashboard(webview, 0);
    }
}
