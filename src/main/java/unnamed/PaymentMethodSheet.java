/*
 * Shows a bottom sheet with four tabs, each listing one JSON array of items in a shared
 * RecyclerView, or an empty-state text when that array has nothing. The key text is parsed as a
 * JSON object. The entries under AppConstants.tabKeys[0] to [3] are themselves JSON array text and
 * are parsed again into the four tab lists. All setup happens in onCreateView: it recovers key and
 * context after a recreation, builds and styles the tabs, shows the first tab, then swaps the
 * adapter as tabs are selected. Any setup failure is logged, and whatever view was built is
 * returned.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.tabs.TabLayout;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;

public class PaymentMethodSheet extends BottomSheetDialogFragment {
    static {
        EncodedStrings.decode(-288119926907363L);
    }

    /**
     * Font used for the empty-state text and every tab label; loaded in onCreateView.
     */
    @Nullable public Typeface typeface = null;
    public RecyclerView recyclerView;
    public TextView emptyView;
    public TabLayout tabLayout;
    /**
     * Replaced with a new ResultAdapter each time a non-empty tab is shown.
     */
    public ResultAdapter adapter;
    public Context context;
    /**
     * JSON object text for the whole sheet, not a lookup key. It is set by the constructor or read
     * back from the arguments.
     */
    @NonNull public String key;
    /**
     * Set to this in onCreateView so the anonymous tab listener can pass the sheet to
     * ResultAdapter.
     */
    public PaymentMethodSheet owner;
    /**
     * These start as empty values and are replaced during onCreateView. Any of them whose parsing
     * step is not reached keeps its default.
     */
    @Nullable public JSONObject parsedData = new JSONObject();
    @Nullable public JsonParser parser = new JsonParser();
    @Nullable public JSONArray thirdTabItems = new JSONArray();
    @Nullable public JSONArray secondTabItems = new JSONArray();
    @Nullable public JSONArray firstTabItems = new JSONArray();
    @Nullable public JSONArray fourthTabItems = new JSONArray();
    /**
     * After onCreateView these hold the raw JSON array text for each tab, taken from parsedData.
     */
    public @NonNull String thirdKey = EncodedStrings.decode(-288102747038179L);
    public @NonNull String secondKey = EncodedStrings.decode(-288098452070883L);
    public @NonNull String firstKey = EncodedStrings.decode(-288111336972771L);
    public @NonNull String fourthKey = EncodedStrings.decode(-288107042005475L);

    /**
     * No-argument constructor for when the system recreates the fragment. Here key and context
     * stay null until onCreateView reads the arguments.
     */
    public PaymentMethodSheet() {
    }

    public PaymentMethodSheet(String key, Context context) {
        // This callback is created but never attached to a behavior.
        new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    dismiss();
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        };
        // Exceptions are swallowed. Because key and context are assigned before setArguments, a
        // failure there leaves the fields set but no arguments saved.
        try {
            this.context = context;
            this.key = key;
            // Kept in the arguments too, so the sheet the system restores on a recreation shows it again.
            Bundle args = new Bundle();
            args.putString("key", key);
            setArguments(args);
        }
        catch (Exception e) {}
    }

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = null;
        try {
            // Only when key is null, as after the no-argument constructor, are context taken from
            // the host activity and key from the arguments.
            if (key == null && getArguments() != null) {
                context = getActivity();
                key = getArguments().getString("key");
            }
            // With a non-null container, this two-argument inflate attaches the layout to it and
            // returns the container itself.
            view = inflater.inflate(R.layout.loyalty_result_new, container);
            tabLayout = view.findViewById(R.id.tbEnc);
            ViewPager viewPager = view.findViewById(R.id.vpEnc);
            recyclerView = view.findViewById(R.id.rcResult);
            emptyView = view.findViewById(R.id.emptyView);
            // context is cast to Activity here and for the tab labels, so it must be an Activity.
            // Anything else throws and lands in the catch below.
            typeface = AppUtils.getTypeface(AppConstants2.fontNames[2], (Activity) context);
            emptyView.setTypeface(typeface);

            // Tab order is fixed: positions 0 to 3 match tabKeys[0] to [3] and the four item
            // arrays used by the listener.
            tabLayout.addTab(tabLayout.newTab().setText(((Activity) context).getResources().getString(R.string.msg_prob)));
            tabLayout.addTab(tabLayout.newTab().setText(((Activity) context).getResources().getString(R.string.mp_bank)));
            tabLayout.addTab(tabLayout.newTab().setText(((Activity) context).getResources().getString(R.string.agent)));
            tabLayout.addTab(tabLayout.newTab().setText(((Activity) context).getResources().getString(R.string.ait_basic)));
            // Walks each tab's view and sets the sheet font on every TextView child it contains.
            for (int i = 0; i < tabLayout.getTabCount(); i++) {
                ViewGroup tabViewParent;
                View tabViewChild;
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                Typeface string = typeface;
                tabViewParent = tab.view;
                for (int j = 0; j < tabViewParent.getChildCount(); j++) {
                    tabViewChild = tabViewParent.getChildAt(j);
                    if (tabViewChild instanceof TextView) {
                        ((TextView) tabViewChild).setTypeface(string);
                    }
                }
            }
            // key must parse to a JSON object. Any other result throws ClassCastException, which
            // is logged, and then no list or listener is set up.
            parsedData = (JSONObject) parser.parseString(key);
            // Each entry is turned into text by StringUtils.toStringOrEmpty and parsed again
            // below. For example, if the tabKeys[0] entry holds the text [{"a":1}], firstTabItems
            // becomes a one-item array and the first tab shows one row.
            firstKey = StringUtils.toStringOrEmpty(
                    parsedData.get(AppConstants.tabKeys[0]));
            secondKey = StringUtils.toStringOrEmpty(
                    parsedData.get(AppConstants.tabKeys[1]));
            thirdKey = StringUtils.toStringOrEmpty(
                    parsedData.get(AppConstants.tabKeys[2]));
            fourthKey = StringUtils.toStringOrEmpty(
                    parsedData.get(AppConstants.tabKeys[3]));
            owner = this;
            // Parsed in third, second, first, fourth order. If one parse fails, those after it
            // keep their empty defaults and the listener is never added.
            thirdTabItems = (JSONArray) parser.parseString(thirdKey);
            secondTabItems = (JSONArray) parser.parseString(secondKey);
            firstTabItems = (JSONArray) parser.parseString(firstKey);
            fourthTabItems = (JSONArray) parser.parseString(fourthKey);
            // Shows the first tab's content up front, because the listener is added afterwards and
            // only reacts to later selections.
            if (AppUtils.hasItems(firstTabItems)) {
                emptyView.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setHasFixedSize(true);
                adapter = new ResultAdapter(firstTabItems, AppConstants.tabKeys[0], context, this);
                recyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            } else {
                emptyView.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
            }
            // For each position, rebuilds the RecyclerView with a new LinearLayoutManager and a
            // new adapter over that tab's array and matching tabKeys entry. An empty array shows
            // emptyView instead. Positions outside 0 to 3 change nothing.
            TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    if(tab.getPosition() == 0){
                        if(AppUtils.hasItems(firstTabItems)){
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            recyclerView.setHasFixedSize(true);
                            adapter = new ResultAdapter(firstTabItems, AppConstants.tabKeys[0], context, owner);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (tab.getPosition() == 1) {
                        if(AppUtils.hasItems(secondTabItems)){
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            recyclerView.setHasFixedSize(true);
                            adapter = new ResultAdapter(secondTabItems, AppConstants.tabKeys[1], context, owner);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (tab.getPosition() == 2) {
                        if(AppUtils.hasItems(thirdTabItems)){
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            recyclerView.setHasFixedSize(true);
                            adapter = new ResultAdapter(thirdTabItems, AppConstants.tabKeys[2], context, owner);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    } else if (tab.getPosition() == 3) {
                        if(AppUtils.hasItems(fourthTabItems)){
                            emptyView.setVisibility(View.GONE);
                            recyclerView.setVisibility(View.VISIBLE);
                            recyclerView.setLayoutManager(new LinearLayoutManager(context));
                            recyclerView.setHasFixedSize(true);
                            adapter = new ResultAdapter(fourthTabItems, AppConstants.tabKeys[3], context, owner);
                            recyclerView.setAdapter(adapter);
                            adapter.notifyDataSetChanged();
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        }
                    }
                }
                // Reselecting the current tab keeps the list already shown; nothing is rebuilt.
                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }
            };
            tabLayout.addOnTabSelectedListener(tabSelectedListener);
        }
        catch (Exception e) {
            AppUtils.logException(e);
        }
        return view;
    }

    /**
     * Applies the app's bottom sheet style to the dialog this fragment shows.
     */
    @Override
    public int getTheme() {
        return R.style.BottomSheetAppTheme;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
