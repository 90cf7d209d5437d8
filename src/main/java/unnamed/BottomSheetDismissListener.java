/*
 * Click listener that closes the bottom-sheet spinner dialog given to its constructor, so any view
 * it is attached to acts as a dismiss control.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;

public class BottomSheetDismissListener implements View.OnClickListener {
    public final DefaultCustomBottomSheetSpinnerDialog dialog;

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }

    public BottomSheetDismissListener(DefaultCustomBottomSheetSpinnerDialog defaultCustomBottomSheetSpinnerDialog) {
        this.dialog = defaultCustomBottomSheetSpinnerDialog;
    }
}
