/*
 * Static helpers that reset input fields. Each clears one or more fields and usually moves focus
 * to the first; for OTP and PIN views they also ask InputMethodManager to show the soft keyboard.
 * fillFields fills an account field from a stored account list and moves focus on. Some helpers
 * log failures and others drop them silently, so callers get no Exception from any of them. The
 * aliases at the end forward to these methods unchanged.
 */
package unnamed;

import android.app.Activity;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.google.android.material.textfield.TextInputEditText;
import com.mellenex.otp.OtpEntryEditText;
import com.mellenex.otp.OtpView;
import com.mellenex.pin.PinEntryEditText;
import com.mellenex.pin.PinView;
import com.mellenex.utils.NoMenuEditText;

public class ViewUtils {
    @NonNull
    public static String placeholder = StringDecoder.decode(-772270115348963L);

    static {
        // Runs once at class load, and the result is discarded.
        DecoderUtils.decodeAll(-772283000250851L, -772278705283555L, -772291590185443L);
    }

    // ----- OTP View Helpers -----

    public static void clearOtpView(OtpView view, Activity activity) {
        // Any exception, including a null input method manager, is logged rather than thrown.
        try {
            view.setText(null);
            view.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    StringDecoder.decode(-772154151231971L));
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    // ----- PIN Helpers -----

    public static void clearPin(PinEntryEditText pin) {
        // Clears the text only; focus and keyboard are left as they are.
        try {
            pin.setText(null);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Same steps as clearOtpView, for OtpEntryEditText.
     */
    public static void clearOtpAndFocus(OtpEntryEditText otp, Activity activity) {
        try {
            otp.setText(null);
            otp.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    StringDecoder.decode(-772338834825699L));
            imm.showSoftInput(otp, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * hints is read at the same index as fields, so it must be at least as long. A shorter hints
     * array or an empty fields array throws, and the catch drops it, leaving earlier fields
     * already reset.
     */
    public static void clearPinFields(PinEntryEditText[] fields, String[] hints) {
        try {
            for (int i = 0; i < fields.length; i++) {
                fields[i].setText(StringDecoder.decode(-772274410316259L));
                fields[i].setHint(hints[i]);
            }
            fields[0].requestFocus();
        } catch (Exception e) {
        }
    }

    /**
     * Same steps as clearOtpView, for PinView, but exceptions are dropped without logging.
     */
    public static void clearPinView(PinView pinView, Activity activity) {
        try {
            pinView.setText(null);
            pinView.requestFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(
                    StringDecoder.decode(-740779415134691L));
            imm.showSoftInput(pinView, InputMethodManager.SHOW_IMPLICIT);
        } catch (Exception e) {
        }
    }

    // ----- EditText Helpers -----

    public static void clearEditText(NoMenuEditText field) {
        try {
            field.setText(StringDecoder.decode(-740556076835299L));
            field.requestFocus();
        } catch (Exception e) {
        }
    }

    /**
     * hints is accepted but never read; an empty fields array throws at fields[0], and the catch
     * drops it.
     */
    public static void clearEditTexts(NoMenuEditText[] fields, String[] hints) {
        try {
            for (int i = 0; i < fields.length; i++) {
                fields[i].setText(StringDecoder.decode(-740547486900707L));
            }
            fields[0].requestFocus();
        } catch (Exception e) {
        }
    }

    /**
     * Same as clearEditTexts, for TextInputEditText; hints is unused here too.
     */
    public static void clearInputs(TextInputEditText[] fields, String[] hints) {
        try {
            for (int i = 0; i < fields.length; i++) {
                fields[i].setText(StringDecoder.decode(-740560371802595L));
            }
            fields[0].requestFocus();
        } catch (Exception e) {
        }
    }

    // ----- Account + Mobile Helper -----

    public static void fillFields(NoMenuEditText etAccount, NoMenuEditText etMobile, String accountList, Activity activity) {
        // Disables autofill on both fields, then picks one account from the list read from
        // accountList. An empty pick sets both fields from decoded strings and focuses the account
        // field.
        try {
            InputFieldUtils.disableAutofillNoMenuSafe(new NoMenuEditText[]{etAccount, etMobile}, activity);
            placeholder = activity.getResources().getString(R.string.lbl_account_no);

            String extracted = AppUtils.pickAccount(AppUtils.readAccounts(accountList, activity), activity);

            if (extracted.length() == 0) {
                etAccount.setText(StringDecoder.decode(-740586141606371L));
                etMobile.setText(StringDecoder.decode(-740581846639075L));
                etAccount.requestFocus();
            } else {
                // replaceAll treats placeholder as a regular expression and replaces every
                // occurrence, not only the leading one.
                if (extracted.startsWith(placeholder)) {
                    extracted = extracted.replaceAll(placeholder, StringDecoder.decode(-740577551671779L));
                }
                etAccount.setText(extracted);
                // The account field is enabled, and focus moves to the mobile field for the next
                // entry.
                etAccount.setEnabled(true);

                etMobile.setText(StringDecoder.decode(-740573256704483L));
                etMobile.requestFocus();
            }
        } catch (Exception e) {
        }
    }

    // Names the callers use for the members above.
    public static void hideSoftInput(PinView view, Activity a) { clearPinView(view, a); }
    /**
     * resetInput behaves exactly like hideSoftInput; both run clearPinView.
     */
    public static void resetInput(PinView view, Activity a) { clearPinView(view, a); }
    /**
     * Passes hints on to clearEditTexts, which does not read them.
     */
    public static void resetEditTextErrors(NoMenuEditText[] fields, String[] hints) { clearEditTexts(fields, hints); }
    public static void resetInputErrors(TextInputEditText[] fields, String[] hints) { clearInputs(fields, hints); }
    public static void resetFields(TextInputEditText[] fields, String[] hints) { clearInputs(fields, hints); }
}
