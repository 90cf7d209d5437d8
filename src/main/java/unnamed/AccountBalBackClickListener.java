package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.BottomAccountBalDetails;

/**
 * Closes the balance details sheet when its back area is tapped.
 */
public class AccountBalBackClickListener implements View.OnClickListener {
    public final BottomAccountBalDetails sheet;

    public AccountBalBackClickListener(BottomAccountBalDetails sheet) {
        this.sheet = sheet;
    }

    @Override
    public void onClick(View view) {
        this.sheet.dismiss();
    }
}
