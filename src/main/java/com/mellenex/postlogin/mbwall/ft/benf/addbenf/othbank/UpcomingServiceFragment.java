/*
 * Shows a fixed message. onCreateView inflates fragment_upcoming_service and binds displayErrMsg
 * through ButterKnife. It then sets that view's typeface, its text from
 * R.string.upcoming_service_msg, and its visibility. The Unbinder returned by bind is stored in
 * the nullable unbinder field.
 */
package com.mellenex.postlogin.mbwall.ft.benf.addbenf.othbank;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import unnamed.AppUtils;

import static unnamed.AppConstants2.fontNames;

public class UpcomingServiceFragment extends Fragment {

    @BindView(R.id.displayErrMsg)
    public TextView displayErrMsg;
    @Nullable
    public Unbinder unbinder;
    @Nullable
    public Typeface typeface;

    public UpcomingServiceFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upcoming_service, container, false);
        // Binding must follow inflation, because the binding looks up displayErrMsg inside this
        // view and throws if the id is absent.
        unbinder = ButterKnife.bind(this, view);

        try {
            AppUtils.getTypeface(fontNames[1], getActivity());
            AppUtils.getTypeface(fontNames[2], getActivity());
            typeface = AppUtils.getTypeface(fontNames[5], getActivity());
            AppUtils.getTypeface(fontNames[7], getActivity());
            AppUtils.getTypeface(fontNames[6], getActivity());

            displayErrMsg.setTypeface(typeface);
            displayErrMsg.setText(getResources().getString(R.string.upcoming_service_msg));
            displayErrMsg.setVisibility(View.VISIBLE);
        }catch (Exception e){
            // A failure while styling is logged and the inflated view is still returned, so the
            // layout shows without whatever the failing step would have set.
            AppUtils.logException(e);
        }
        return view;
    }
}
