package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.agdefault.Tob2bMerchant;
import com.mellenex.postlogin.age.cashout.CashOutAg;
import com.mellenex.postlogin.distributor.ft.FttoAgent;
import com.mellenex.postlogin.maindistributor.ft.FttoDistributor;
import com.mellenex.postlogin.retailmerchant.ft.FttoRetailMerchnt;
import com.mellenex.prelogin.reg.SelfRegisterMenus;

/**
 * Follows a form's mobile number: the self-registration reads it in, the transfer forms keep their
 * submit button on only once amount, number and the whole PIN are in.
 */
public class MobileTextWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public MobileTextWatcher(SelfRegisterMenus host) {
        this.host = host;
        this.check = () -> host.readMobileNumber();
    }

    public MobileTextWatcher(FttoRetailMerchnt host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
    }

    public MobileTextWatcher(FttoAgent host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo);
    }

    public MobileTextWatcher(CashOutAg host) {
        this.host = host;
        this.check = () -> host.updateSubmitState();
    }

    public MobileTextWatcher(Tob2bMerchant host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtAmount, host.edtMbNo, host.edtRefNo);
    }

    public MobileTextWatcher(FttoDistributor host) {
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
