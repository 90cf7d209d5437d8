/*
 * Forwards onContextAvailable to one of two static activity hooks chosen by mode: 0 calls
 * ComponentActivity.g and any other value calls FragmentActivity.k, each with the stored activity
 * cast to that class.
 */
package unnamed;

import android.content.Context;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;

public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final int mode;
    public final Object activity;

    public ContextAvailableCallback(ComponentActivity componentActivity, int i) {
        this.mode = i;
        this.activity = componentActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The mode picks which activity class handles the new context
        switch (this.mode) {
            case 0:
                ComponentActivity.g((ComponentActivity) this.activity, context);
                return;
            default:
                // For any mode other than 0, the stored activity must be a FragmentActivity, or
                // the cast throws ClassCastException.
                FragmentActivity.k((FragmentActivity) this.activity, context);
                return;
        }
    }
}
