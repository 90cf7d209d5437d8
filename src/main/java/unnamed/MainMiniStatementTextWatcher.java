/*
 * Reacts to every text change in the watched field on the main merchant mini statement. It resets
 * the IN and OUT tabs to their unselected drawables and text color, sets both direction filters
 * from the same shared flag, and reapplies the filters. It then parses the current source account
 * text against the joined account list into refId and fetches the statement with the first
 * statement code.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mainMerchant.dashboard.MainMerchantMiniStatement;

public class MainMiniStatementTextWatcher implements TextWatcher {
    public final MainMerchantMiniStatement statement;

    public MainMiniStatementTextWatcher(MainMerchantMiniStatement miniStatement) {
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
        // Both filters take the same flag value, so in and out are reset together.
        this.statement.inFilter = flags[1];
        this.statement.outFilter = flags[1];
        this.statement.applyFilters();
        // The account text is read fresh on each change, and refId is derived from it before the
        // fetch uses it.
        this.statement.fallbackText = JoinUtils.textOf(this.statement.edtSrcAccsSpin);
        this.statement.refId = ListParser.parse(this.statement.allAccs, this.statement.fallbackText, AppConstants2.accountSeparator, AppConstants2.fieldSeparator);
        // Runs on every keystroke, not only when editing finishes.
        this.statement.fetchStatement(AppConstants.statementCodes[0]);
    }
}
