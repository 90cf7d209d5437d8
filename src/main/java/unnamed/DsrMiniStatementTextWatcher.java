/*
 * Runs on each text change in a statement screen. It clears both in/out tab highlights, sets both
 * filter flags to AppConstants2.flags[1], reapplies the filters, and requests a new statement for
 * the account named in edtSrcAccsSpin. The label must be read into filterLabelIn before
 * findRecordValue maps it through accountsCsv to statementRequest.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.dsr.dashboard.DsrMiniStatement;

public class DsrMiniStatementTextWatcher implements TextWatcher {

    public final DsrMiniStatement statement;

    public DsrMiniStatementTextWatcher(DsrMiniStatement dsrMiniStatement) {
        this.statement = dsrMiniStatement;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        DsrMiniStatement dsrMiniStatement = statement;

        // Reset tab selection state
        dsrMiniStatement.tvOUT.setBackground(dsrMiniStatement.getResources().getDrawable(2131231464));
        // Both tabs get the same text colour resource; only their backgrounds differ.
        dsrMiniStatement.tvOUT.setTextColor(dsrMiniStatement.getResources().getColor(2131099701));
        dsrMiniStatement.tvIN.setBackground(dsrMiniStatement.getResources().getDrawable(2131231469));
        dsrMiniStatement.tvIN.setTextColor(dsrMiniStatement.getResources().getColor(2131099701));

        dsrMiniStatement.inFilterOn = AppConstants2.flags[1];
        dsrMiniStatement.outFilterOn = AppConstants2.flags[1];

        dsrMiniStatement.submitFilters();

        dsrMiniStatement.filterLabelIn = FieldUtils.textOf(dsrMiniStatement.edtSrcAccsSpin);
        dsrMiniStatement.statementRequest = ListParser.findRecordValue(
                dsrMiniStatement.accountsCsv, dsrMiniStatement.filterLabelIn,
                AppConstants2.searchField, AppConstants2.resultField);
        // Runs on every keystroke, so each edit sends a new request with the first entry of
        // AppConstants.requestTypes.
        dsrMiniStatement.requestStatement(AppConstants.requestTypes[0]);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
