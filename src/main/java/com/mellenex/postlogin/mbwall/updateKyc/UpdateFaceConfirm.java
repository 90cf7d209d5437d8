/*
 * Shows a captured face image, saves it as a JPEG in app storage and uploads it with the stored
 * device, customer and token values as a multipart request. onCreate loads the stored values and
 * the image, and saveProfileImage writes the file and enables the submit button. Pressing submit
 * calls uploadFaceImage, which opens the shared progressDialog. A success status from the upload
 * waits four seconds and then sends the returned session data through SessionKeyCall. That call's
 * LoadingTask2 reply comes back into handleResponse, which opens a customer onboarding form or
 * shows a message, and the dialog is dismissed on each path.
 */
package com.mellenex.postlogin.mbwall.updateKyc;

import android.app.ProgressDialog;
import android.content.Intent;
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
import unnamed.ApiError;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.ActivityNavigator;
import unnamed.AppUtils;
import unnamed.InputFieldUtils;
import unnamed.KeyboardUtils;
import unnamed.LoadingTask2;
import unnamed.MultipartRequest;
import unnamed.ProgressListener;
import unnamed.RequestQueue;
import unnamed.ResponseCallback;
import unnamed.ResponseListener;
import unnamed.ScreenLauncher;
import unnamed.StringDecoder;
import unnamed.StringUtils;

/**
 * Implements ResponseListener so that SessionKeyCall can pass this activity as the LoadingTask2
 * result handler, which routes that task's reply into handleResponse.
 */
public class UpdateFaceConfirm extends PreBaseActivity implements ResponseListener
{
    public static final int defaultIndex = 0;

    public UpdateFaceConfirm()
    {
    }

    /**
     * Set in onCreate and used as the context for the progress dialog and for the message dialogs
     * raised from the upload callback and handleResponse.
     */
    public UpdateFaceConfirm activity;

    /**
     * Built fresh on each SessionKeyCall to carry the session key to LoadingTask2.
     */
    public org.json.simple.JSONObject jsonParams;

    /**
     * Assigned by saveProfileImage during onCreate, and passed by the submit click to
     * uploadFaceImage as the file part.
     */
    @NonNull
    public File profileFile;

    @BindView(R.id.btnCropDone)
    public Button btnCropDone;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @BindView(R.id.btn_cancel)
    public Button btn_cancel;

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;

    @BindView(R.id.hdr_faq)
    public ImageView hdrFaq;

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;

    @BindView(R.id.tvprofile)
    public TextView tvprofile;

    @BindView(R.id.tvinstrucions)
    public TextView tvinstrucions;

    @BindView(R.id.profileImg)
    public ImageView profileImg;

    @Nullable
    public Typeface fontTypeface;

    /**
     * The four key fields start from decoded constants and are replaced in onCreate by stored
     * values. If a read there throws, the fields after it keep these initial values.
     */
    @NonNull
    public String deviceIdKey = StringDecoder.decode(-107301803745763L);

    @NonNull
    public String customerIdKey = StringDecoder.decode(-107297508778467L);

    @NonNull
    public String tokenKey = StringDecoder.decode(-107310393680355L);

    @NonNull
    public String sessionDataKey = StringDecoder.decode(-107306098713059L);

    /**
     * Created by uploadFaceImage and dismissed by handleResponse, by the upload callback's
     * non-success branches, or by SessionKeyCall when there is no network.
     */
    public ProgressDialog progressDialog;

