package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Handles a tap on the general drawer menu. Its entries (home, change MPIN, link account, limits,
 * e-mail, QR, service request, notifications, FAQ, legal pages, logout) are the ones the retailer
 * drawer's handler routes, so it routes them the same way.
 */
public class SpecialHandler extends RedirectHandler {

    public SpecialHandler(ArrayList<ChoiceItem> items, int position, Activity activity) {
        super(items, position, activity);
    }
}
