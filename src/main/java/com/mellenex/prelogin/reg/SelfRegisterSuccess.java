/*
 * Shows a title, a customer name and a message, with the name and message taken from the launching
 * intent. Its single button hides the keyboard and launches the login screen. Errors in both setup
 * and click handling are swallowed without logging.
 */
package com.mellenex.prelogin.reg;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.prelogin.PreBaseActivity;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.KeyboardUtils;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;

public class SelfRegisterSuccess extends PreBaseActivity {
    @BindView(R.id.tv_res_title)
    public TextView tvResTitle;
    @BindView(R.id.tv_cus_name)
    public TextView tvCusName;
    @BindView(R.id.tv_res_msg)
    public TextView tvResMsg;

    @BindView(R.id.serv_info_icon)
    public ImageView servInfoIcon;

    @Nullable
    public Typeface bodyTypeface;

    @Nullable
    public Typeface titleTypeface;

    @Nullable
    public  String titleText = StringDecoder.decode(-419288228127203L);

    @Nullable
    public  String messageText;

    @Nullable
    public  String customerName;

    @BindView(R.id.btnSub)
    public
    Button btnSub;

    /**
     * customerName starts as a decoded constant and is replaced in onCreate by the intent extra.
     */
    public SelfRegisterSuccess() {
        StringDecoder.decode(-419283933159907L);
        customerName = StringDecoder.decode(-419296818061795L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_self_register_success);

        // Binding must come after setContentView, since the views are found in the decor view.
        ButterKnife.bind(this, this.getWindow().getDecorView());

        // An exception here stops setup at that point with nothing logged, so later views keep
        // their layout defaults.
        try {


            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            bodyTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[0 + 2], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[0 + 2], this);
            titleTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[6+1], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);


            // getStringExtra returns null when an extra is absent.
            messageText = getIntent().getStringExtra(AppConstants2.EXTRA_MESSAGE);
            getIntent().getStringExtra(AppConstants2.EXTRA_DETAILS);
            customerName = getIntent().getStringExtra(AppConstants2.EXTRA_CUSTOMER_NAME);
            titleText = getIntent().getStringExtra(AppConstants2.EXTRA_TITLE);

            // Replaces the intent's title, so the shown title always comes from this resource once
            // this line runs.
            titleText = getResources().getString(2131756017);

            tvResTitle.setTypeface(titleTypeface);
            tvCusName.setTypeface(bodyTypeface);
            tvResMsg.setTypeface(bodyTypeface);

            tvResTitle.setText(titleText);
            // A null name or message is shown by TextView as empty text.
            tvCusName.setText(customerName);
            tvResMsg.setText(messageText);

            btnSub.setTypeface(titleTypeface);
            btnSub.setText(getResources().getString(2131755957));
        } catch (Exception e) {
            // errors are ignored
        }
    }

    @OnClick(R.id.btnSub)
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before the switch; a failure in either step is swallowed.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                // The only handled id; any other view does nothing beyond hiding the keyboard.
                case R.id.btnSub:

                    ScreenLauncher.launchLoginScreenIfEnabled(this);
                    break;
            }
        } catch (Exception e) {
            // errors are ignored
        }
    }

}
