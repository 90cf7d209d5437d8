/*
 * Click handler that dismisses the beneficiary details bottom dialog it was built with, whichever
 * view was tapped.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.BeneficiaryDetailsBottomDialog;

public class DismissClickListener4 implements View.OnClickListener {
    public final BeneficiaryDetailsBottomDialog dialog;

    public DismissClickListener4(final BeneficiaryDetailsBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(final View view) {
        this.dialog.dismiss();
    }
}
