/*
 * Handles a tap on a row in the beneficiary bottom dialog. It stores the tapped item's type in
 * dialog.note and first offers it to ListParser.handleSharedPrefsEntries. When that returns false
 * and the type matches the third Tabs value, it builds a delete confirmation message from string
 * resources and shows it with AppUtils.showMessage. Every exception is logged instead of
 * propagating.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.commadpter.bottomsheet.BeneficiaryDetailsBottomDialog;

import java.util.Objects;

public class BeneficiaryDetailsClickHandler implements RecyclerItemTouchListener.ItemClickCallback {

    public final BeneficiaryDetailsBottomDialog dialog;

    public BeneficiaryDetailsClickHandler(BeneficiaryDetailsBottomDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemClick(View view, int position) {
        final BeneficiaryDetailsBottomDialog dialog = this.dialog ;
        final int strPosition = position ;

        try {
            // A null item throws here, and the catch below turns the tap into a log entry.
            Objects.requireNonNull(dialog.items.get(strPosition));
            dialog.note = dialog.items.get(strPosition).type;
            dialog.optionNames = Tabs.values;

            boolean flag = ListParser.handleSharedPrefsEntries(dialog.note, (Activity) dialog.context);
            // Types matching the first or second Tabs value, or handled by ListParser, end here
            // without a message.
            if (!flag && !dialog.note.equalsIgnoreCase(dialog.optionNames[0]) && !dialog.note.equalsIgnoreCase(dialog.optionNames[1])) {
                if (dialog.note.equalsIgnoreCase(dialog.optionNames[2])) {
                    dialog.label = ((Activity) dialog.context).getResources().getString(R.string.notification_template_delete_beneficiary);
                    dialog.caption = ((Activity) dialog.context).getResources().getString(R.string.dia_mode_delete);
                    // The resource text's placeholders are filled in two passes: first with the
                    // caption, then with the details entry under AppConstants.keys[10].
                    dialog.label = StringUtils.replaceAllOccurrences(dialog.label, StringDecoder.decode(-226418426733027L), dialog.caption, true);
                    dialog.label = StringUtils.replaceAllOccurrences(dialog.label, StringDecoder.decode(-226057649480163L), StringUtils.toStringOrEmpty(dialog.details.get(AppConstants.keys[10])), true);
                    final String subtitle = ((Activity) dialog.context).getResources().getString(R.string.mode_delete);
                    AppUtils.showMessage(subtitle, dialog.label, dialog.accountName, AppConstants.keys[12], dialog.accountType, AppConstants.values[1], AppConstants.defaults[0], (Activity) dialog.context);
                }
            }
        } catch (Exception e) {
            // This also covers an out-of-range position and a context that is not an Activity.
            AppUtils.logException(e);
        }
    }
}
