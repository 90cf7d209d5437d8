/*
 * Handles a tap on a row of the contact-us list. It copies that row's title and description into
 * the screen's tertiaryKey and secondaryKey fields. ListParser.handleSharedPrefsEntries then gets
 * a chance to handle the description; when it returns false, a ContactActionDialog opens with both
 * values.
 */
package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.PosLoginContactUs;

import java.util.Objects;

public class ContactUsItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final PosLoginContactUs contactUs;

    public ContactUsItemClickListener(PosLoginContactUs posLoginContactUs) {
        this.contactUs = posLoginContactUs;
    }

    @Override // com.mellenex.commadpter.RecyclerItemTouchListener.ItemClickCallback
    public void onItemClick(View view, int position) {
        PosLoginContactUs posLoginContactUs = this.contactUs;
        int type = PosLoginContactUs.defaultType;
        Objects.requireNonNull(posLoginContactUs);
        try {
            // The position indexes socialItems directly; an out-of-range position throws and is
            // only logged.
            posLoginContactUs.tertiaryKey = posLoginContactUs.socialItems.get(position).title;
            String target = posLoginContactUs.socialItems.get(position).description;
            posLoginContactUs.secondaryKey = target;
            if (!ListParser.handleSharedPrefsEntries(target, posLoginContactUs)) {
                new ContactActionDialog().show(posLoginContactUs.tertiaryKey, posLoginContactUs.secondaryKey, posLoginContactUs);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }
}
