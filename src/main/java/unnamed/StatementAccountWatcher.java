package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.myacc.mini.MiniStatement;

/**
 * The customer's mini statement account field: a newly picked account clears both IN/OUT filters and their
 * tab styles, is resolved to its account id the way the screen resolves the first account, and
 * the statement of that account is requested.
 */
public class StatementAccountWatcher implements TextWatcher {

    /** The host's own reaction, run after every edit. */
    public final Runnable onAccountChanged;

    public StatementAccountWatcher(MiniStatement st) {
        this.onAccountChanged = () -> {
            st.inFilterOn = AppConstants2.booleanValues[1];
            st.outFilterOn = AppConstants2.booleanValues[1];
            st.tvIN.setBackground(st.getResources().getDrawable(2131231469));
            st.tvIN.setTextColor(st.getResources().getColor(2131099701));
            st.tvOUT.setBackground(st.getResources().getDrawable(2131231464));
            st.tvOUT.setTextColor(st.getResources().getColor(2131099701));
            st.accountKey = ListParser.findRecordValue(st.allAccountsJoined, InputUtils.getText(st.edtSrcAccsSpin), AppConstants2.accountNameField, AppConstants2.accountIdField);
            st.fetchStatement(AppConstants.requestTypes[0]);
        };
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        try {
            onAccountChanged.run();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
