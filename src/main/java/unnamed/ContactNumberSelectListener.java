package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.mellenex.postlogin.retailmerchant.ft.ScanAndPay;

/**
 * The number picked from a contact's numbers, reduced to its digits (and a leading plus), fills
 * the merchant number as a contact with a single number does.
 */
public class ContactNumberSelectListener implements DialogInterface.OnClickListener {
    public final ScanAndPay screen;
    public final CharSequence[] numbers;
    public final String label;
    public final Activity activity;

    public ContactNumberSelectListener(ScanAndPay screen, CharSequence[] numbers, String label, Activity activity) {
        this.screen = screen;
        this.numbers = numbers;
        this.label = label;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        try {
            String number = numbers[which].toString().replaceAll("[^0-9+]", "");
            screen.fillMerchantNumber(number, label, screen.labelPrefix, activity);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
