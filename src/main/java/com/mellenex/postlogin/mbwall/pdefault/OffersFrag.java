/*
 * Fragment for the offers tab. It inflates its layout, binds the header and the empty-state text
 * with ButterKnife, and shows a fixed no-offers message in the title font. This code loads and
 * lists no offers. The unbinder from onCreateView is released in onDestroyView. Header clicks
 * reach onViewClicked, which may open the role-based dashboard.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.AppConstants2;

public class OffersFrag extends Fragment {

    @Nullable
    public Unbinder unbinder;
    @Nullable
    public Typeface titleFont;
    @BindView(R2.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R2.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R2.id.tvnoOffers)
    public TextView tvnoOffers;

    /**
     * Creates and decodes values but stores none of them, so a new fragment starts with every
     * field null.
     */
    public OffersFrag() {
        new JSONArray();
        boolean isServiceProvider = AppConstants2.FLAGS[0];
        new JSONObject();
        StringDecoder.decode(-103036901220835L);
        StringDecoder.decode(-103049786122723L);
        StringDecoder.decode(-103045491155427L);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frag_my_offers, container, false);
        // The returned unbinder is kept for onDestroyView. Binding must follow inflate because the
        // views are found in the inflated tree.
        unbinder = ButterKnife.bind(this, view);

        try {
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[5], getActivity());
            // Only the font at index 7 is kept. It is used for both the header and the empty-state
            // text.
            titleFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], getActivity());

            hdrTitle.setTypeface(titleFont);
            hdrTitle.setText(getResources().getString(R.string.view_offers_tab));

            tvnoOffers.setTypeface(titleFont);
            // Any failure in the font or text setup is ignored silently, leaving the layout's own
            // text and fonts.
            tvnoOffers.setText(getResources().getString(R.string.no_offers_available));
        } catch (Exception ignored) {
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbinder is set to null after unbinding, so a repeated onDestroyView skips it.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @OnClick(R2.id.hdr_back)
    public void onViewClicked(View view) {
        try {
            // Navigation runs only when the clicked view's id equals R.id.offers_hdr_back.
            // Failures while opening the dashboard are ignored.
            if (view.getId() == R.id.offers_hdr_back) {
                try {
                    ActivityNavigator.openDashboardByRole(getActivity());
                } catch (Exception ignored) {
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }
}
