package unnamed;

import android.app.Activity;

import com.mellenex.commadpter.CustomRecycleListWithSubMenuAdapter;

import java.util.ArrayList;

/** The plain menu list of the bill-pay and airtime menus: the sub-menu list adapter with no marked row. */
public class MenuListAdapter extends CustomRecycleListWithSubMenuAdapter {

    public MenuListAdapter(ArrayList<MenuItem2> items, boolean showIcons, Activity activity) {
        super(items, showIcons, 0, activity);
    }
}
