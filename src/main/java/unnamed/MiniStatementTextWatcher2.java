package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.dashboard.AgMiniStatement;

/**
 * TextWatcher for the mini statement screen. On a text change it:
 *   - resets the IN/OUT filter tabs to their default styling and flags
 *   - calls reloadStatement()
 *   - re-resolves the selected account from the source account spinner text
 *   - calls fetchStatement()
 */
public class MiniStatementTextWatcher2 implements TextWatcher {
    public final AgMiniStatement outer;

    public MiniStatementTextWatcher2(AgMiniStatement outer) {
        this.outer = outer;
    }

    @Override
    public void onTextChanged(CharSequence newText, int start, int before, int count) {
        // ── Default-state styling ───────────────────────
        outer.tvOUT.setBackground(outer.getResources().getDrawable(2131231464));
        outer.tvOUT.setTextColor(outer.getResources().getColor(2131099701));
        outer.tvIN.setBackground(outer.getResources().getDrawable(2131231469));
        outer.tvIN.setTextColor(outer.getResources().getColor(2131099701));

        // Both filter flags get the same value in one chained assignment.
        outer.outFilterOn = outer.inFilterOn = AppConstants2.BOOLEANS[1];
        // The reload runs before the account is resolved again from the spinner text.
        outer.reloadStatement();

        // The spinner's current text is the key used for the account lookup.
        outer.placeholderText = JoinUtils.textOf(outer.edtSrcAccsSpin);
        // The lookup is in allAccountsction, using the list and entry separators.
        outer.selectedAccount =
            ListParser.find(
                outer.allAccountsction,
                outer.placeholderText,
                AppConstants2.LIST_SEPARATOR,
                AppConstants2.ENTRY_SEPARATOR);
        // Runs last, so the fetch sees the selectedAccount just resolved.
        outer.fetchStatement(AppConstants.STATEMENT_MODES[0]);
    }

    /**
     * Only onTextChanged reacts. The other two callbacks do nothing.
     */
    @Override public void beforeTextChanged(CharSequence c, int a, int b, int d) {}
    @Override public void afterTextChanged(Editable e) {}
}
