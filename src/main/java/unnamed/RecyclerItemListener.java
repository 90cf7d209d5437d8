package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisAddmonyInternet;
import com.mellenex.postlogin.distributor.addMoney.internetbanking.DisInternetWebview;

/**
 * Opens the net-banking page of the tapped bank in the distributor's internet banking web view,
 * titled with the bank's name.
 */
public class RecyclerItemListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final DisAddmonyInternet internet;

    public RecyclerItemListener(DisAddmonyInternet internet) {
        this.internet = internet;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // The bank the grid shows at the position: all banks, or those the search left.
            BankItem bank = internet.adapter.banks.get(position);
            ActivityNavigator.launchIntent.setClass(internet, DisInternetWebview.class);
            ActivityNavigator.launchIntent.putExtra(AppConstants2.KEY_URL, bank.imageLink);
            ActivityNavigator.launchIntent.putExtra(AppConstants2.KEY_TITLE, bank.bankname);
            ActivityNavigator.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            internet.startActivity(ActivityNavigator.launchIntent);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
