package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantBankMenus;

import java.util.Map;

/**
 * A tap on the instant transfer list: with the bank list shown (pay to a new account) it opens
 * the new-beneficiary form for that bank; with the beneficiaries shown it opens the transfer to
 * the tapped beneficiary.
 */
public class TouchGestureListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final InstantBankMenus menus;

    public TouchGestureListener(InstantBankMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            // beneficiaryList holds the records of the rows shown, in their order.
            String record = StringUtils.toStringOrEmpty(menus.beneficiaryList.get(position));
            if (menus.payModeSelected) {
                ActivityNavigator.openInstantToAnyOtherBank(menus, record, menus.headerTitleText);
                return;
            }
            Map<?, ?> beneficiary = StringUtils.parseJsonObject(record);
            ActivityNavigator.openInstantToAnyBankSelAccount(menus,
                    StringUtils.toStringOrEmpty(beneficiary.get(AppConstants2.beneficiaryFieldKeys[6])), "",
                    StringUtils.toStringOrEmpty(beneficiary.get(AppConstants2.beneficiaryFieldKeys[0])),
                    StringUtils.toStringOrEmpty(beneficiary.get(AppConstants2.beneficiaryFieldKeys[1])),
                    StringUtils.toStringOrEmpty(beneficiary.get(AppConstants2.beneficiaryFieldKeys[2])), record);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
