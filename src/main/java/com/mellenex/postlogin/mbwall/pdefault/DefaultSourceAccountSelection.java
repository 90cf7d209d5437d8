/*
 * Shows a header whose title and subtitle come from readExtra, above a list of source accounts
 * built from a stored preference. The constructor and onCreate only read values and call helpers.
 * Nothing in this class sends a request, and handleResponse always ends in the generic error. The
 * back icon and the system Back both lead to the superclass's back handling.
 */
package com.mellenex.postlogin.mbwall.pdefault;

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

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ResponseListener;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class DefaultSourceAccountSelection extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;

    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;

    @BindView(R.id.hdrSubTitle)
    public TextView hdrSubTitle;

    @BindView(R.id.commRecySrcAccLay)
    public RecyclerView commRecySrcAccLay;

    /**
     * Replaced in onCreate by the readExtra value, with null turned into an empty string by
     * nonNullString.
     */
    @NonNull
    public String title = StringDecoder.decode(-77739543847395L);

    @Nullable
    public Typeface regularTypeface;

    @Nullable
    public Typeface boldTypeface;

    /**
     * Replaced in onCreate the same way as title.
     */
    @NonNull
    public String subtitle = StringDecoder.decode(-77752428749283L);

    public DefaultSourceAccountSelection() {
        // The values read and built here are not kept
        boolean flag = AppConstants2.FLAGS[0];
        int index = AppConstants2.INDEX_VALUES[0];
        new JSONArray();
        new JSONArray();
        new JSONArray();
        StringDecoder.decode(-77748133781987L);
        new JSONObject();
        StringDecoder.decode(-77761018683875L);
        StringDecoder.decode(-77756723716579L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initActivity(this);
        AppUtils.configureSelectionWindow(this);
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_default_source_account_selection);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        // A failure at any step is only logged, leaving the header and the list as they were at
        // that point.
        try {
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            this.regularTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], this);
            this.boldTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);
            // Neither of these two reads keeps its returned value.
            AppUtils.readData(AppConstants2.KEY_SELECTION_DATA, this);
            AppUtils.readSetting(AppConstants2.KEY_SELECTION_OPTION, this);
            this.title = StringUtils.nonNullString(AppUtils.readExtra(AppConstants2.KEY_TITLE, this));
            this.subtitle = StringUtils.nonNullString(AppUtils.readExtra(AppConstants2.KEY_SUBTITLE, this));
            this.hdrTitle.setTypeface(this.boldTypeface);
            this.hdrTitle.setText(this.title);
            this.hdrSubTitle.setTypeface(this.regularTypeface);
            this.hdrSubTitle.setText(this.subtitle);
            // bindSourceAccounts receives the raw preference string, so any parsing of the account
            // data happens inside the helper. FLAGS[1] is passed as given.
            SourceAccountHelper.bindSourceAccounts(this.commRecySrcAccLay, AppUtils.readPreference(AppConstants2.KEY_SOURCE_ACCOUNTS, this), AppConstants2.FLAGS[1], this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * Bound to hdr_back, the id the binding class uses. A click calls the superclass's back
     * handling directly, not this class's onBackPressed override.
     */
    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    // Falling through into the empty default has no further effect.
                    super.onBackPressed();
                default:
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void handleResponse(String response) {
        try {
            // Always throws a NullPointerException, which ends in the generic error below
            throw null;
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }

    /**
     * Exceptions thrown by the superclass's back handling are ignored.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
        } catch (Exception e) {
        }

    }
}
