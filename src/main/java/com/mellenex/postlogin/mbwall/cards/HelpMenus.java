/*
 * A fragment that shows a header and a tappable list of help menu entries, and handles the server
 * reply to a service request. onCreateView inflates the layout, binds views with ButterKnife, sets
 * the title, builds menuList from a string array and an icon set, and attaches a touch listener
 * that hands taps to HelpMenuClickListener. requestService stores the service code, builds a JSON
 * body and starts a RequestTask with this fragment as listener. handleResponse then closes that
 * task's progress dialog and routes the parsed ConfigStore reply to an error, an alert, a session
 * end or the contact screen. currentService is the state that ties a request to how its reply is
 * handled.
 */
package com.mellenex.postlogin.mbwall.cards;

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
import com.mellenex.commadpter.RecyclerItemTouchListener;

import java.util.ArrayList;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.ResourceIds;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.HelpMenuClickListener;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;

public class HelpMenus extends Fragment implements ResponseListener {
    public static final int mDismissCount = 0;
    /**
     * Created by requestService. handleResponse dismisses its progressDialog, so a reply is
     * expected only after requestService has run on this instance.
     */
    public RequestTask task;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    public Typeface headerTypeface;
    public String titleText = StringDecoder.decode(-200725932368355L);
    public String keyName = StringDecoder.decode(-200721637401059L);
    public Unbinder unbinder;


    public ArrayList<MenuItem2> menuList;

    /**
     * The last parsed reply, replaced by each handleResponse call that gets past the empty and
     * reserved-text checks.
     */
    public ConfigStore response;
    public String[] menuItems;
    /**
     * Both arrays start empty and are replaced from the reply when its preferred value matches the
     * code checked in handleResponse.
     */
    public JSONArray primaryParams = new JSONArray();
    public JSONArray secondaryParams = new JSONArray();

    public JSONObject requestBody = new JSONObject();
    public RequestBuilder requestFactory = new RequestBuilder();
    /**
     * Service code of the latest request. handleResponse compares it with CONTACT_SERVICE_CODES[0]
     * and HELP_SERVICE_CODES[0] to pick the action.
     */
    public String currentService = StringDecoder.decode(-200867666289123L);
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;

    public HelpMenus() {
        StringDecoder.decode(-200871961256419L);
        new JSONArray();
        StringDecoder.decode(-200880551191011L);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(R.layout.fragment_add_money_card_menus, container, false);
        // The Unbinder is kept so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, view);
        // Any failure during setup is logged and the inflated view is still returned, so the
        // screen shows with whatever was set before the error.
        try {
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[1], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[5], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[2], getActivity());
            this.headerTypeface = AppUtils.getTypeface(AppConstants2.FONT_PATHS[7], getActivity());
            AppUtils.getTypeface(AppConstants2.FONT_PATHS[6], getActivity());
            titleText = getResources().getString(2131755609);

            hdrTitle.setTypeface(headerTypeface);
            hdrTitle.setText(titleText);
            String[] items = getResources().getStringArray(2130903077);

            menuList = ListParser.buildFilteredEntryItems(items, ResourceIds.HELP_MENU_ICONS,
                    AppConstants2.LIST_TYPES[2],
                    AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], getActivity());

