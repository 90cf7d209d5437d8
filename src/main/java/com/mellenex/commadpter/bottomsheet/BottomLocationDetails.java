/*
 * Shows a bottom sheet with the details of one ConfigRecord, picked by index from a list: its
 * name, its address, a distance text and a call label chosen from the record's type. The
 * constructor stores the list, the index and the host context, then loads two typefaces through
 * that context cast to Activity. After ButterKnife binds the views, onCreateView reads the record
 * at that index to fill the texts and hides the call row when the record's remark is empty. Taps
 * on the close icon and the three action rows all go to onViewClicked, which dismisses the sheet,
 * opens directions, calls with the remark, or sends a share intent through a chooser.
 */
package com.mellenex.commadpter.bottomsheet;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.mellenex.commadpter.R;

import java.util.List;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigRecord;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class BottomLocationDetails extends BottomSheetDialogFragment {

    @BindView(R.id.loc_call_lay)
    public LinearLayout locCallLay;
    @BindView(R.id.loc_get_direct_lay)
    public LinearLayout locGetDirectLay;
    @BindView(R.id.loc_share_lay)
    public LinearLayout locShareLay;
    @BindView(R.id.locaton_name)
    public TextView locationName;
    @BindView(R.id.loc_add)
    public TextView locAdd;
    @BindView(R.id.close_image)
    public ImageView closeImage;
    @BindView(R.id.loc_share)
    public TextView locShare;
    @BindView(R.id.loc_call)
    public TextView locCall;
    @BindView(R.id.loc_distance)
    public TextView locDistance;
    @BindView(R.id.loc_get_direc)
    public TextView locGetDirec;
    @Nullable
    public Unbinder binding;
    @Nullable
    public Context context;
    @Nullable
    public List<ConfigRecord> items;
    /**
     * Index into items of the record shown. It is not range-checked, so a bad index throws inside
     * the try blocks and is logged, and the views keep their layout defaults.
     */
    @Nullable
    public int position = 0;
    /**
     * Both start from decoded constants in the constructor. onCreateView then replaces
     * locationType with the record's septenary value, and replaces callLabel only when that type
     * matches one of four entries.
     */
    @NonNull
    public String callLabel;
    @NonNull
    public String locationType;

    /**
     * Leaves items and context null, so the reads of items in onCreateView throw inside its try
     * and are logged, and the text views stay unfilled.
     */
    public BottomLocationDetails() {
    }

    /**
     * The three fields are set before the Activity casts, so a context that is not an Activity
     * still leaves them stored; the ClassCastException is then logged.
     */
    public BottomLocationDetails(List<ConfigRecord> items, int pos, Context con) {
        // decoded value is not used
        StringDecoder.decode(-226087714251235L);
        // Default label shown when the record's type matches none of the four checks in
        // onCreateView.
        callLabel = StringDecoder.decode(-226100599153123L);
        locationType = StringDecoder.decode(-226096304185827L);
        try {
            context = con;
            this.items = items;
            position = pos;
            AppUtils.loadTypeface(AppConstants2.fontNames[1], (Activity) context);
            AppUtils.loadTypeface(AppConstants2.fontNames[7], (Activity) context);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.prepareActivity(getActivity());
        super.onCreate(savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_bottom_location_details, container, false);
        // Binding is outside the try, so a missing required view throws out of onCreateView
        // instead of being logged.
        binding = ButterKnife.bind(this, rootView);
        try {

            locationName.setText(items.get(position).secondary);
            locAdd.setText(items.get(position).tertiary);
            // The distance text is the record's amount placed between two decoded strings.
            locDistance.setText(StringDecoder.decode(-226109189087715L) + items.get(position).amount + StringDecoder.decode(-226104894120419L));

            // A remark of length zero after StringUtils.nonNullString hides the whole call row, so
            // its click case can only fire while the row is visible.
            if (StringUtils.nonNullString(items.get(position).remark).length() == 0)
                locCallLay.setVisibility(View.GONE);


            locationType = StringUtils.nonNullString(items.get(position).septenary);

            // The four checks ignore case and run one after another, so if two entries matched the
            // same type, the later one would set the label.
            if (locationType.equalsIgnoreCase(AppConstants2.locationTypes[6]))
                callLabel = getResources().getString(2131755198);
            if (locationType.equalsIgnoreCase(AppConstants2.locationTypes[7])) {
                callLabel = getResources().getString(2131755199);
            }
            if (locationType.equalsIgnoreCase(AppConstants2.locationTypes[8])) {
                callLabel = getResources().getString(2131755197);
            }
            if (locationType.equalsIgnoreCase(AppConstants2.locationTypes[9])) {
                callLabel = getResources().getString(2131755202);
            }

            // Set after all the checks, so the label is the last match, or the constructor default
            // when nothing matched.
            locCall.setText(callLabel);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return rootView;
    }

    @Override
    public int getTheme() {
        return R.style.AppBottomSheetDialogTheme;
    }


    /**
     * One handler for the four views that get listeners in the binding class; it chooses the
     * action from the clicked view's id. Every action except close reads the record at position
     * and casts context to Activity, so a context that is not an Activity ends in a logged
     * exception.
     */
    @OnClick({R.id.close_image, R.id.loc_get_direct_lay, R.id.loc_call_lay, R.id.loc_share_lay})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.close_image:
                    dismiss();
                    break;
                case R.id.loc_get_direct_lay:
                    // Receives the whole list and the index rather than the record, together with
                    // four decoded strings and the first direction option.
                    AppUtils.openDirections(position, items, StringDecoder.decode(-226122073989603L), StringDecoder.decode(-226134958891491L), StringDecoder.decode(-226130663924195L), StringDecoder.decode(-226143548826083L), AppConstants2.directionOptions[0], (Activity) context);
                    break;
                case R.id.loc_call_lay:
                    AppUtils.callNumber(items.get(position).remark, (Activity) context);
                    break;
                case R.id.loc_share_lay:
                    final String locName = items.get(position).secondary;
                    final String lat = items.get(position).nonary;
                    final String lon = items.get(position).octonary;
                    Activity activity = (Activity) context;
                    String tag = AppUtils.TAG;
                    // The inner try logs failures from building or starting the share intent,
                    // while the outer catch covers the record reads and the cast above it.
                    try {
                        // share the location through a chooser
                        Intent intent = new Intent(StringDecoder.decode(-754488950743523L));
                        intent.setType(StringDecoder.decode(-755163260608995L));
                        intent.putExtra(StringDecoder.decode(-755201915314659L), AppUtils.buildShareText(locName, lat, lon, activity));
                        activity.startActivity(Intent.createChooser(intent, StringDecoder.decode(-755313584464355L)));
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