    @Override
    public void handleResponse(@NonNull String loginResponse)
    {
        // Dismissing before any parsing means every outcome below, including the exception path,
        // leaves the dialog closed.
        progressDialog.dismiss();

        try
        {
            // A reply that is empty after nonNullString goes to showServerError instead of being
            // parsed.
            if (!StringUtils.nonNullString(loginResponse).isEmpty() && StringUtils.nonNullString(loginResponse).length() != 0)
            {
                // A reply equal to this decoded constant is handled only by handleSpecialResponse,
                // and no JSON parsing is attempted.
                if (loginResponse.equalsIgnoreCase(StringDecoder.decode(-138603525399011L)))
                {
                    AppUtils.handleSpecialResponse(UpdateFaceConfirm.this);

                    return;
                }

                HashMap String2 = StringUtils.parseJsonObject(loginResponse);
                // Dispatches on the STATUS[0] value. STATUS[5] is the success path, STATUS[6] and
                // STATUS[4] both show the RESPONSE_KEYS[6] text, and any other value gets the
                // generic alert. A missing status key makes toString throw, which the outer catch
                // turns into a server error.
                if (String2.get(AppConstants.STATUS[0]).toString().equalsIgnoreCase(AppConstants.STATUS[5]))
                {
                    // str2 is taken from a nested JSON string: the RESPONSE_KEYS[6] value is
                    // parsed again and RESPONSE_KEYS[8] is read from it. str3 is read from the top
                    // level. Both are forwarded to the onboarding form.
                    String str2 = StringUtils.toStringOrEmpty(StringUtils.parseJsonObject(StringUtils.toStringOrEmpty(String2.get(AppConstants.RESPONSE_KEYS[6]))).get(AppConstants.RESPONSE_KEYS[8]));
                    String str3 = StringUtils.toStringOrEmpty(String2.get(AppConstants.RESPONSE_KEYS[9]));

                    if (StringUtils.nonNullString(str2).length() != 0)
                    {
                        // Parses the session data string stored in onCreate to read the user id
                        // and login type.
                        final HashMap String3 = StringUtils.parseJsonObject(sessionDataKey);

                        String UserId = StringDecoder.decode(-138771029123555L);
                        String LogType = StringDecoder.decode(-138783914025443L);

                        // Each lookup has its own try, so a failure reading one falls back to its
                        // decoded default without affecting the other.
                        try
                        {
                            UserId = StringUtils.toStringOrEmpty(String3.get(AppConstants.USER_KEYS[0]));
                        }
                        catch (Exception e)
                        {
                            UserId = StringDecoder.decode(-138779619058147L);
                        }

                        try
                        {
                            LogType = StringUtils.toStringOrEmpty(String3.get(AppConstants.LOGIN_KEYS[4]));
                        }
                        catch (Exception e)
                        {
                            LogType = StringDecoder.decode(-138792503960035L);
                        }

                        // An empty user id opens the form through
                        // ActivityNavigator.openCustomerOnBoardFormUpdate, and a non-empty one
                        // through ScreenLauncher.launchNewCustomerOnBoardForm. Both calls take the
                        // same argument order.
                        if (UserId.isEmpty())
                        {
                            ActivityNavigator.openCustomerOnBoardFormUpdate(StringUtils.toStringOrEmpty(customerIdKey), StringDecoder.decode(-138788208992739L), UserId, LogType, StringDecoder.decode(-138801093894627L), str2, str3, UpdateFaceConfirm.this);
                        } else
                        {
                            ScreenLauncher.launchNewCustomerOnBoardForm(StringUtils.toStringOrEmpty(customerIdKey), StringDecoder.decode(-138796798927331L), UserId, LogType, StringDecoder.decode(-138809683829219L), str2, str3, UpdateFaceConfirm.this);
                        }
                    } else
                    {
                        // Success status but no str2 value: only the generic alert is shown.
                        AppUtils.showAlert(getResources().getString(R.string.custom_toast_alert), UpdateFaceConfirm.this);
                    }
                } else if (String2.get(AppConstants.STATUS[0]).toString().equalsIgnoreCase(AppConstants.STATUS[6]))
                {
                    AppUtils.showMessageDialog(StringUtils.toStringOrEmpty(String2.get(AppConstants.RESPONSE_KEYS[6])), activity);
                } else if (String2.get(AppConstants.STATUS[0]).toString().equalsIgnoreCase(AppConstants.STATUS[4]))
                {
                    AppUtils.showMessageDialog(StringUtils.toStringOrEmpty(String2.get(AppConstants.RESPONSE_KEYS[6])), activity);
                } else
                {
                    AppUtils.showAlert(getResources().getString(R.string.custom_toast_alert), UpdateFaceConfirm.this);
                }
            } else
            {
                AppUtils.showServerError(UpdateFaceConfirm.this);
            }
            return;
        } catch (Exception e)
        {
            // Any parse or navigation exception is logged and reported as a server error. The
            // dialog was already dismissed above.
            AppUtils.logException(e);
            AppUtils.showServerError(UpdateFaceConfirm.this);
        }
    }

