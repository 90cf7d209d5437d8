/*
 * Sets the enabled state of the fragment's btnSub from its edtAmount and edtPin fields. When the
 * watched text is exactly five characters long and both fields are non-blank after trimming, it
 * passes AppConstants2.BOOLEANS[0] to setButtonEnabled. A blank field or any other length passes
 * BOOLEANS[1]. The check runs after every edit and reads the fragment's views each time, so those
 * views must exist before text changes.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.merchant.defaultp.MerFttoDSR;

public class AmountPinWatcher implements TextWatcher {

    public final MerFttoDSR frag;

    public AmountPinWatcher(MerFttoDSR frag) {
        this.frag = frag;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public void afterTextChanged(Editable s) {
        if (s.toString().length() == 5) {
            try {

                String[] FIELDS = {frag.edtAmount.getText().toString().trim(), frag.edtPin.getText().toString().trim()};
                boolean FINISH_PROCESS = AppConstants2.BOOLEANS[0];
                for (String FIELD : FIELDS) {
                    if (FIELD.isEmpty()) {
                        FINISH_PROCESS = AppConstants2.BOOLEANS[1];
                        break;
                    }
                }
                // Errors such as an unset view are swallowed here and the button keeps its
                // previous state.
                InputFieldUtils.setButtonEnabled(frag.btnSub, FINISH_PROCESS, frag);
            } catch (Exception e) {
            }
        } else {
            InputFieldUtils.setButtonEnabled(frag.btnSub, AppConstants2.BOOLEANS[1], frag.activity);
        }
    }



}
