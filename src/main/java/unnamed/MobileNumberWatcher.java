package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoDistributor;

public class MobileNumberWatcher implements TextWatcher {
    public final DSRFttoDistributor distributor;

    public MobileNumberWatcher(DSRFttoDistributor dSRFttoDistributor) {
        this.distributor = dSRFttoDistributor;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit overwrites the PIN field, whatever the number's length.
        this.distributor.edtPin.setText(StringDecoder.decode(-186028554281443L));
        // Only a number of exactly 11 characters sends the request. Any other length resets the
        // submit button and hides the scroll view (8 is View.GONE).
        if (this.distributor.edtMbNo.getText().toString().length() == 11) {
            this.distributor.sendRequest(RequestTypes.names[4]);
        } else {
            InputFieldUtils.setButtonState(this.distributor.btnSub, AppConstants2.flags[1], this.distributor.activity);
            this.distributor.horizontalScroolview.setVisibility(8);
        }
    }
}
