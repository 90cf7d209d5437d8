/*
 * A seek bar used as a swipe-to-confirm control: a drag must start on the thumb, and on release
 * the bar calls swipeListener when progress is above 70, then snaps back to 10. setThumb keeps its
 * own reference to the drawable so onTouchEvent can hit-test the thumb's bounds.
 */
package com.mellenex.postlogin.mbwall.pdefault.swipebutton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

import unnamed.SwipeListener;

public class SwipeButton extends AppCompatSeekBar {

    public Drawable thumb;
    public SwipeListener swipeListener;

    public SwipeButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {

        // The touch point is moved into the thumb drawable's coordinates by subtracting the
        // padding and adding the thumb offset before the bounds test.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Only start a swipe when the touch begins on the thumb
            if (!thumb.getBounds().contains((int) event.getX() - getPaddingLeft() + getThumbOffset(),
                    (int) event.getY() - getPaddingTop())) {
                // Returning false on ACTION_DOWN declines the gesture, so the later move and up
                // events are not delivered to this view.
                return false;
            }
            super.onTouchEvent(event);
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            super.onTouchEvent(event);
            // Checked after super has applied the release position; for example a release at 71
            // fires the listener and one at 70 does not.
            if (getProgress() > 70) {
                swipeListener.onSwipeComplete();
            }
            // Reset after every release, whether or not the swipe completed.
            setProgress(10);
        } else {
            super.onTouchEvent(event);
        }
        return true;
    }

    @Override
    public void setThumb(Drawable thumb) {
        super.setThumb(thumb);
        // Kept so onTouchEvent can read the thumb's current bounds.
        this.thumb = thumb;
    }
}
