/*
 * Handles a pick from a bottom-sheet option list in a multi-level address form. It closes the
 * sheet, writes the chosen option into the bound text view, and reads the form's
 * selectFiledNameCheckAdd to learn which level was picked. For that level it stores the option in
 * both of its fields and resets every field below it with decoded constants. The levels run
 * edtDivision, edtDist, edtThana, edtSubOffice, then edtPostCode.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.mellenex.postlogin.mbwall.pdefault.informationUpdate.CustomerOnBoardFormUpdate;

public class AddressFieldSelector implements SpinnerSelectListener {
    public final AppCompatAutoCompleteTextView view;

    public final CustomerOnBoardFormUpdate form;

    public final String[] options;

    public AddressFieldSelector(CustomerOnBoardFormUpdate form, AppCompatAutoCompleteTextView view, String[] options) {
        this.form = form;
        this.view = view;
        this.options = options;
    }

    @Override // unnamed.SpinnerSelectListener
    public void onOptionSelected(int index) {
        this.form.bottomSheet.dismiss();
        // index must lie within options; an out-of-range index throws here, after the sheet is
        // closed but before any form field changes.
        this.view.setText(options[index]);
        // The branches compare the marker with decoded constants, and the first match wins.
        // Example: a match here means edtDivision was picked, so the edtDist, edtThana,
        // edtSubOffice and edtPostCode fields are reset before edtDivision and edtDivisionEdt take
        // options[index].
        if (this.form.selectFiledNameCheckAdd.equals(StringDecoder.decode(-73569130602979L))) {
            this.form.edtDist.setText(StringDecoder.decode(-73186878513635L));
            this.form.edtDistEdt.setText(StringDecoder.decode(-73199763415523L));
            this.form.edtThana.setText(StringDecoder.decode(-73195468448227L));
            this.form.edtThanaEdt.setText(StringDecoder.decode(-73208353350115L));
            this.form.edtSubOffice.setText(StringDecoder.decode(-73204058382819L));
            this.form.edtSubOfficeEdt.setText(StringDecoder.decode(-73216943284707L));
            this.form.edtPostCode.setText(StringDecoder.decode(-73212648317411L));
            this.form.edtDivision.setText(this.options[index]);
            this.form.edtDivisionEdt.setText(this.options[index]);
        } else if (this.form.selectFiledNameCheckAdd.equals(StringDecoder.decode(-73225533219299L))) {
            this.form.edtThana.setText(StringDecoder.decode(-73118159036899L));
            this.form.edtThanaEdt.setText(StringDecoder.decode(-73131043938787L));
            this.form.edtSubOffice.setText(StringDecoder.decode(-73126748971491L));
            this.form.edtSubOfficeEdt.setText(StringDecoder.decode(-73139633873379L));
            this.form.edtPostCode.setText(StringDecoder.decode(-73135338906083L));
            this.form.edtDist.setText(this.options[index]);
            this.form.edtDistEdt.setText(this.options[index]);
        } else if (this.form.selectFiledNameCheckAdd.equals(StringDecoder.decode(-73148223807971L))) {
            this.form.edtSubOffice.setText(StringDecoder.decode(-73173993611747L));
            this.form.edtSubOfficeEdt.setText(StringDecoder.decode(-73169698644451L));
            this.form.edtPostCode.setText(StringDecoder.decode(-73182583546339L));
            this.form.edtThana.setText(this.options[index]);
            this.form.edtThanaEdt.setText(this.options[index]);
        } else if (this.form.selectFiledNameCheckAdd.equals(StringDecoder.decode(-73178288579043L))) {
            this.form.edtPostCode.setText(StringDecoder.decode(-73358677205475L));
            this.form.edtSubOffice.setText(this.options[index]);
            this.form.edtSubOfficeEdt.setText(this.options[index]);
            // At the sub office level the marker is replaced with another constant and the form
            // submits with ADDRESS_REQUESTS[9]; this is the only branch that sends a request.
            this.form.selectFiledNameCheckAdd = StringDecoder.decode(-73371562107363L);
            this.form.submitAction(AppConstants.ADDRESS_REQUESTS[9]);
        } else {
            this.form.selectFiledNameCheckAdd.equals(StringDecoder.decode(-73272777859555L));
        }
    }
}
