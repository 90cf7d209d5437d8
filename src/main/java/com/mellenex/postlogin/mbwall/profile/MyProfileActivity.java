/*
 * Profile screen that shows the stored user name, last login and a stored photo, drawn plainly in
 * the round view and blurred in the banner. The photo is kept as a Base64 JPEG under photoKey, a
 * key built per user in onCreate and shared by showPicker and onActivityResult. Tapping the camera
 * icon runs checkPermissions, then a bottom sheet offers capture, pick or remove; capture and pick
 * come back through onActivityResult with request codes 0 and 1, which encode, store and display
 * the image. loadSession sends a request and remembers its type in userType, and onResult parses
 * the reply and uses that type to open the menu, list or tariff screen.
 */
package com.mellenex.postlogin.mbwall.profile;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.shape.CornerFamily;
import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;
import com.mellenex.commadpter.RecyclerItemTouchListener;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ActivityNavigator;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ConfigStore;
import unnamed.ItemClickListener;
import unnamed.ListParser;
import unnamed.MenuItem2;
import unnamed.RequestBuilder;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ResourceIds;
import unnamed.ResponseListener;
import unnamed.SpinnerSelectListener;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.UploadConstants;
import unnamed.KeyboardUtils;

/**
 * Implements ResponseListener so the RequestTask started in loadSession hands its reply back to
 * onResult.
 */
public class MyProfileActivity extends SessionManagement implements ResponseListener {

