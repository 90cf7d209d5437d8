package unnamed;

import android.view.View;

import com.mellenex.commadpter.bottomsheet.BottomGridMenu;

/**
 * Closes the grid menu sheet when its back area is tapped.
 */
public class GridBackClickListener implements View.OnClickListener {
    public final BottomGridMenu menu;

    public GridBackClickListener(BottomGridMenu menu) {
        this.menu = menu;
    }

    @Override
    public void onClick(View view) {
        this.menu.dismiss();
    }
}
