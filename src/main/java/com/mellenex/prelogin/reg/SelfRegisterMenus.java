/*
 * Screen where a mobile number is typed and a checkbox must be ticked before submitting. onCreate
 * binds the views through ButterKnife, applies typefaces, reads the stored terms flag, and
 * attaches a checkbox listener and a text watcher. Every bound click lands in onViewClicked. It
 * sends submit to submitTerms, the login texts and the header back icon to ScreenLauncher, and the
 * close icon to trimming the last character. mobileNumber is refreshed from the edit field by
 * readMobileNumber before each use.
 */
package com.mellenex.prelogin.reg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.R;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.prelogin.PreBaseActivity;

import java.util.ArrayList;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.CheckboxToggleListener;
import unnamed.MobileTextWatcher;
import unnamed.RegistrationItem;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;

public class SelfRegisterMenus extends PreBaseActivity {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_skip)
    public TextView hdrSkip;

    @Nullable
    public Typeface buttonTypeface;
    @Nullable
    public Typeface linkTypeface;

    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.text_views_two)
    public TextView alreadyHaveAcc;
    @BindView(R.id.tv_login)
    public TextView tvLogin;
    @BindView(R.id.edit_mbl_no)
    public AppCompatEditText editMblNo;
    @BindView(R.id.checkbox)
    public AppCompatCheckBox checkbox;

    @NonNull
    public String mobileNumber = StringDecoder.decode(-419262458323427L);

    /**
     * Emptied on each submit that passes the checkbox check in submitTerms.
     */
    public ArrayList<RegistrationItem> pendingItems = new ArrayList<>();

    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    @Nullable
    public boolean termsFlag = AppConstants2.FLAGS[1];

    @BindView(R.id.close_icon)
    public ImageView close_icon;

    /**
     * Trims surrounding whitespace, so a field holding only spaces yields an empty string.
     */
    public final void readMobileNumber() {
        mobileNumber   = editMblNo.getText().toString().trim();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate and setContentView, so whatever it applies is in place before
        // the layout is inflated.
        AppUtils.applyActivitySettings(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_self_register_menus);

        // Must follow setContentView, because the views are looked up in the decor view; the
        // BindView fields stay null until this runs.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        // A failure anywhere here is logged and skips the remaining steps, leaving any later
        // typeface, text or listener unset.
        try {

            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            linkTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[5], this);
            buttonTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
            termsFlag = AppUtils.getBooleanPreference(AppConstants2.TERMS_FLAG_KEY, this);

            btnSub.setTypeface(buttonTypeface);
            alreadyHaveAcc.setTypeface(linkTypeface);
            tvLogin.setTypeface(buttonTypeface);

            // Initial submit label and background; submitTerms swaps both once the checkbox is
            // checked.
            btnSub.setText(getResources().getString(2131755848));
            btnSub.setBackground(getResources().getDrawable(2131231102));

            checkbox.setOnCheckedChangeListener(new CheckboxToggleListener(this));
            editMblNo.addTextChangedListener(new MobileTextWatcher(this));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @OnClick({R.id.close_icon, R.id.btnSub, R.id.text_views_two, R.id.hdr_back, R.id.tv_login})
    public void onViewClicked(View view) {
        try  {
            switch (view.getId()) {

                case R.id.btnSub:
                    submitTerms();
                    break;
                case R.id.hdr_back:
                    // The inner try logs a launch failure here instead of passing it to the outer
                    // handler; either way the switch then ends.
                    try {
                        if (termsFlag) {
                            ScreenLauncher.launchLoginScreenIfEnabled(this);
                        } else {
                            ScreenLauncher.launchLoginScreenIfEnabled(this);
                        }
                        // Runs after the login launch in either branch and receives the stored
                        // termsFlag.
                        ScreenLauncher.launchPromotionalScreens(termsFlag,this);
                    }
                    catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                // Both login texts share the same action.
                case R.id.text_views_two:
                case R.id.tv_login:
                    ScreenLauncher.launchLoginScreenIfEnabled(this);
                    break;
                case R.id.close_icon:
                    // Removes the last typed character
                    readMobileNumber();
                    // Example: the field holds " 123 ", which trims to "123", is set to "12" and
                    // puts the cursor at 2. An empty result is skipped, so substring never gets an
                    // end of -1.
                    if (mobileNumber.length() > 0) {
                        editMblNo.setText(mobileNumber.substring(0, mobileNumber.length() - 1));
                        editMblNo.setSelection(editMblNo.getText().length());
                    }
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    /**
     * If the checkbox is checked, swaps the button label and background and empties pendingItems.
     * Otherwise it shows a resource message through AppUtils and leaves the button unchanged.
     * Failures are logged, not rethrown.
     */
    public final void submitTerms() {
        try {
            readMobileNumber();
            if (checkbox.isChecked()) {
                btnSub.setText(StringDecoder.decode(-419258163356131L));
                btnSub.setBackground(getResources().getDrawable(2131231083));
                try {
                    pendingItems.clear();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }
            } else {
                AppUtils.showMessage(getString(2131755233), this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

}
