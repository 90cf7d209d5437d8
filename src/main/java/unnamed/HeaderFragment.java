/*
 * Fragment that inflates the header layout, finds its title and subtitle TextViews and gives them
 * bold and regular custom typefaces. onCreateView also publishes its view through the static
 * rootView. onDestroyView clears that only if it still holds this fragment's view, so tearing down
 * an older header leaves a newer one's reference intact.
 */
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

public class HeaderFragment  extends Fragment
{
    /**
     * Static, so it holds the view of the most recently created instance, shared by all
     * HeaderFragments, until that view is destroyed.
     */
    public static @Nullable View rootView = null;
    public @Nullable Typeface lblFontTypeace;
    public @Nullable Typeface lblFontTypeBold;
    public TextView txtTitle;
    public TextView txtSubTitle;

    /**
     * The Activity argument is not stored; both constructors leave all setup to the lifecycle
     * callbacks.
     */
    public HeaderFragment(Activity context)
    {
    }

    public HeaderFragment()
    {
    }

    @Override
    public void onDestroyView() {
        if (rootView == getView()) {
            rootView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Prepares the host activity through AppUtils before the superclass onCreate runs.
        AppUtils.setupActivity(this.getActivity());
        super.onCreate(savedInstanceState);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        rootView=layoutInflater.inflate(R.layout.fragment_header_fragment, viewGroup, false);

        // Any failure loading fonts or finding views is logged, and the inflated view is still
        // returned, possibly without styled text.
        try
        {
            // Results of fontPaths 1 and 6 are not kept; 2 becomes the subtitle face and 7 the
            // bold title face.
            AppUtils.loadTypeface(AppConstants2.fontPaths[1],this.getActivity());
            lblFontTypeace=AppUtils.loadTypeface(AppConstants2.fontPaths[2],this.getActivity());
            lblFontTypeBold=AppUtils.loadTypeface(AppConstants2.fontPaths[7],this.getActivity());
            AppUtils.loadTypeface(AppConstants2.fontPaths[6],this.getActivity());


            txtTitle=(TextView)rootView.findViewById(R.id.headerTitle);
            txtSubTitle=(TextView)rootView.findViewById(R.id.headerSubTitle);

            txtTitle.setTypeface(lblFontTypeBold);
            txtSubTitle.setTypeface(lblFontTypeace);

        }catch (Exception e)
        {
            AppUtils.logException(e);
        }

        return rootView;


    }
}
