package com.mellenex.otp;

import android.content.Context;
import android.util.AttributeSet;

import com.mellenex.pin.PinEntryEditText;

/**
 * OTP field of the verification screens: a PinEntryEditText.
 */
public class OtpEntryEditText extends PinEntryEditText {

    public OtpEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
