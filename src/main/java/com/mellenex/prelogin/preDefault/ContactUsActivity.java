/*
 * Runs a contact screen that lists contact records taken from an intent extra and social links
 * built from resources. openSocialItem opens the social entry at a given position, either in-app
 * or through SocialLinkOpener. The FAQ text and btn_continue call openScreen, which records
 * pendingAction and sends a request through the static loader. onResponse parses the reply with
 * ConfigStore and either shows an alert or, when the reply and pendingAction match, opens PreFAQ
 * with the returned content. Both the header back icon and the system back key go to the login
 * screen when that is enabled.
 */
package com.mellenex.prelogin.preDefault;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.prelogin.PreBaseActivity;

import java.util.ArrayList;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.SocialItemClickListener;
import unnamed.SocialLinkOpener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TitledRecord;

public class ContactUsActivity extends PreBaseActivity implements ResponseListener {

    /**
     * Static and replaced by each openScreen call. onDestroy clears it only when its context is
     * this activity.
     */
    public static RequestTask loader;

    @BindView(R.id.hdr_lay)
    public RelativeLayout hdrLay;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tap_to_reach)
    public TextView tapToReach;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.faq_crd_lay)
    public CardView faqCrdLay;
    @BindView(R.id.tv_faq)
    public TextView tvFaq;
    @BindView(R.id.com_recy_social_list)
    public RecyclerView comRecySocialList;
    /**
     * title is replaced in onCreate. socialId and socialUrl are overwritten by each openSocialItem
     * call.
     */
    @NonNull
    public String title = StringDecoder.decode(-8788138877411L), socialUrl = StringDecoder.decode(-8663584825827L), socialId = StringDecoder.decode(-8659289858531L);
    @Nullable
    public Typeface regularTypeface, boldTypeface;
    /**
     * Built in onCreate. Its positions match the rows of comRecySocialList, which is how
     * openSocialItem finds an entry.
     */
    @Nullable
    public ArrayList<MenuItem2> socialItems;
    public JSONObject requestParams;
    public RequestBuilder requestBuilder;
    /**
     * Replaced for each reply and read only inside onResponse.
     */
    public ConfigStore responseParser;

    /**
     * Records the key of the last request sent. onResponse opens PreFAQ only when it equals
     * CONTACT_KEYS[0].
     */
    @NonNull
    public String pendingAction;


    public ContactUsActivity() {
        requestBuilder = new RequestBuilder();
        pendingAction = StringDecoder.decode(-8672174760419L);
    }


    /**
     * Takes the item at position i, using its title as the link id and its description as the URL.
     * ListParser.openInApp is tried first, and SocialLinkOpener runs only when that returns false.
     * A bad position or an unset list is caught and logged.
     */
    public static void openSocialItem(ContactUsActivity contactUsActivity, int i) {
        try {
            contactUsActivity.socialId = contactUsActivity.socialItems.get(i).title;
            contactUsActivity.socialUrl = contactUsActivity.socialItems.get(i).description;
            if (!ListParser.openInApp(contactUsActivity.socialUrl,
                    contactUsActivity))
                new SocialLinkOpener().open(contactUsActivity.socialId, contactUsActivity.socialUrl,
                        contactUsActivity);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * Checks in order: an empty reply gives the generic error; the marker reply gives the network
     * error; empty primary and tertiary values give the generic error; a marker tertiary value
     * shows the primary text as an error; an empty preferred value shows the primary text as info;
     * an empty effective value gives the generic error; a preferred value other than the marker
     * shows the effective text as info. Otherwise PreFAQ may open. For example, a reply with a
     * non-empty primary value and an empty preferred value shows only an info alert.
     */
    @Override
    public void onResponse(String response) {
        try {
            loader.progressDialog.dismiss();
            if ((StringUtils.nonNullString(response).isEmpty()) || (StringUtils.nonNullString(response).length() == 0))
                AppUtils.showGenericError(this);
            else {
                if (response.equalsIgnoreCase(StringDecoder.decode(-8328577376739L)))
                    AppUtils.showNetworkError(this);
                else {
                    responseParser = new ConfigStore(response, this);
                    if (StringUtils.nonNullString(responseParser.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(responseParser.getTertiaryValue()).length() == 0)
                        AppUtils.showGenericError(this);
                    else {
                        if (responseParser.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-8358642147811L)))
                            AppUtils.showErrorAlert(responseParser.getPrimaryValue(), this);
                        else {
                            if (responseParser.getPreferredValue().length() == 0)
                                AppUtils.showInfoAlert(responseParser.getPrimaryValue(), this);
                            else {
                                if (responseParser.getEffectiveValue().length() == 0)
                                    AppUtils.showGenericError(this);
                                else {
                                    if (!responseParser.getPreferredValue().equals(StringDecoder.decode(-8246972998115L)))
                                        AppUtils.showInfoAlert(responseParser.getEffectiveValue(), this);
                                    else {
                                        // If the last request was not the FAQ key, a fully
                                        // successful reply does nothing.
                                        if (pendingAction.equalsIgnoreCase(AppConstants.CONTACT_KEYS[0])) {
                                            String effectiveValue = responseParser.getEffectiveValue();
                                            // ScreenLauncher.intent is a shared static Intent.
                                            // setFlags replaces any flags an earlier launch left
                                            // on it, and the effective value travels as
                                            // EXTRA_CONTENT.
                                            ScreenLauncher.intent.setClass(ContactUsActivity.this, PreFAQ.class);
                                            ScreenLauncher.intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            ScreenLauncher.intent.putExtra(AppConstants2.EXTRA_CONTENT, effectiveValue);
                                            startActivity(ScreenLauncher.intent);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception, including one from a missing loader, is logged and shows the generic
            // error.
            AppUtils.logError(e);
            AppUtils.showGenericError(this);
        }
    }

    /**
     * super.onBackPressed is never called, so back does not close this activity by itself; it only
     * asks for the login screen.
     */
    @Override
    public void onBackPressed() {
        try {
            ScreenLauncher.launchLoginScreenIfEnabled(this);
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }

    /**
     * prepareScreen runs before super.onCreate, and ButterKnife binds against the decor view.
     * Setup errors are logged and show the generic error, leaving the lists possibly empty.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contactus);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            regularTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            boldTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);
            title = getResources().getString(R.string.contactus);
            hdrTitle.setTypeface(boldTypeface);
            hdrTitle.setText(title);
            tapToReach.setTypeface(regularTypeface);
            tvFaq.setTypeface(boldTypeface);
            // The contact list comes from the extra launchContactUs puts, parsed into records.
            String valueOf = AppUtils.getStringExtra(StringDecoder.decode(-282721153016291L), this);
            ArrayList<TitledRecord> records = ListParser.parseRecords(valueOf);
            AppUtils.setupContactList(comRecyList, records, AppConstants2.FLAGS[0], this);
            // Pairs each string from array_socialImages with the icon at the same index in
            // ResourceIds.SOCIAL_ICONS.
            socialItems = ListParser.buildMenuItems(getResources().getStringArray(R.array.array_socialImages), ResourceIds.SOCIAL_ICONS, AppConstants2.ITEM_TYPES[2], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], this);
            AppUtils.setupRecycler(comRecySocialList, null, socialItems, AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], AppConstants2.LAYOUT_TYPES[2], this);
            // Taps on the social list reach SocialItemClickListener, which is given this activity.
            comRecySocialList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new SocialItemClickListener(this)));
        } catch (Exception e) {
            AppUtils.logError(e);
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onDestroy() {
        // Comparing context keeps a request started by another instance from being dropped.
        if (loader != null && loader.context == this)
            loader = null;
        super.onDestroy();
    }

    /**
     * The FAQ text and btn_continue send the same CONTACT_KEYS[0] request. The header back icon
     * goes to the login screen. Other exceptions are dropped without logging.
     */
    @OnClick({R.id.hdr_back, R.id.tv_faq, 2131297057})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdrBack:
                    try {
                        ScreenLauncher.launchLoginScreenIfEnabled(this);
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }
                    break;
                case R.id.tv_faq:
                    openScreen(AppConstants.CONTACT_KEYS[0]);
                    break;
                case R.id.btn_continue:
                    openScreen(AppConstants.CONTACT_KEYS[0]);
                    break;
            }
        } catch (Exception e) {
        }
    }

    /**
     * pendingAction is set before sending so onResponse can match the reply to it. When offline,
     * only the network error shows, and the previous loader stays in place.
     */
    public void openScreen(String str) {
        try {
            pendingAction = str;

            requestParams = requestBuilder.build(str, this);
            if (AppUtils.isNetworkAvailable(this)) {
                loader = new RequestTask();
                loader.context = this;
                loader.listener = this;
                loader.send(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNetworkError(this);
            }
        } catch (Exception e) {
            AppUtils.logError(e);
        }
    }


}
