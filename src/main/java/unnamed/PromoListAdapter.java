package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/** The online-service terms list: titles with their descriptions, as in the menu lists. */
public class PromoListAdapter extends MenuListAdapter {

    public PromoListAdapter(ArrayList<MenuItem2> items, boolean showIcons, Activity activity) {
        super(items, showIcons, activity);
    }
}
