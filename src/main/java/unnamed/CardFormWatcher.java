/*
 * Sets the enabled state of the card form's btnSub from four fields: edtAmount, etCardNo, edtPin
 * and etCardName. BOOLEANS[0] is passed only when the watched text is exactly five characters and
 * every field is non-blank after trimming. A blank field or any other length passes BOOLEANS[1].
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.cards.CreditcardFormOtherBank;

public class CardFormWatcher implements TextWatcher {

    public final CreditcardFormOtherBank frag;

    public CardFormWatcher(CreditcardFormOtherBank frag) {
        this.frag = frag;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void afterTextChanged(Editable s) {
        if (s.toString().length() == 5) {
            try {

                String[] FIELDS = {frag.edtAmount.getText().toString().trim(), frag.etCardNo.getText().toString().trim(),
                        frag.edtPin.getText().toString().trim(), frag.etCardName.getText().toString().trim()};
                // Starts from BOOLEANS[0]. The first blank field switches it to BOOLEANS[1] and
                // stops the scan. For example, a filled amount, card number and PIN with a blank
                // name gives BOOLEANS[1].
                boolean FINISH_PROCESS = AppConstants2.BOOLEANS[0];
                for (String FIELD : FIELDS) {
                    try {
                        if (FIELD.isEmpty()) {
                            FINISH_PROCESS = AppConstants2.BOOLEANS[1];
                            break;
                        }
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                }
                InputFieldUtils.setButtonEnabled(frag.btnSub, FINISH_PROCESS, frag);
            } catch (Exception e) {
                // Reached if a view or its text is null; the exception is logged and the button
                // keeps its previous state.
                AppUtils.logException(e);
            }
        } else {
            // This overload receives the fragment's activity rather than the fragment itself.
            InputFieldUtils.setButtonEnabled(frag.btnSub, AppConstants2.BOOLEANS[1], frag.activity);
        }
    }

}
