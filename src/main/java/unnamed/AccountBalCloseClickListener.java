package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.BottomAccountBalDetails;

/**
 * Closes the balance details sheet when its close icon is tapped.
 */
public class AccountBalCloseClickListener implements View.OnClickListener {
    public final BottomAccountBalDetails sheet;

    public AccountBalCloseClickListener(BottomAccountBalDetails sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        this.sheet.dismiss();
    }
}
