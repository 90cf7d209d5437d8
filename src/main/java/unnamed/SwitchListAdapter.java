/*
 * Binds a list of MenuItem2 rows, each with a title and optionally an icon, plus either a switch
 * or a badge depending on the item's type. Rows whose type matches Tabs.KEYS[0] get a switch, and
 * its checked state is read from a stored boolean preference. All other rows show the badge. A
 * shared userTouched flag separates user toggles from the setChecked calls made while binding: a
 * touch on any switch sets it, and the next checked change clears it.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

public class SwitchListAdapter extends RecyclerView.Adapter implements ResponseListener {
    @Nullable
    public SwitchViewHolder lastHolder;
    @Nullable
    public ArrayList<MenuItem2> items;
    @Nullable
    public Context context;
    @Nullable
    public Typeface typeface;
    /**
     * When false, every bound row hides its icon.
     */
    @Nullable
    public boolean showIcons;

    /**
     * Shared by all rows rather than held per holder.
     */
    @Nullable
    public boolean userTouched = AppConstants2.BOOLEANS[1];

    public SwitchListAdapter(ArrayList<MenuItem2> items, boolean showIcons, Context context) {
        StringDecoder.decode(-223562273481187L);
        StringDecoder.decode(-223575158383075L);
        try {
            // Fields are assigned before the Activity casts. A non-Activity context therefore
            // still leaves items and flags set, with typeface null and the exception logged.
            this.context = context;
            this.showIcons = showIcons;
            this.items = items;
            AppUtils.getTypeface(AppConstants2.FONTS[2], (Activity) context);
            // Title font for every row, applied when each SwitchViewHolder is built.
            typeface = AppUtils.getTypeface(AppConstants2.FONTS[5], (Activity) context);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @NonNull
    @Override
    public SwitchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        try {
            LayoutInflater layoutInflater;
            SwitchViewHolder switchViewHolder = null;
            layoutInflater = LayoutInflater.from(parent.getContext());
            // Inflating against the RecyclerView without attaching resolves the row root's layout
            // parameters.
            View view = layoutInflater.inflate(R.layout.list_item_1, parent, false);
            switchViewHolder = new SwitchViewHolder(view);
            lastHolder = switchViewHolder;
            return switchViewHolder;
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // Fallback after a logged failure: the previous holder, or null if none has been created
        // yet.
        return lastHolder;
    }

    @Override
    public void onResponse(String response) {
        // every response is reported as an error
        try {
            // throw null raises a NullPointerException, so control always reaches the catch, which
            // logs it and shows the error dialog on context cast to an Activity.
            throw null;
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showError((Activity) context);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SwitchViewHolder viewHolder = (SwitchViewHolder) holder;
        try {
            // position indexes items directly. An out-of-range position or null item is caught and
            // logged, leaving the row partly bound.
            viewHolder.titleView.setText(items.get(position).title);
            viewHolder.iconView.setImageResource(items.get(position).icon);
            if (!showIcons) {
                viewHolder.iconView.setVisibility(View.GONE);
            }
            // Type names are compared ignoring case, so any casing of Tabs.KEYS[0] still gets a
            // switch.
            if (items.get(position).type.toString().equalsIgnoreCase(Tabs.KEYS[0])) {
                viewHolder.badgeView.setVisibility(View.GONE);
                viewHolder.switchView.setVisibility(View.VISIBLE);
                // The switch is checked only when the stored preference under SWITCH_PREF_KEY holds.
                if (AppUtils.getBooleanPref(AppConstants2.SWITCH_PREF_KEY, (Activity) context)) {
                    // A programmatic check: userTouched is normally false at this point, so the
                    // change listener ignores it.
                    viewHolder.switchView.setChecked(AppConstants2.BOOLEANS[0]);
                } else {
                    viewHolder.switchView.setChecked(AppConstants2.BOOLEANS[1]);
                }
            } else {
                viewHolder.badgeView.setVisibility(View.VISIBLE);
                viewHolder.switchView.setVisibility(View.GONE);
            }
            // Each switch's view id becomes its row position.
            viewHolder.switchView.setId(position);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public int getItemCount() {
        // Requires items to be non-null; it is assigned in the constructor.
        return items.size();
    }

    public class SwitchViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;
        public ImageView iconView, badgeView;
        public SwitchCompat switchView;

        public SwitchViewHolder(@NonNull View itemView) {
            super(itemView);


            // Row views are looked up once per holder and reused on every bind.
            switchView = (SwitchCompat) itemView.findViewById(R.id.smsCheck);
            titleView = (TextView) itemView.findViewById(R.id.txt_title);
            iconView = (ImageView) itemView.findViewById(R.id.icon);
            badgeView = (ImageView) itemView.findViewById(R.id.badge);
            // Uses the adapter's typeface, which is null if font loading failed in the
            // constructor.
            titleView.setTypeface(typeface);
            switchView.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Marks the next checked change as user-driven. Returning false lets the
                    // switch still handle the touch and toggle.
                    userTouched = AppConstants2.BOOLEANS[0];
                    return false;
                }
            });

            switchView.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Only user-driven changes get through. The flag is cleared so that a later
                    // programmatic setChecked is ignored.
                    if (userTouched) {
                        userTouched = AppConstants2.BOOLEANS[1];
                        // Position of the row at event time, read from the holder rather than from
                        // the switch id.
                        int position = getAdapterPosition();
                        if (isChecked) {

                            if (items.get(position).type.toString().equalsIgnoreCase(Tabs.KEYS[4])) {

                            }
                        } else {
                            if (items.get(position).type.toString().equalsIgnoreCase(Tabs.KEYS[0])) {
                            }
                        }

                    }

                }
            });

        }
    }


}
