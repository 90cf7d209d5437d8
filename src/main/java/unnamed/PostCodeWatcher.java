package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.reg.wall.WalletSelfRegister;

/**
 * Keeps the registration's postCode in step with its field. A post code set by the sub-office
 * pick (postCodeChanged raised just before) is taken as it is and the flag is lowered; a typed
 * one is looked up once it is complete, so its address fields get filled.
 */
public class PostCodeWatcher implements TextWatcher {
    /** Digits in a post code. */
    public static final int POST_CODE_LENGTH = 4;

    public final WalletSelfRegister register;

    public PostCodeWatcher(WalletSelfRegister register) {
        this.register = register;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            register.postCode = s.toString().trim();
            if (register.postCodeChanged) {
                register.postCodeChanged = AppConstants2.flags[1];
            } else if (register.postCode.length() == POST_CODE_LENGTH) {
                register.validateAndSubmit(AppConstants.actions[4]);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
