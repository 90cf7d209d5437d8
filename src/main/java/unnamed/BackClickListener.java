package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.addMoney.internetbanking.InternetWebview;

/**
 * The header action of the internet banking page closes the page, as its back button does.
 */
public class BackClickListener implements View.OnClickListener {
    public final InternetWebview webview;

    public BackClickListener(InternetWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View view) {
        try {
            this.webview.finish();
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
