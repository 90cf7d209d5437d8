package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.BottomAccountSelection;

/**
 * The close icon of the account selection sheet: dismisses the sheet.
 */
public class SelectionCloseClickListener implements View.OnClickListener {
    public final BottomAccountSelection sheet;

    public SelectionCloseClickListener(BottomAccountSelection sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        this.sheet.dismiss();
    }
}
