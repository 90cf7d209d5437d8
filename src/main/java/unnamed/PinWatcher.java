package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.agdefault.ToDSR;
import com.mellenex.postlogin.age.cards.AgCreditcardForm;
import com.mellenex.postlogin.age.cards.AgCreditcardFormOtherBank;
import com.mellenex.postlogin.chainMerchant.ft.CTransactionCancel;
import com.mellenex.postlogin.mbwall.airtime.AirtimeTopUpForm;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyBankSelAccount;
import com.mellenex.postlogin.mbwall.ft.retailTransfer.ToRetailMerchant;
import com.mellenex.postlogin.merchant.defaultp.MerFttoMainMer;
import com.mellenex.postlogin.personalMerchant.ft.ToPersonaltoMer;
import com.mellenex.postlogin.retailmerchant.ft.MobileRecharge;
import com.mellenex.postlogin.subDistributor.ft.FttoAgent;
import com.mellenex.postlogin.subDistributor.ft.FttoDSR;

/**
 * Keeps a form's submit button in step with its PIN field: on once the whole PIN and the form's
 * other fields are in (the recharge forms run their own recharge check instead).
 */
public class PinWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public PinWatcher(ToRetailMerchant host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.etBankAccNo, host.edtAmount);
    }

    public PinWatcher(ToAnyBankSelAccount host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.edtAmount);
    }

    public PinWatcher(AirtimeTopUpForm host) {
        this.host = host;
        this.check = () -> host.updateRechargeButton();
    }

    public PinWatcher(MobileRecharge host) {
        this.host = host;
        this.check = () -> host.updateRechargeState();
    }

    public PinWatcher(ToDSR host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
    }

    public PinWatcher(AgCreditcardFormOtherBank host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.etCardNo, host.etCardName);
    }

    public PinWatcher(AgCreditcardForm host) {
        this.host = host;
        this.check = () -> CustomerNumberWatcher.update(host);
    }

    public PinWatcher(ToPersonaltoMer host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.etBankAccNo, host.edtAmount);
    }

    public PinWatcher(CTransactionCancel host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtRefNumber, host.edtMbNo);
    }

    public PinWatcher(MerFttoMainMer host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
    }

    public PinWatcher(FttoDSR host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
    }

    public PinWatcher(FttoAgent host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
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
            check.run();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
