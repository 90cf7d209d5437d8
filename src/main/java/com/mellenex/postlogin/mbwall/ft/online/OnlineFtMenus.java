/*
 * Shows a terms panel and a one-column list of menu entries built from JSON passed in the
 * launching intent, and handles the server reply to requests sent through sendRequest. onCreate
 * reads the product name for the header and parses the intent data into a map. One entry of that
 * map is loaded as HTML into a WebView and a text view, and a JSON array from the same map becomes
 * MenuItem2 rows for a PromoListAdapter. sendRequest posts a JSON request through a new
 * RequestTask with this activity as listener. onResult dismisses that task's progress dialog and
 * turns the parsed ConfigStore values into an error, session, timeout or code message, or opens
 * OnlineServDetails. The system back action and the header back icon both open the dashboard at
 * defaultIndex.
 */
package com.mellenex.postlogin.mbwall.ft.online;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.FtMenuItemClickListener;
import unnamed.InputFieldUtils;
import unnamed.MenuItem2;
import unnamed.PromoListAdapter;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.TermsDismissListener;

/**
 * Extends SessionManagement and implements ResponseListener, so sendRequest can register this
 * instance as the RequestTask listener that onResult answers.
 */
public class OnlineFtMenus extends SessionManagement implements ResponseListener {

