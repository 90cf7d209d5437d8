package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.postlogin.mbwall.addMoney.cards.AddMoneyCardPayments;
import com.mellenex.postlogin.mbwall.addMoney.internetbanking.InternetWebview;

/**
 * The button under a screen's message panel: on the net-banking web view it retries the page
 * after a load error; on the card add-money screen it accepts the terms, which give way to the
 * list of cards.
 */
public class SubmitClickListener implements View.OnClickListener {
    public final Activity host;
    /** The host's own handling. */
    public final Runnable action;

    public SubmitClickListener(InternetWebview webview) {
        this.host = webview;
        this.action = () -> {
            webview.hasError = false;
            webview.errorLayout.setVisibility(View.GONE);
            webview.webView.setVisibility(View.VISIBLE);
            webview.webView.loadUrl(webview.url);
        };
    }

    public SubmitClickListener(AddMoneyCardPayments payments) {
        this.host = payments;
        this.action = () -> {
            payments.layTerms.setVisibility(View.GONE);
            payments.mainLay.setVisibility(View.VISIBLE);
        };
    }

    @Override
    public void onClick(View view) {
        try {
            action.run();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
