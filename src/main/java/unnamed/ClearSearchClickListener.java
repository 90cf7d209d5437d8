package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.addMoney.internetbanking.AddmonyInternet;

// ── ClearSearchClickListener ─────────────────────────────────────────────────
// Clears the search text field and hides the close icon when it is tapped.
public class ClearSearchClickListener implements View.OnClickListener {
    public final AddmonyInternet screen;

    public ClearSearchClickListener(final AddmonyInternet screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(final View view) {
        // The text is cleared first.
        screen.edtSearch.setText("");
        // INVISIBLE rather than GONE, so the icon's space stays in the layout.
        screen.imgClose.setVisibility(View.INVISIBLE);
    }
}
