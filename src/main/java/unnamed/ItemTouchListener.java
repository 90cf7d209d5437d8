package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.ft.otherbank.SearchListScreen;

/**
 * Returns the tapped name (district or branch) to the screen that opened the search list, under
 * EXTRA_RESULT, and closes the list.
 */
public class ItemTouchListener implements RecyclerItemTouchListener.ItemClickCallback {
    public final SearchListScreen screen;

    public ItemTouchListener(SearchListScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onItemClick(View view, int position) {
        try {
            Intent result = new Intent();
            result.putExtra(AppConstants.EXTRA_RESULT, screen.filteredNames.get(position));
            screen.setResult(Activity.RESULT_OK, result);
            screen.finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
