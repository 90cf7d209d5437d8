package unnamed;

import android.view.View;

import com.mellenex.prelogin.reg.PreExistNewUser;

/**
 * Confirms the bank type chosen in the new customer's sheet: the first type registers with the
 * customer's debit card, the second opens wallet self-registration. With no type chosen the sheet
 * stays open.
 */
public class ConfirmClickListener implements View.OnClickListener {
    public final BankTypeDialog dialog;
    public final String confirmValue;
    public final PreExistNewUser screen;

    public ConfirmClickListener(BankTypeDialog dialog, String confirmValue, PreExistNewUser screen) {
        this.dialog = dialog;
        this.confirmValue = confirmValue;
        this.screen = screen;
    }

    @Override
    public void onClick(View view) {
        try {
            if (dialog.firstOption.isChecked()) {
                dialog.dialog.dismiss();
                ScreenLauncher.launchDebitCardInput(confirmValue, screen);
            } else if (dialog.secondOption.isChecked()) {
                dialog.dialog.dismiss();
                ScreenLauncher.launchWalletSelfRegisterMain(screen);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
