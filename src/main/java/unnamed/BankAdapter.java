package unnamed;

import android.app.Activity;

import java.util.ArrayList;

/** The bank tile grid under the name the screens use; search watchers swap the shown list in banks. */
public class BankAdapter extends ItemListAdapter2 {
    public ArrayList<BankItem> banks;

    public BankAdapter(Activity activity, ArrayList<BankItem> banks) {
        super(activity, banks);
        this.banks = banks;
    }

    @Override
    public int getItemCount() {
        items = banks;
        return super.getItemCount();
    }
}
