package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.distributor.dashboard.DisMiniStatement;

/**
 * Follows the distributor mini statement's source account: clears the IN/OUT filters and fetches
 * the statement of the account now chosen.
 */
public class SearchTextWatcher3 implements TextWatcher {
    public final DisMiniStatement statement;

    public SearchTextWatcher3(DisMiniStatement statement) {
        this.statement = statement;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            // Both filters off, styled as a tap turning them off styles them.
            statement.inFilterOn = false;
            statement.outFilterOn = false;
            statement.tvIN.setBackground(statement.getResources().getDrawable(2131231469));
            statement.tvIN.setTextColor(statement.getResources().getColor(2131099701));
            statement.tvOUT.setBackground(statement.getResources().getDrawable(2131231464));
            statement.tvOUT.setTextColor(statement.getResources().getColor(2131099701));
            // The account number of the chosen name is what the statement request sends, as at setup.
            statement.filterQuery = ListParser.findRecordValue(statement.accountsJoined, statement.edtSrcAccsSpin.getText().toString().trim(), AppConstants2.accountNameKey, AppConstants2.accountNumberKey);
            statement.fetchStatement(AppConstants.statementRequestCodes[0]);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
