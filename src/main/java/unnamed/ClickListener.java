package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * ButterKnife's debouncing click listener: a click is handled only while enabled, which stays
 * false until the main looper has run the task posted on the click. Bindings handle the click in doClick, or
 * under one of the other names below.
 */
public abstract class ClickListener implements View.OnClickListener {
    public static boolean enabled = true;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public final void onClick(View v) {
        if (enabled) {
            enabled = false;
            MAIN.post(() -> enabled = true);
            doClick(v);
        }
    }

    public void doClick(View v) {
        handleClick(v);
        onClicked(v);
        a(v);
        onSingleClick(v);
    }

    public void handleClick(View v) {
    }

    public void onClicked(View v) {
    }

    public void a(View v) {
    }

    public void onSingleClick(View v) {
    }
}
