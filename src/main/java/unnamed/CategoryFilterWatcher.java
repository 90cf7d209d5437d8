/*
 * After each edit of the category field, looks up the sub-service code for the typed name in the
 * list chosen by serviceTypeCode ("01", "02" or "03", case ignored) and stores it in
 * selectedSubService. Any other code, or no matching name, leaves selectedSubService as it was.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.mellenex.postlogin.mbwall.servicerequest.ServiceRequest;

public class CategoryFilterWatcher implements TextWatcher {

    public final ServiceRequest sr;

    public CategoryFilterWatcher(ServiceRequest serviceRequest) {
        this.sr = serviceRequest;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (this.sr.serviceTypeCode.equalsIgnoreCase("01")) {
            for (int i = 0; i < this.sr.requestList.size(); i++) {
                // Each entry's text must hold a code and a name separated by "-"; an entry without
                // a hyphen makes string[1] throw. Only the second part is compared, so "12-Top-Up"
                // matches the text "top", not "Top-Up".
                String[] string = this.sr.requestList.get(i).toString().split("-");
                // The loop does not stop at a match, so when several names equal the text,
                // ignoring case, the code of the last one wins.
                if (InputUtils.getText(this.sr.edtCategory).equalsIgnoreCase(string[1])) {
                    this.sr.selectedSubService = string[0];
                }
            }
        } else if (this.sr.serviceTypeCode.equalsIgnoreCase("02")) {
            for (int i2 = 0; i2 < this.sr.complaintList.size(); i2++) {
                String[] string2 = this.sr.complaintList.get(i2).toString().split("-");
                if (InputUtils.getText(this.sr.edtCategory).equalsIgnoreCase(string2[1])) {
                    this.sr.selectedSubService = string2[0];
                }
            }
        } else if (this.sr.serviceTypeCode.equalsIgnoreCase("03")) {
            for (int i3 = 0; i3 < this.sr.queryList.size(); i3++) {
                String[] string3 = this.sr.queryList.get(i3).toString().split("-");
                if (InputUtils.getText(this.sr.edtCategory).equalsIgnoreCase(string3[1])) {
                    this.sr.selectedSubService = string3[0];
                }
            }
        }
    }
}
