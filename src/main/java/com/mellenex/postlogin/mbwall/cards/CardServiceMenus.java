/*
 * Shows a card services menu. onCreateView inflates the layout, binds the header and list views,
 * titles the header from a string resource and fills the RecyclerView with items parsed from a
 * string-array resource. startRequest records a destination in pendingTarget and runs a JSON
 * request on a RequestTask that reports back to onResponse. onResponse dismisses that task's
 * loader and turns the reply into an error, a message, a session expiry or navigation to
 * pendingTarget. startRequest must run before onResponse, because onResponse reads the requestTask
 * field that startRequest sets.
 */
package com.mellenex.postlogin.mbwall.cards;

import android.app.Activity;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.mellenex.R;
import com.mellenex.application.GlobalClass;
import com.mellenex.commadpter.RecyclerItemTouchListener;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.ItemClickCallback;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.UiConstants;

public class CardServiceMenus extends Fragment implements ResponseListener {
    @Nullable
    public Typeface titleTypeface;
    /**
     * Parsed form of the latest reply, replaced on each onResponse that gets past the empty and
     * session checks.
     */
    public ConfigStore response;
    public JSONObject requestParams;
    /**
     * Header text; onCreateView replaces the decoded default with a string resource.
     */
    @NonNull
    public String title = StringDecoder.decode(-200751702172131L);
    @Nullable
    public ArrayList<MenuItem2> menuItems;
    @Nullable
    public String[] menuNames;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @Nullable
    public Unbinder unbinder;
    @NonNull
    public String tag = StringDecoder.decode(-200747407204835L);
    public RequestBuilder requestBuilder;
    public RequestTask requestTask;
    /**
     * Destination saved by startRequest and read only in onResponse's success branch, so a reply
     * is routed to the target of the latest call.
     */
    @NonNull
    public String pendingTarget;
    /**
     * Compared with string lengths throughout onResponse.
     */
    public static final int zero = 0;

    public CardServiceMenus() {
        StringDecoder.decode(-200760292106723L);
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        new JSONArray();
        // requestParams starts as an empty object until startRequest replaces it with a built
        // request.
        requestParams = new JSONObject();
        requestBuilder = new RequestBuilder();
        StringDecoder.decode(-200755997139427L);
        pendingTarget = StringDecoder.decode(-200768882041315L);
    }

    /**
     * The destination is stored before the request is built, so it is kept even if building or
     * sending then throws. Any exception inside ends the call with no request sent and no message
     * shown.
     */
    public final void startRequest(String parameter, String target) {
        try {
            pendingTarget = target;
            requestParams = requestBuilder.build(parameter, getActivity());
            // Adds a stored setting under requestKeys[7] next to whatever build placed in the
            // parameters.
            requestParams.put(AppConstants.requestKeys[7], AppUtils.getSetting(UiConstants.configKey, getActivity()));

            // Without a network only a no-network message is shown, and onResponse is not reached
            // for this call.
            if (AppUtils.isNetworkAvailable(getActivity())) {
                requestTask = new RequestTask();
                requestTask.context = getActivity();
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(getActivity());
            }
        } catch (Exception nullException) {
            nullException.getStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_add_money_card_menus, container, false);
        // Binding must follow inflation because the bound views are looked up in rootView. The
        // Unbinder is kept for onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);

        try {
            AppUtils.loadTypeface(UiConstants.fontNames[1], getActivity());
            AppUtils.loadTypeface(UiConstants.fontNames[5], getActivity());
            AppUtils.loadTypeface(UiConstants.fontNames[2], getActivity());
            // Only the fontNames[7] result is kept; it styles the header title below.
            titleTypeface = AppUtils.loadTypeface(UiConstants.fontNames[7], getActivity());
            AppUtils.loadTypeface(UiConstants.fontNames[6], getActivity());

            GlobalClass globalClass = (GlobalClass) getActivity().getApplicationContext();
            title = getResources().getString(2131755214);
            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(title);

            String[] rowContent = getResources().getStringArray(2130903065);
            menuItems = ListParser.buildFilteredEntryItems(rowContent, ResourceIds.fieldIds, UiConstants.listTags[2],
                    UiConstants.flags[0], UiConstants.flags[0], getActivity());
            AppUtils.setupRecycler(comRecyList, menuItems, UiConstants.flags[0], UiConstants.flags[1], UiConstants.flags[0], UiConstants.listModes[0], getActivity());
            // RecyclerItemTouchListener hands row taps to an ItemClickCallback built around this
            // fragment.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(), new ItemClickCallback(this)));
        } catch (Exception UtilException) {
            AppUtils.logException(UtilException);
        }
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and reset make a repeat call harmless, and the next onCreateView creates
        // a fresh Unbinder.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    @Override
    public void onResponse(String result) {
        try {
            requestTask.loader.dismiss();

            // Checks run in order. An empty reply gives a generic error, a reply equal to a fixed
            // marker (ignoring case) means the session expired, and only other text is parsed into
            // a ConfigStore.
            if ((StringUtils.nonNullString(result).isEmpty()) || StringUtils.nonNullString(result).length() == zero) {
                AppUtils.showGenericError(getActivity());
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-200764587074019L))) {
                AppUtils.sessionExpired(getActivity());
            } else {
                response = new ConfigStore(result, getActivity());
                // A reply whose primary and tertiary values are both empty carries nothing to
                // show, so it gets the generic error.
                if ((StringUtils.nonNullString(response.getPrimaryValue()).length() == zero)
                        && (StringUtils.nonNullString(response.getTertiaryValue()).length() == zero)) {
                    AppUtils.showGenericError(getActivity());
                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-200674392760803L))) {
                    AppUtils.showMessage(response.getPrimaryValue(), getActivity());
                } else if ((response.getPreferredValue().length() != zero) && (response.getSecondaryValue().length() == zero)) {
                    if (response.getEffectiveValue().length() == zero) {
                        AppUtils.showGenericError(getActivity());
                    } else if (!response.getPreferredValue().equals(StringDecoder.decode(-200704457531875L))) {
                        AppUtils.showErrorMessage(response.getEffectiveValue(), getActivity());
                    } else {
                        response.getConfigObject(UiConstants.headlineKey);
                        response.getConfigObject(UiConstants.imageKey);
                        response.getConfigObject(UiConstants.indexKey);
                        response.getConfigObject(UiConstants.promotionKey);
                        response.getConfigObject(UiConstants.bannerKey);
                        response.getConfigObject(UiConstants.statsKey);
                        response.getConfigObject(UiConstants.contactKey);
                        if (AppUtils.isFlagEnabled(response.getSettingsObject(UiConstants.infoKey))) {
                            Activity currentActivity = GlobalClass.currentActivity;
                        } else {
                            new JSONArray();
                            Activity currentActivity = GlobalClass.currentActivity;
                        }
                        // Both outcomes of the flag check reach this call with the pendingTarget
                        // of the latest startRequest.
                        ActivityNavigator.validateInput(pendingTarget);
                    }
                } else if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-200700162564579L))) {
                    AppUtils.showDialog(response.getPrimaryValue(), getActivity());
                } else {
                    AppUtils.showErrorMessage(response.getPrimaryValue(), getActivity());
                }
            }
        } catch (Exception UtilException) {
            UtilException.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }
    }
}
