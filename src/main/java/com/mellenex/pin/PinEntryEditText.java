package com.mellenex.pin;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;

/**
 * PIN field: the served pin-entry field, with the paint of its last (animated) character as
 * textPaint for the animators that resize it.
 */
public class PinEntryEditText extends com.alimuzaffar.lib.pin.PinEntryEditText {
    public Paint textPaint;

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint = mLastCharPaint;
    }
}
