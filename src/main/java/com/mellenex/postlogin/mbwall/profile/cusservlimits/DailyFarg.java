/*
 * Shows the second limits page: three decoded headings above a single-column list that
 * LimitsAdapter builds from a JSON array parsed out of the key string. It inflates the same layout
 * as ChargesFrag, so the same view ids are bound. The key comes from the constructor, or from the
 * arguments bundle on a recreated instance, and onDestroyView clears the static rootView only
 * while it still points to this instance's view.
 */
package com.mellenex.postlogin.mbwall.profile.cusservlimits;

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

public class DailyFarg extends Fragment {
  @BindView(R.id.commnRecycle)
  public RecyclerView commnRecycle;
  public Context context;
  public String key;
  @BindView(R.id.serviceTitleone)
  public TextView serviceTitleone;
  @BindView(R.id.serviceTitleTwo)
  public TextView serviceTitleTwo;
  @BindView(R.id.serviceTitleThree)
  public TextView serviceTitleThree;
  @Nullable
  public Unbinder unbinder;
  @Nullable
  public Typeface typeface;
  /**
   * Shared by all instances of this class, not by the other page classes; each onCreateView
   * replaces it.
   */
  @Nullable
  public static View rootView;

  public DailyFarg(Context context, String key) {
    this.context = context;
    this.key = key;
    // Kept in the arguments too, so the page the system restores on a recreation shows it again.
    Bundle args = new Bundle();
    args.putString("key", key);
    setArguments(args);
  }

  /**
   * Used by the system on recreation; the key is then filled from the arguments in onCreate.
   */
  public DailyFarg() {
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    AppUtils.prepareActivity(getActivity());
    super.onCreate(savedInstanceState);
    // The null check keeps a constructor-supplied context; only an instance without a key falls
    // back to the activity.
    if (key == null && getArguments() != null) {
      context = getActivity();
      key = getArguments().getString("key");
    }
  }

  @Nullable
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    rootView = inflater.inflate(R.layout.fragment_charges_frag, container, false);
    unbinder = ButterKnife.bind(this, rootView);
    try {
      typeface = AppUtils.loadTypeface(AppConstants2.FONTS[1], getActivity());
      AppUtils.loadTypeface(AppConstants2.FONTS[2], getActivity());
      AppUtils.loadTypeface(AppConstants2.FONTS[7], getActivity());
      AppUtils.loadTypeface(AppConstants2.FONTS[6], getActivity());
      serviceTitleone.setTypeface(typeface);
      serviceTitleTwo.setTypeface(typeface);
      serviceTitleThree.setTypeface(typeface);

      String T = StringDecoder.decode(-98445581181411L);
      String F = StringDecoder.decode(-98630264775139L);
      String I = StringDecoder.decode(-98673214448099L);
      serviceTitleone.setText(T);
      serviceTitleTwo.setText(F);
      serviceTitleThree.setText(I);

      // A failed parse or cast skips the rest of the try, leaving the headings set but the list
      // without an adapter.
      limits = (JSONArray) store.parseString(key);
      commnRecycle.setLayoutManager(new GridLayoutManager(context, 1));
      // Index 1 sets this page apart from ChargesFrag (index 0) and MonthlyFarg (index 2).
      LimitsAdapter adapter = new LimitsAdapter(limits, AppConstants2.TAB_INDEXES[1], context);
      commnRecycle.setAdapter(adapter);
    } catch (Exception e) {
      AppUtils.logException(e);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Clearing only on a match keeps a view inflated by a newer instance of this class.
    if (rootView == getView()) {
      rootView = null;
    }
    super.onDestroyView();
  }
  /**
   * These are initialized before the constructor body runs; limits stays empty when parsing
   * throws.
   */
  public JSONArray limits = new JSONArray();
  public JsonParser store = new JsonParser();

}
