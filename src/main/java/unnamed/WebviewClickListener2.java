/*
 * Click listener that calls openGateway on the held DisInternetWebview for every click, whichever
 * view was clicked.
 */
package unnamed;

import android.view.View;

import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisInternetWebview;

public class WebviewClickListener2 implements View.OnClickListener {

    public final DisInternetWebview webview;

    public WebviewClickListener2(DisInternetWebview webview) {

        this.webview = webview;
    }

    @Override
    public void onClick(View view) {

        webview.openGateway();
    }
}
