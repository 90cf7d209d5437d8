package unnamed;

import android.content.Context;

import com.mellenex.commadpter.CustomRecyclerListWithSubMenuAndRadioAdapter;

import java.util.ArrayList;

/** The beneficiary sheet's option list: menu rows with a choice mark on the selected one. */
public class BeneficiaryDetailsAdapter extends CustomRecyclerListWithSubMenuAndRadioAdapter {

    public BeneficiaryDetailsAdapter(ArrayList<MenuItem2> items, boolean selectable, boolean showIcons, Context context) {
        super(items, showIcons, 0, context);
    }
}
