package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.parentmerchant.dashboard.ParentMerchantMiniStatement;
import com.mellenex.postlogin.retailmerchant.dashboard.RetailMerchantMiniStatement;

/**
 * Follows a merchant mini statement's account field (as AccountTextWatcher does for the
 * sub-distributor's): every change turns both IN/OUT filters off, re-renders, finds the chosen
 * account's record and asks for its statement.
 */
public class MerchantStatementWatcher implements TextWatcher {
    /** The host's own reload, run on every change. */
    public final Runnable reload;

    public MerchantStatementWatcher(RetailMerchantMiniStatement host) {
        this.reload = () -> {
            host.tvOUT.setBackground(host.getResources().getDrawable(2131231464));
            host.tvOUT.setTextColor(host.getResources().getColor(2131099701));
            host.tvIN.setBackground(host.getResources().getDrawable(2131231469));
            host.tvIN.setTextColor(host.getResources().getColor(2131099701));
            host.inFilterOn = AppConstants2.flags[1];
            host.outFilterOn = AppConstants2.flags[1];
            host.filterTransactions();
            host.emptyLabel = InputUtils.getText(host.edtSrcAccsSpin);
            host.selectedAccountId = ListParser.findRecordValue(host.allAccountsJson, host.emptyLabel, AppConstants2.displayKey, AppConstants2.accountIdKey);
            host.fetchStatement(AppConstants.operationNames[0]);
        };
    }

    public MerchantStatementWatcher(ParentMerchantMiniStatement host) {
        this.reload = () -> {
            host.tvOUT.setBackground(host.getResources().getDrawable(2131231464));
            host.tvOUT.setTextColor(host.getResources().getColor(R.color.Black));
            host.tvIN.setBackground(host.getResources().getDrawable(R.drawable.bg_button_outline));
            host.tvIN.setTextColor(host.getResources().getColor(R.color.Black));
            host.inSelected = AppConstants.FLAGS[1];
            host.outSelected = AppConstants.FLAGS[1];
            host.applyFilter();
            host.emptyText = InputUtils.getText(host.edtSrcAccsSpin);
            host.statementRequest = ListParser.findRecordValue(host.allAccountsRaw, host.emptyText, AppConstants.DELIMITER, AppConstants.VALUE_SEPARATOR);
            host.requestStatement(RequestConstants.STATEMENT_CODES[0]);
        };
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        try {
            reload.run();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
