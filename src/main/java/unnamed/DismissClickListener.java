/*
 * Click listener that dismisses the bottom-sheet spinner dialog it was built with, whichever view
 * was clicked.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;

public class DismissClickListener implements View.OnClickListener {
    public final DefaultCustomBottomSheetSpinnerDialog dialog;

    public DismissClickListener(DefaultCustomBottomSheetSpinnerDialog defaultCustomBottomSheetSpinnerDialog) {
        this.dialog = defaultCustomBottomSheetSpinnerDialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
