package unnamed;

import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.prelogin.preDefault.ContactUsActivity;

/**
 * Opens the tapped social link of the contact screen.
 */
public class SocialItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final ContactUsActivity contactUs;

    public SocialItemClickListener(ContactUsActivity contactUs) {
        this.contactUs = contactUs;
    }

    @Override
    public void onItemClick(View view, int position) {
        ContactUsActivity.openSocialItem(contactUs, position);
    }
}
