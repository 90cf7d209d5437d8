/*
 * Click handler that passes the card details web view screen and 0 to
 * ActivityNavigator.openDashboard on every tap.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.addMoney.cards.CardDetailsWebview;

public class CardWebviewClickListener implements View.OnClickListener {
    public final CardDetailsWebview webview;

    public CardWebviewClickListener(CardDetailsWebview cardDetailsWebView) {
        webview = cardDetailsWebView;
    }

    @Override
    public void onClick(View view) {
        ActivityNavigator.openDashboard(webview, 0);
    }
}
