package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The new customer's bank-type sheet of PreExistNewUser: the screen builds the bottom sheet and
 * fills these views; ConfirmClickListener reads the chosen option.
 */
public class BankTypeDialog {
    public final Context context;
    public BottomSheetDialog dialog;
    public Typeface font;
    public RadioGroup radioGroup;
    public RadioButton firstOption;
    public RadioButton secondOption;
    public Button submitButton;

    public BankTypeDialog(Context context) {
        this.context = context;
    }
}
