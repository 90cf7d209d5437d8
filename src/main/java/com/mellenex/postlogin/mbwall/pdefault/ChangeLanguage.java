/*
 * Lets the user pick one of two languages and submit the choice to a server. onCreate fills two
 * radio buttons from a string array and icon ids, sets a default selectedLanguage from resources,
 * and installs LanguageCheckListener on the radio group. Submit runs validateAndSave, which checks
 * selectedLanguage and calls startRequest; that method builds a JSON request carrying the language
 * and runs a RequestTask, kept in the static progressHelper, whose result comes back to
 * onResponse. Depending on the ConfigStore values in the response, onResponse restarts the app,
 * opens a URL, shows a page or a message, or saves the language, clears the session and opens the
 * returned link.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;

import org.json.simple.JSONObject;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ActivityNavigator;
import unnamed.Constants;
import unnamed.ConfigStore;
import unnamed.FormValidator;
import unnamed.KeyboardUtils;
import unnamed.LanguageCheckListener;
import unnamed.RequestBuilder;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ChangeLanguage extends AppCompatActivity implements ResponseListener {
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.sel_lang)
    public TextView selLang;
    @BindView(R.id.sel_lang_rad_grp)
    public RadioGroup selLangRadGrp;
    @BindView(R.id.lang_rad_btn)
    public RadioButton langRadBtn;
    @BindView(R.id.lang_rad_btn_one)
    public RadioButton langRadBtnOne;
    @BindView(R.id.btn_sub)
    public Button btnSub;
    @Nullable
    public Typeface textFont;
    @Nullable
    public Typeface titleFont;
    /**
     * Rebuilt from requestBuilder on every startRequest call, so no values carry over between
     * submits.
     */
    public JSONObject requestParams;
    @Nullable
    public String[] languageNames;
    @Nullable
    public int[] languageIcons;
    /**
     * The code that gets validated and sent; it is set from a resource in onCreate and by
     * highlightLanguage when the choice changes.
     */
    @NonNull
    public String selectedLanguage;
    /**
     * Static, so it outlives a single activity instance. onResponse dismisses its dialog only when
     * this instance is the listener, and onDestroy clears it only when this instance started it.
     */
    public static RequestTask progressHelper;
    public ConfigStore loginResponse;
    public RequestBuilder requestBuilder;

    public ChangeLanguage() {
        StringDecoder.decode(-80101775860195L);
        StringDecoder.decode(-80114660762083L);
        selectedLanguage = StringDecoder.decode(-80110365794787L);
        requestBuilder = new RequestBuilder();
    }

    @Override
    public void onResponse(String response) {
        try {
            // Prevents dismissing a dialog that belongs to another ChangeLanguage instance whose
            // task replaced the static field.
            if (progressHelper.listener == this)
                progressHelper.dialog.dismiss();
            // An empty response skips all parsing and goes to the generic error at the bottom.
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
        // One fixed response value restarts the app instead of being parsed as a ConfigStore.
        if (response.equalsIgnoreCase(StringDecoder.decode(-80123250696675L))) {
                    AppUtils.restartApp(this);
                } else {
                     loginResponse = new ConfigStore(response,this);

                    // A parsed response whose primary and tertiary values are both empty counts as
                    // a failure.
                    if (StringUtils.nonNullString(loginResponse.getPrimaryValue()).length() == 0 && StringUtils.nonNullString(loginResponse.getTertiaryValue()).length() == 0) {
                        AppUtils.showGenericError(this);
                    } else {
                        // Checks run in this order: a tertiary match opens the primary value as a
                        // URL; then a non-empty preferred value with an empty secondary value
                        // takes the language-save path; then a secondary match shows the primary
                        // value as a page; anything else shows the primary value as a message.
                        if (loginResponse.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-80015876514275L)))
                            AppUtils.openUrl(loginResponse.getPrimaryValue(), this);
                        else if (loginResponse.getPreferredValue().length() != 0 && loginResponse.getSecondaryValue().length() == 0) {
                            // Within the language-save path, an empty effective value is treated
                            // as an error.
                            if (loginResponse.getEffectiveValue().length() == 0)
                                AppUtils.showGenericError(this);
                            else {
                                // If preferred language is changed
                                if (!loginResponse.getPreferredValue().equals(StringDecoder.decode(-80200560108003L))) {
                                    AppUtils.showMessage(loginResponse.getEffectiveValue(), this);
                                } else {
                                    // Save changed language to preferences
                                    AppConstants2.saveValue(AppConstants2.langKey, selectedLanguage, this);

                                    // The language is saved before the session is cleared and the
                                    // link opened, so it stays stored even if opening the link
                                    // throws.
                                    AppUtils.clearSession(this);
                                    // Open next page
                                    AppUtils.openLink(loginResponse.getEffectiveValue(), AppUtils.defaultTarget, this);
                                }
                            }
                        } else if (loginResponse.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-80041646318051L)))
                            AppUtils.showPage(loginResponse.getPrimaryValue(), this);
                        else
                            AppUtils.showMessage(loginResponse.getPrimaryValue(), this);
                    }
                }
            } else
                AppUtils.showGenericError(this);
        } catch (Exception e) {
            // Any exception raised while parsing the response or in the branches above ends in the
            // generic error message.
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Stores the code as selectedLanguage even when it matches neither known code, then gives the
     * matching button the first drawable and colour pair and the other button the second pair. For
     * example, a code equal to languageCodes[1] styles langRadBtnOne as selected. A code that
     * matches neither leaves both buttons unchanged.
     */
    public void highlightLanguage(String logLang) {
        try {
            selectedLanguage =  logLang;
            if (StringUtils.toDisplayString(logLang).equals(AppConstants2.languageCodes[0]))
            {
                langRadBtn.setBackground(getResources().getDrawable(2131231508));
                langRadBtn.setTextColor(getResources().getColor(2131100403));
                langRadBtnOne.setBackground(getResources().getDrawable(2131231509));
                langRadBtnOne.setTextColor(getResources().getColor(2131100430));
            }
            else if (StringUtils.toDisplayString(logLang).equals(AppConstants2.languageCodes[1]))
            {
                langRadBtn.setBackground(getResources().getDrawable(2131231509));
                langRadBtn.setTextColor(getResources().getColor(2131100430));
                langRadBtnOne.setBackground(getResources().getDrawable(2131231508));
                langRadBtnOne.setTextColor(getResources().getColor(2131100403));
            }
        } catch (Exception error) {
        }
    }

    /**
     * Builds one-element parallel arrays, one entry per field, so FormValidator checks
     * selectedLanguage against pattern 60 and the length limits at indexes 0 and 1. The request
     * with actionKeys[0] is started only if validation passes; otherwise nothing is sent.
     */
    public final void validateAndSave() {
        try {
            String[] values = new String[]{selectedLanguage};
            String[] types = new String[]{Constants.patternValues[60]};
            int[] minLengths = new int[]{Constants.lengthValues[0]};
            int[] maxLengths = new int[]{Constants.lengthValues[1]};
            boolean[] isMandatory = new boolean[]{AppConstants2.flags[1]};
            boolean[] casePreserved = new boolean[]{AppConstants2.flags[1]};

            if (FormValidator.validateAll(values, types, minLengths, maxLengths, isMandatory, casePreserved, this)) {
                startRequest(AppConstants.actionKeys[0]);
            }
        } catch (Exception error) {
        }
    }

    /**
     * Passes inputText to requestBuilder, adds selectedLanguage under the first language key, and
     * sends the map to the task as a JSON string. When no network is available, no task is created
     * and progressHelper keeps its previous value.
     */
    public void startRequest(String inputText) {
        try {
            requestParams =  requestBuilder.build(inputText,this);
            requestParams.put(AppConstants.languageKeys[0], selectedLanguage);

            if (AppUtils.isNetworkAvailable(this)) {
                // Load data from webservice
                progressHelper =  new RequestTask();
                progressHelper.activity = this;
                progressHelper.listener = this;
                progressHelper.execute(JSONObject.toJSONString(requestParams));
            } else {
                AppUtils.showNoNetwork(this);
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // Back relaunches the current intent instead of finishing, matching the header back
            // image.
            ActivityNavigator.launchCurrentIntent(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears the static task only when this instance started it, so destroying an older
        // instance does not drop a newer instance's request.
        if (progressHelper != null && progressHelper.activity == this)
            progressHelper = null;
        super.onDestroy();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.setupScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_change_language);
        ButterKnife.bind(this);
        try {
            // Get fonts
            textFont = AppUtils.loadTypeface(AppConstants2.fontPaths[1], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[2], this);
            titleFont = AppUtils.loadTypeface(AppConstants2.fontPaths[7], this);
            AppUtils.loadTypeface(AppConstants2.fontPaths[6], this);

            hdrTitle.setText(getResources().getString(2131755218));
            hdrTitle.setTypeface(titleFont);

            // Back is hidden by default and shown further down only when a stored language value
            // is non-empty, so a first-time choice offers no way back.
            hdrBack.setVisibility(View.GONE);

            selLang.setTypeface(textFont);

            langRadBtn.setTypeface(textFont);
            langRadBtnOne.setTypeface(textFont);
            btnSub.setTypeface(textFont);
            languageNames =  getResources().getStringArray(2130903080);
            languageIcons = ResourceIds.iconIds;
            // Needs at least two names and two icon ids; with fewer, this throws, the silent catch
            // skips the rest of setup, and the check listener is never installed.
            langRadBtn.setText(languageNames[0]);
            langRadBtnOne.setText(languageNames[1]);
            langRadBtn.setCompoundDrawablesWithIntrinsicBounds(0, 0, languageIcons[0], 0);
            langRadBtnOne.setCompoundDrawablesWithIntrinsicBounds(0, 0, languageIcons[1], 0);

            // A default selection from resources, so pressing submit without touching the group
            // sends this value.
            selectedLanguage = getResources().getString(2131756134);

            // Show back button if a language is already stored
            if (AppUtils.getStoredValue(AppConstants2.langKey, this).length() != 0)
                hdrBack.setVisibility(View.VISIBLE);

            // Language change listener
            selLangRadGrp.setOnCheckedChangeListener(new LanguageCheckListener(this));
        } catch (Exception error) {
        }
    }

    @OnClick({R.id.hdr_back, R.id.btn_sub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    try {
                        ActivityNavigator.launchCurrentIntent(this);
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                case R.id.btn_sub:
                    // For validation
                   validateAndSave();
                    break;
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }
}
