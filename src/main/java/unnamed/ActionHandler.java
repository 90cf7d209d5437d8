package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/**
 * Runs a tap on the agent's drawer. The agent's drawer offers entries of the same kinds as the
 * personal drawer (home, change MPIN, limits, notifications, FAQ, contact, logout), so it is
 * handled the same way.
 */
public class ActionHandler extends ActionHandler2 {

    public ActionHandler(ArrayList<ChoiceItem> menuItems, int position, Activity activity) {
        super(menuItems, position, activity);
    }
}
