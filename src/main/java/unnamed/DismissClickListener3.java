package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;

/**
 * Closes the bottom sheet spinner dialog when its close icon is tapped.
 */
public class DismissClickListener3 implements View.OnClickListener {
    public final DefaultCustomBottomSheetSpinnerDialog dialog;

    public DismissClickListener3(DefaultCustomBottomSheetSpinnerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
