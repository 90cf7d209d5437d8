/*
 * Shows the result screen from result_layout and, from this screen, runs a download or share
 * action once storage-type permissions are granted. onCreate loads the fonts, reads the result
 * extra from the launching intent, styles the three action labels and passes the detail
 * containers, buttons and fonts to ResultDetailsBinder. A tap on the download or share layout goes
 * through onClick and then performAction. performAction either runs
 * StringSplitter.handleResultAction at once or asks for permissions. The pendingId field carries
 * the tapped view id across that asynchronous request, so onRequestPermissionsResult can run the
 * same action later. The main button and the home layout both return to the dashboard, and the
 * back key is ignored.
 */
package com.mellenex.postlogin.mbwall.scanpay.scanpayresult;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.util.Map;

import unnamed.StringDecoder;
import unnamed.ActivityNavigator;
import unnamed.PermissionUtils;
import unnamed.StringSplitter;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ResultDetailsBinder;
import unnamed.KeyboardUtils;

public class ScanAndPaySuccess extends SessionManagement implements View.OnClickListener {

    @Nullable
    public int pendingId = -1;

    @Nullable
    public Typeface headerTypeface, textTypeface, amountTypeface;

    @BindView(R.id.resLay)
    public LinearLayout resLay;
    @BindView(R.id.trxDetailsHdrLay)
    public ViewGroup trxDetailsHdrLay;
    @BindView(R.id.trxDetailsLay)
    public ViewGroup trxDetailsLay;
    @BindView(R.id.ftrLay)
    public RelativeLayout ftrLay;
    @BindView(R.id.resBtn)
    public Button resBtn;
    @BindView(R.id.resBtnOne)
    public Button resBtnOne;
    @BindView(R.id.resHomeLay)
    public LinearLayout resHomeLay;
    @BindView(R.id.resHome)
    public TextView resHome;
    @BindView(R.id.resDownLay)
    public LinearLayout resDownLay;
    @BindView(R.id.resDown)
    public TextView resDown;
    @BindView(R.id.resShareLay)
    public LinearLayout resShareLay;
    @BindView(R.id.resShare)
    public TextView resShare;

    public ScanAndPaySuccess() {
        StringDecoder.decode(-122836700455395L);
    }

    /**
     * Stores the id before the permission check, so that whichever branch runs, the later
     * permission callback sees the same value.
     */
    public final void performAction(int pendingId) {
        try {
            this.pendingId = pendingId;
            if (PermissionUtils.hasPermissions(this)) {
                // Runs the action right away when permissions are already held. It passes the
                // tapped id, a capture name, the result and footer layouts, and this activity.
                StringSplitter.handleResultAction(this.pendingId, AppConstants2.CAPTURE_NAMES[4], resLay, ftrLay, this);
            } else {
                // Request code 100 must match the requestCode check in onRequestPermissionsResult;
                // with any other code, a grant would not replay the action.
                requestPermissions(PermissionUtils.getPermissions(), 100);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onClick(View v) {

        try {
            // The clicked view's id becomes the action key, so resDownLay and resShareLay lead to
            // different actions through the same handler.
            this.pendingId = v.getId();
            performAction(pendingId);

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Called before super.onCreate and setContentView; keep this order when editing.
        AppUtils.prepareActivity(this);

        super.onCreate(savedInstanceState);

        setContentView(R.layout.result_layout);
        // Must follow setContentView, since the binding looks views up in the decor view. It sits
        // outside the try, so a missing or mistyped view ends onCreate with an exception instead
        // of being logged.
        ButterKnife.bind(this, getWindow().getDecorView());

        try {

            headerTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
            textTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
            amountTypeface = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);

            StringUtils.parse(getIntent().getStringExtra(AppConstants2.RESULT_EXTRA));

            resHome.setTypeface(textTypeface);
            resDown.setTypeface(textTypeface);
            resShare.setTypeface(textTypeface);

            // Only download and share get this listener; the home layout's clicks come from the
            // ButterKnife binding instead.
            resDownLay.setOnClickListener(this);
            resShareLay.setOnClickListener(this);

            // The typeface array order (header, text, amount) and RESULT_TYPES[0] select this
            // screen's variant. Any exception inside the try is only logged, which can leave the
            // screen partly styled or empty.
            ResultDetailsBinder.bindDetails(
                    new ViewGroup[]{trxDetailsHdrLay, trxDetailsLay},
                    new LinearLayout[]{resHomeLay, resDownLay, resShareLay}
                    , resBtn, resBtnOne, getResources().getString(R.string.close), new Typeface[]{headerTypeface, textTypeface, amountTypeface}, AppConstants2.RESULT_TYPES[0], this
            );

        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }

    // Back navigation is disabled on the result screen.
    @Override
    public void onBackPressed() {

    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        try {

            // An empty result array counts as denied. For example, {GRANTED, DENIED} starts as
            // true, then the loop hits DENIED and sets false.
            boolean granted = grantResults.length > 0;

            if (grantResults.length > 0) {
                for (int result : grantResults) {

                    if (result != PackageManager.PERMISSION_GRANTED) {
                        granted = false;
                        break;
                    }

                }

            }

            if (!granted) {

                boolean showR = false;
                boolean requestStatus = true;

                // Stops at the first permission that can still show a rationale. Permissions after
                // it are not checked, so requestStatus reflects only those before it. With an
                // empty permissions array, showR stays false and requestStatus stays true, so no
                // dialog opens.
                for (String permission : permissions) {

                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        showR = true;
                        break;
                    }

                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        requestStatus = false;
                    }

                }

                // If a rationale can still be shown, nothing more happens until the next tap. If
                // not, and a permission is still denied, the system will not prompt again, so the
                // dialog sends the user to the app's settings screen.
                if (!showR && !requestStatus) {
                    // Not cancelable, so the dialog closes only through one of its two buttons;
                    // the cancel button does nothing else.
                    AlertDialog alertDialog = new AlertDialog.Builder(this)
                            .setTitle(getResources().getString(R.string.need_permission))
                            .setMessage(getResources().getString(R.string.sd_card_rationale))
                            .setPositiveButton(getResources().getString(R.string.go_to_settings), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Builds a URI from this app's package name so the started
                                    // screen refers to this app.
                                    Intent intent = new Intent(StringDecoder.decode(-123017089081827L), Uri.fromParts(StringDecoder.decode(-122802340717027L), getPackageName(), null));
                                    // Starts the target activity in a new task.
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    startActivity(intent);
                                }
                            })
                            .setNegativeButton(getResources().getString(R.string.cancel), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                }
                            }).setCancelable(false).create();
                    alertDialog.show();
                }

            } else if (requestCode == 100) {

                // Replays the action stored in pendingId by the earlier performAction call, with
                // the same arguments as the direct path.
                StringSplitter.handleResultAction(pendingId, AppConstants2.CAPTURE_NAMES[4], resLay, ftrLay, this);

            }

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Both ids open the dashboard with argument 0, so the main button and the home layout act the
     * same.
     */
    @OnClick({R.id.resBtn, R.id.resHomeLay})
    public void onViewClicked(View view) {
        try {

            // Hides the keyboard before leaving the screen, on every click including ids that fall
            // to the default case.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.resBtn:
                    ActivityNavigator.openDashboard(this, 0);
                    break;
                case R.id.resHomeLay:
                    ActivityNavigator.openDashboard(this, 0);
                    break;
                default:
                    break;
            }

        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }
}
