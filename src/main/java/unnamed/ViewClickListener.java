package unnamed;

import android.view.View;
import org.json.simple.JSONObject;

public class ViewClickListener implements View.OnClickListener  {

    public final ItemPresenter presenter;

    public ViewClickListener(ItemPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onClick(View view) {

        final ItemPresenter presenter = this.presenter ;
        // The view id is the key into presenter.viewKeys that picks the helper entry.
        final int id = view.getId();

        // Any failure is swallowed and the click then does nothing, whether from a null lookup, a
        // result that is not a JSON object, or a null accountType.
        try {
            Object obj = ((JSONObject) presenter.helper.parse(StringUtils.toStringOrEmpty(presenter.viewKeys.get(id)))).get(AppConstants.keys[16]);
            StringUtils.toStringOrEmpty(obj);

            presenter.accountType.equalsIgnoreCase(AppConstants.accountTypes[0]);
            presenter.accountType.equalsIgnoreCase(AppConstants.accountTypes[1]);
            presenter.accountType.equalsIgnoreCase(AppConstants.accountTypes[2]);
            presenter.accountType.equalsIgnoreCase(AppConstants.accountTypes[3]);
            presenter.accountType.equalsIgnoreCase(AppConstants.accountTypes[4]);
        } catch (Exception ex) {
            // ignored
        }
    }
}
