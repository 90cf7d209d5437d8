/*
 * Closes the bottom-sheet account selection dialog when the view this listener is attached to is
 * clicked.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.BottomAccountSelection;

public class DismissClickListener2 implements View.OnClickListener {

    public final BottomAccountSelection dialog;

    public DismissClickListener2(BottomAccountSelection dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
