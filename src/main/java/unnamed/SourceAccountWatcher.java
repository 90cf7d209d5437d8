package unnamed;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.age.addmoney.AgAddMoneyOwn;
import com.mellenex.postlogin.distributor.addMoney.DisAddMoneyOwn;
import com.mellenex.postlogin.maindistributor.dasboard.MainDisMiniStatement;
import com.mellenex.postlogin.mbwall.cout.branch.CashOutViaBranch;
import com.mellenex.postlogin.mbwall.ft.otherbank.ToAnyBankSelAccount;
import com.mellenex.postlogin.mbwall.ft.retailTransfer.ToRetailMerchant;
import com.mellenex.postlogin.mbwall.ft.toWallet.ToWallForm;
import com.mellenex.postlogin.mbwall.ft.trf.onceoff.samebank.SameBankOnceOffTransfer;
import com.mellenex.postlogin.merchant.dashboard.MerchantMiniStatement;
import com.mellenex.postlogin.subDistributor.addMoney.SubDisAddMoneyOwn;

/**
 * Follows a screen's source account: a form keeps its submit button on only once the account,
 * its other fields and the whole PIN are in; a mini statement clears its IN/OUT filters and
 * fetches the statement of the account now chosen.
 */
public class SourceAccountWatcher implements TextWatcher {
    public final Activity host;
    /** The host's own check, run on every edit. */
    public final Runnable check;

    public SourceAccountWatcher(CashOutViaBranch host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.edtAmount);
    }

    public SourceAccountWatcher(ToRetailMerchant host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.etBankAccNo, host.edtAmount);
    }

    public SourceAccountWatcher(ToWallForm host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.edtAmount);
    }

    public SourceAccountWatcher(ToAnyBankSelAccount host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.edtAmount);
    }

    public SourceAccountWatcher(SameBankOnceOffTransfer host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtToAccNo, host.edtSrcAccsSpin, host.edtAmount);
    }

    public SourceAccountWatcher(DisAddMoneyOwn host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.edtAmount);
    }

    public SourceAccountWatcher(AgAddMoneyOwn host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.edtAmount);
    }

    public SourceAccountWatcher(SubDisAddMoneyOwn host) {
        this.host = host;
        this.check = () -> AmountWatcher.updateSubmit(host.btnSub, host.edtPin, host, host.edtSrcAccsSpin, host.edtAmount);
    }

    public SourceAccountWatcher(MainDisMiniStatement host) {
        this.host = host.getActivity();
        this.check = () -> {
            // Both filters off, styled as a tap turning them off styles them.
            host.inFilterSelected = false;
            host.outFilterSelected = false;
            host.tvIN.setBackground(host.getResources().getDrawable(2131231469));
            host.tvIN.setTextColor(host.getResources().getColor(R.color.orange));
            host.tvOUT.setBackground(host.getResources().getDrawable(2131231464));
            host.tvOUT.setTextColor(host.getResources().getColor(R.color.orange));
            // The value paired with the chosen name goes with the statement request, as at setup.
            host.downloadParams = ListParser.findValue(host.allAccountsRaw, host.edtSrcAccsSpin.getText().toString().trim(), AppConstants2.displayKey, AppConstants2.valueKey);
            host.loadStatement(AppConstants.serviceCodes[0]);
        };
    }

    public SourceAccountWatcher(MerchantMiniStatement host) {
        this.host = host.getActivity();
        this.check = () -> {
            host.inFilterOn = false;
            host.outFilterOn = false;
            host.tvIN.setBackground(host.getResources().getDrawable(R.drawable.btn_trasnperent_blue));
            host.tvIN.setTextColor(host.getResources().getColor(R.color.blue));
            host.tvOUT.setBackground(host.getResources().getDrawable(R.drawable.btn_trasnperent_blue_red));
            host.tvOUT.setTextColor(host.getResources().getColor(R.color.blue));
            // The id paired with the chosen name is what the statement request sends, as at setup.
            host.selAccId = ListParser.findRecordValue(host.srcAccounts2, host.edtSrcAccsSpin.getText().toString().trim(), AppConstants2.delimiter, AppConstants2.valueDelimiter);
            host.requestStatement(AppConstants.requestTypes[0]);
        };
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
