/*
 * Fragment that inflates a two-title layout and styles the titles with fonts loaded through
 * AppUtils. onCreate prepares the host activity before the base call. onCreateView inflates the
 * view into the static cachedView, loads four typefaces, applies the bold one to titleText and the
 * regular one to subtitleText, and returns the view. onDestroyView clears cachedView only if it
 * still points at this fragment's view.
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

public class TypefaceFragment extends Fragment {
    @Nullable
    public static View cachedView = null;

    public TextView titleText;
    public TextView subtitleText;

    @Nullable
    public Typeface regularFont = null;
    @Nullable
    public Typeface boldFont = null;

    public TypefaceFragment() {
        super();
    }

    /**
     * The activity argument is not used, so both constructors behave the same.
     */
    public TypefaceFragment(@Nullable final Activity activity) {
        super();
    }

    @Override
    public void onDestroyView() {
        // The identity check keeps a view cached by a newer instance from being cleared.
        if (TypefaceFragment.cachedView == this.getView()) {
            TypefaceFragment.cachedView = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onCreate(final Bundle bundle) {
        // Runs before super.onCreate, while the fragment is already attached and getActivity
        // returns its host.
        AppUtils.setupActivity((Activity)this.getActivity());
        super.onCreate(bundle);
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        // Static, so it holds the view most recently created by any instance, until that view is
        // destroyed. That same view is returned below.
        TypefaceFragment.cachedView = layoutInflater.inflate(R.layout.fragment_typeface, viewGroup, false);
        try {
            AppUtils.loadTypeface(AppConstants.FONT_NAMES[1], this.getActivity());
            this.regularFont = AppUtils.loadTypeface(AppConstants.FONT_NAMES[2], this.getActivity());
            this.boldFont = AppUtils.loadTypeface(AppConstants.FONT_NAMES[7], this.getActivity());
            AppUtils.loadTypeface(AppConstants.FONT_NAMES[6], this.getActivity());
            this.titleText = (TextView)TypefaceFragment.cachedView.findViewById(R.id.titleInt);
            this.subtitleText = (TextView)TypefaceFragment.cachedView.findViewById(R.id.titleExt);
            this.titleText.setTypeface(this.boldFont);
            this.subtitleText.setTypeface(this.regularFont);
        } catch (Exception e) {
            // A font or view lookup failure only prints its trace; the inflated view is still
            // returned, possibly without the custom fonts.
            e.printStackTrace();
        }
        return TypefaceFragment.cachedView;
    }
}
