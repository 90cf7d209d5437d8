/*
 * On each row click, finds the row's search_input_layout and sets a listener on it; the merchant
 * screen argument is not kept.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.personalMerchant.ft.ToPersonaltoMer;

// Attaches a click listener that does nothing to the item's layout
public class ItemClickBinder implements RecyclerItemTouchListener.ItemClickCallback {


    public ItemClickBinder(ToPersonaltoMer merchantScreen) {
    }

    @Override
    public void onItemClick(View view, final int position) {

        LinearLayout templateLayout  = view.findViewById(R.id.search_input_layout);

        // Each click replaces the layout's previous listener, so repeated clicks do not stack
        // listeners.
        templateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }



}
