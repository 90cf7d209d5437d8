/*
 * Handles a choice made in a list dialog. It takes the text of the chosen option, rewrites it
 * through a fixed series of string replacements, then passes the result to pay.fillMerchantNumber
 * together with the payee, pay.defaultPrefix and the activity.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

import com.mellenex.prelogin.scanpay.PreScanAndPay;

public class ScanPayOptionListener implements DialogInterface.OnClickListener {
    public final PreScanAndPay pay;
    public final CharSequence[] options;
    public final String payee;
    public final Activity activity;

    public ScanPayOptionListener(PreScanAndPay pay, CharSequence[] options, String payee, Activity activity) {
        this.pay = pay;
        this.options = options;
        this.payee = payee;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        // which indexes options directly, so it must lie within the array the dialog was built
        // from.
        String updated = options[which].toString()
                .replace(EncodedStrings.get(-292659707339235L), EncodedStrings.get(-292668297273827L));
        // Unlike the plain replace above, replaceAll reads its first argument as a regular
        // expression.
        updated = updated.replaceAll(EncodedStrings.get(-293368376943075L), EncodedStrings.get(-293372671910371L));
        updated = updated.replaceAll(EncodedStrings.get(-293385556812259L), EncodedStrings.get(-293295362499043L));
        // The swap runs only when the text starts with the tested string, and replaceFirst changes
        // only the first match.
        if (updated.startsWith(EncodedStrings.get(-293308247400931L))) {
            updated = updated.replaceFirst(EncodedStrings.get(-293312542368227L), EncodedStrings.get(-293334017204707L));
        }
        // replaceFirst treats defaultPrefix as a regular expression; only a leading prefix is
        // replaced.
        if (!updated.startsWith(EncodedStrings.get(-293342607139299L)) && updated.startsWith(pay.defaultPrefix)) {
            updated = updated.replaceFirst(pay.defaultPrefix, EncodedStrings.get(-293351197073891L));
        }
        pay.fillMerchantNumber(updated, payee, pay.defaultPrefix, activity);
    }
}
