package unnamed;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * First intro page: inflates fragment_intro and sets the bold and regular fonts on its title and
 * subtitle, as the other two pages do.
 */
public class IntroFragment extends Fragment {
    public TextView titleText;
    public TextView subtitleText;

    public IntroFragment() {
        super();
    }

    public IntroFragment(@Nullable Activity activity) {
        super();
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        AppUtils.setupActivity(this.getActivity());
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.fragment_intro, viewGroup, false);
        try {
            Typeface regularFont = AppUtils.loadTypeface(AppConstants.FONT_NAMES[2], this.getActivity());
            Typeface boldFont = AppUtils.loadTypeface(AppConstants.FONT_NAMES[7], this.getActivity());
            titleText = (TextView) view.findViewById(R.id.introTitle);
            subtitleText = (TextView) view.findViewById(R.id.introSubTitle);
            titleText.setTypeface(boldFont);
            subtitleText.setTypeface(regularFont);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return view;
    }
}
