/*
 * Reacts to edits of a mobile number field in one of three ways, chosen by the constructor: the
 * distributor screen, the airtime form, or a bare field. Only afterTextChanged acts. When check is
 * set it runs alone; otherwise the distributor's fields are updated.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import android.widget.EditText;

import com.mellenex.postlogin.dsr.defaultDsr.DSRFttoDistributor;
import com.mellenex.postlogin.mbwall.airtime.AirtimeTopUpForm;

public class MobileNumberWatcher implements TextWatcher {
    public final DSRFttoDistributor distributor;

    /** The reaction of a host other than the distributor screen; null for that screen. */
    public final Runnable check;

    public MobileNumberWatcher(DSRFttoDistributor dSRFttoDistributor) {
        this.distributor = dSRFttoDistributor;
        this.check = null;
    }

    /** The airtime form: the offers and recharge buttons follow the number. */
    public MobileNumberWatcher(AirtimeTopUpForm host) {
        this.distributor = null;
        this.check = host::updateOffersButton;
    }

    /** A bare number field: a typed or pasted country prefix (AppUtils.countryCodePrefix) is dropped. */
    public MobileNumberWatcher(EditText field) {
        this.distributor = null;
        // Calling setText here runs the watcher again, and the second pass strips again only if
        // the remaining text also starts with the prefix. An empty prefix turns the check off.
        this.check = () -> {
            String prefix = AppUtils.countryCodePrefix;
            if (!prefix.isEmpty() && field.getText().toString().startsWith(prefix)) {
                field.setText(field.getText().toString().substring(prefix.length()));
            }
        };
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.check != null) {
            this.check.run();
            return;
        }
        // Distributor path: the PIN field is reset on every edit. An 11-character number sends a
        // request with RequestTypes.names[4]. Any other length sets the submit button state with
        // flags[1] and hides the scroll view (8 is View.GONE).
        this.distributor.edtPin.setText(StringDecoder.decode(-186028554281443L));
        if (this.distributor.edtMbNo.getText().toString().length() == 11) {
            this.distributor.sendRequest(RequestTypes.names[4]);
        } else {
            InputFieldUtils.setButtonState(this.distributor.btnSub, AppConstants2.flags[1], this.distributor.activity);
            this.distributor.horizontalScroolview.setVisibility(8);
        }
    }
}