            AppUtils.setupRecyclerView(comRecyList, menuList, AppConstants2.FLAGS[0], AppConstants2.FLAGS[1],
                    AppConstants2.FLAGS[1], AppConstants2.LIST_LAYOUTS[0], getActivity());
            // Taps are detected by a touch listener on the whole RecyclerView, not by per-item
            // click listeners. HelpMenuClickListener receives this fragment.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(getActivity(),
                    new HelpMenuClickListener(this)));
        } catch (Exception e) {
            AppUtils.logException(e);
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The null check and the reset keep a second onDestroyView from calling unbind again,
        // which the binding would reject with an exception.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Checks run in order. An empty reply, the reserved reply text, or a reply with neither
     * primary nor tertiary value all end in an error dialog. Then the tertiary value, and after it
     * the preferred and secondary values, choose the branch. For example, a reply with a non-empty
     * preferred value, an empty secondary value and a non-empty effective value reaches the
     * service-code branch. The same reply with a secondary value set goes to the final else
     * instead.
     */
    @Override
    public void handleResponse(String result) {
        try {

            // The progress dialog is closed before any outcome is shown.
            task.progressDialog.dismiss();

            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {

                AppUtils.showGenericError(getActivity());

            } else if (result.equalsIgnoreCase(StringDecoder.decode(-200884846158307L))) {
                AppUtils.showReservedResponse(getActivity());

            } else {

                response = new ConfigStore(result, getActivity());

                // Both values must be empty for the generic error. One non-empty value is enough
                // to continue.
                if (StringUtils.nonNullString(response.getPrimaryValue()).length() == 0 &&
                        StringUtils.nonNullString(response.getTertiaryValue()).length() == 0) {
                    AppUtils.showGenericError(getActivity());
                } else {
                    if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-200932090798563L))) {
                        AppUtils.showStatusMessage(response.getPrimaryValue(), getActivity());

                    } else if (response.getPreferredValue().length() != 0 &&
                            response.getSecondaryValue().length() == 0) {

                        // With a preferred value and no secondary value, an empty effective value
                        // still ends in the generic error.
                        if (response.getEffectiveValue().length() == 0) {
                            AppUtils.showGenericError(getActivity());
                        } else {

                            if (response.getPreferredValue().equals(StringDecoder.decode(-200824716616163L))) {

                                // Both arrays are read before the service check, so they are
                                // replaced even when currentService matches neither code.
                                primaryParams = response.getConfigObject(StringDecoder.decode(-200846191452643L));
                                secondaryParams = response.getConfigObject(StringDecoder.decode(-201589220794851L));

                                if (currentService.equalsIgnoreCase(AppConstants.CONTACT_SERVICE_CODES[0])) {

                                    // The contact screen opens only when both arrays have entries,
                                    // and they are passed to it as JSON text.
                                    if (AppUtils.isNotEmpty(primaryParams) &&
                                            AppUtils.isNotEmpty(secondaryParams)) {

                                        ActivityNavigator.openContactUs(JSONArray.toJSONString(primaryParams),
                                                JSONArray.toJSONString(secondaryParams), getActivity());

                                    } else {
                                        AppUtils.showInfo(getResources().getString(2131755278), getActivity());
                                    }

                                } else if (currentService.equalsIgnoreCase(AppConstants.HELP_SERVICE_CODES[0])) {

                                    // For the help service, this branch shows a message only when
                                    // the help content value is empty.
                                    if (response.getDefaultValue(AppConstants2.HELP_CONTENT_KEY).length() == 0) {
                                        AppUtils.showInfo(getResources().getString(2131755278), getActivity());
                                    }

                                }


                            } else {
                                AppUtils.showAlert(response.getEffectiveValue(), getActivity());
                            }
                        }

                    } else {

                        // Reached when the preferred value is empty or a secondary value is set.
                        // The secondary value then decides between ending the session with the
                        // primary text and a plain alert.
                        if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-200820421648867L))) {
                            AppUtils.endSession(response.getPrimaryValue(), getActivity());
                        } else {
                            AppUtils.showAlert(response.getPrimaryValue(), getActivity());
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(getActivity());
        }
    }

    public final void requestService(String currentService, String serviceClass) {
        try {

            // The code is stored before the body is built, so the reply to this request is routed
            // by it. With no network, no task is created and the no-network message is shown
            // instead.
            this.currentService = currentService;
            requestBody = requestFactory.build(currentService, getActivity());

            if (AppUtils.isNetworkAvailable(getActivity())) {

                task = new RequestTask();
                task.activity = getActivity();
                task.listener = this;

                task.sendRequest(JSONObject.toJSONString(requestBody));

            } else {
                AppUtils.showNoNetwork(getActivity());
            }

        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(getActivity());
        }
    }

}
