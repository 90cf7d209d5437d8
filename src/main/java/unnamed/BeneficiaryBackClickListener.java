package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.BeneficiaryDetailsBottomDialog;

/**
 * Closes the beneficiary details sheet when its back area is tapped.
 */
public class BeneficiaryBackClickListener implements View.OnClickListener {
    public final BeneficiaryDetailsBottomDialog dialog;

    public BeneficiaryBackClickListener(BeneficiaryDetailsBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
