/*
 * Shows a message passed in the launching Intent on a screen with a header title and one button,
 * with the back arrow hidden so the button is the way out. onCreate sets the content view, binds
 * the fields and then fills in fonts and texts. Pressing the button either launches home or
 * finishes, depending on whether anything sits beneath this screen in its task.
 */
package com.mellenex.postlogin.mbwall.notification;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import unnamed.ScreenLauncher;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.Constants;
import unnamed.KeyboardUtils;

public class DefaultNotificationMessage extends AppCompatActivity {

    /**
     * Set to this instance in onCreate; onViewClicked finishes through it, so it is null until
     * onCreate runs.
     */
    public DefaultNotificationMessage activity;
    @BindView(oneqat.krplatex.R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(oneqat.krplatex.R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(oneqat.krplatex.R.id.notif_msg)
    public TextView notifMsg;
    @BindView(oneqat.krplatex.R.id.ntf_btn)
    public Button ntfBtn;
    /**
     * Assigned only inside the try in onCreate, so it stays null if an earlier step throws.
     */
    @Nullable
    public Typeface typeface;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppUtils.initActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_notification_message);
        activity = this;
        // Binding follows setContentView so the decor view already contains the required ids;
        // binding earlier would throw.
        ButterKnife.bind(this, this.getWindow().getDecorView());
        // Any exception during setup is swallowed, leaving the remaining views with their layout
        // defaults instead of crashing.
        try {
            // Only the font at index 2 is kept; the other three loads discard their result.
            AppUtils.loadTypeface(Constants.FONTS[1], this);
            typeface = AppUtils.loadTypeface(Constants.FONTS[2], this);
            AppUtils.loadTypeface(Constants.FONTS[7], this);
            AppUtils.loadTypeface(Constants.FONTS[6], this);
            hdrTitle.setText(this.getResources().getString(2131755867));
            hdrTitle.setTypeface(typeface);
            // INVISIBLE keeps the arrow's space in the header while stopping it from taking
            // clicks.
            hdrBack.setVisibility(View.INVISIBLE);
            ntfBtn.setTypeface(typeface);
            ntfBtn.setText(this.getResources().getString(2131755248));
            notifMsg.setTypeface(typeface);
            // getStringExtra returns null when the extra is missing; that result passes through
            // StringUtils.nullSafe before display.
            notifMsg.setText(StringUtils.nullSafe(this.getIntent().getStringExtra(Constants.EXTRA_MESSAGE)));
        }
        catch(Exception e) {
        }

    }

    @OnClick(oneqat.krplatex.R.id.ntf_btn)
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            if(view.getId() == oneqat.krplatex.R.id.ntf_btn) {
                // isTaskRoot is true when no activity lies beneath this one in its task, so home
                // is launched instead of finishing into nothing.
                if(this.isTaskRoot()) {
                    ScreenLauncher.launchHome(this);
                }
                else {
                    // Otherwise finishing returns to the activity beneath this one.
                    activity.finish();
                }
            }
        }
        catch(Exception e) {
        }

    }
}
