package unnamed;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.mellenex.postlogin.age.customerReg.CustomerOnBoardForm;
import com.mellenex.postlogin.age.customerReg.FaceAgeConfirm;
import com.mellenex.postlogin.age.customerReg.livenessagentreg.AgCameraCaptureActivity;
import com.mellenex.postlogin.age.customerReg.livenessagentreg.CameraRecordActivityAg;
import com.mellenex.postlogin.mbwall.pdefault.informationUpdate.CustomerOnBoardFormUpdate;
import com.mellenex.postlogin.mbwall.updateKyc.UpdateFaceConfirm;
import com.mellenex.postlogin.mbwall.updateKyc.liveness.UpdateCameraRecordActivity;
import com.mellenex.prelogin.reg.livenessnew.CameraCaptureActivity;
import com.mellenex.prelogin.reg.newLivenessMediarecord.CameraRecordActivity;
import com.mellenex.prelogin.reg.wall.NewCustomerOnBoardForm;
import com.mellenex.prelogin.reg.wall.WalletSelfRegister;

import org.json.JSONObject;

/**
 * Delivers an upload's reply to the screen that sent it. The server answers every upload with
 * STATUS_KEY (OK_STATUS when it was taken), MESSAGE_KEY and, for a liveness video, the face it
 * found under IMAGE_KEY (Base64 JPEG). A form's profile photo goes on to the form's
 * confirmation with the two form strings; a liveness video goes on to its face confirmation.
 * The screen's progress dialog is closed either way; a refusal shows the server's message.
 */
public class UploadResponseListener extends ResponseCallback {
    public static final String STATUS_KEY = "status_code";
    public static final String OK_STATUS = "200";
    public static final String MESSAGE_KEY = "message";
    public static final String IMAGE_KEY = "face_image";

    public final Activity host;
    public final ProgressDialog dialog;
    public final String form;
    public final String params;

    UploadResponseListener(Activity host, ProgressDialog dialog, String form, String params) {
        this.host = host;
        this.dialog = dialog;
        this.form = form;
        this.params = params;
    }

    public UploadResponseListener(WalletSelfRegister host, String form, String params) { this(host, host.progressDialog, form, params); }
    public UploadResponseListener(NewCustomerOnBoardForm host, String form, String params) { this(host, host.progressDialog, form, params); }
    public UploadResponseListener(CustomerOnBoardForm host, String form, String params) { this(host, host.progressDialog, form, params); }
    public UploadResponseListener(CustomerOnBoardFormUpdate host, String form, String params) { this(host, host.progressDialog, form, params); }
    public UploadResponseListener(AgCameraCaptureActivity host) { this(host, host.progressDialog, null, null); }
    public UploadResponseListener(CameraRecordActivityAg host) { this(host, host.progressDialog, null, null); }
    public UploadResponseListener(CameraCaptureActivity host) { this(host, host.progressDialog, null, null); }
    public UploadResponseListener(CameraRecordActivity host) { this(host, host.progressDialog, null, null); }
    public UploadResponseListener(UpdateCameraRecordActivity host) { this(host, host.progressDialog, null, null); }

    @Override
    public void onSuccess(JSONObject reply) {
        dismiss();
        if (!OK_STATUS.equals(reply.optString(STATUS_KEY))) {
            AppUtils.showErrorMessage(reply.optString(MESSAGE_KEY), host);
            return;
        }
        if (host instanceof WalletSelfRegister) {
            ScreenLauncher.launchSelfRegisterConfirmation(form, params, AppConstants2.flags[0], true, host);
        } else if (host instanceof CustomerOnBoardFormUpdate) {
            ScreenLauncher.launchPreview(form, params, AppConstants2.FLAGS[1], true, host);
        } else if (form != null) {
            ScreenLauncher.launchSelfRegisterConfirmation(form, params, AppConstants2.FLAGS[1], true, host);
        } else {
            confirmFace(reply.optString(IMAGE_KEY), reply.toString());
        }
    }

    /** Opens the face confirmation of the host's flow with the face the server found. */
    void confirmFace(String face, String reply) {
        if (host instanceof AgCameraCaptureActivity || host instanceof CameraRecordActivityAg) {
            PreferenceManager.getDefaultSharedPreferences(host).edit().putString("image_data", face).apply();
            host.startActivity(new Intent(host, FaceAgeConfirm.class).putExtra("BitmapImage", face));
            host.finish();
        } else if (host instanceof UpdateCameraRecordActivity) {
            PreferenceManager.getDefaultSharedPreferences(host).edit().putString(AppConstants2.SAVED_PROFILE_IMAGE, face).apply();
            host.startActivity(new Intent(host, UpdateFaceConfirm.class).putExtra(AppConstants2.EXTRA_FACE_IMAGE, face));
            host.finish();
        } else {
            PreferenceManager.getDefaultSharedPreferences(host).edit().putString(AppConstants2.PREF_IMAGE, face).apply();
            ScreenLauncher.intent.putExtra(AppConstants2.EXTRA_IMAGE, face);
            // The applicant's values NewLiveNessActivity was opened with (ScreenLauncher.launchNewLiveNess) go on.
            Intent given = ScreenLauncher.intent;
            ScreenLauncher.launchFaceConfirm(given.getStringExtra(AppConstants2.KEY_FLAG_FIELD), given.getStringExtra(AppConstants2.KEY_VERIFY_KEY),
                    given.getStringExtra(AppConstants2.KEY_ROLE), reply, host.getClass().getSimpleName(), host);
        }
    }

    @Override
    public void onFailure(ApiError error) {
        dismiss();
        AppUtils.showErrorMessage(error.message, host);
    }

    void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
