package unnamed;

import android.app.Activity;

/**
 * The amount watcher under the name the other half of the forms use; it behaves as AmountWatcher.
 */
public class AmountTextWatcher extends AmountWatcher {

    public AmountTextWatcher(Activity host) {
        super(host);
    }
}
