package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.mellenex.postlogin.age.addmoney.internetbanking.AgentAddmonyInternet;
import com.mellenex.postlogin.mbwall.ft.otherbank.SearchListScreen;

/**
 * Clears a list screen's search field and hides its close icon when the icon is tapped.
 */
public class CloseListener implements View.OnClickListener {
    public final EditText edtSearch;
    public final ImageView imgClose;

    public CloseListener(SearchListScreen screen) {
        this(screen.edtSearchOne, screen.imgClose);
    }

    public CloseListener(AgentAddmonyInternet screen) {
        this(screen.edtSearch, screen.imgClose);
    }

    private CloseListener(EditText edtSearch, ImageView imgClose) {
        this.edtSearch = edtSearch;
        this.imgClose = imgClose;
    }

    @Override
    public void onClick(View view) {
        edtSearch.setText("");
        imgClose.setVisibility(View.INVISIBLE);
    }
}
