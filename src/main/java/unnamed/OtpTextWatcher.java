/*
 * Watches the OTP field: after every edit it stores the trimmed text on CustRegisterOtpVerify and
 * calls verifyOtp when the length equals Constants.lengths[1].
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.customerReg.CustRegisterOtpVerify;

public class OtpTextWatcher implements TextWatcher {
    public final CustRegisterOtpVerify otpVerify;

    public OtpTextWatcher(CustRegisterOtpVerify registerOtpVerify) {
        this.otpVerify = registerOtpVerify;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Trimmed, so surrounding spaces do not count toward the length. Verification fires again
        // each time an edit brings the length back to that value.
        this.otpVerify.otpValue =  this.otpVerify.edtOtpEnter.getText().toString().trim();

        // submit as soon as the full OTP has been typed
        if (this.otpVerify.otpValue.length() == Constants.lengths[1])
        {
            CustRegisterOtpVerify.verifyOtp(this.otpVerify );
        }
    }
}
