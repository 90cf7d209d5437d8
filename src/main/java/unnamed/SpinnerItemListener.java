package unnamed;

import android.content.Intent;
import android.provider.MediaStore;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.mellenex.postlogin.mbwall.bpay.IndianVisaFee;
import com.mellenex.postlogin.mbwall.bpay.ScannerActivity;
import com.mellenex.prelogin.reg.wall.WalletSelfRegister;

/**
 * Handles a choice from a screen's spinner dialog: on the wallet registration it fills the picked
 * address field (and its twin) and clears the levels below; on the visa fee form it starts the
 * scanner (request 100) or the image picker (request 103) that onActivityResult reads.
 */
public class SpinnerItemListener implements SpinnerSelectListener {
    public final WalletSelfRegister register;
    public final AppCompatAutoCompleteTextView spinner;
    public final String[] data;
    public final IndianVisaFee visaFee;

    public SpinnerItemListener(WalletSelfRegister register, AppCompatAutoCompleteTextView spinner, String[] data) {
        this.register = register;
        this.spinner = spinner;
        this.data = data;
        this.visaFee = null;
    }

    public SpinnerItemListener(IndianVisaFee visaFee) {
        this.register = null;
        this.spinner = null;
        this.data = null;
        this.visaFee = visaFee;
    }

    @Override
    public void onSelected(int position) {
        try {
            if (visaFee != null) {
                visaFee.spinnerDialog.dismiss();
                if (position == 0) {
                    visaFee.startActivityForResult(new Intent(visaFee, ScannerActivity.class), 100);
                } else {
                    visaFee.startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), 103);
                }
                return;
            }
            register.spinnerDialog.dismiss();
            String value = data[position];
            spinner.setText(value);
            String empty = "";
            if (spinner == register.edtDivision) {
                register.edtDivisionEdt.setText(value);
                register.edtDist.setText(empty);
                register.edtDistEdt.setText(empty);
                register.edtThana.setText(empty);
                register.edtThanaEdt.setText(empty);
                register.edtSubOffice.setText(empty);
                register.edtSubOfficeEdt.setText(empty);
                register.edtPostCode.setText(empty);
            } else if (spinner == register.edtDist) {
                register.edtDistEdt.setText(value);
                register.edtThana.setText(empty);
                register.edtThanaEdt.setText(empty);
                register.edtSubOffice.setText(empty);
                register.edtSubOfficeEdt.setText(empty);
                register.edtPostCode.setText(empty);
            } else if (spinner == register.edtThana) {
                register.edtThanaEdt.setText(value);
                register.edtSubOffice.setText(empty);
                register.edtSubOfficeEdt.setText(empty);
                register.edtPostCode.setText(empty);
            } else if (spinner == register.edtSubOffice) {
                register.edtSubOfficeEdt.setText(value);
                // The post code of the picked sub office comes back under the post code level.
                register.selectedLevel = StringDecoder.decode(-405982419444195L);
                register.submitForm(AppConstants.actions[9]);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
