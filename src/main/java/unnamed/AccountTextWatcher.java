/*
 * On each character change in the watched field, resets the mini statement's in/out tabs and
 * filters, re-runs the filter, rebuilds the statement data from the field's text and sends a new
 * statement request. Every step reads or writes fields of the shared SubDisMiniStatement, so the
 * order below matters.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.subDistributor.dashboard.SubDisMiniStatement;

public class AccountTextWatcher implements TextWatcher {

    public final SubDisMiniStatement statement;

    public AccountTextWatcher(SubDisMiniStatement subDisMiniStatement) {
        this.statement = subDisMiniStatement;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Both tabs get the same text colour and both filter fields the same value, so any earlier
        // in/out choice is replaced by one common state before applyFilter runs.
        this.statement.tvOUT.setBackground(this.statement.getResources().getDrawable(R.drawable.stat));
        this.statement.tvOUT.setTextColor(this.statement.getResources().getColor(R.color.color_accent_pink));
        this.statement.tvIN.setBackground(this.statement.getResources().getDrawable(R.drawable.stat_red));
        this.statement.tvIN.setTextColor(this.statement.getResources().getColor(R.color.color_accent_pink));
        this.statement.inFilter = AppConstants2.flags[1];
        this.statement.outFilter = AppConstants2.flags[1];
        this.statement.applyFilter();
        SubDisMiniStatement subDisMiniStatement = this.statement;
        // emptyText must be refreshed first, because the parse on the next line reads it together
        // with allAccountsJoined.
        subDisMiniStatement.emptyText = InputUtils.getText(subDisMiniStatement.edtSrcAccsSpin);
        SubDisMiniStatement subDisMiniStatement2 = this.statement;
        subDisMiniStatement2.statementData = ListParser.parse(subDisMiniStatement2.allAccountsJoined, subDisMiniStatement2.emptyText, AppConstants2.listSeparator, AppConstants2.fieldSeparator);
        // The request is sent only after statementData has been rebuilt.
        this.statement.sendStatementRequest(RequestCodes.types[0]);
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
