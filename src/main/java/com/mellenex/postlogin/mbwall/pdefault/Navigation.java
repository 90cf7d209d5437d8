/*
 * A base activity that wraps a subclass's layout in a drawer screen, with a header showing the
 * stored user name, role and avatar, and a side menu built by DrawerMenu. setContentView builds
 * the shell, fills the header from shared preferences, builds the drawer, then sends a request
 * through showScreen; its answer arrives in onResponse, which may set the shared
 * AppConstants2.toggleState, update the toggle icon and rebuild the drawer. The local
 * drawerReceiver does the same refresh and stays registered until onDestroy. A click on the avatar
 * goes through the permission check to a bottom-sheet picker, then to the camera (request 203) or
 * gallery (request 210). In onActivityResult the chosen image is shrunk until its JPEG is at most
 * 1024 KB, then Base64-encoded and saved under photoKey.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.bumptech.glide.Glide;
import com.mellenex.commadpter.bottomsheet.DefaultCustomBottomSheetSpinnerDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import unnamed.Tabs;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import unnamed.NavigationOneDrawerToggle;
import unnamed.DrawerToggleListener2;
import unnamed.SettingsClickListener;
import unnamed.AppConstants;
import unnamed.ActivityNavigator;
import unnamed.PermissionUtils;
import unnamed.RequestTask;
import unnamed.ConfigStore;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.DrawerMenu;
import unnamed.AppFlags;
import unnamed.RequestBuilder;
import unnamed.KeyboardUtils;
import unnamed.SpinnerSelectListener;

public class Navigation extends SessionManagement implements ResponseListener, View.OnClickListener {

    /**
     * Built in setContentView and set as the drawer listener, so drawer open and close events go
     * to it.
     */
    public ActionBarDrawerToggle drawerToggle;
    public ImageView menuButton;
    /**
     * Set to this in setContentView; closeDrawerOrExit passes it to KeyboardUtils.hideKeyboard, so
     * that call relies on setContentView having run first.
     */
    public Navigation instance;
    public TextView secondaryText, greetingText;
    public TextView nameText, roleText, titleText;
    public ListView drawerList;
    public DrawerLayout drawerLayout;
    public ImageView drawerButton, editButton, closeButton, toggleIcon;
    public CircleImageView avatarImage;
    public LinearLayout logoutLayout, settingsLayout;
    /**
     * Static, so the parsed ConfigStore of the latest response is shared by every instance;
     * onResponse replaces it on each non-empty reply.
     */
    public static ConfigStore response;
    public String userName = StringDecoder.decode(-105519392317923L);

    public Handler handler = new Handler();
    /**
     * Compared in onResponse to choose between branches for the same reply, so it must be set
     * before each showScreen call, as setContentView and the toggle click do.
     */
    public String currentMode = StringDecoder.decode(-105532277219811L);

    /**
     * Static; showScreen replaces it on each call and onResponse dismisses its progress dialog, so
     * only the latest task's dialog is closed.
     */
    public static RequestTask requestTask;

    static {
        StringDecoder.decode(-103260239520227L);
    }

    /**
     * Both static: showScreen overwrites requestParams with the builder's output for each request.
     */
    public static org.json.simple.JSONObject requestParams = new org.json.simple.JSONObject();
    public static RequestBuilder requestBuilder = new RequestBuilder();
    public LinearLayout rootLayout;

    public FrameLayout contentFrame;

    public Typeface regularFont, boldFont;
    /**
     * Rebuilt in setContentView as a prefix plus the stored photo id, so each id keeps its own
     * avatar entry; every photo read, write and removal goes through this key.
     */
    public String photoKey = StringDecoder.decode(-105523687285219L);
    public String selectedOption = StringDecoder.decode(-105527982252515L);
    /**
     * Raw entries of the photo_options array; each is split by a delimiter into a value column
     * (index 0) and a label column (index 1).
     */
    public String[] optionLabels;
    public String[] optionKeys;
    public String[] pickerItems;
    public DefaultCustomBottomSheetSpinnerDialog spinnerDialog = null;
    /**
     * Parallel lists: a picker position maps to the same index in both, which is why
     * showPhotoOptions removes index 2 from both together.
     */
    public ArrayList<String> optionLabelList;
    public ArrayList<String> optionValueList;
    /**
     * photoBase64 receives the Base64 JPEG built by uploadCameraPhoto, handleGalleryResult or
     * storeBitmapBase64 before it is saved under photoKey.
     */
    public String photoData = StringDecoder.decode(-105510802383331L), photoBase64 = KeyedStringLookup.decode(-105540867154403L, -105536572187107L, -105549457088995L, -105545162121699L);

    /**
     * Refreshes the drawer menu and sets the toggle icon from the shared toggle state whenever a
     * local broadcast on the action registered in setContentView arrives.
     */
    public BroadcastReceiver drawerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DrawerMenu.populateDrawer(drawerList, drawerLayout, AppConstants2.drawerFlags[1], Navigation.this);
            if (AppConstants2.toggleState.equalsIgnoreCase(StringDecoder.decode(-105502212448739L))) {
                toggleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_active));
            } else {
                toggleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_inactive));
            }
        }

    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window setup runs before super.onCreate, ahead of the superclass's own onCreate work.
        AppUtils.setupWindow(this);
        super.onCreate(savedInstanceState);
    }

    /**
     * The subclass's layout is placed inside the content_frame of the shared shell, and the shell
     * becomes the activity's content, so every subclass gets the same header and drawer.
     */
    @Override
    public void setContentView(int layoutResID) {
        rootLayout = (LinearLayout) getLayoutInflater().inflate(R.layout.activity_navigation, null);
        drawerLayout = rootLayout.findViewById(R.id.drawerLayout);
        contentFrame = rootLayout.findViewById(R.id.content_frame);

        // attachToRoot is true, so the subclass views are added straight into contentFrame.
        getLayoutInflater().inflate(layoutResID, contentFrame, true);
        super.setContentView(rootLayout);

        LinearLayout actionBar;
        instance = this;

        try {

            AppUtils.loadTypeface(AppConstants2.fontNames[1], this);
            regularFont = AppUtils.loadTypeface(AppConstants2.fontNames[2], this);
            boldFont = AppUtils.loadTypeface(AppConstants2.fontNames[7], this);
            AppUtils.loadTypeface(AppConstants2.fontNames[6], this);
            actionBar = rootLayout.findViewById(R.id.action_bar);

            // A transparent scrim keeps the content behind an open drawer undimmed.
            drawerLayout.setScrimColor(getResources().getColor(R.color.transparent));

            menuButton = findViewById(R.id.menu);
            menuButton.setVisibility(View.VISIBLE);
            greetingText = findViewById(R.id.greeting_text);
            editButton = findViewById(R.id.edit_button);
            closeButton = findViewById(R.id.close_button);
            toggleIcon = findViewById(R.id.toggle_icon);
            titleText = findViewById(R.id.title_text);
            settingsLayout = findViewById(R.id.settings_layout);
            closeButton.setOnClickListener(Navigation.this);
            editButton.setOnClickListener(this);
            toggleIcon.setOnClickListener(this);
            secondaryText = findViewById(R.id.secondary_text);
            nameText = findViewById(R.id.name_text);
            roleText = findViewById(R.id.role_text);
            drawerList = findViewById(R.id.drawerlist);
            // Looked up again, now through the activity's attached content, replacing the
            // reference taken from rootLayout above.
            drawerLayout = findViewById(R.id.drawerLayout);
            drawerButton = findViewById(R.id.drawer_button);
            avatarImage = findViewById(R.id.avatar_image);
            logoutLayout = findViewById(R.id.logout_layout);
            drawerButton.setOnClickListener(this);
            avatarImage.setOnClickListener(this);
            logoutLayout.setOnClickListener(this);
            titleText.setTypeface(regularFont);
            secondaryText.setTypeface(regularFont);
            nameText.setTypeface(boldFont);
            roleText.setTypeface(regularFont);
            greetingText.setTypeface(boldFont);

            // Falls back to the default_name resource when no name is stored; nonNullString turns
            // a null into a string so the concatenation below cannot fail.
            userName = StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, MODE_PRIVATE).getString(AppConstants2.keyUserName, getResources().getString(R.string.default_name)));
            greetingText.setText(getResources().getString(R.string.hello) + userName);

            nameText.setText(userName);

            roleText.setText(StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, MODE_PRIVATE).getString(AppConstants2.keyRole, StringDecoder.decode(-105128550293987L))));
            // The photo id is appended to the prefix, so switching the stored id switches which
            // avatar entry is read and written.
            photoKey = AppConstants2.photoKeyPrefix + StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, MODE_PRIVATE).getString(AppConstants2.keyPhotoId, StringDecoder.decode(-105029766046179L)));
            photoData = StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, MODE_PRIVATE).getString(photoKey, StringDecoder.decode(-105042650948067L)));
            // An empty value means no photo was stored, and the avatar keeps the image from the
            // layout.
            if (photoData.length() != 0) {
                Bitmap bitmap = AppUtils.decodeBitmap(photoData);
                avatarImage.setImageBitmap(bitmap);
            }

            DrawerMenu.populateDrawer(drawerList, drawerLayout, AppConstants2.drawerFlags[1], this);

            toggleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_inactive));
            if (AppConstants2.toggleState.equalsIgnoreCase(StringDecoder.decode(-105038355980771L))) {
                toggleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_active));
            } else {
                toggleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_inactive));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {

            drawerToggle = new NavigationOneDrawerToggle(this, this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
            menuButton.setOnClickListener(new DrawerToggleListener2(this));
            settingsLayout.setOnClickListener(new SettingsClickListener(this));

            // Set before the request so onResponse takes this mode's branch when the reply comes
            // back.
            currentMode = StringDecoder.decode(-105420608070115L);

            // Sends the drawer-menu request; the reply is handled asynchronously in onResponse.
            showScreen(AppConstants.ACTION_DRAWER_MENU);

            drawerLayout.setDrawerListener(drawerToggle);

            // Registered last and unregistered in onDestroy, so broadcasts are handled only while
            // the activity is alive.
            LocalBroadcastManager.getInstance(this).registerReceiver
                    (drawerReceiver, new IntentFilter(StringDecoder.decode(-105463557743075L)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a bottom-sheet picker of photo actions; labels are shown and the matching value
     * decides what happens on selection.
     */
    public final void showPhotoOptions() {
        try {
            optionLabels = getResources().getStringArray(R.array.photo_options);

            optionLabelList = ListParser.splitArrayColumn(optionLabels, AppConstants2.delimiters[2], AppConstants2.columnIndexes[1]);
            optionValueList = ListParser.splitArrayColumn(optionLabels, AppConstants2.delimiters[2], AppConstants2.columnIndexes[0]);


            // Reads the stored photo again here rather than using the earlier value, so the choice
            // of options matches the current preference after a save or a removal.
            photoData = StringUtils.nonNullString(getSharedPreferences(AppConstants2.prefsName, MODE_PRIVATE).getString(photoKey, StringDecoder.decode(-105248809378275L)));
            // Without a stored photo the "remove" option is not offered
            if (photoData.length() == 0 || photoData.isEmpty()) {
                optionLabelList.remove(2);
                optionValueList.remove(2);
            }
            pickerItems = StringUtils.toStringArray(optionLabelList);

            // The same label array is passed as both item arrays, and this activity is the host
            // for the dialog.
            spinnerDialog = new DefaultCustomBottomSheetSpinnerDialog(getResources().getString(R.string.choose_option), pickerItems, pickerItems, AppConstants2.booleanValues[1], AppConstants2.booleanValues[1], this, new SpinnerSelectListener() {
                @Override
                public void onSelect(int value) {
                    // value is the picked position, valid for both lists because they were built
                    // and trimmed in step.
                    String label = StringUtils.nonNullString(optionLabelList.get(value));

                    selectedOption = StringUtils.nonNullString(optionValueList.get(value));

                    try {
                        String s = selectedOption;
                        // optionKeys is filled from Tabs.photoOptionKeys inside the condition; the
                        // first key starts an activity for result with code 203, which
                        // onActivityResult turns into a camera upload.
                        if (s.equalsIgnoreCase((optionKeys = Tabs.photoOptionKeys)[0])) {
                            try {
                                Intent captureImageIntent = new Intent(StringDecoder.decode(-105244514410979L));
                                captureImageIntent.putExtra(StringDecoder.decode(-101555137503715L), 1);
                                startActivityForResult(captureImageIntent, 203);
                            } catch (Exception e) {

                            }
                        }
                        if (selectedOption.equalsIgnoreCase(optionKeys[1])) {
                            pickImageFromGallery();
                        }

                        // The third key deletes the stored photo preference and puts back the
                        // default profile drawable.
                        if (selectedOption.equalsIgnoreCase(optionKeys[2])) {
                            AppConstants2.removePreferences(new String[]{photoKey}, Navigation.this);
                            avatarImage.setImageDrawable(ContextCompat.getDrawable(Navigation.this, R.drawable.ic_my_profile));
                        }
                    } catch (Exception e) {

                    }
                    // Dismissed after any branch, including when a branch threw and the exception
                    // was swallowed.
                    spinnerDialog.dismiss();
                }
            });
            spinnerDialog.show(getSupportFragmentManager(), spinnerDialog.getTag());
        } catch (Exception e) {

        }
    }

    @Override
    public void onClick(View v) {

        try {
            // Dispatch by view id; any exception from a branch is swallowed, so a failed click has
            // no visible effect.
            switch (v.getId()) {
                case R.id.avatar_image:
                    // The avatar never opens the picker directly: the permission check decides
                    // whether the picker opens or the permission request goes out.
                    requestStoragePermission();
                    break;
                case R.id.logout_layout:
                    closeDrawerOrExit();
                    AppUtils.navigateBack(Navigation.this);
                    break;
                case R.id.toggle_icon:
                    // The mode is changed before the request is resent, so onResponse reads the
                    // reply as a toggle action rather than the initial load.
                    currentMode = StringDecoder.decode(-105046945915363L);
                    showScreen(AppConstants.ACTION_DRAWER_MENU);
                    break;

                case R.id.close_button:
                    AppUtils.navigateBack(this);
                    break;
                case R.id.drawer_button:
                    // The flag is set before closing, so it is set even when the drawer was
                    // already closed and closeDrawerOrExit navigates back instead.
                    AppFlags.drawerOpen = AppConstants2.booleanValues[1];
                    closeDrawerOrExit();
                    break;
            }
        } catch (Exception e) {

        }
    }

    /**
     * With permissions held the picker opens; otherwise they are requested with code 209, which
     * onRequestPermissionsResult matches to call this method again.
     */
    public final void requestStoragePermission() {
        try {
            if (PermissionUtils.hasPermissions(this))
                showPhotoOptions();
            else
                requestPermissions(PermissionUtils.getPermissions(), 209);
        } catch (Exception e) {
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // 203 is the camera request from showPhotoOptions and 210 the gallery request from
        // pickImageFromGallery; other codes are ignored.
        switch (requestCode) {
            case 203:
                try {
                    if (resultCode == RESULT_OK) {
                        // The bitmap is read from the result extras; a null data intent throws
                        // here and the exception is swallowed, so nothing is saved.
                        Bitmap bitmap = (Bitmap) data.getExtras().get(StringDecoder.decode(-102289576911331L));
                        uploadCameraPhoto(bitmap);
                    }
                } catch (Exception e) {

                }
                break;
            case 210:
                if (resultCode == RESULT_OK) {
                    try {
                        handleGalleryResult(data);
                    } catch (Exception e) {

                    }
                }
                break;
        }
    }

    /**
     * Saves a camera bitmap as the avatar, shrinking it first if its full-quality JPEG is too
     * large.
     */
    public final void uploadCameraPhoto(Bitmap bitmap) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
            // Size is in whole kilobytes by integer division, so 1,049,599 bytes counts as 1024 KB
            // and passes, while 1,049,600 bytes counts as 1025 KB.
            long size = byteArrayOutputStream.toByteArray().length / 1024;

            // Images above 1024 KB are scaled down and tried again
            if (size <= 1024L) {
                byte[] byteArray = byteArrayOutputStream.toByteArray();
                // A copy is written to external storage under a name starting with the current
                // time in milliseconds; write failures are logged and do not stop the Base64 save
                // below.
                File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + StringDecoder.decode(-102319641682403L));
                FileOutputStream fileOutputStream = null;
                try {
                    destination.createNewFile();
                    fileOutputStream = new FileOutputStream(destination);
                    fileOutputStream.write(byteArrayOutputStream.toByteArray());
                    fileOutputStream.close();
                } catch (FileNotFoundException e) {
                    AppUtils.logException(e);
                } catch (IOException e) {
                    AppUtils.logException(e);
                } finally {
                    if (fileOutputStream != null) {
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                }

                // The Base64 text comes from the same bytes that were measured, so what is saved
                // is the at most 1024 KB JPEG.
                photoBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                avatarImage.setImageBitmap(bitmap);
                AppConstants2.savePreference(photoKey, photoBase64, this);
            } else {
                // Over the limit, the image is scaled so its longer side is 500 pixels and the
                // whole method runs again on that smaller bitmap.
                Bitmap reducedBitmap = scaleBitmap(bitmap, 500);
                uploadCameraPhoto(reducedBitmap);
            }
        } catch (Exception e) {
        }
    }

    /**
     * Fits the bitmap so its longer side equals maxDimension while keeping the aspect ratio, e.g.
     * 4000x3000 gives ratio 1.333 and 500x375, and 3000x4000 gives ratio 0.75 and 375x500.
     */
    public Bitmap scaleBitmap(Bitmap originalBitmap, int maxDimension) {
        int originalWidth = originalBitmap.getWidth();
        int originalHeight = originalBitmap.getHeight();

        float aspectRatio = (float) originalWidth / (float) originalHeight;
        int newWidth, newHeight;
        // A square image has ratio 1, so it takes the else branch and becomes maxDimension by
        // maxDimension; images smaller than maxDimension are enlarged, not kept.
        if (aspectRatio > 1) {
            newWidth = maxDimension;
            newHeight = (int) (maxDimension / aspectRatio);
        } else {
            newWidth = (int) (maxDimension * aspectRatio);
            newHeight = maxDimension;
        }

        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, newWidth, newHeight, true);

        return scaledBitmap;
    }

    /**
     * Shows the picked gallery image, saves it as a Base64 JPEG of at most 1024 KB under photoKey,
     * then reloads it into the avatar with Glide; a null intent does nothing.
     */
    public final void handleGalleryResult(Intent data) {
        if (data != null) {
            try {
                Uri selectedImageUri = data.getData();
                // The image is first loaded into the avatar view only so its bitmap can be taken
                // from the resulting drawable; a drawable that is not a BitmapDrawable makes the
                // cast throw and is logged.
                avatarImage.setImageURI(selectedImageUri);
                BitmapDrawable drawable = (BitmapDrawable) avatarImage.getDrawable();
                Bitmap bitmap = drawable.getBitmap();
                ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                long size = byteArrayOutputStream.toByteArray().length / 1024;

                if (size <= 1024L) {
                    ByteArrayOutputStream byteArrayOutputStream1 = new ByteArrayOutputStream();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream1);
                    byte[] byteArray = byteArrayOutputStream1.toByteArray();
                    String imageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
                    photoBase64 = imageBase64;

                } else {
                    // storeBitmapBase64 returns nothing and sets photoBase64 itself, which the
                    // save below then reads.
                    Bitmap reducedBitmap = scaleBitmap(bitmap, 500);
                    storeBitmapBase64(reducedBitmap);
                }

                AppConstants2.savePreference(photoKey, photoBase64, this);

                // Loaded again through Glide after the save, replacing the direct URI load above.
                Glide.with(this).load(selectedImageUri).into(avatarImage);
            } catch (Exception e) {
                AppUtils.logException(e);

            }
        }
    }

    /**
     * Same size rule as uploadCameraPhoto, but without the file copy or display; the result is
     * returned only through the photoBase64 field, which the caller must read after the call.
     */
    public void storeBitmapBase64(Bitmap bitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        long size = byteArrayOutputStream.toByteArray().length / 1024;

        if (size <= 1024L) {
            ByteArrayOutputStream byteArrayOutputStream1 = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream1);
            byte[] byteArray = byteArrayOutputStream1.toByteArray();
            String imageBase64 = Base64.encodeToString(byteArray, Base64.DEFAULT);
            photoBase64 = imageBase64;

        } else {
            // Each retry scales to a 500-pixel longer side and measures again until the JPEG is at
            // most 1024 KB.
            Bitmap reducedBitmap = scaleBitmap(bitmap, 500);
            storeBitmapBase64(reducedBitmap);
        }
    }

    /**
     * Opens a chooser limited to three MIME types; the result comes back to onActivityResult with
     * request code 210.
     */
    public final void pickImageFromGallery() {
        try {
            Intent intent = new Intent(StringDecoder.decode(-101795655672291L));
            intent.addCategory(StringDecoder.decode(-101941684560355L));
            String[] mimeTypes = {
                    StringDecoder.decode(-102624584360419L),
                    StringDecoder.decode(-102530095079907L),
                    StringDecoder.decode(-102573044752867L)
            };
            intent.setType(StringDecoder.decode(-102766318281187L));

            intent.putExtra(StringDecoder.decode(-102783498150371L), mimeTypes);
            startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(-102371181289955L)), 210);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Handles the reply to the request sent by showScreen; every path either shows a message,
     * navigates, or updates the toggle state and the drawer.
     */
    @Override
    public void onResponse(String response) {
        try {
            // Relies on the static requestTask set by showScreen; if it is null, the exception
            // path below shows the generic error.
            requestTask.progressDialog.dismiss();
            // A null or empty reply ends with the generic error.
            if (!StringUtils.nonNullString(response).isEmpty() && StringUtils.nonNullString(response).length() != 0) {
                if (response.equalsIgnoreCase(StringDecoder.decode(-102469965537763L))) {
                    AppUtils.handleSpecialResponse(this);
                } else {

                    this.response = new ConfigStore(response, this);
                    // At least one of the primary and tertiary values must be present; otherwise
                    // the generic error is shown.
                    if (StringUtils.nonNullString(this.response.getPrimaryValue()).length() != 0 || StringUtils.nonNullString(this.response.getTertiaryValue()).length() != 0) {
                        if (this.response.getTertiaryValue().equalsIgnoreCase(StringDecoder.decode(-102517210178019L))) {
                            AppUtils.showMessageDialog(this.response.getPrimaryValue(), this);
                        } else if (this.response.getPreferredValue().length() == 0 || this.response.getSecondaryValue().length() != 0) {
                            if (this.response.getSecondaryValue().equalsIgnoreCase(StringDecoder.decode(-102405541028323L))) {
                                AppUtils.showInfoMessage(this.response.getPrimaryValue(), this);
                            } else {
                                AppUtils.showMessage(this.response.getPrimaryValue(), this);
                            }
                        } else if (this.response.getEffectiveValue().length() != 0) {
                            if (this.response.getPreferredValue().equals(StringDecoder.decode(-102409835995619L))) {
                                // In one mode the effective value is passed on to the notification
                                // list; in any other mode it is read as JSON whose array decides
                                // the toggle state.
                                if (currentMode.equalsIgnoreCase(StringDecoder.decode(-102431310832099L))) {
                                    ActivityNavigator.openNotificationList(this.response.getEffectiveValue(), this);
                                } else {
                                    boolean containsRole = AppConstants2.booleanValues[1];
                                    JSONObject valuesObject;

                                    JSONArray jsonRoles = new JSONObject(this.response.getEffectiveValue()).getJSONArray(StringDecoder.decode(-103165750239715L));

                                    // Every entry has to match for the toggle to become active
                                    for (int i = 0; i < jsonRoles.length(); i++) {
                                        valuesObject = jsonRoles.getJSONObject(i);
                                        // Each entry starts from a default role; an entry without
                                        // the field keeps that default and is compared as such.
                                        String role = StringDecoder.decode(-103114210632163L);
                                        try {
                                            role = valuesObject.getString(StringDecoder.decode(-103127095534051L));
                                        } catch (Exception ignored) {
                                        }
                                        // The first entry that does not match resets the flag and
                                        // stops the loop; an empty array leaves the flag at its
                                        // starting value.
                                        if (!role.equalsIgnoreCase(StringDecoder.decode(-103286009324003L))) {
                                            containsRole = AppConstants2.booleanValues[1];
                                            break;
                                        }
                                        containsRole = AppConstants2.booleanValues[0];
                                    }

                                    if (containsRole) {
                                        AppConstants2.toggleState = StringDecoder.decode(-103294599258595L);
                                    } else {
                                        AppConstants2.toggleState = StringDecoder.decode(-103303189193187L);
                                    }

                                    if (AppConstants2.toggleState.equalsIgnoreCase(StringDecoder.decode(-103311779127779L))) {
                                        toggleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_active));
                                    } else {
                                        toggleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_inactive));
                                    }

                                    // Rebuilt after the state change so the menu items follow the
                                    // new toggle state.
                                    DrawerMenu.populateDrawer(drawerList, drawerLayout, AppConstants2.drawerFlags[1], this);
                                }
                            } else if (this.response.getPreferredValue().equals(StringDecoder.decode(-103320369062371L))) {
                                // In the matching mode the effective value is only shown;
                                // otherwise the toggle state is reset, the icon is set to inactive
                                // and the drawer is rebuilt.
                                if (currentMode.equals(StringDecoder.decode(-103341843898851L))) {
                                    AppUtils.showMessage(this.response.getEffectiveValue(), this);
                                } else {
                                    AppConstants2.toggleState = StringDecoder.decode(-103251649585635L);
                                    toggleIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_toggle_inactive));
                                    DrawerMenu.populateDrawer(drawerList, drawerLayout, AppConstants2.drawerFlags[1], this);
                                }
                            } else {
                                AppUtils.showMessage(this.response.getEffectiveValue(), this);
                            }

                        } else {
                            AppUtils.showGenericError(this);
                        }
                    } else {
                        AppUtils.showGenericError(this);
                    }
                }
            } else {
                AppUtils.showGenericError(this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showGenericError(this);
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open drawer; only with the drawer closed does it navigate back.
        closeDrawerOrExit();
    }

    @Override
    protected void onDestroy() {
        // Unregistered before super.onDestroy, balancing the registration made in setContentView.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(drawerReceiver);
        super.onDestroy();
    }

    public void closeDrawerOrExit() {
        try {
            KeyboardUtils.hideKeyboard(instance);
            // With the left drawer open it is only closed and the flag set; otherwise the activity
            // navigates back. Exceptions are swallowed.
            if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                drawerLayout.closeDrawer(Gravity.LEFT);
                AppFlags.drawerOpen = AppConstants2.booleanValues[1];
            } else {
                AppUtils.navigateBack(Navigation.this);
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        try {
            // Starts false for an empty grantResults, as from an interrupted request, so it counts
            // as not granted and the retry does not run.
            boolean grantResultsAccepted = grantResults.length > 0;
            // AND-combines every result, so a single denial makes the request count as denied.
            for (int permissionResult : grantResults) {
                grantResultsAccepted &= permissionResult == PackageManager.PERMISSION_GRANTED;
            }
            if (grantResultsAccepted) {
                // Only code 209, the storage request, retries by calling requestStoragePermission,
                // which now finds the permissions and opens the picker.
                if (requestCode == 209) {
                    requestStoragePermission();
                }
            } else {
                boolean deniedAndNeverAskAgain = false;
                // If any permission may still show a rationale, the request is made again at once
                // and the method returns; a permission with no rationale that is still not granted
                // counts as permanently denied, e.g. one such permission followed by one with a
                // rationale still retries without the message.
                for (String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        requestStoragePermission();
                        return;
                    } else if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                        deniedAndNeverAskAgain = true;
                    }
                }
                // The denial message appears only when no permission could be asked again.
                if (deniedAndNeverAskAgain) {
                    AppUtils.showPermissionMessage(getResources().getString(R.string.permission_denied), this);
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Builds the parameters for requestType, runs a new RequestTask with this activity as context
     * and listener, and sends the parameters as a JSON string; the reply reaches onResponse.
     */
    public final void showScreen(String requestType) {
        try {
            requestParams = requestBuilder.build(requestType, this);
            requestTask = new RequestTask();
            requestTask.context = this;
            requestTask.listener = this;
            requestTask.execute(org.json.simple.JSONObject.toJSONString(requestParams));
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
