package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetDynamicImagesSpinnerDialog;

/**
 * Closes the image spinner sheet when its close icon is tapped.
 */
public class ImagesDialogCloseClickListener implements View.OnClickListener {
    public final DefaultCustomBottomSheetDynamicImagesSpinnerDialog dialog;

    public ImagesDialogCloseClickListener(DefaultCustomBottomSheetDynamicImagesSpinnerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
