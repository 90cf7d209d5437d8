/*
 * Wraps a FragmentActivity as an androidx Consumer whose accept passes each value, together with
 * the activity, to one of two static FragmentActivity methods chosen by the kind fixed at
 * construction.
 */
package unnamed;

import android.content.Intent;
import android.content.res.Configuration;

import androidx.core.util.Consumer;
import androidx.fragment.app.FragmentActivity;

/**
 * Forwards a configuration change (kind 0) or a new intent (other kinds) to the activity.
 */
public final class FragmentActivityConsumer implements Consumer {
    public final int kind;
    public final FragmentActivity activity;

    public FragmentActivityConsumer(final FragmentActivity activity, final int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void accept(final Object response) {
        // The value is cast to Configuration for kind 0 and to Intent for every other kind, so a
        // value of the wrong type throws ClassCastException.
        switch (kind) {
            case 0:
                FragmentActivity.j(activity, (Configuration) response);
                return;
            default:
                FragmentActivity.i(activity, (Intent) response);
        }
    }
}
