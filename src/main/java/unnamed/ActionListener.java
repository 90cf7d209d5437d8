package unnamed;

import android.view.View;

import com.mellenex.postlogin.age.addmoney.internetbanking.AgentInternetWebview;

/**
 * The button under the agent web view's error message takes the agent back to the dashboard.
 */
public class ActionListener implements View.OnClickListener {
    public final AgentInternetWebview webview;

    public ActionListener(AgentInternetWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.openAgentDashboard(webview, 0);
    }
}
