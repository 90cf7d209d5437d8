package unnamed;

import android.content.Intent;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.age.addmoney.internetbanking.AgentAddmonyInternet;
import com.mellenex.postlogin.age.addmoney.internetbanking.AgentInternetWebview;

import java.util.Map;

/**
 * A tap on a bank in the agent's internet-banking list opens that bank's net banking page in the
 * agent's web view, as the customer's list does.
 */
public class ItemTouchCallback implements RecyclerItemTouchListener.ItemClickCallback {
    public final AgentAddmonyInternet screen;

    public ItemTouchCallback(AgentAddmonyInternet screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Map<?, ?> bank = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(screen.itemsCopy.get(position)));
            ActivityNavigator.launchIntent.setClass(screen, AgentInternetWebview.class);
            ActivityNavigator.launchIntent.putExtra(AppConstants2.urlKey, StringUtils.toStringOrEmpty(bank.get("netBankingURL")));
            ActivityNavigator.launchIntent.putExtra(AppConstants2.titleKey, StringUtils.toStringOrEmpty(bank.get("bankTitle")));
            ActivityNavigator.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            screen.startActivity(ActivityNavigator.launchIntent);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
