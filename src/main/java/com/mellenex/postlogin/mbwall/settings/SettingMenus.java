/*
 * Runs the settings menu screen, which users leave for their role's dashboard through either the
 * header back button or the system back key. onCreate inflates the layout, binds the views, styles
 * and fills the two header texts and builds the menu item list. It then installs that list in the
 * RecyclerView and routes taps on its rows to SettingMenuClickListener. As a ResponseListener,
 * handleResponse receives a server reply, dismisses the loading dialog in loadingDialog, parses
 * the reply into a ConfigStore and picks one outcome: an error, a status message, a notice, a
 * plain message or the limits screen.
 */
package com.mellenex.postlogin.mbwall.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;

import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.KeyboardUtils;
import unnamed.ListParser;
import unnamed.SettingMenuClickListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class SettingMenus extends SessionManagement implements ResponseListener {


    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.menus_header_title)
    public TextView menusHeaderTitle;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    public static final int defaultIndex = 0;
    @Nullable
    public Typeface typeface;
    @Nullable
    public ArrayList<MenuItem2> menuList;
    public JSONObject requestBuilder;

    /**
     * Both strings start from decoded constants, and onCreate replaces title with the settings
     * string resource before showing it.
     */
    @NonNull
    public String title = StringDecoder.decode(-120762231251427L), pageTag = StringDecoder.decode(-120757936284131L);
    public RequestTask loadingDialog;
    public RequestBuilder sessionData;
    @Nullable
    public String[] menuTitles;
    public ConfigStore response;

    /**
     * Prepares an empty request JSON object and a fresh RequestBuilder at construction, so both
     * exist before any lifecycle callback runs.
     */
    public SettingMenus() {
        StringDecoder.decode(-120770821186019L);
        requestBuilder = new JSONObject();
        sessionData = new RequestBuilder();
        StringDecoder.decode(-120766526218723L);
        StringDecoder.decode(-120779411120611L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever window changes it makes come
        // before the content is created.
        AppUtils.applyWindowSettings(SettingMenus.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_menus_list);

        // Must follow setContentView, because the generated SettingMenus_ViewBinding looks up each
        // required view in the inflated layout and throws if one is missing.
        ButterKnife.bind(SettingMenus.this);

        try {
            AppUtils.getTypeface(AppConstants2.fontNames[1], SettingMenus.this);
            AppUtils.getTypeface(AppConstants2.fontNames[2], SettingMenus.this);
            // Of the typefaces loaded here, only fontNames[7] is kept, and it styles both the
            // header title and the menus header title.
            typeface = AppUtils.getTypeface(AppConstants2.fontNames[7], SettingMenus.this);
            AppUtils.getTypeface(AppConstants2.fontNames[6], SettingMenus.this);
            title = getResources().getString(R.string.settings_text);


            hdrTitle.setTypeface(typeface);
            hdrTitle.setText(title);


            menusHeaderTitle.setTypeface(typeface);
            menusHeaderTitle.setText(getResources().getString(R.string.settings_title));

            String[] titles = getResources().getStringArray(R.array.navigation_settings_menu);
            // Pairs the titles from the navigation_settings_menu array with the icons in
            // ResourceIds.settingsMenuIcons; the list is kept in menuList and passed to the
            // adapter setup on the next statement.
            menuList = ListParser.buildFilteredEntryItems(titles, ResourceIds.settingsMenuIcons, AppConstants2.listModes[2], AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[0], SettingMenus.this);

            AppUtils.setupRecyclerView(comRecyList, menuList, AppConstants2.booleanFlags[1], AppConstants2.booleanFlags[0], AppConstants2.booleanFlags[0], AppConstants2.listLayoutTypes[0], AppConstants2.booleanFlags[0], AppConstants2.listItemTypes[0], SettingMenus.this);


            // Row taps are detected by RecyclerItemTouchListener and handed to a
            // SettingMenuClickListener that holds this activity.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(SettingMenus.this, new SettingMenuClickListener(SettingMenus.this)));
        } catch (Exception e) {
            // Any failure during setup is only logged, so the screen stays open with whatever
            // parts were filled before the exception.
            AppUtils.logException(e);
        }
    }


    /**
     * Hides the keyboard, then returns to the dashboard; a navigation failure is swallowed, and
     * other exceptions are logged.
     */
    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(SettingMenus.this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        ActivityNavigator.openDashboardByRole(SettingMenus.this);
                    } catch (Exception ignored) {
                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Same destination as the header back button, but without hiding the keyboard.
     */
    @Override
    public void onBackPressed() {

        try {
            ActivityNavigator.openDashboardByRole(SettingMenus.this);
        } catch (Exception ignored) {
        }

    }


    @Override
    public void handleResponse(String response) {

        try {
            // loadingDialog must have been assigned before a reply arrives; otherwise this line
            // throws and the catch below shows the generic error.
            loadingDialog.dialog.dismiss();
            if (StringUtils.nonNullString(response).isEmpty() || StringUtils.nonNullString(response).length() == 0) {
                AppUtils.showGenericError(SettingMenus.this);
                return;
            }
            // One reserved reply value skips parsing entirely and is handed to
            // AppUtils.handleReservedResponse.
            if (response.equalsIgnoreCase(StringDecoder.decode(-120775116153315L))) {
                AppUtils.handleReservedResponse(SettingMenus.this);
                return;
            }

            // The parsed reply goes into the field, which is why it is qualified with this: the
            // parameter of the same name shadows it.
            this.response = new ConfigStore(response, SettingMenus.this);

            // A reply is shown as an error only when both the primary and the tertiary value are
            // empty; if either one is present, processing goes on.
            if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(this.response.getTertiaryValue()).length() == 0) {
                AppUtils.showGenericError(SettingMenus.this);
                return;
            }
            // A matching tertiary value takes priority over every other branch and shows the
            // primary value as a status message.
            if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-120684921840099L))) {
                AppUtils.showStatusMessage(this.response.getPrimaryValue(), SettingMenus.this);
            } else if (this.response.getPreferredValue().length() != 0 && this.response.getSecondaryValue().length() == 0) {
                if (this.response.getEffectiveValue().length() == 0) {
                    AppUtils.showGenericError(SettingMenus.this);
                    return;
                }
                if (!this.response.getPreferredValue().equals(StringDecoder.decode(-120714986611171L))) {
                    AppUtils.showMessage(this.response.getEffectiveValue(), SettingMenus.this);
                    return;
                } else {
                    ActivityNavigator.openMyLimits(this.response.getEffectiveValue(), SettingMenus.this);
                }
            } else {
                // Otherwise the secondary value decides between a notice and a plain message; both
                // show the primary value.
                if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-120710691643875L))) {
                    AppUtils.showNotice(this.response.getPrimaryValue(), SettingMenus.this);
                    return;
                }
                AppUtils.showMessage(this.response.getPrimaryValue(), SettingMenus.this);
            }

        } catch (Exception e) {
            e.getStackTrace();
            // Any exception during dismissal, parsing or dispatch ends in the generic error
            // dialog.
            AppUtils.showGenericError(SettingMenus.this);
        }
    }


}
