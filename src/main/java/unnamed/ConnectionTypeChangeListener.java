package unnamed;

import android.widget.RadioGroup;

import com.mellenex.postlogin.mbwall.airtime.AirtimeTopUpForm;

/**
 * Sets the top-up's service code from the connection type radio group: prepaid or postpaid, the
 * codes of the airtime menu array.
 */
public class ConnectionTypeChangeListener implements RadioGroup.OnCheckedChangeListener {
    public final AirtimeTopUpForm form;

    public ConnectionTypeChangeListener(AirtimeTopUpForm form) {
        this.form = form;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        try {
            String[] codes = DashboardItemClickHandler.menuCodes(form.getResources().getStringArray(R.array.airtime_menu_type));
            form.serviceCode = checkedId == form.postpaidRadio.getId() ? codes[1] : codes[0];
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