    /**
     * Shows the bitmap and writes it as a JPEG at quality 100 to a fixed file name under
     * getFilesDir, so each call overwrites the previous file. It then sets profileFile and enables
     * the submit button with BUTTON_STATES[0].
     */
    public void saveProfileImage(@NonNull Bitmap bitmap)
    {
        try
        {
            profileImg.setImageBitmap(bitmap);

            File file = new File(getFilesDir(), getResources().getString(R.string.profile_file_appender) + StringDecoder.decode(-139067381866979L));

            try
            {
                // A failed write is only logged. The assignment and button enabling below still
                // run with the same File object.
                OutputStream fo = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fo);
                fo.flush();
                fo.close();
            } catch (Exception e)
            {
                AppUtils.logException(e);
            }

            profileFile = file;

            InputFieldUtils.setButtonEnabled(btnSub, AppConstants2.BUTTON_STATES[0], this);
        } catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onBackPressed()
    {
        try
        {
            // The superclass handles back navigation, then finish closes this screen explicitly.
            super.onBackPressed();

            UpdateFaceConfirm.this.finish();
        } catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle state)
    {
        super.onCreate(state);
        // prepareWindow runs before setContentView, and binding happens after it, because
        // ButterKnife looks the views up in the decor view that setContentView fills.
        AppUtils.prepareWindow(UpdateFaceConfirm.this);
        setContentView(R.layout.update_face_confirm);
        ButterKnife.bind(this, getWindow().getDecorView());

        this.activity = UpdateFaceConfirm.this;

        try
        {
            // Four fonts are loaded, but only FONTS[7] is kept and applied to the header, the
            // texts and the buttons.
            AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            fontTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);

            hdrTitle.setText(getResources().getString(R.string.m_update_face));
            hdrTitle.setTypeface(fontTypeface);

            tvprofile.setTypeface(fontTypeface);
            tvinstrucions.setTypeface(fontTypeface);

            tvprofile.setText(getResources().getString(R.string.update_picute_text));
            tvinstrucions.setText(getResources().getString(R.string.update_picute_instrucations));

            btnSub.setTypeface(fontTypeface);
            btnCropDone.setTypeface(fontTypeface);
            btn_cancel.setTypeface(fontTypeface);

            btnSub.setText(getResources().getString(R.string.alert_ok));

            // These stored values feed both the upload fields on submit and the session-data
            // parsing in handleResponse.
            deviceIdKey = AppUtils.getStoredValue(AppConstants2.DEVICE_ID_KEY, this);
            customerIdKey = AppUtils.getStoredValue(AppConstants2.CUSTOMER_ID_KEY, this);
            tokenKey = AppUtils.getStoredValue(AppConstants2.TOKEN_KEY, this);
            sessionDataKey = AppUtils.getStoredValue(AppConstants2.SESSION_DATA_KEY, this);
        } catch (Exception e)
        {
            AppUtils.logException(e);
        }

        Intent in = getIntent();
        Bundle b = in.getExtras();

        // The image source is chosen here. If the saved profile-image preference differs from the
        // decoded default passed to getString, that saved image is used; otherwise the intent
        // extra is used. Either way the string is Base64-decoded into a bitmap and passed to
        // saveProfileImage.
        String img_bitmap = b.getString(AppConstants2.EXTRA_FACE_IMAGE);

