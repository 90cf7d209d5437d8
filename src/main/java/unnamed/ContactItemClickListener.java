package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.mellenex.postlogin.mbwall.scanpay.ScanAndPayMain;

/**
 * The number picked from a contact's numbers, reduced to its digits (and a leading plus), goes
 * through the same merchant code check as a contact with a single number.
 */
public class ContactItemClickListener implements DialogInterface.OnClickListener {
    public final ScanAndPayMain screen;
    public final CharSequence[] numbers;
    public final String errorMessage;
    public final Activity context;

    public ContactItemClickListener(ScanAndPayMain screen, CharSequence[] numbers, String errorMessage, Activity context) {
        this.screen = screen;
        this.numbers = numbers;
        this.errorMessage = errorMessage;
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            String number = numbers[which].toString().replaceAll("[^0-9+]", "");
            screen.processMerchantCode(number, errorMessage, screen.prefixBase, context);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
