package unnamed;

import android.view.View;

import com.mellenex.postlogin.mbwall.ft.instanttransfer.InstantBankMenus;
import org.json.simple.JSONObject;

/**
 * Accepts the instant transfer terms: the terms panel gives way to the beneficiary list and the
 * two tabs (pay a new account, saved beneficiaries).
 */
public class ProceedClickListener implements View.OnClickListener {
    public final InstantBankMenus menus;
    public final JSONObject terms;

    public ProceedClickListener(InstantBankMenus menus, JSONObject terms) {
        this.menus = menus;
        this.terms = terms;
    }

    @Override
    public void onClick(View view) {
        menus.layTerms.setVisibility(View.GONE);
        menus.mainLay.setVisibility(View.VISIBLE);
        menus.btnPayBenificiary.setVisibility(View.VISIBLE);
        menus.btnWOBenificiary.setVisibility(View.VISIBLE);
    }
}
