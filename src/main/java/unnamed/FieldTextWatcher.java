package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import com.mellenex.postlogin.age.customerReg.CustomerRegMain;
import com.mellenex.prelogin.reg.wall.WalletSelfRegisterMain;

/**
 * Follows the mobile number field of a registration start screen: the delete icon shows while
 * the field holds text, and the next button is on only while it holds text and the terms box is
 * checked (the check the box's own listener makes).
 */
public class FieldTextWatcher implements TextWatcher {
    public final Activity host;
    public final EditText field;
    public final ImageView deleteIcon;
    public final CheckBox checkBox;
    public final Button button;
    /** Set only for the agent's customer registration, whose check listener reads enteredText. */
    public final CustomerRegMain customerReg;

    public FieldTextWatcher(WalletSelfRegisterMain host) {
        this(host, host.edtFieldsList[0], host.deleteIcon, host.checkBox, host.btnViews[0], null);
    }

    public FieldTextWatcher(CustomerRegMain host) {
        this(host, host.edtFieldsList[0], host.deleteIcon, host.checkBox, host.btnViews[0], host);
    }

    private FieldTextWatcher(Activity host, EditText field, ImageView deleteIcon, CheckBox checkBox, Button button,
                             CustomerRegMain customerReg) {
        this.host = host;
        this.field = field;
        this.deleteIcon = deleteIcon;
        this.checkBox = checkBox;
        this.button = button;
        this.customerReg = customerReg;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        try {
            String text = field.getText().toString().trim();
            if (customerReg != null) {
                customerReg.enteredText = text;
            }
            deleteIcon.setVisibility(text.isEmpty() ? View.GONE : View.VISIBLE);
            InputFieldUtils.setButtonEnabled(button, checkBox.isChecked() && !text.isEmpty(), host);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
