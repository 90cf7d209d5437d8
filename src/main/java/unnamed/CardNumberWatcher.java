/*
 * After each edit, if the watched text is exactly six characters and differs from a fixed string,
 * the input's edtCrdNo field is set to another fixed string and an alert from a string resource is
 * shown. updateSubmitState runs after every edit either way.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.prelogin.reg.DebitCardInput;

public class CardNumberWatcher implements TextWatcher {
    public final DebitCardInput input;

    public CardNumberWatcher(DebitCardInput input) {
        this.input = input;
    }

    @Override
    public void afterTextChanged(Editable text) {
        if (text.length() == 6 && !text.toString().equals(StringDecoder.decode(-1181751796195L))) {
            this.input.edtCrdNo.setText(StringDecoder.decode(-1203226632675L));
            AppUtils.showAlert(this.input.getResources().getString(2131755209), this.input);
        }
        this.input.updateSubmitState();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
