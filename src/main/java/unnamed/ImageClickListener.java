package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.addMoney.cards.CardDetailsWebview;

/**
 * The close icon of the card details page closes the page.
 */
public class ImageClickListener implements View.OnClickListener {
    public final CardDetailsWebview webview;

    public ImageClickListener(CardDetailsWebview webview) {
        this.webview = webview;
    }

    @Override
    public void onClick(View view) {
        try {
            this.webview.finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
