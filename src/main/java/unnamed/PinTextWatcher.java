/*
 * Reacts to each edit of a PIN field on one of several screens. Each constructor binds one screen
 * type. Most store a Runnable in check, which afterTextChanged runs. The
 * InstantToAnyBankSelAccount constructor leaves check null and uses its own branch, which enables
 * the submit button only when the PIN has full length and both amount and PIN are non-empty.
 * Exceptions on both paths are caught, so a failing reaction never propagates out of the
 * text-change callback.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import com.mellenex.postlogin.mbwall.airtime.AirtimeTopUpPinConfirm;
import com.mellenex.postlogin.mbwall.bpay.BillPayFormConfirmation;
import com.mellenex.postlogin.mbwall.bpay.generic.LankaBanglaCreditcardForm;
import com.mellenex.postlogin.mbwall.cout.CashOutPinConfirm;
import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantToAnyBankSelAccount;
import com.mellenex.postlogin.mbwall.ft.trfconfim.FundsTransferOnceOffPinConfirm;
import com.mellenex.postlogin.mbwall.ft.trfconfim.FundsTransferPinConfirm;
import com.mellenex.postlogin.mbwall.scanpay.ScanAndPaySubFormRecentTrans;
import com.mellenex.postlogin.mbwall.settings.confirm.SettingsPinConfirm;
import com.mellenex.prelogin.reg.DebitCardInput;

import java.util.Objects;

public class PinTextWatcher implements TextWatcher {
    /**
     * Set only by the InstantToAnyBankSelAccount constructor. In every constructor exactly one of
     * account and check is non-null.
     */
    public final InstantToAnyBankSelAccount account;

    /**
     * The reaction of a host other than InstantToAnyBankSelAccount; null for that screen. Forms
     * keep their submit button in step with the PIN; keypad PIN screens send the PIN with the
     * stored service code once the whole PIN is in.
     */
    public final Runnable check;

    public PinTextWatcher(InstantToAnyBankSelAccount account) {
        this.account = account;
        this.check = null;
    }

    public PinTextWatcher(BillPayFormConfirmation host) {
        this.account = null;
        this.check = () -> AmountWatcher.updateSubmit(host.btnConfirmSub, host.edtPin, host);
    }

    public PinTextWatcher(LankaBanglaCreditcardForm host) {
        this.account = null;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.etCardNo, host.edtAmount);
    }

    public PinTextWatcher(ScanAndPaySubFormRecentTrans host) {
        this.account = null;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtMerchantNumber, host.edtAmount);
    }

    public PinTextWatcher(FundsTransferPinConfirm host) {
        this.account = null;
        // Runs after every edit. Nothing is sent until isFull reports edtPin full; then the
        // trimmed PIN is stored in pinEntry before sendPinRequest is called with the session
        // token.
        this.check = () -> {
            if (PinFieldsFilledWatcher.isFull(host.edtPin)) {
                host.pinEntry = host.edtPin.getText().toString().trim();
                host.sendPinRequest(host.sessionToken);
            }
        };
    }

    public PinTextWatcher(FundsTransferOnceOffPinConfirm host) {
        this.account = null;
        this.check = () -> {
            if (PinFieldsFilledWatcher.isFull(host.edtPin)) {
                host.pinText = host.edtPin.getText().toString().trim();
                host.sendPinRequest(host.sessionId);
            }
        };
    }

    /**
     * Same flow on edtMPin: the trimmed PIN goes into tagKey, then submitRequest is called with
     * sessionId.
     */
    public PinTextWatcher(CashOutPinConfirm host) {
        this.account = null;
        this.check = () -> {
            if (PinFieldsFilledWatcher.isFull(host.edtMPin)) {
                host.tagKey = host.edtMPin.getText().toString().trim();
                host.submitRequest(host.sessionId);
            }
        };
    }

    public PinTextWatcher(AirtimeTopUpPinConfirm host) {
        this.account = null;
        // Same flow, except the PIN is stored in requestKey and accountNo is passed to
        // submitRequest.
        this.check = () -> {
            if (PinFieldsFilledWatcher.isFull(host.edtMPin)) {
                host.requestKey = host.edtMPin.getText().toString().trim();
                host.submitRequest(host.accountNo);
            }
        };
    }

    public PinTextWatcher(DebitCardInput host) {
        this.account = null;
        // The whole decision is left to the host's updateSubmitState.
        this.check = host::updateSubmitState;
    }

    public PinTextWatcher(SettingsPinConfirm host) {
        this.account = null;
        this.check = () -> {
            if (PinFieldsFilledWatcher.isFull(host.edtPin)) {
                host.pinText = host.edtPin.getText().toString().trim();
                host.sendPin(host.token);
            }
        };
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // no implementation
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A check that throws is logged. The early return keeps these hosts away from the account
        // branch.
        if (this.check != null) {
            try {
                this.check.run();
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            return;
        }
        InstantToAnyBankSelAccount i = this.account;
        // Only the InstantToAnyBankSelAccount constructor leaves check null, so account is
        // non-null here. The call fails fast otherwise.
        Objects.requireNonNull(i);
        try {
            // The button is evaluated only when the trimmed PIN length equals the pin_length
            // integer resource. Any other length, shorter or longer, goes to the else branch.
            if (i.edtPin.getText().toString().trim().length() == i.getResources().getInteger(R.integer.pin_length)) {
                boolean valid;
                String[] fields = {i.edtAmount.getText().toString().trim(), i.edtPin.getText().toString().trim()};
                Button btn = i.btnSub;
                // Starts at flags[1]. Each non-empty field sets flags[0], and the first empty one
                // resets it to flags[1] and stops. For example, an empty amount with PIN "1234"
                // ends at flags[1], while both filled ends at flags[0].
                valid = AppConstants2.flags[1];
                boolean isValid = AppConstants2.flags[1];
                for (int c = 0; c < 2; c++) {
                    if (!fields[c].isEmpty()) {
                        valid = AppConstants2.flags[0];
                        continue;
                    }

                    valid = AppConstants2.flags[1];
                    break;
                }

                InputFieldUtils.setButtonEnabled(btn, valid, i);
            } else {
                // A PIN of the wrong length passes flags[1], the same value the loop gives when a
                // field is empty.
                InputFieldUtils.setButtonEnabled(i.btnSub, AppConstants2.flags[1], i.activity);
            }
        } catch (Exception ignored) {
        }
    }
}
