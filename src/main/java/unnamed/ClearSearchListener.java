package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.otherbank.OtherBankMenus;

public class ClearSearchListener implements View.OnClickListener {

    public final OtherBankMenus menus;

    public ClearSearchListener(OtherBankMenus menus) {
        this.menus = menus;
    }

    @Override
    public void onClick(View view) {
        // Empties the search field and hides the clear icon. INVISIBLE keeps the icon's layout
        // space.
        menus.edtSearch.setText("");
        menus.imgClose.setVisibility(View.INVISIBLE);
    }
}
