/*
 * Keeps the registration screen's first button in step with a checkbox: the button gets the
 * flags[0] state only when the box is checked and enteredText is non-empty, and the flags[1] state
 * in every other case.
 */
package unnamed;

import android.widget.CompoundButton;

import com.mellenex.postlogin.age.customerReg.CustomerRegMain;

public class CustomerRegCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final CustomerRegMain registration;



    public CustomerRegCheckListener(CustomerRegMain registration) {



        this.registration = registration;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // enteredText is read only when the check state changes, so text typed after checking
            // is not seen here.
            if (this.registration.enteredText.length() != 0) {
                InputFieldUtils.setButtonEnabled(this.registration.btnViews[0], AppConstants.flags[0], registration.activityRef);
            } else {
                InputFieldUtils.setButtonEnabled(this.registration.btnViews[0], AppConstants.flags[1], registration.activityRef);
            }
        } else {
            InputFieldUtils.setButtonEnabled(this.registration.btnViews[0], AppConstants.flags[1], registration.activityRef);
        }
    }
}
