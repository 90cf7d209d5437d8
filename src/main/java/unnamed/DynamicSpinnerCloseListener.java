package unnamed;

import android.view.View;

import com.mellenex.commadpter.DynamicSpinnerDialog;

/**
 * Closes the dynamic spinner dialog when its close icon is tapped.
 */
public class DynamicSpinnerCloseListener implements View.OnClickListener {
    public final DynamicSpinnerDialog dialog;

    public DynamicSpinnerCloseListener(DynamicSpinnerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        this.dialog.dismiss();
    }
}
