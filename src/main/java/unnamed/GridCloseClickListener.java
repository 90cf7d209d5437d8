package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.BottomGridMenu;

/**
 * Closes the grid menu sheet when its close icon is tapped.
 */
public class GridCloseClickListener implements View.OnClickListener {
    public final BottomGridMenu menu;

    public GridCloseClickListener(BottomGridMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.dismiss();
    }
}
