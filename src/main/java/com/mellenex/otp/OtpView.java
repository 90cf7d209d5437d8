package com.mellenex.otp;

import android.content.Context;
import android.util.AttributeSet;

import com.mellenex.pin.PinEntryEditText;

/**
 * OTP field of the verification screens: a PinEntryEditText.
 */
public class OtpView extends PinEntryEditText {

    public OtpView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
