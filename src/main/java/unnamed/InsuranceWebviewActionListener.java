package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.insurance.InsuranceWebview;

/**
 * The button under the insurance page's error message takes the user back to the dashboard, as
 * the header's action icon does.
 */
public class InsuranceWebviewActionListener implements View.OnClickListener {
    public final InsuranceWebview webview;

    public InsuranceWebviewActionListener(InsuranceWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.openDashboard(webview, 0);
    }
}