    /**
     * Dashboard index passed to openDashboard from both back paths.
     */
    public static final int defaultIndex = 0;

    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    /**
     * Null until onCreate builds it from the intent data, and still null if onCreate throws before
     * that loop.
     */
    @Nullable
    public ArrayList<MenuItem2> items;
    /**
     * The initial decoded value is replaced in onCreate by the intent's KEY_PRODUCT_NAME extra.
     */
    @NonNull
    public String screenTitle = StringDecoder.decode(-198930636038627L);
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.comRecy_list)
    public RecyclerView comRecyList;
    @BindView(R.id.layTerms)
    public LinearLayout layTerms;
    @BindView(R.id.mainLay)
    public LinearLayout mainLay;
    @NonNull
    public String lookupKey = StringDecoder.decode(-198926341071331L);
    /**
     * Replaced on each sendRequest call by the builder's output, which is then extended with the
     * lookup key.
     */
    public JSONObject requestParams = new JSONObject();

    /**
     * Each of the three typefaces is assigned in onCreate and stays null if loading throws before
     * its assignment.
     */
    @Nullable
    public Typeface linkTypeface;
    @Nullable
    public Typeface bodyTypeface;
    @Nullable
    public Typeface headerTypeface;
    /**
     * Holds the last parsed reply; onResult sets it only when the result is non-empty and is not
     * the value that triggers the timeout message.
     */
    public ConfigStore response;
    /**
     * Passed as the header title to OnlineServDetails. onCreate does not reassign it, so it keeps
     * its initial value.
     */
    @NonNull
    public String serviceTitle = StringDecoder.decode(-198939225973219L);

    public RequestBuilder requestBuilder = new RequestBuilder();
    /**
     * Created by sendRequest. onResult dismisses its progressDialog first, so if the task was
     * never created, the exception lands in the catch and the default error is shown.
     */
    public RequestTask requestTask;

    public OnlineFtMenus() {
        new JSONArray();
        new JSONArray();
        new JSONArray();
        StringDecoder.decode(-198934931005923L);
        StringDecoder.decode(-198535499047395L);
    }

    @Override
    public void onResult(String result) {
        // Checks run in this order: empty reply, timeout value, missing primary and tertiary
        // values, a special tertiary code, then a non-empty preferred value with an empty
        // secondary value. Otherwise a secondary-value check picks a session message or a plain
        // error.
        try {
            // Dismissed before any branch, so the dialog closes on every outcome, including
            // failures caught below.
            requestTask.progressDialog.dismiss();
            if (StringUtils.nonNullString(result).isEmpty() || StringUtils.nonNullString(result).length() == 0) {
                AppUtils.showDefaultError(this);

            } else if (!result.equalsIgnoreCase(StringDecoder.decode(-199291413291491L))) {
                response = new ConfigStore(result, this);
                // Only when both values are empty is the reply treated as unusable; one non-empty
                // value is enough to continue.
                if ((StringUtils.nonNullString(response.getPrimaryValue()).length() == 0) && (StringUtils.nonNullString(response.getTertiaryValue()).length() == 0)) {
                    AppUtils.showDefaultError(this);

                } else if (response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-199321478062563L))) {
                    // A matching tertiary code shows the primary value through showCodeMessage,
                    // ahead of any preferred-value check.
                    AppUtils.showCodeMessage(response.getPrimaryValue(), this);

                } else if ((response.getPreferredValue().length() != 0) && (response.getSecondaryValue().length() == 0)) {
                    // Reached only with a non-empty preferred value and an empty secondary value.
                    // An empty effective value still counts as an error.
                    if (response.getEffectiveValue().length() == 0) {
                        AppUtils.showDefaultError(this);

                    } else {
                        // Any preferred value other than the decoded one shows the effective value
                        // as an error; only a match navigates.
                        if (!response.getPreferredValue().equals(StringDecoder.decode(-199506161656291L))) {
                            AppUtils.showErrorMessage(response.getEffectiveValue(),this);

                        } else {
                            String hdr = serviceTitle;
                            // This raw reply entry travels as a string extra and is parsed back
                            // into a JSON array by OnlineServDetails.onCreate.
                            String details = response.getRawValue(StringDecoder.decode(-199510456623587L));
                            // launchIntent is a static Intent on ActivityNavigator that is reused
                            // here. Its class, flags and both extras are set in place before each
                            // launch.
                            ActivityNavigator.launchIntent.setClass(this, OnlineServDetails.class);
                            ActivityNavigator.launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            ActivityNavigator.launchIntent.putExtra(AppConstants2.titleKey, hdr);
                            ActivityNavigator.launchIntent.putExtra(AppConstants2.detailsKey, details);
                            startActivity(ActivityNavigator.launchIntent);
                        }
                    }

                } else {
                    // A matching secondary value shows the primary value as a session message; any
                    // other secondary value shows it as a plain error.
                    if (response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-199347247866339L))) {
                        AppUtils.showSessionMessage(response.getPrimaryValue(),this);

                    } else {
                        AppUtils.showErrorMessage(response.getPrimaryValue(),this);
                    }
                }

            } else {
                // A reply equal to the decoded value compared above means a timeout.
                AppUtils.showTimeoutMessage(this);
            }

        } catch (Exception e) {
            e.getStackTrace();
            // Any exception during parsing or display ends in the default error.
            AppUtils.showDefaultError(this);
        }
    }

    /**
     * The lookupKey parameter, not the field of the same name, is the value sent under
     * requestKeys[1]. Each call replaces requestParams and requestTask, and exceptions here are
     * swallowed without any message.
     */
    public void sendRequest(String url, String lookupKey) {
        try {
            requestParams = requestBuilder.build(url, this);
            requestParams.put(AppConstants.requestKeys[1], lookupKey);

            if (AppUtils.isNetworkAvailable(this)) {
                requestTask = new RequestTask();
                // Both fields are set before execute; onResult later reads this task's
                // progressDialog.
                requestTask.activity = this;
                requestTask.listener = this;
                requestTask.execute(JSONObject.toJSONString(requestParams));

            } else {
                AppUtils.showNoNetworkMessage(this);
            }

        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not run; any failure is ignored.
        try {
            ActivityNavigator.openDashboard(this, defaultIndex);

        } catch (Exception ignore) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // prepareWindow runs before super.onCreate, and binding follows setContentView so that the
        // bound views exist.
        AppUtils.prepareWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_ft_menus);
        ButterKnife.bind(this, getWindow().getDecorView());

        try {
            // linkTypeface, bodyTypeface and headerTypeface come from fontNames indexes 1, 2 and
            // 7.
            linkTypeface = AppUtils.getTypeface(AppConstants2.fontNames[1], this);
            bodyTypeface = AppUtils.getTypeface(AppConstants2.fontNames[2], this);
            AppUtils.getTypeface(AppConstants2.fontNames[5], this);
            headerTypeface = AppUtils.getTypeface(AppConstants2.fontNames[7], this);
            AppUtils.getTypeface(AppConstants2.fontNames[6], this);
            screenTitle = AppUtils.getIntentValue(AppConstants2.KEY_PRODUCT_NAME, this);
            hdrTitle.setTypeface(headerTypeface);
            hdrTitle.setText(screenTitle);

            // The terms panel is shown and the main layout hidden on every create, whatever the
            // saved state.
            layTerms.setVisibility(View.VISIBLE);
            mainLay.setVisibility(View.GONE);

            // The KEY_DATA extra is parsed as a JSON object into a map; one entry supplies the
            // menu array and another the terms HTML. If either entry is missing, the resulting
            // NullPointerException is caught and logged, and later setup does not run.
            HashMap tagMap = StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(AppUtils.getIntentValue(AppConstants2.KEY_DATA, OnlineFtMenus.this)));
            JSONArray termsIndexes = (JSONArray) tagMap.get(StringDecoder.decode(-198531204080099L));
            WebView termsContent = (WebView) findViewById(R.id.lblTermsContent);
            TextView skipTerms = (TextView) findViewById(R.id.skipTerms);
            TextView noContent = (TextView) findViewById(R.id.noContent);
            Button btnOk = (Button) findViewById(R.id.btnOk);
            // Button state comes from flags[0], the same flag passed to PromoListAdapter below.
            InputFieldUtils.setButtonEnabled(btnOk, AppConstants2.flags[0], OnlineFtMenus.this);
            btnOk.setTypeface(headerTypeface);
            skipTerms.setTypeface(linkTypeface);
            noContent.setTypeface(bodyTypeface);
            // OR-ing in UNDERLINE_TEXT_FLAG underlines the skip link while keeping its existing
            // paint flags.
            skipTerms.setPaintFlags(skipTerms.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            String data = tagMap.get(StringDecoder.decode(-198595628589539L)).toString();
            termsContent.loadData(data, StringDecoder.decode(-198672938000867L), null);
            termsContent.getSettings().setFixedFontFamily(StringDecoder.decode(-198634283295203L) + bodyTypeface);
            // The same HTML string feeds the WebView and noContent; flag 0 for Html.fromHtml is
            // legacy mode.
            noContent.setText(Html.fromHtml(data, 0));

            btnOk.setOnClickListener(new TermsDismissListener(OnlineFtMenus.this));

            // items is rebuilt on every onCreate. Each array element is cast to JSONObject, and
            // its title, description and code are read with toString.
            items = new ArrayList<>();
            for (int index = 0; index < termsIndexes.size(); index++) {

                // A non-object element fails the cast and a missing key fails toString. Either one
                // leaves the loop through the catch, so the adapter is never attached.
                JSONObject terms = (JSONObject) termsIndexes.get(index);
                MenuItem2 item = new MenuItem2();
                item.title = terms.get(StringDecoder.decode(-198647168197091L)).toString();
                item.description = terms.get(StringDecoder.decode(-198660053098979L)).toString();
                item.code = terms.get(StringDecoder.decode(-199377312637411L)).toString();

                items.add(item);
            }

            // A one-column grid lays the entries out as a vertical list.
            comRecyList.setLayoutManager(new GridLayoutManager(OnlineFtMenus.this, 1));
            PromoListAdapter mAdapter = new PromoListAdapter(items, AppConstants2.flags[0], OnlineFtMenus.this);
            // Nested scrolling is disabled so the list does not scroll on its own inside a
            // scrolling parent.
            comRecyList.setNestedScrollingEnabled(false);
            comRecyList.setAdapter(mAdapter);
            // Item taps go through RecyclerItemTouchListener to an FtMenuItemClickListener that
            // receives this activity.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(OnlineFtMenus.this, new FtMenuItemClickListener(OnlineFtMenus.this)));

        } catch (Exception e) {
            // Setup failures are only logged, so the screen keeps whatever was set before the
            // exception.
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.hdrBack})
    public void onViewClicked(View v) {
        try {
            // The id is checked before opening the dashboard; failures are ignored, as in
            // onBackPressed.
            if (v.getId() == R.id.hdrBack) {
                ActivityNavigator.openDashboard(OnlineFtMenus.this, defaultIndex);
            }

        } catch (Exception ignore) {

        }
    }
}
