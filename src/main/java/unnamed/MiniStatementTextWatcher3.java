/*
 * Reacts to every text change in the watched field on the chain merchant mini statement. It resets
 * the IN and OUT tabs to their unselected drawables and text color, sets both direction filters
 * from one shared flag, and reapplies the filters. It then parses the current source account text
 * against the joined accounts into statementParams and fetches the statement with the first
 * statement code.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.chainMerchant.dashboard.ChainMerchantMiniStatement;

public class MiniStatementTextWatcher3 implements TextWatcher {
    public final ChainMerchantMiniStatement statement;

    public MiniStatementTextWatcher3(ChainMerchantMiniStatement miniStatement) {
        this.statement = miniStatement;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        this.statement.tvOUT.setBackground(this.statement.getResources().getDrawable(2131231464));
        this.statement.tvOUT.setTextColor(this.statement.getResources().getColor(R.color.txt_color));
        this.statement.tvIN.setBackground(this.statement.getResources().getDrawable(2131231469));
        this.statement.tvIN.setTextColor(this.statement.getResources().getColor(R.color.txt_color));
        boolean[] flags = AppConstants2.flags;
        // Both filters get the same flag value, so neither direction stays selected.
        this.statement.inFilterOn = flags[1];
        this.statement.outFilterOn = flags[1];
        this.statement.applyFilters();
        // The raw account text must be captured before parsing, since statementParams is built
        // from it.
        this.statement.primaryAccountRaw = JoinUtils.textOf(this.statement.edtSrcAccsSpin);
        this.statement.statementParams = ListParser.parse(this.statement.accountsJoined, this.statement.primaryAccountRaw, AppConstants2.accountSeparator, AppConstants2.fieldSeparator);
        // Called on every keystroke, not only when editing finishes.
        this.statement.fetchStatement(AppConstants.statementCodes[0]);
    }
}
