/*
 * Shows a list of limit ranges in a fragment. The constructor stores a JSON text and copies it
 * into the fragment arguments. onCreate reads that text and the host context back when the fields
 * are still null. onCreateView inflates the layout, binds the views, sets fonts and three header
 * titles, parses the text into a JSONArray and hands it to a one-column LimitsAdapter. Any
 * exception during view setup is logged and the inflated view is still returned, so the page can
 * appear with titles but no rows. A static field holds the last inflated root and is cleared only
 * when that same view is destroyed.
 */
package com.mellenex.postlogin.mbwall.profile.cusservlimits;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import org.json.simple.JSONArray;
import unnamed.StringDecoder;
import unnamed.JsonParser;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.LimitsAdapter;

@SuppressLint("ValidFragment")
public class RangesFarg extends Fragment {


    public Context context;
    public JsonParser dataLoader;
    /**
     * Starts as an empty array and is replaced in onCreateView by the parsed text; the cast there
     * means only a JSON array is accepted.
     */
    public JSONArray rangeData;
    /**
     * Raw JSON text that gets parsed, not a lookup key; it is null after the no-argument
     * constructor until onCreate reads it from the arguments.
     */
    public String dataKey ;

    @BindView(R.id.serviceTitleone)
    public TextView serviceTitleone;
    @BindView(R.id.serviceTitleTwo)
    public TextView serviceTitleTwo;
    @BindView(R.id.serviceTitleThree)
    public TextView serviceTitleThree;
    @BindView(R.id.commnRecycle)
    public RecyclerView commnRecycle;

    @Nullable
    public Typeface titleTypeface;
    /**
     * Static, so every instance shares it; each onCreateView overwrites it, and onDestroyView
     * clears it only if it still holds this fragment's view.
     */
    @Nullable
    public static View rootView = null;
    @Nullable
    public Unbinder unbinder;

    @SuppressLint("ValidFragment")
    public RangesFarg(Context context, String data)
    {
        this.rangeData = new JSONArray();
        this.dataLoader = new JsonParser();
        this.context=context;
        this.dataKey = data;
        // Kept in the arguments too, so the page the system restores on a recreation shows it again.
        Bundle args = new Bundle();
        args.putString("key", data);
        setArguments(args);
    }

    /**
     * Used when the system recreates the fragment; context and dataKey start null, and onCreate
     * fills them from the host activity and the restored arguments.
     */
    public RangesFarg()
    {
        this(null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.prepareActivity(getActivity());
        super.onCreate(savedInstanceState);
        // Runs only when dataKey was never set by the two-argument constructor; the activity then
        // stands in for the null context passed by this().
        if (dataKey == null && getArguments() != null) {
            context = getActivity();
            dataKey = getArguments().getString("key");
        }
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.paymentmode, container, false);
        unbinder = ButterKnife.bind(this,rootView);
        try {

            // Only this first font is kept, and it goes on all three titles; the other three loads
            // discard their results.
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1],getActivity());
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2],getActivity());
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7],getActivity());
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6],getActivity());
            serviceTitleone.setTypeface(titleTypeface);
            serviceTitleTwo.setTypeface(titleTypeface);
            serviceTitleThree.setTypeface(titleTypeface);
            String limitTitle1 = StringDecoder.decode(-95327434924515L);
            String limitTitle2 = StringDecoder.decode(-95374679564771L);
            String limitTitle3 = StringDecoder.decode(-95271600349667L);
            serviceTitleone.setText(limitTitle1);
            serviceTitleTwo.setText(limitTitle2);
            serviceTitleThree.setText(limitTitle3);

            // If the text is a JSON object rather than an array, the cast throws
            // ClassCastException; the catch below logs it and the list never gets an adapter.
            rangeData = (JSONArray)dataLoader.parseString(dataKey);
            // A span count of 1 makes the grid a single-column list.
            commnRecycle.setLayoutManager(new GridLayoutManager(context, 1));
            LimitsAdapter recyleadapter = new LimitsAdapter(rangeData, AppConstants2.LIST_TYPES[3],context);
            commnRecycle.setAdapter(recyleadapter);


        }
        catch (Exception e)
        {
            AppUtils.logException(e);
        }
        return rootView;
    }

    @Override
    public void onDestroyView()
    {
        // Compared before super.onDestroyView, while getView() still returns this fragment's view,
        // so only this instance's root is cleared.
        if (rootView == getView())
        {
            rootView = null;
        }
        super.onDestroyView();
    }
}
