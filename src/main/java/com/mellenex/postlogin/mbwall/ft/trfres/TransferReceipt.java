/*
 * Shows the result screen after a transfer. onCreate binds the views, styles the header and reads
 * a stored title from preferences, then passes that title and the fonts to ResultDetailsBinder to
 * fill the details area. Tapping the share area goes through onClick to
 * performActionWithPermission, which stores the tapped view id in selectedId and then either runs
 * StringSplitter.handleReceiptAction on resLay and ftrLay or asks for permissions.
 * onRequestPermissionsResult later reads the same selectedId, so the id must be stored before the
 * request goes out. The header arrow leaves the screen, the bottom button goes home, and the
 * system back key does nothing.
 */
package com.mellenex.postlogin.mbwall.ft.trfres;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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

import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.AppConstants2;
import unnamed.PermissionUtils;
import unnamed.ResultDetailsBinder;
import unnamed.StringDecoder;
import unnamed.StringSplitter;
import unnamed.StringUtils;
import unnamed.KeyboardUtils;

public class TransferReceipt extends SessionManagement implements View.OnClickListener {

    /**
     * Starts from a decoded constant set in the constructor. onCreate replaces it with the stored
     * title preference, passed through StringUtils.nonNullString, and that is the value
     * ResultDetailsBinder receives.
     */
    @NonNull
    public String titleText;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.res_share_lay)
    public LinearLayout resShareLay;
    @Nullable
    public Typeface fontRegular;
    @Nullable
    public Typeface fontLight;
    /**
     * Holds the id of the last tapped view and stays -1 until a tap. It carries the pending action
     * across the asynchronous permission request.
     */
    @Nullable
    public int selectedId = -1;
    @BindView(R.id.res_btn)
    public Button resBtn;
    @BindView(R.id.res_lay)
    public LinearLayout resLay;
    @BindView(R.id.res_details_lay)
    public ViewGroup resDetailsLay;
    @BindView(R.id.ftr_lay)
    public RelativeLayout ftrLay;
    @Nullable
    public Typeface fontBold;

    public TransferReceipt() {
        StringDecoder.decode(-86295118701027L);
        titleText = StringDecoder.decode(-86308003602915L);
    }

    /**
     * Runs the action for the given view id if PermissionUtils.hasRequiredPermissions reports the permissions held.
     * Otherwise it requests PermissionUtils.getRequiredPermissions() with request code 100, and
     * onRequestPermissionsResult resumes with the stored id.
     */
    public final void performActionWithPermission(int id) {
        try {
            // Stored before the permission check so that onRequestPermissionsResult can resume the
            // same action once the user answers the dialog.
            this.selectedId = id;
            if (PermissionUtils.hasRequiredPermissions(this)) {
                StringSplitter.handleReceiptAction(this.selectedId, AppConstants2.receiptNames[0], this.resLay, this.ftrLay, this);
            } else {
                // Request code 100 is the only value for which onRequestPermissionsResult resumes
                // the stored action.
                requestPermissions(PermissionUtils.getRequiredPermissions(), 100);
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    @Override
    public void onClick(View v) {
        try {
            // In the shown code, resShareLay is the only view that registers this activity as its
            // click listener, so this id normally belongs to the share area.
            this.selectedId = v.getId();
            performActionWithPermission(this.selectedId);
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window setup from AppUtils.applySecureWindow runs before super.onCreate and
        // setContentView, so it is in place before any content is drawn.
        AppUtils.applySecureWindow(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer_receipt);
        // ButterKnife fills the @BindView fields through TransferReceipt_ViewBinding. Every use of
        // those fields below depends on this call, and a missing view makes it throw outside the
        // try block.
        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            // FONT_NAMES index 1 becomes fontLight, index 2 fontRegular and index 7 fontBold. The
            // typefaces array below passes them to ResultDetailsBinder in light, regular, bold
            // order.
            this.fontLight = AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
            this.fontRegular = AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[5], this);
            this.fontBold = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
            AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);
            StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.storedSubtitleKey, this));
            this.titleText = StringUtils.nonNullString(AppUtils.getPreference(AppConstants2.storedTitleKey, this));
            this.hdrTitle.setTypeface(this.fontBold);
            this.hdrTitle.setText(getResources().getString(2131756322));
            this.resShareLay.setOnClickListener(this);
            // Only resDetailsLay is handed over, so bindFirstResult works on a one-element array.
            ViewGroup[] groups = {this.resDetailsLay};
            String btnText = getResources().getString(2131755591);
            Typeface[] typefaces = {this.fontLight, this.fontRegular, this.fontBold};
            // A failure in ResultDetailsBinder.bindFirstResult skips only the button styling; the header and
            // share listener set above stay in place.
            try {
                ResultDetailsBinder.bindFirstResult(groups, typefaces, this.titleText, this);
                // typefaces[0] is fontLight, so the button is drawn in the light face.
                this.resBtn.setTypeface(typefaces[0]);
                this.resBtn.setText(btnText);
            } catch (Exception exception) {
                AppUtils.logException(exception);
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    @Override
    @RequiresApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // An empty grantResults array means the request was interrupted or cancelled, so
            // nothing runs.
            if (grantResults.length == 0) {
                return;
            }
            // A single entry that is not PERMISSION_GRANTED is enough to treat the whole request
            // as refused.
            boolean allPermissionsGranted = true;
            if (grantResults.length > 0) {
                for (int grantResult : grantResults) {
                    if (grantResult != PackageManager.PERMISSION_GRANTED) {
                        allPermissionsGranted = false;
                        break;
                    }
                }
            }
            if (!allPermissionsGranted) {
                boolean somePermissionsForeverDenied = false;
                // Each requested permission is checked in turn. If Android would still show a
                // rationale for one, the whole action is retried through
                // performActionWithPermission, which asks again. Otherwise, a permission that is
                // still not granted counts as denied for good.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        performActionWithPermission(this.selectedId);
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        somePermissionsForeverDenied = true;
                    }
                }
                if (somePermissionsForeverDenied) {
                    // The dialog cannot be dismissed by tapping outside it. Its positive button
                    // starts an activity built from a decoded action and a Uri that carries this
                    // app's package name. Its negative button only closes the dialog.
                    new AlertDialog.Builder(this).setTitle(getResources().getString(2131755100)).setMessage(getResources().getString(2131756253)).setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent intent = new Intent(StringDecoder.decode(-195327158477283L), Uri.fromParts(StringDecoder.decode(-86260758962659L), TransferReceipt.this.getPackageName(), null));
                            // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                            intent.addFlags(268435456);
                            TransferReceipt.this.startActivity(intent);
                        }
                    }).setNegativeButton(getResources().getString(2131755208), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    }).setCancelable(false).create().show();
                }
            } else if (requestCode == 100) {
                // Reached only when every result is granted and the request code is 100, the code
                // that performActionWithPermission uses.
                StringSplitter.handleReceiptAction(this.selectedId, AppConstants2.receiptNames[0], this.resLay, this.ftrLay, this);
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    @OnClick({R.id.hdr_back, R.id.res_btn})
    public void onViewClicked(View view) {
        try {
            // The keyboard is hidden before either branch runs.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back /*2131296891*/:
                    try {
                        // super.onBackPressed() is called directly because this class overrides
                        // onBackPressed with an empty body. That makes the header arrow the back
                        // path out of this screen.
                        super.onBackPressed();
                        return;
                    } catch (Exception ignored) {
                        return;
                    }
                case R.id.res_btn /*2131297353*/:
                    // res_btn leaves the receipt through ActivityNavigator.navigateHome with index
                    // 0.
                    ActivityNavigator.navigateHome(this, 0);
                    return;
                default:
                    return;
            }
        } catch (Exception exception) {
            AppUtils.logException(exception);
        }
    }

    /**
     * The system back key does nothing here. The screen is left through the header arrow or
     * res_btn.
     */
    @Override
    public void onBackPressed() {
    }
}
