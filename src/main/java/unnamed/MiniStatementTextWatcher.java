/*
 * On each text change in the watched field, resets the statement screen's IN and OUT filter
 * buttons, sets both filters to the same flag and reapplies them. It then reads the selected
 * account label from edtSrcAccsSpin, resolves currentAccount from allAccountsJoined using the
 * label and value keys, and reloads the statement with the first statement filter. Only
 * onTextChanged acts; the other callbacks are empty, and all state lives on the wrapped
 * PersonalMerchantMiniStatement.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.personalMerchant.dashboard.PersonalMerchantMiniStatement;

public class MiniStatementTextWatcher implements TextWatcher {

    public final PersonalMerchantMiniStatement personalMerchantMiniStatement;

    public MiniStatementTextWatcher(PersonalMerchantMiniStatement personalMerchantMiniStatement) {
        this.personalMerchantMiniStatement = personalMerchantMiniStatement;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Both buttons get the same text colour; only their background drawables differ.
        this.personalMerchantMiniStatement.tvOUT.setBackground(this.personalMerchantMiniStatement.getResources().getDrawable(2131231464));
        this.personalMerchantMiniStatement.tvOUT.setTextColor(this.personalMerchantMiniStatement.getResources().getColor(2131099701));
        this.personalMerchantMiniStatement.tvIN.setBackground(this.personalMerchantMiniStatement.getResources().getDrawable(2131231469));
        this.personalMerchantMiniStatement.tvIN.setTextColor(this.personalMerchantMiniStatement.getResources().getColor(2131099701));
        this.personalMerchantMiniStatement.inFilter = AppConstants2.flags[1];
        this.personalMerchantMiniStatement.outFilter = AppConstants2.flags[1];
        this.personalMerchantMiniStatement.applyFilters();
        this.personalMerchantMiniStatement.filterLabel = JoinUtils.textOf(this.personalMerchantMiniStatement.edtSrcAccsSpin);
        // currentAccount derives from the label just read, so it must be set before loadStatement
        // below.
        this.personalMerchantMiniStatement.currentAccount = ListParser.findRecordValue(this.personalMerchantMiniStatement.allAccountsJoined, this.personalMerchantMiniStatement.filterLabel, AppConstants2.accountLabelKey, AppConstants2.accountValueKey);
        this.personalMerchantMiniStatement.loadStatement(StatementConstants.filters[0]);
    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
