package unnamed;

import android.widget.RadioGroup;

import com.mellenex.prelogin.reg.PreExistNewUser;

/**
 * The next button of the existing/new customer choice is on once a choice is checked.
 */
public class BankCustCheckedListener implements RadioGroup.OnCheckedChangeListener {
    public final PreExistNewUser screen;

    public BankCustCheckedListener(PreExistNewUser screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        InputFieldUtils.setButtonEnabled(screen.btnSub, checkedId != -1, screen);
    }
}
