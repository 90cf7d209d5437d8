/*
 * Movement method for a TextView that puts the cursor at the start of the text when it is
 * initialized and otherwise does nothing. Every key, touch, trackball and generic motion callback
 * returns false, which means the event was not handled, and arbitrary selection is refused.
 */
package unnamed;

import android.text.Selection;
import android.text.Spannable;
import android.text.method.MovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.widget.TextView;

public class CursorMovementMethod implements MovementMethod {
    public static CursorMovementMethod startInstance;
    public static CursorMovementMethod endInstance;

    public final int mode;
    public CursorMovementMethod(int mode) {
        this.mode = mode;
    }

    @Override
    public void initialize(TextView widget, Spannable text) {
        // The mode value does not change where the cursor goes: both branches set it to offset 0.
        switch (mode) {
            case 0: Selection.setSelection(text, 0); return;
            default: Selection.setSelection(text, 0); return;
        }
    }

    @Override
    public boolean onKeyDown(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyUp(TextView widget, Spannable text, int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public boolean onKeyOther(TextView widget, Spannable text, KeyEvent event) {
        return false;
    }

    @Override
    public void onTakeFocus(TextView widget, Spannable text, int direction) {

    }

    @Override
    public boolean onTouchEvent(TextView widget, Spannable text, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onTrackballEvent(TextView widget, Spannable text, MotionEvent event) {
        return false;
    }

    @Override
    public boolean onGenericMotionEvent(TextView widget, Spannable text, MotionEvent event) {
        return false;
    }

    /**
     * Returning false tells the TextView that this method does not support selecting arbitrary
     * ranges.
     */
    @Override
    public boolean canSelectArbitrarily() {
        return false;
    }
}