    @BindView(R.id.hdr_back)
    public ImageView hdrBack;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.shapeable_image)
    public ShapeableImageView shapeableImage;
    @BindView(R.id.cus_prof_pic)
    public CircleImageView cusProfPic;
    @BindView(R.id.takePic)
    public ImageView takePic;
    @BindView(R.id.tv_cus_name)
    public TextView tvCusName;
    @BindView(R.id.tv_cus_last_login)
    public TextView tvCusLastLogin;
    @BindView(R.id.com_recy_list)
    public RecyclerView comRecyList;
    /**
     * Request type of the latest loadSession call; onResult matches it against the menu, list and
     * tariff type constants to pick a destination.
     */
    public String userType = StringDecoder.decode(-96027514593763L);
    public MyProfileActivity activity;
    public DefaultCustomBottomSheetSpinnerDialog spinnerDialog;
    public String[] menuItems;
    public String title = StringDecoder.decode(-95305960088035L);
    public String defaultTitle = StringDecoder.decode(-96006039757283L);
    public String[] labelArray;

    /**
     * Built in parallel in showPicker from one option array: labels are shown, and the value at
     * the same index is matched against the photo option constants.
     */
    public ArrayList<String> labels, values;
    public float cornerRadius = 130;
    /**
     * Holds the value stored under photoKey, which onActivityResult writes as Base64 JPEG text;
     * empty means no photo is stored.
     */
    public String photoPath = StringDecoder.decode(-96014629691875L);
    /**
     * photoKey is replaced in onCreate by the prefix plus the stored user id, so each user has a
     * separate stored photo; selectedValue holds the option value last chosen in the picker.
     */
    public String photoKey = StringDecoder.decode(-96010334724579L), selectedValue = StringDecoder.decode(-96036104528355L);
    public String userName = StringDecoder.decode(-96018924659171L), lastLogin = StringDecoder.decode(-96031809561059L);
    public String[] labelItems;
    public ArrayList<MenuItem2> listItems;
    public String[] stringItems;
    public Typeface regularFont, boldFont;
    public JSONObject sessionData = new JSONObject();
    /**
     * Created fresh for each request in loadSession; onResult dismisses its progress dialog first,
     * so it relies on loadSession having run.
     */
    public RequestTask loader;
    /**
     * Rebuilt from each reply in onResult.
     */
    public ConfigStore response;
    public RequestBuilder sessionHelper = new RequestBuilder();

    /**
     * Checks the reply in a fixed order: empty text, one special whole-reply value, missing
     * message and status, a failure status, an error or missing response code, a missing
     * description, and finally the success code, which routes by userType. Any exception along the
     * way ends in the generic error alert.
     */
    @Override
    public void onResult(String result) {
        try {
            loader.progressDialog.dismiss();

            if (StringUtils.nullToEmpty(result).isEmpty() || StringUtils.nullToEmpty(result).length() == 0) {
                AppUtils.showGenericError(this);
            } else if (result.equalsIgnoreCase(StringDecoder.decode(-96061874332131L))) {
                AppUtils.showResponseAlert(this);
            } else {
                response = new ConfigStore(result, this);
                // Only when message and status are both empty is the reply unusable; either one
                // alone is enough to go on.
                if (StringUtils.nullToEmpty(response.getMessage()).length() == 0 && StringUtils.nullToEmpty(response.getStatus()).length() == 0) {
                    AppUtils.showGenericError(this);
                } else if (response.getStatus().equalsIgnoreCase(StringDecoder.decode(-95971680018915L))) {
                    AppUtils.showMessageDialog(response.getMessage(), this);
                } else if (response.getResponseCode().length() == 0 || response.getErrorCode().length() != 0) {
                    // One particular error code gets its own alert; every other code gets the
                    // plain error alert.
                    if (response.getErrorCode().equalsIgnoreCase(StringDecoder.decode(-95997449822691L))) {
                        AppUtils.showErrorCodeAlert(response.getMessage(), this);
                    } else {
                        AppUtils.showErrorAlert(response.getMessage(), this);
                    }
                } else {
                    // Even a reply that passed the earlier checks needs a description; the return
                    // skips all routing.
                    if (response.getDescription().length() == 0) {
                        AppUtils.showGenericError(this);
                        return;
                    }
                    // Only this response code leads to another screen; any other code shows the
                    // description as an error.
                    if (response.getResponseCode().equals(StringDecoder.decode(-96139183743459L))) {

                        // A missing menu key only shows an alert; with all three the profile
                        // information opens. It does not return, so the later type checks still run.
                        if (userType.equalsIgnoreCase(AppConstants.MENU_REQUEST_TYPES[0])) {
                            if (!response.has(AppConstants.MENU_KEYS[1]) || !response.has(AppConstants.MENU_KEYS[2]) || !response.has(AppConstants.MENU_KEYS[3])) {
                                AppUtils.showInfoAlert(getResources().getString(R.string.noMenuItems), this);
                            } else {
                                ActivityNavigator.openProfileInformation("", "", "", this);
                            }
                        }
                        if (userType.equalsIgnoreCase(AppConstants.LIST_REQUEST_TYPES[0])) {

                            if (response.has(AppConstants2.KEY_ITEM_LIST)) {
                                // The item array is turned back into JSON text for the list
                                // screen; if getArray returns null, requireNonNull throws and the
                                // outer catch shows the generic error.
                                ActivityNavigator.openList(JSONArray.toJSONString(Objects.requireNonNull(response.getArray(AppConstants2.KEY_ITEM_LIST))), this);
                            } else {
                                AppUtils.showInfoAlert(getResources().getString(R.string.noMenuItems), this);
                            }
                        } else if (userType.equalsIgnoreCase(AppConstants.TARIFF_REQUEST_TYPES[1])) {
                            // The three tariff strings are read without presence checks; note that
                            // openTariffs takes them in the order flat, slab, multi-rate.
                            String flatTariff = response.getString(AppConstants2.KEY_FLAT_TARIFF);
                            String multiRate = response.getString(StringDecoder.decode(-96160658579939L));
                            String slabTariff = response.getString(AppConstants2.KEY_SLAB_TARIFF);
                            ActivityNavigator.openTariffs(flatTariff, slabTariff, multiRate, this);
                        }
                    } else {
                        AppUtils.showErrorAlert(response.getDescription(), this);
                    }
                }
            }

        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showGenericError(this);
        }
    }

    /**
     * Opens the picker at once when the permissions are held; otherwise it requests them with code
     * 1, and after a grant onRequestPermissionsResult calls this again so the picker then opens.
     */
    public final void checkPermissions() {
        try {
            if (PermissionUtils.hasPermissions(this)) {
                showPicker();
            } else {
                requestPermissions(PermissionUtils.getPermissions(), 1);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Returns a blurred copy of the bitmap, or null for null input; the input is read through one
     * allocation and the result written into a copy through another. If a step throws, the copy is
     * still returned as far as it got, or null if the copy itself failed, and the RenderScript
     * context is released in finally either way.
     */
    public Bitmap blurBitmap(Bitmap bitmap) {
        Bitmap outputBitmap = null;
        RenderScript renderScript = null;
        if (bitmap == null) {
            return null;
        }
        try {
            // A mutable ARGB_8888 copy is needed because the output allocation is copied back into
            // it; the input bitmap stays unchanged.
            outputBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            renderScript = RenderScript.create(this);
            Allocation tmpIn = Allocation.createFromBitmap(renderScript, bitmap);
            Allocation tmpOut = Allocation.createFromBitmap(renderScript, outputBitmap);

            //Intrinsic Gaussian blur filter
            ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
            theIntrinsic.setRadius(10f);
            theIntrinsic.setInput(tmpIn);
            theIntrinsic.forEach(tmpOut);
            tmpOut.copyTo(outputBitmap);
            // The allocations and the script are destroyed here only on success; the finally block
            // covers the context alone.
            tmpIn.destroy();
            tmpOut.destroy();
            theIntrinsic.destroy();
        } catch (Exception e) {
        } finally {
            if (renderScript != null) {
                renderScript.destroy();
            }
        }

        return outputBitmap;
    }


    /**
     * Request code 0 carries a captured bitmap in the extras and code 1 a content URI. Both paths
     * JPEG-encode the image at quality 100, replace the Base64 value stored under photoKey, and
     * show the image plainly in the round view and blurred in the banner.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {

            switch (requestCode) {
                case 0:
                    if (resultCode == RESULT_OK) {
                        try {
                            // A null intent or a missing extra throws and is swallowed by the
                            // inner catch; this happens before the removal below, so the stored
                            // photo is left unchanged.
                            Bitmap bitmap = (Bitmap) Objects.requireNonNull(data).getExtras().get(StringDecoder.decode(-96457011323363L));
                            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                            Objects.requireNonNull(bitmap).compress(Bitmap.CompressFormat.JPEG, 100, bytes);
                            // The old value is removed before the new one is stored under the same
                            // key.
                            AppConstants2.removeValues(new String[]{photoKey}, this);
                            String encodeImage = Base64.encodeToString(bytes.toByteArray(), Base64.DEFAULT);
                            AppConstants2.storeValue(photoKey, encodeImage, this);

                            // A timestamped copy of the JPEG bytes is also written to external
                            // storage; failures there are only logged and do not stop the display
                            // update below.
                            File f = new File(Environment.getExternalStorageDirectory(), (System.currentTimeMillis()) + StringDecoder.decode(-96349637140963L));

                            try {
                                Objects.requireNonNull(f).createNewFile();
                                try (FileOutputStream fo = new FileOutputStream(f)) {
                                    fo.write(bytes.toByteArray());
                                }
                            } catch (FileNotFoundException e) {
                                AppUtils.logException(e);
                            } catch (IOException e) {
                                AppUtils.logException(e);
                            }

                            Bitmap blurredBitmap = blurBitmap(bitmap);
                            shapeableImage.setImageBitmap(blurredBitmap);
                            cusProfPic.setImageBitmap(bitmap);
                        } catch (Exception ignored) {
                        }
                    }

                    break;

                case 1:

                    // A cancelled pick or a null intent leaves the stored photo and the views
                    // unchanged.
                    if (resultCode == RESULT_OK && null != data) {

                        Uri imageUri = data.getData();
                        cusProfPic.setImageURI(imageUri);
                        // The bitmap is read back from the view after setImageURI, so the view
                        // must hold a BitmapDrawable; any other drawable throws and the outer
                        // catch logs it.
                        Bitmap bitmap = ((BitmapDrawable) cusProfPic.getDrawable()).getBitmap();
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();

                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                        byte[] bytes = stream.toByteArray();
                        String encodeImage = Base64.encodeToString(bytes, Base64.DEFAULT);
                        AppConstants2.removeValues(new String[]{photoKey}, this);
                        AppConstants2.storeValue(photoKey, encodeImage, this);

                        // Glide reloads the same URI into the view; the stored copy was already
                        // made from the bitmap read back above.
                        Glide.with(this).load(imageUri).into(cusProfPic);
                        Bitmap blurredBitmap = blurBitmap(bitmap);

                        shapeableImage.setImageBitmap(blurredBitmap);


                    }
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }


    /**
     * Back navigation goes to ActivityNavigator and super is not called, so the default back
     * behaviour does not run.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.goBack(this, 0);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // The theme is applied before super.onCreate and setContentView so the inflated views pick
        // it up.
        AppUtils.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.my_profile_activity);

        // Binding has to follow setContentView; the bound fields used below are null until this
        // call.
        ButterKnife.bind(this, getWindow().getDecorView());
        activity = this;
        try {
            AppUtils.loadTypeface(AppConstants2.FONTS[1], MyProfileActivity.this);
            regularFont = AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
            AppUtils.loadTypeface(AppConstants2.FONTS[6], this);

            title = getResources().getString(R.string.myprofile_title);
            hdrTitle.setTypeface(boldFont);
            hdrTitle.setText(title);
            hdrTitle.setVisibility(View.INVISIBLE);

            tvCusName.setTypeface(boldFont);
            tvCusLastLogin.setTypeface(regularFont);


            String[] profileEntries = getResources().getStringArray(R.array.myProfileList);
            listItems = ListParser.parseItems(profileEntries, ResourceIds.PROFILE_ICONS, AppConstants2.SEPARATORS[2], AppConstants2.FLAGS[0], AppConstants2.FLAGS[0], this);
            AppUtils.setupRecyclerView(comRecyList, listItems, AppConstants2.FLAGS[0], AppConstants2.FLAGS[1], AppConstants2.FLAGS[0], AppConstants2.LIST_STYLES[0], this);
            // Row taps go to an ItemClickListener bound to this activity.
            comRecyList.addOnItemTouchListener(new RecyclerItemTouchListener(this, new ItemClickListener(this)));

            takePic.setVisibility(View.VISIBLE);
            // showPicker and onActivityResult read and write the photo under this key, so it must
            // be set here before either runs.
            photoKey = AppConstants2.PHOTO_PREFIX + AppUtils.getStoredValue(AppConstants2.KEY_USER_ID, this);
            photoPath = AppUtils.getStoredValue(photoKey, this);
            userName = AppUtils.getStoredValue(AppConstants2.KEY_USER_NAME, this);
            // Joins the label resource, a fixed decoded string and the stored last-login value.
            lastLogin = getResources().getString(R.string.lastLogin) + StringDecoder.decode(-96044694462947L) + AppUtils.getStoredValue(AppConstants2.KEY_LAST_LOGIN, this);
            tvCusName.setText(userName);
            tvCusLastLogin.setText(lastLogin);

            // The resource dimension replaces the field's default of 130, and only the banner's
            // two bottom corners get it.
            cornerRadius = getResources().getDimension(R.dimen.cornerRadius);
            shapeableImage.setShapeAppearanceModel(shapeableImage.getShapeAppearanceModel()
                    .toBuilder()
                    .setBottomLeftCorner(CornerFamily.ROUNDED, cornerRadius)
                    .setBottomRightCorner(CornerFamily.ROUNDED, cornerRadius)
                    .build());
            // With no stored photo the layout's default images stay in place.
            if (photoPath.length() != 0) {
                Bitmap bitmap = AppUtils.decodeBitmap(photoPath);
                cusProfPic.setImageBitmap(bitmap);

                Bitmap blurredBitmap = blurBitmap(bitmap);
                shapeableImage.setImageBitmap(blurredBitmap);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }

    }


    /**
     * On a denial, any permission that may still show a rationale leads to a new request through
     * checkPermissions; otherwise any one that is still denied leads to an alert pointing to
     * settings. When all are granted and the request code is 1, checkPermissions runs again and
     * now opens the picker.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        try {
            boolean allGranted = grantResults.length > 0;
            // An empty grantResults leaves allGranted false. The loop stops at the first denial.
            if (grantResults.length > 0) {
                for (final int result : grantResults) {
                    allGranted = result == PackageManager.PERMISSION_GRANTED;
                    if (!allGranted) {
                        break;
                    }
                }
            }
            if (!allGranted) {
                // Example: one permission with a rationale and one denied for good sets both
                // flags, and the rationale path wins because it is tested first.
                boolean requestAgain = false, goToSettings = false;
                for (final String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        requestAgain = true;
                    } else if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        goToSettings = true;
                    }
                }
                if (requestAgain) {
                    checkPermissions();
                } else if (goToSettings) {
                    AppUtils.showPermissionAlert(getResources().getString(R.string.grantpermission), activity);
                }
            } else if (requestCode == 1) {
                checkPermissions();
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    /**
     * Hides the keyboard first, then sends the back arrow to onBackPressed and the camera icon to
     * checkPermissions, which leads to the picker.
     */
    @OnClick({R.id.hdr_back, R.id.take_pic})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    onBackPressed();
                    break;
                case R.id.take_pic:
                    checkPermissions();
                    break;
            }
        } catch (Exception ex) {
            AppUtils.logException(ex);
        }
    }

    /**
     * Builds the intent from decoded strings (action, category, type and a three-entry extra
     * array) and starts it in a chooser with request code 1, which onActivityResult handles as a
     * picked URI.
     */
    public final void pickImage() {
        try {
            Intent intent = new Intent(StringDecoder.decode(-95688212177379L));
            intent.addCategory(StringDecoder.decode(-95834241065443L));
            String[] mimeTypes = new String[]{StringDecoder.decode(-96517140865507L), StringDecoder.decode(-96697529491939L), StringDecoder.decode(-96740479164899L)};

            intent.setType(StringDecoder.decode(-96658874786275L));
            intent.putExtra(StringDecoder.decode(-96676054655459L), mimeTypes);
            startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(-96263737795043L)), 1);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    public final void showPicker() {
        try {
            // The stored photo is read again here so the remove option matches the current state,
            // even after a removal earlier in the same visit.
            photoPath = StringUtils.nullToEmpty(AppUtils.getStoredValue(photoKey, this));
            labelArray = getResources().getStringArray(R.array.uploadImageOptions);
            // Column 1 of each entry gives the labels and column 0 the values; both lists keep the
            // entry order, so one index points to the same option in each.
            labels = ListParser.parseColumn(labelArray, AppConstants2.SEPARATORS[2], AppConstants2.COLUMNS[1]);
            values = ListParser.parseColumn(labelArray, AppConstants2.SEPARATORS[2], AppConstants2.COLUMNS[0]);

            // Without a stored photo the "remove" option is not offered
            if (photoPath.length() == 0) {
                // Index 2 is dropped from both lists together so labels and values stay aligned.
                labels.remove(2);
                values.remove(2);
            }

            labelItems = StringUtils.toArray(labels);
            // The selected index is used to look up values, not labels, so the order of the label
            // array must match values.
            spinnerDialog = new DefaultCustomBottomSheetSpinnerDialog(getResources().getString(R.string.upload_photo), labelItems, labelItems, AppConstants2.FLAGS[1], AppConstants2.FLAGS[1], this, new SpinnerSelectListener() {
                @Override
                public void onSelect(int index) {
                    StringUtils.nullToEmpty(labels.get(index));
                    selectedValue = StringUtils.nullToEmpty(values.get(index));

                    try {
                        // menuItems is set to the photo option constants here and reused by the
                        // next two checks, which test entries 1 and 2.
                        if (selectedValue.equalsIgnoreCase((menuItems = UploadConstants.PHOTO_OPTIONS)[0])) {
                            try {
                                // Request code 0 routes the result to the capture branch of
                                // onActivityResult.
                                startActivityForResult(new Intent(StringDecoder.decode(-96079054201315L)), 0);
                            } catch (Exception ignored) {
                            }
                        }
                        if (selectedValue.equalsIgnoreCase((menuItems)[1])) {
                            pickImage();
                        }
                        if (selectedValue.equalsIgnoreCase((menuItems)[2])) {
                            // After this removal the next showPicker reads an empty value and
                            // leaves the remove option out.
                            AppConstants2.removeValues(new String[]{photoKey}, MyProfileActivity.this);
                            shapeableImage.setImageResource(R.drawable.banner_teal_1);
                            cusProfPic.setImageDrawable(ContextCompat.getDrawable(MyProfileActivity.this, R.drawable.profile_logo_white));
                        }
                    } catch (Exception ignored) {
                    }
                    // The dialog closes after any choice, even when the chosen action threw.
                    spinnerDialog.dismiss();
                }
            });
            spinnerDialog.show(getSupportFragmentManager(), spinnerDialog.getTag());
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the flag in userType before sending, because onResult routes the reply by it. The
     * request body comes from RequestBuilder for that flag; with no network only an alert is shown
     * and no loader is created.
     */
    public void loadSession(String flag) {
        try {
            userType = flag;
            sessionData = sessionHelper.build(flag, this);
            if (AppUtils.isNetworkAvailable(this)) {
                loader = new RequestTask();
                loader.listener = this;
                loader.context = this;
                loader.sendRequest(JSONObject.toJSONString(sessionData));
            } else {
                AppUtils.showNoNetworkAlert(this);
            }
        } catch (Exception ignored) {
        }
    }
}
