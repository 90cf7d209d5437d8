package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellenex.postlogin.mbwall.pdefault.dbfrg.DashBoardHome;

/**
 * When the user leaves the promotion strip at rest, the first fully shown promotion becomes the
 * dashboard's promotion index, so the slider goes on from there.
 */
public class CommonPromoScrollListener extends RecyclerView.OnScrollListener {
    public final DashBoardHome home;

    public CommonPromoScrollListener(DashBoardHome home) {
        this.home = home;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE && recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            int position = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstCompletelyVisibleItemPosition();
            if (position != RecyclerView.NO_POSITION) {
                DashBoardHome.promoIndex = position;
            }
        }
    }
}