        String savedbitmap = PreferenceManager.getDefaultSharedPreferences(UpdateFaceConfirm.this).getString(AppConstants2.SAVED_PROFILE_IMAGE, StringDecoder.decode(-107318983614947L));

        if (!savedbitmap.equalsIgnoreCase(StringDecoder.decode(-107314688647651L)))
        {
            byte[] imageAsBytes = Base64.decode(savedbitmap, Base64.DEFAULT);
            Bitmap bitmaps = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

            profileImg.setImageBitmap(bitmaps);

            saveProfileImage(bitmaps);
        } else
        {
            byte[] imageAsBytes = Base64.decode(img_bitmap, Base64.DEFAULT);
            Bitmap bitmaps = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);

            profileImg.setImageBitmap(bitmaps);

            saveProfileImage(bitmaps);
        }

        hdrFaq.setVisibility(View.VISIBLE);
    }

    /**
     * Hides the keyboard first, then switches on the clicked view's id: back closes the screen,
     * FAQ opens the pre-login FAQ URL, and submit uploads.
     */
    @OnClick({R.id.hdr_back, R.id.hdr_faq, R.id.btnSub})
    public void onViewClicked(@NonNull View view)
    {
        try
        {
            KeyboardUtils.hideKeyboard(UpdateFaceConfirm.this);
            switch (view.getId())
            {
                case R.id.hdrBack:
                    try
                    {
                        super.onBackPressed();

                        UpdateFaceConfirm.this.finish();
                    } catch (Exception e)
                    {
                        AppUtils.logException(e);
                    }

                    break;

                case R.id.hdrFaq:
                {
                    AppUtils.openUrl(getResources().getString(R.string.baseUrlPreLoginFaqUrl), UpdateFaceConfirm.this);
                }

                break;

                case R.id.btnSub:
                {
                    // The upload URL is the base URL plus a decoded path. profileFile and the
                    // three key values come from onCreate.
                    uploadFaceImage(profileFile, customerIdKey, deviceIdKey, tokenKey, ApiConfig.getBaseUrl() + StringDecoder.decode(-107383408124387L));
                }

                break;
            }
        } catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    /**
     * Shows an animated progress dialog, builds a multipart request with the image file and three
     * text fields, and adds it to the shared RequestQueue. The reply goes to the ResponseCallback
     * defined below.
     */
    public void uploadFaceImage(@NonNull File profileFile, @NonNull String customerId, @NonNull String deviceId, @NonNull String tokenKey, @NonNull String url)
    {
        try
        {
            progressDialog = ProgressDialog.show(activity, StringDecoder.decode(-138955712717283L), StringDecoder.decode(-138951417749987L));

            progressDialog.setContentView(R.layout.loadingprogressdialog);

            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageView imageView = progressDialog.findViewById(R.id.loading_bar);

            // The loading animation is started through post, so it begins after the dialog's view
            // is attached. Starting an AnimationDrawable before then may leave it on its first
            // frame.
            final AnimationDrawable animation = (AnimationDrawable) imageView.getDrawable();

            imageView.post(new Runnable()
            {
                public void run()
                {
                    animation.start();
                }
            });

            MultipartRequest.MultipartBuilder builder = new MultipartRequest.MultipartBuilder<>(url);

            // The file and the three text fields go under UPLOAD_KEYS[0] to [3], each with its own
            // decoded third argument. The tag and content type come from UPLOAD_KEYS[4] and [5].
            builder.addFile(AppConstants.UPLOAD_KEYS[0], profileFile, StringDecoder.decode(-138964302651875L));

            builder.addField(AppConstants.UPLOAD_KEYS[1], deviceId, StringDecoder.decode(-139002957357539L));
            builder.addField(AppConstants.UPLOAD_KEYS[2], customerId, StringDecoder.decode(-138646475071971L));
            builder.addField(AppConstants.UPLOAD_KEYS[3], tokenKey, StringDecoder.decode(-138547690824163L));

            builder.tag = AppConstants.UPLOAD_KEYS[4];
            builder.contentType = AppConstants.UPLOAD_KEYS[5];
            builder.priority = 3;

            MultipartRequest custom = new MultipartRequest(builder);

            // The upload progress callback ignores its values, so only the spinner is shown while
            // the upload runs.
            custom.uploadProgressListener = new ProgressListener()
            {
                @Override
                public void onProgress(long transferredBytes, long totalSize)
                {
                }
            };

            // onError and any reply other than STATUS[3] dismiss the dialog; after STATUS[3],
            // handleResponse or SessionKeyCall dismisses it.
            ResponseCallback listener = new ResponseCallback()
            {
                @Override
                public void onError(@NonNull ApiError response)
                {
                    progressDialog.dismiss();
                    AppUtils.showAlert(response.message, activity);
                }

                @Override
                public void onResponse(@Nullable JSONObject result)
                {
                    try
                    {
                        AppUtils.logResponse(result.toString(), activity);
                        // The RESPONSE_KEYS[6] value of the reply is itself a JSON string, so it
                        // is parsed a second time to reach the status.
                        HashMap String2 = StringUtils.parseJsonObject(StringUtils.parseJsonObject(result.toString()).get(AppConstants.RESPONSE_KEYS[6]).toString());
                        if (String2.get(AppConstants.STATUS[0]).toString().equalsIgnoreCase(AppConstants.STATUS[3]))
                        {
                            // On STATUS[3], the RESPONSE_KEYS[3] session data is sent through
                            // SessionKeyCall after 4000 ms, posted on a Handler for the calling
                            // thread's looper. The dialog stays up while it waits.
                            final String sessionData = String2.get(AppConstants.RESPONSE_KEYS[3]).toString();

                            new Handler().postDelayed(new Runnable()
                            {
                                public void run()
                                {
                                    SessionKeyCall(sessionData);
                                }
                            }, 4000);
                        } else if (String2.get(AppConstants.STATUS[0]).toString().equalsIgnoreCase(AppConstants.STATUS[4]))
                        {
                            progressDialog.dismiss();
                            AppUtils.showMessageDialog(StringUtils.toStringOrEmpty(String2.get(AppConstants.RESPONSE_KEYS[6])), activity);
                        } else
                        {
                            progressDialog.dismiss();
                            // Unlike the STATUS[4] branch, this alert reads RESPONSE_KEYS[5] from
                            // the outer reply, not from the nested map.
                            AppUtils.showAlert(StringUtils.toStringOrEmpty(result.get(AppConstants.RESPONSE_KEYS[5])), activity);
                        }
                    } catch (Exception e)
                    {
                        progressDialog.dismiss();
                        e.printStackTrace();
                    }
                }
            };

            // The response type and callback are set before the request is queued, so the queue
            // has them when it handles the request.
            custom.responseType = 2;
            custom.responseCallback = listener;

            RequestQueue.getInstance().add(custom);
        } catch (Exception e)
        {
            AppUtils.logException(e);
        }
    }

    /**
     * Wraps the session key under RESPONSE_KEYS[7] and starts LoadingTask2 with this activity as
     * both its activity and its result handler, so the reply arrives in handleResponse. Without a
     * network it closes the dialog and shows the no-network notice.
     */
    private void SessionKeyCall(String sessionKey)
    {
        try
        {
            jsonParams = new org.json.simple.JSONObject();

            jsonParams.put(AppConstants.RESPONSE_KEYS[7], sessionKey);

            if (AppUtils.isNetworkAvailable(UpdateFaceConfirm.this))
            {
                LoadingTask2 task = new LoadingTask2();

                task.activity = UpdateFaceConfirm.this;

                task.resultHandler = UpdateFaceConfirm.this;

                task.start(jsonParams.toJSONString());
            } else
            {
                progressDialog.dismiss();
                AppUtils.showNoNetwork(UpdateFaceConfirm.this);
            }
        } catch (Exception e)
        {
            e.getStackTrace();
        }
    }

}
