/*
 * Floating action button that the user can drag inside its parent and tap to open a screen. Both
 * constructors register the button as its own touch listener. onTouch then follows one gesture:
 * ACTION_DOWN records the raw touch point and the offset to the view's position, ACTION_MOVE moves
 * the view using those fields, and ACTION_UP compares the release point with the recorded one to
 * tell a tap from a drag.
 */
package com.mellenex.commaction;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import unnamed.ScreenLauncher;

public class MovableFloatingActionButton extends FloatingActionButton implements View.OnTouchListener {

    public Context context;
    /**
     * Raw screen coordinates of the last ACTION_DOWN; ACTION_UP measures the gesture's distance
     * against them.
     */
    public float touchDownX;
    public float touchDownY;
    /**
     * View position minus the down point, so adding it to later raw coordinates keeps the finger
     * on the same spot of the button. A view at x 100 touched at raw 130 gives -30, and a move to
     * raw 200 places the view at 170.
     */
    public float offsetX;
    public float offsetY;

    public MovableFloatingActionButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context=context;
        setOnTouchListener(this);
        setVisibility(View.VISIBLE);
    }


    public MovableFloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        setOnTouchListener(this);
        setVisibility(View.VISIBLE);
    }



    @Override
    public boolean onTouch(View v, MotionEvent event) {
        final View view =v;
        // The cast requires the button's layout params to carry margins, because those margins
        // bound the drag area below.
        final ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) view.getLayoutParams();

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                touchDownX = event.getRawX();
                touchDownY = event.getRawY();
                offsetX = view.getX() - touchDownX;
                offsetY = view.getY() - touchDownY;
                return true;

            case MotionEvent.ACTION_MOVE:
                int viewWidth = view.getWidth();
                int viewHeight = view.getHeight();

                View viewParent = (View) view.getParent();
                int parentWidth = viewParent.getWidth();
                int parentHeight = viewParent.getHeight();

                float newX = event.getRawX() + offsetX;

                newX = Math.max(layoutParams.leftMargin, newX);// Don't allow the FAB past the left hand side of the parent
                // Example: a parent 1080 wide, a button 56 wide and a right margin of 16 keep x at
                // 1008 or less.
                newX = Math.min(parentWidth - viewWidth - layoutParams.rightMargin, newX);// Don't allow the FAB past the right hand side of the parent

                float newY = event.getRawY() + offsetY;

                newY = Math.max(layoutParams.topMargin, newY);// Don't allow the FAB past the top of the parent
                newY = Math.min(parentHeight - viewHeight - layoutParams.bottomMargin, newY);// Don't allow the FAB past the bottom of the parent

                // A zero-duration animation moves the view at once on every move event.
                view.animate()
                        .x(newX)
                        .y(newY)
                        .setDuration(0)
                        .start();

                return true;

            case MotionEvent.ACTION_UP:
                float upRawX = event.getRawX();
                float upRawY = event.getRawY();

                float upDX = upRawX - touchDownX;
                float upDY = upRawY - touchDownY;

                // Both axes must move less than 10 px between down and up; a larger move counts as
                // a drag and opens nothing.
                if (Math.abs(upDX) < 10 && Math.abs(upDY) < 10) { // A click
                    // The context is cast to Activity here, so the button must be created with an
                    // Activity context.
                    ScreenLauncher.open((Activity) context);
                    return performClick();
                }
                return true;

            default:
                return super.onTouchEvent(event);
        }
    }
}
