/*
 * Shows a screen whose header uses the contactus string and a bold typeface. The header back icon
 * goes to the login screen when that is enabled, while the system back key is ignored. comRecyList
 * is bound but not filled here.
 */
package com.mellenex.prelogin.preDefault;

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

import com.mellenex.R;
import com.mellenex.prelogin.PreBaseActivity;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;

public class DefaultLanguageChange extends PreBaseActivity {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;

    /**
     * Replaced in onCreate by the contactus string.
     */
    @NonNull
    public String title = StringDecoder.decode(-8268447834595L);
    @Nullable
    public Typeface titleTypeface;


    /**
     * prepareScreen runs before super.onCreate. Only the typeface from FONT_NAMES[7] is kept and
     * applied to the title. Any setup error is ignored, leaving the header with its layout
     * defaults.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareScreen(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_default_language);
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            titleTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);
            title = getResources().getString(R.string.contactus);
            hdrTitle.setTypeface(titleTypeface);
            hdrTitle.setText(title);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onBackPressed() {
        // The system back button does nothing on this screen.
    }

    /**
     * Only the header back icon is handled. An error while launching is logged, and any other
     * exception is dropped.
     */
    @OnClick(R.id.hdr_back)
    public void onViewClicked(View view) {
        try{
            switch (view.getId()) {
                case R.id.hdrBack:
                    try {
                        ScreenLauncher.launchLoginScreenIfEnabled(this);
                    } catch (Exception e) {
                        AppUtils.logError(e);
                    }
                    break;
            }
        }catch (Exception e) {
        }
    }
}
