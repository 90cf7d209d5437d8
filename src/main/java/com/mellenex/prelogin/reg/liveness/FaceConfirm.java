/*
 * Shows a face image handed to this activity, stores it as a JPEG in app storage, uploads it with
 * three launcher-supplied values and follows up with a status check whose reply picks the next
 * step. onCreate reads four intent extras into the field keys and loads the image, preferring one
 * saved in default SharedPreferences; saveProfileImage writes the file and enables submit. Submit
 * calls uploadFaceImage; when its reply carries the expected status, the returned token is sent
 * 4000 ms later through LoadingTask2, which answers in onResponse, where the upload's progress
 * dialog is closed and the next screen launched or a message shown.
 */
package com.mellenex.prelogin.reg.liveness;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.R;
import com.mellenex.prelogin.PreBaseActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.HashMap;

import org.json.JSONObject;

import unnamed.ApiConfig;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ApiError;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.LoadingTask2;
import unnamed.MultipartRequest;
import unnamed.ProgressListener;
import unnamed.RequestQueue;
import unnamed.ResponseListener;
import unnamed.ResponseCallback;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class FaceConfirm extends PreBaseActivity implements ResponseListener {
    /**
     * Self reference set in onCreate and used as the dialog context; it is null before onCreate,
     * so uploadFaceImage must not run earlier.
     */
    public FaceConfirm activity;
    /**
     * Opened by uploadFaceImage and shared with onResponse, which dismisses it first thing, so
     * onResponse relies on an upload having run before it.
     */
    public ProgressDialog progressDialog;
    /**
     * Rebuilt for each follow-up request, holding only the token under KEYS[7].
     */
    public org.json.simple.JSONObject requestParams;
    @NonNull
    public File profileFile;
    /**
     * The decoded defaults are replaced in onCreate with the values the launcher passes.
     */
    @NonNull
    public String
            fieldOneKey = StringDecoder.decode(-1259061207523L),
            fieldTwoKey = StringDecoder.decode(-1254766240227L),
            fieldThreeKey = StringDecoder.decode(-1267651142115L),
            fieldFourKey = StringDecoder.decode(-1263356174819L);
    /**
     * Zero, used as the first array index, as the Base64 flags (0 is Base64.DEFAULT) and as the
     * byte offset when decoding the bitmap.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Font from FONTS[7], applied to the header, texts and buttons; it stays null if a step before
     * it in onCreate's try throws.
     */
    @Nullable
    public Typeface typeface;
    /**
     * These view fields are filled by FaceConfirm_ViewBinding when onCreate calls
     * ButterKnife.bind.
     */
    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_faq)
    public ImageView hdrFaq;
    @BindView(R.id.profileImg)
    public ImageView profileImg;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.tvprofile)
    public TextView tvprofile;
    @BindView(R.id.tvinstrucions)
    public TextView tvinstrucions;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.btn_cancel)
    public Button btn_cancel;
    @BindView(R.id.btnCropDone)
    public Button btnCropDone;

    /**
     * Handles the follow-up status reply delivered by LoadingTask2. The dialog is closed before
     * any branch, so every outcome ends with it dismissed.
     */
    @Override
    public void onResponse(String response) {
        progressDialog.dismiss();
        try {
            // A reply that is blank after sanitize shows the generic error; a reply equal to the
            // decoded marker goes to handleFlaggedResponse; anything else is parsed as JSON.
            if (StringUtils.sanitize(response).isEmpty() || StringUtils.sanitize(response).length() == DEFAULT_INDEX) {
                AppUtils.showGenericError(FaceConfirm.this);
            } else if (response.equalsIgnoreCase(StringDecoder.decode(-33273747431907L))) {
                AppUtils.handleFlaggedResponse(FaceConfirm.this);
            } else {
                HashMap<String, Object> hashMapRes = StringUtils.parseJsonObject(response);
                // Status is read from STATUS[0]; if that key is missing, toString throws and the
                // catch shows the generic error. STATUS[5] leads to the next screen only when
                // details is non-empty.
                if (hashMapRes.get(AppConstants.STATUS[DEFAULT_INDEX]).toString().equalsIgnoreCase(AppConstants.STATUS[5])) {
                    // details comes from a nested object: the KEYS[6] value is parsed again and
                    // its KEYS[8] entry taken, while updatedAt comes from the outer reply's
                    // KEYS[9].
                    String details = StringUtils.toStringOrEmpty(StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(hashMapRes.get(AppConstants.KEYS[6]))).get(AppConstants.KEYS[8]));
                    String updatedAt = StringUtils.toStringOrEmpty(hashMapRes.get(AppConstants.KEYS[9]));
                    if (StringUtils.sanitize(details).length() != 0) {
                        // fieldFourKey holds JSON passed by the launcher. It supplies the account and detail
                        // values passed to the next screen.
                        HashMap<String, Object> hashMap = StringUtils.parseJsonObject(fieldFourKey);
                        // fieldTwoKey passes through unchanged, the third and fourth arguments
                        // come from the launcher's JSON, details and updatedAt come from this
                        // reply, and the two decoded constants are fixed arguments.
                        ScreenLauncher.launch
                                (
                                        StringUtils.toStringOrEmpty(fieldTwoKey),
                                        StringDecoder.decode(-33303812202979L),
                                        StringUtils.toStringOrEmpty(hashMap.get(AppConstants.ACCOUNT_KEYS[DEFAULT_INDEX])),
                                        StringUtils.toStringOrEmpty(hashMap.get(AppConstants.DETAIL_KEYS[4])),
                                        StringDecoder.decode(-33316697104867L),
                                        details,
                                        updatedAt,
                                        FaceConfirm.this);
                    } else {
                        AppUtils.showErrorDialog(getResources().getString(2131755338), FaceConfirm.this);
                    }
                } else if (hashMapRes.get(AppConstants.STATUS[DEFAULT_INDEX]).toString().equalsIgnoreCase(AppConstants.STATUS[6])) {
                    AppUtils.showMessageDialog(StringUtils.toStringOrEmpty(hashMapRes.get(AppConstants.KEYS[6])), activity);
                } else if (hashMapRes.get(AppConstants.STATUS[DEFAULT_INDEX]).toString().equalsIgnoreCase(AppConstants.STATUS[4])) {
                    AppUtils.showMessageDialog(StringUtils.toStringOrEmpty(hashMapRes.get(AppConstants.KEYS[6])), activity);
                } else {
                    // Any other status gets the same resource error as empty details.
                    AppUtils.showErrorDialog(getResources().getString(2131755338), FaceConfirm.this);
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(FaceConfirm.this);
        }
    }


    /**
     * Shows the bitmap, writes it at JPEG quality 100 to a file in getFilesDir() named from a
     * string resource plus a decoded suffix, then records the file and enables submit. The name is
     * fixed, so each call overwrites the previous file.
     */
    public void saveProfileImage(Bitmap imageBitmap) {
        try {
            profileImg.setImageBitmap(imageBitmap);
            File path = getFilesDir();
            File file = new File(path, getResources().getString(2131755962) + StringDecoder.decode(-1714327740899L));
            try {
                OutputStream stream = new FileOutputStream(file);
                imageBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                stream.flush();
                stream.close();
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            profileFile = file;
            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.BUTTON_STATES[0], FaceConfirm.this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Calls finish after the default handling; an exception from either call is logged, not
     * thrown.
     */
    @Override
    public void onBackPressed() {
        try {
            super.onBackPressed();
            finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.prepareActivity(this);
        setContentView(R.layout.activity_face_age_confirm);
        // Binds through FaceConfirm_ViewBinding; the setText and setTypeface calls below need
        // these fields, so binding must follow setContentView.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = FaceConfirm.this;
        try {
            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            typeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);

            hdrTitle.setText(getResources().getString(2131755851));
            hdrTitle.setTypeface(typeface);

            tvprofile.setTypeface(typeface);
            tvinstrucions.setTypeface(typeface);

            tvprofile.setText(getResources().getString(2131755275));
            tvinstrucions.setText(getResources().getString(2131755079));

            btnSub.setTypeface(typeface);
            btnCropDone.setTypeface(typeface);
            btn_cancel.setTypeface(typeface);
            btnSub.setText(getResources().getString(2131755009));
            // The extras are read after the texts are set, so if an earlier step in this try
            // throws, the four keys keep their decoded defaults.
            fieldOneKey = StringUtils.toStringOrEmpty(getIntent().getStringExtra(AppConstants2.KEY_FLAG_FIELD));
            fieldTwoKey = StringUtils.toStringOrEmpty(getIntent().getStringExtra(AppConstants2.KEY_VERIFY_KEY));
            fieldThreeKey = StringUtils.toStringOrEmpty(getIntent().getStringExtra(AppConstants2.KEY_ROLE));
            fieldFourKey = StringUtils.toStringOrEmpty(getIntent().getStringExtra(AppConstants2.KEY_PARENT_NUMBER));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        // A saved image takes precedence over the one passed in the intent
        String ImageBaseString = ((getIntent()).getExtras()).getString(AppConstants2.EXTRA_IMAGE);
        String ImageBaseStringSave = PreferenceManager.getDefaultSharedPreferences(this).getString(AppConstants2.PREF_IMAGE, StringDecoder.decode(-1276241076707L));

        // A stored value that differs from the decoded default counts as a saved image. Both
        // branches decode Base64 with default flags, build a bitmap from the whole byte array and
        // pass it to saveProfileImage, which also produces the file to upload.
        if (!ImageBaseStringSave.equalsIgnoreCase(StringDecoder.decode(-1271946109411L))) {
            byte[] decodedString = Base64.decode(ImageBaseStringSave, DEFAULT_INDEX);
            Bitmap decodeByte = BitmapFactory.decodeByteArray(decodedString, DEFAULT_INDEX, decodedString.length);
            profileImg.setImageBitmap(decodeByte);
            saveProfileImage(decodeByte);

        } else {
            byte[] decodedString = Base64.decode(ImageBaseString, DEFAULT_INDEX);
            Bitmap decodeByte = BitmapFactory.decodeByteArray(decodedString, DEFAULT_INDEX, decodedString.length);
            profileImg.setImageBitmap(decodeByte);
            saveProfileImage(decodeByte);
        }

        // Shows the help icon, whose click onViewClicked handles under hdr_faq.
        hdrFaq.setVisibility(View.VISIBLE);
    }

    @OnClick(value = {R.id.hdr_back, R.id.btnSub, R.id.hdr_faq})
    public void onViewClicked(View source) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (source.getId()) {
                // The upload uses profileFile and the keys from onCreate, with the API base URL
                // plus a decoded path. Argument order matters: fieldTwoKey goes in as mobileValue,
                // fieldOneKey as intentKey and fieldThreeKey as firebaseNote.
                case R.id.btnSub:// btnSub
                    // Calling service...
                    uploadFaceImage(profileFile, fieldTwoKey, fieldOneKey, fieldThreeKey, ApiConfig.getBaseUrl() + StringDecoder.decode(-2186774143459L));
                    break;
                // Same steps as onBackPressed, but it calls the superclass version directly.
                case R.id.hdr_back:// hdrBack
                    try {
                        super.onBackPressed();
                        finish();
                    } catch (Exception e) {
                        AppUtils.logException(e);
                    }
                    break;
                case R.id.hdr_faq://hdrFaq
                    AppUtils.showFaq(getResources().getString(2131756199), FaceConfirm.this);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * On success the progress dialog is left open until onResponse after the follow-up request,
     * or until the follow-up finds no network. Any other status, an unreadable reply, and onError
     * here dismiss it.
     */
    public void uploadFaceImage(File img, String mobileValue, String intentKey, String firebaseNote, String url) {
        try {
            // The dialog is shown with a decoded title and message, then its content is replaced
            // by a custom layout on a transparent window background.
            progressDialog = ProgressDialog.show(activity,

                    StringDecoder.decode(-1877536498147L),
                    StringDecoder.decode(-1873241530851L));
            progressDialog.setContentView(R.layout.activity_customer_nidfb_verification);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            ImageView image = (ImageView) progressDialog.findViewById(R.id.loader);
            // The cast requires the loader's drawable to be an AnimationDrawable; start is posted
            // so that it runs once the image view is attached to the dialog's window.
            final AnimationDrawable frameAnimation = (AnimationDrawable) image.getDrawable();
            image.post(new Runnable() {
                @Override
                public void run() {
                    frameAnimation.start();
                }
            });
            MultipartRequest.MultipartBuilder requestBuilder = new MultipartRequest
                    .MultipartBuilder(url);
            // Parts are the image file under UPLOAD_FIELDS[0], then intentKey, mobileValue and
            // firebaseNote under UPLOAD_FIELDS[1] to [3], each with a decoded third argument.
            requestBuilder.addFile(AppConstants.UPLOAD_FIELDS[0], img, StringDecoder.decode(-1886126432739L));
            requestBuilder.addParam(AppConstants.UPLOAD_FIELDS[1], intentKey, StringDecoder.decode(-1787342184931L));
            requestBuilder.addParam(AppConstants.UPLOAD_FIELDS[2], mobileValue, StringDecoder.decode(-1843176759779L));
            requestBuilder.addParam(AppConstants.UPLOAD_FIELDS[3], firebaseNote, StringDecoder.decode(-33355351810531L));
            requestBuilder.tag = AppConstants.UPLOAD_FIELDS[4];
            requestBuilder.name = AppConstants.UPLOAD_FIELDS[5];
            requestBuilder.priority = 3;
            MultipartRequest multipartRequest = new MultipartRequest(requestBuilder);
            multipartRequest.progressListener = new ProgressListener() {
                @Override
                public void onProgress(long transferredBytes, long totalSize) {
                }
            };
            ResponseCallback resultCallback = new ResponseCallback() {
                @Override
                public void onSuccess(JSONObject response) {
                    try {
                        AppUtils.logResponse(response.toString(), activity);
                        HashMap<String, Object> hashMap = StringUtils.parseJsonObject(response.toString());
                        // The reply nests a JSON object under KEYS[6], and status and token are
                        // read from that inner object; if KEYS[6] is missing, toString throws and
                        // the catch closes the dialog.
                        HashMap<String, Object> hashMapRes = StringUtils.parseJsonObject(hashMap.get(AppConstants.KEYS[6]).toString());
                        // STATUS[3] is the only outcome that keeps the dialog open; the token from
                        // KEYS[3] is captured as final for the delayed runnable.
                        if (hashMapRes.get(AppConstants.STATUS[0]).toString().equalsIgnoreCase(AppConstants.STATUS[3])) {
                            final String token = hashMapRes.get(AppConstants.KEYS[3]).toString();
                            // Checks the verification status after a short delay
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    try {
                                        requestParams = new org.json.simple.JSONObject();
                                        requestParams.put(AppConstants.KEYS[7], token);
                                        // Connectivity is checked at send time, 4000 ms after the
                                        // reply; with no connection the dialog is closed here,
                                        // because onResponse will not run.
                                        if (AppUtils.isConnected(FaceConfirm.this)) {
                                            LoadingTask2 loadingTask = new LoadingTask2();
                                            loadingTask.context = FaceConfirm.this;
                                            loadingTask.listener = FaceConfirm.this;
                                            // The body is the JSON text of requestParams, a
                                            // single-entry object mapping KEYS[7] to the token;
                                            // the result arrives in onResponse because listener is
                                            // this activity.
                                            loadingTask.start(org.json.simple.JSONObject.toJSONString(requestParams));
                                        } else {
                                            progressDialog.dismiss();
                                            AppUtils.showNoConnection(FaceConfirm.this);
                                        }
                                    } catch (Exception e) {
                                        e.getStackTrace();
                                    }
                                }

                            }, 4000);
                        } else if (hashMapRes.get(AppConstants.STATUS[0]).toString().equalsIgnoreCase(AppConstants.STATUS[4])) {
                            progressDialog.dismiss();
                            AppUtils.showMessageDialog(StringUtils.toStringOrEmpty(hashMapRes.get(AppConstants.KEYS[6])), activity);
                        } else {
                            progressDialog.dismiss();
                            // This error text comes from the outer reply's KEYS[5], not the inner
                            // object; if that key is absent, get throws and the catch shows the
                            // generic error.
                            AppUtils.showErrorDialog(StringUtils.toStringOrEmpty(response.get(AppConstants.KEYS[5])), activity);
                        }
                    } catch (Exception e) {
                        progressDialog.dismiss();
                        e.printStackTrace();
                        AppUtils.showGenericError(FaceConfirm.this);
                    }
                }

                @Override
                public void onError(ApiError error) {
                    // Transport or server errors close the dialog and show the error's detail
                    // text.
                    progressDialog.dismiss();
                    AppUtils.showErrorDialog(error.errorDetail, activity);
                }
            };
            multipartRequest.responseType = 2;
            multipartRequest.resultCallback = resultCallback;
            // Only queues the request; both callbacks run later, after this method has returned.
            RequestQueue.getInstance().add(multipartRequest);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

}
