package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetDynamicImagesSpinnerDialog;

/**
 * Closes the image spinner sheet when its back area is tapped.
 */
public class ImagesDialogBackClickListener implements View.OnClickListener {
    public final DefaultCustomBottomSheetDynamicImagesSpinnerDialog dialog;

    public ImagesDialogBackClickListener(DefaultCustomBottomSheetDynamicImagesSpinnerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
