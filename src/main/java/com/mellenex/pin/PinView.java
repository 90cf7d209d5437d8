package com.mellenex.pin;

import android.content.Context;
import android.util.AttributeSet;

/**
 * PIN field of the PIN confirm screens: a PinEntryEditText.
 */
public class PinView extends PinEntryEditText {

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
