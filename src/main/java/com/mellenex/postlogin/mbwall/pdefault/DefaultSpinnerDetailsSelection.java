/*
 * Shows a header and a list of selectable items built from a JSON array text read under
 * KEY_SPINNER_DATA, with a search field whose text changes go to a SearchWatcher. onCreate reads
 * the title, subtitle and array text. It parses the text, and the cast requires a JSONArray, then
 * hands the same raw text to bindSpinnerItems. The screen reuses the source-account layout. The
 * back icon and the system Back lead to the superclass's back handling, and handleResponse always
 * ends in the generic error.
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
import unnamed.JsonParser;
import unnamed.ResponseListener;
import unnamed.SearchWatcher;
import unnamed.SourceAccountHelper;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class DefaultSpinnerDetailsSelection extends SessionManagement implements ResponseListener {
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.hdr_TextViews)
    public TextView hdrSubTitle;

    @BindView(R.id.comm_recy_spinner_lay)
    public RecyclerView commRecySpinnerLay;

    /**
     * Bound by a literal resource id rather than an R.id name, so a change to the generated
     * resource ids does not update this binding.
     */
    @BindView(2131296749)
    public TextView edtSearch;

    /**
     * Starts empty from the constructor and is replaced by the parsed array in onCreate; this
     * class does not read it afterwards.
     */
    public JSONArray formData;
    /**
     * Created empty in the constructor and not changed by this class.
     */
    public JSONArray localData;
    /**
     * Parses the array text in onCreate.
     */
    public JsonParser dataMap;

    @NonNull
    public String title = StringDecoder.decode(-77713774043619L);

    @Nullable
    public Typeface boldTypeface;

    @NonNull
    public String subtitle = StringDecoder.decode(-78413853712867L);

    /**
     * Holds the full array text read in onCreate; the same string is both parsed and passed to
     * bindSpinnerItems.
     */
    @NonNull
    public String key;
    @NonNull
    public String defaultLabel;

    public DefaultSpinnerDetailsSelection() {
        // The flag, index and the later unassigned values are not kept
        boolean flag = AppConstants2.FLAGS[0];
        int index = AppConstants2.INDEX_VALUES[0];
        this.formData = new JSONArray();
        this.localData = new JSONArray();
        this.dataMap = new JsonParser();
        this.key = StringDecoder.decode(-78409558745571L);
        this.defaultLabel = StringDecoder.decode(-78422443647459L);
        new JSONObject();
        StringDecoder.decode(-78418148680163L);
        StringDecoder.decode(-78431033582051L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.initActivity(this);
        AppUtils.configureSelectionWindow(this);
        super.onCreate(savedInstanceState);
        // Uses the same layout as DefaultSourceAccountSelection, so every id bound here must exist
        // in that layout.
        this.setContentView(R.layout.activity_default_source_account_selection);
        ButterKnife.bind(this, this.getWindow().getDecorView());
        try {
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            // The regular font is loaded but not kept; both the title and the subtitle use the
            // bold face.
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], this);
            this.boldTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);
            AppUtils.readData(AppConstants2.KEY_SELECTION_DATA, this);
            AppUtils.readSetting(AppConstants2.KEY_SELECTION_OPTION, this);
            this.title = StringUtils.nonNullString(AppUtils.readExtra(AppConstants2.KEY_TITLE, this));
            this.subtitle = StringUtils.nonNullString(AppUtils.readExtra(AppConstants2.KEY_SUBTITLE, this));
            this.hdrTitle.setTypeface(this.boldTypeface);
            this.hdrTitle.setText(this.title);
            this.hdrSubTitle.setText(this.subtitle);
            this.hdrSubTitle.setTypeface(this.boldTypeface);
            this.key = StringUtils.nonNullString(AppUtils.readExtra(AppConstants2.KEY_SPINNER_DATA, this));
            // The cast requires the text to parse to a JSONArray. Any other result or a parse
            // failure throws and is logged below, so neither the list nor the search watcher is
            // set up.
            this.formData = (JSONArray) this.dataMap.parseString(this.key);
            // bindSpinnerItems gets the raw text, not formData, so the parse above acts as a check
            // that stops binding and search setup on bad input.
            SourceAccountHelper.bindSpinnerItems(this.commRecySpinnerLay, this.key, AppConstants2.FLAGS[1], this);
            // The watcher is created with this activity and is added only after the list has been
            // bound.
            this.edtSearch.addTextChangedListener(new SearchWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    @OnClick({R.id.hdr_back})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.hdr_back:
                    // Calls the superclass's back handling directly, skipping this class's
                    // override.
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
            // Only reads the trace; the generic error is the only visible result.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }

    }

    @Override
    public void onBackPressed() {
        try {
            // Exceptions thrown by the superclass's back handling are ignored.
            super.onBackPressed();
        } catch (Exception e) {
        }

    }

}
