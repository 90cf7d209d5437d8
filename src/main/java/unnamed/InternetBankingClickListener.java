/*
 * Opens the net banking page of a tapped bank from the add-money screen. The row from allBanks is
 * parsed into termsData on the activity. One bank title, compared ignoring case, is opened in an
 * external browser through ACTION_VIEW, and every other bank opens in InternetWebview with its URL
 * and title as extras. Errors from parsing or from reading the fields are logged.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.addMoney.internetbanking.AddmonyInternet;
import com.mellenex.postlogin.mbwall.addMoney.internetbanking.InternetWebview;

public class InternetBankingClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final AddmonyInternet addMoneyActivity;

    public InternetBankingClickListener(AddmonyInternet addmonyInternet) {
        this.addMoneyActivity = addmonyInternet;
    }

    @Override
    public void onItemClick(View itemView, final int position) {
        try {
            // termsData is replaced on each tap, so it holds the data of the last bank tapped.
            addMoneyActivity.termsData = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(addMoneyActivity.allBanks.get(position)));
            if (addMoneyActivity.termsData.get("bankTitle").toString().equalsIgnoreCase("Standard chartered Bank")) {
                // This bank's net banking page is opened in an external browser.
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(addMoneyActivity.termsData.get("netBankingURL").toString()));
                    addMoneyActivity.startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    anfe.printStackTrace();
                }
            } else {
                String url = addMoneyActivity.termsData.get("netBankingURL").toString();
                String bankTitle = addMoneyActivity.termsData.get("bankTitle").toString();
                // Reuses the shared ActivityNavigator.intent, setting its class, URL, title and
                // flags before starting it.
                ActivityNavigator.intent.setClass(addMoneyActivity, InternetWebview.class);
                ActivityNavigator.intent.putExtra(AppConstants2.extraUrl, url);
                ActivityNavigator.intent.putExtra(AppConstants2.extraTitle, bankTitle);
                ActivityNavigator.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                addMoneyActivity.startActivity(ActivityNavigator.intent);
            }
        } catch (Exception exp) {
            AppUtils.logException(exp);
        }
    }
}
