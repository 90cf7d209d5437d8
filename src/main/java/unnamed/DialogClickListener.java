package unnamed;

import android.app.Activity;
import android.view.View;

/**
 * Opens an action dialog for the item at the stored position of the adapter.
 */
public class DialogClickListener implements View.OnClickListener {
    public final ContactListAdapter listener;
    public final int position;

    public DialogClickListener(ContactListAdapter listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The label is stored on the adapter before the dialog is built.
        listener.label = ((Activity) listener.context).getResources().getString(2131755116);
        ((Activity) listener.context).getResources().getString(2131755371);
        // Any failure, including a position that is no longer in items, is ignored and no dialog
        // is shown.
        try {
            String landno = listener.context.getResources().getString(2131755374);
            AppUtils.showActionDialog(landno, listener.label, listener.items.get(position).value.toString(), AppConstants.dialogOptions[4], StringDecoder.decode(-218434082529763L), StringDecoder.decode(-218446967431651L), AppConstants.dialogOptions[3], (Activity) listener.context);
        } catch (Exception ignored) {
        }
    }
}
