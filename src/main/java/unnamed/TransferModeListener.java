package unnamed;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyBankSelAccount;

/**
 * Records the other-bank transfer's chosen mode (BEFTN or NPSB, the checked button's text) as its
 * transfer mode.
 */
public class TransferModeListener implements RadioGroup.OnCheckedChangeListener {
    public final ToAnyBankSelAccount form;

    public TransferModeListener(ToAnyBankSelAccount form) {
        this.form = form;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            RadioButton checked = group.findViewById(checkedId);
            form.transferMode = checked.getText().toString();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
