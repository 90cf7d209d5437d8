/*
 * Handles taps on the post-login locate-us menu. It records the tapped position and redraws the
 * list. It copies the item's code into eventCode and emailSubject and sets menuType to the
 * position plus one. It then fills a fresh params map with encoded keys, the current and pending
 * balances and a stored preference value. Finally it calls startRequest with the event code. Any
 * exception is logged.
 */
package unnamed;

import android.view.View;

import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.PostLoginLocateUsMenus;

import java.util.HashMap;

public class LocateUsItemClickListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final PostLoginLocateUsMenus menus;

    @Override
    public void onItemClick(View view, int i) {
        AppUtils.selectedPosition = i;
        this.menus.comRecyList.getAdapter().notifyDataSetChanged();

        try {
            String name = this.menus.items.get(i).title;
            PostLoginLocateUsMenus postLoginLocateUsMenus = this.menus;
            String str = this.menus.items.get(i).code;
            postLoginLocateUsMenus.eventCode = str;
            postLoginLocateUsMenus.emailSubject = str;
            this.menus.menuType = i + 1;
            // A new map on every tap, so entries from an earlier tap never carry over into this
            // request.
            this.menus.params = new HashMap<>();
            if (this.menus.menuType == 0) {
                this.menus.checkLocationPermission();
                return;
            }
            this.menus.userType = StringDecoder.decode(-99901575094755L);
            this.menus.params.put(StringDecoder.decode(-99802790846947L), StringDecoder.decode(-99991769407971L));
            this.menus.params.put(StringDecoder.decode(-100013244244451L), String.valueOf(GlobalClass.currentBalance));
            this.menus.params.put(StringDecoder.decode(-99918754963939L), String.valueOf(GlobalClass.pendingBalance));
            this.menus.params.put(StringDecoder.decode(-99961704636899L), StringDecoder.decode(-99596632416739L));
            this.menus.params.put(StringDecoder.decode(-99605222351331L), StringUtils.nonNullString(this.menus.getSharedPreferences(AppConstants.PREFS_NAME, 0).getString(AppConstants.PREFS_VALUE_KEY, StringDecoder.decode(-99635287122403L))));
            // eventCode was set above from the tapped item, so the request is keyed by that item's
            // code.
            this.menus.startRequest(this.menus.eventCode);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public LocateUsItemClickListener(PostLoginLocateUsMenus postLoginLocateUsMenus) {
        this.menus = postLoginLocateUsMenus;
    }
}
