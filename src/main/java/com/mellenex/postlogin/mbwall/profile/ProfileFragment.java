/*
 * Shows the signed-in user's profile screen and lets the user set, replace or remove a profile
 * picture. onCreateView binds the views, applies a typeface, builds photoKey from a stored photo
 * id and shows any picture saved under that key as Base64 text. Tapping takePic runs
 * checkPermissions, which either opens the picker dialog or asks for permissions;
 * onRequestPermissionsResult calls checkPermissions again once every permission is granted. The
 * dialog's camera and gallery options start activities with request codes 0 and 1, and
 * onActivityResult JPEG-encodes the returned image, stores it under photoKey and shows it.
 * photoKey and photoData are shared by all these paths, so onCreateView must run before the dialog
 * or a result uses them.
 */
package com.mellenex.postlogin.mbwall.profile;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.mellenex.utils.NoMenuEditText;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.JsonLexer;
import unnamed.DismissClickListener5;
import unnamed.PermissionUtils;
import unnamed.ResponseListener;
import unnamed.ShowKeyboardTask;
import unnamed.StringDecoder;
import unnamed.StringUtils;

public class ProfileFragment extends Fragment implements ResponseListener {
    /**
     * Set in onCreateView from FONT_PATHS[2] and applied to the profile labels, the save button
     * and the dialog texts; it stays null until onCreateView has run.
     */
    @Nullable
    public Typeface typeface;
    @BindView(R.id.edt_email_id)
    public NoMenuEditText edtEmailId;
    @BindView(R.id.edt_phone_no_code)
    public NoMenuEditText edtPhoneNoCode;
    @BindView(R.id.edt_phone_no)
    public NoMenuEditText edtPhoneNo;
    /**
     * Replaced with a new Dialog on each showPickerDialog call, and the option listeners dismiss
     * whichever instance is current.
     */
    public Dialog dialog;
    public TextView tvHeader, tvCamera, tvGallery, tvRemove, tvCancel;
    /**
     * Request code for the camera intent; it matches case 0 in onActivityResult.
     */
    public static final int REQUEST_NONE = 0;
    /**
     * Base64 text of the stored picture. An empty string means no picture, which hides the remove
     * option and skips decoding in onCreateView.
     */
    @NonNull
    public String photoData = StringDecoder.decode(-92844943827427L);
    /**
     * Preference key for the picture. onCreateView replaces it with PHOTO_KEY_PREFIX plus the
     * stored photo id, so each id reads and writes its own entry.
     */
    @NonNull
    public String photoKey = StringDecoder.decode(-92840648860131L);
    @Nullable
    public Unbinder unbinder;
    @BindView(R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_date_of_birth)
    public TextView tvDateOfBirth;

    @BindView(R.id.tv_acc_no)
    public TextView tvAccNo;

    @BindView(R.id.tv_email_id)
    public TextView tvEmailId;

    @BindView(R.id.tv_phone_no)
    public TextView tvPhoneNo;

    @BindView(R.id.tvAddress)
    public TextView tvAddress;

    @BindView(R.id.btnSub)
    public Button btnSub;

    @BindView(R.id.cus_prof_pic)
    public CircleImageView cusProfPic;

    @BindView(R.id.takePic)
    public ImageView takePic;

    @BindView(R.id.nameEdit)
    public ImageView nameEdit;

    @BindView(R.id.edt_name)
    public NoMenuEditText edtName;

    @BindView(R.id.edtAccNo)
    public NoMenuEditText edtAccNo;

    public ProfileFragment() {
        StringDecoder.decode(-92853533762019L);
        StringDecoder.decode(-92849238794723L);
        StringDecoder.decode(-92862123696611L);
        StringDecoder.decode(-92857828729315L);
        new JsonLexer(null);
        StringDecoder.decode(-92870713631203L);
    }

    // Always logs a NullPointerException and returns to the home screen.
    @Override
    public void handleError(@Nullable final String message) {
        try {
            throw new NullPointerException();
        } catch (final Exception e) {
            AppUtils.logError(e);
            AppUtils.navigateToHome(getActivity());
        }
    }

    /**
     * Handles results by request code: 0 is the camera and 1 is the gallery. Other codes and
     * results other than RESULT_OK change nothing.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0:
                if (resultCode == Activity.RESULT_OK) {
                    // The camera result carries the picture as a Bitmap in the intent's extras.
                    final Bitmap photo = (Bitmap) data.getExtras().get(StringDecoder.decode(-93832786305507L));
                    ByteArrayOutputStream stream;
                    // stream and bytes name the same buffer, so the JPEG at quality 100 is encoded
                    // once and used for both the Base64 preference and the file below.
                    final ByteArrayOutputStream bytes = stream = new ByteArrayOutputStream();
                    photo.compress(Bitmap.CompressFormat.JPEG, 100, bytes);

                    // The old entry is removed before the new one is saved under the same key.
                    AppConstants2.removeValues(new String[]{photoKey}, getActivity());
                    final String photoStr = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT);
                    AppConstants2.saveValue(photoKey, photoStr, getActivity());

                    // A copy goes to the root of external storage under a name built from the
                    // current time in milliseconds, so each capture gets a new file. Write
                    // failures are only logged, and the stored preference and the shown picture
                    // are unaffected.
                    final File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + StringDecoder.decode(-93845671207395L));
                    FileOutputStream fo = null;
                    try {
                        destination.createNewFile();
                        fo = new FileOutputStream(destination);
                        fo.write(bytes.toByteArray());
                        fo.close();
                    } catch (final FileNotFoundException e) {
                        AppUtils.logError(e);
                    } catch (final IOException e) {
                        AppUtils.logError(e);
                    } finally {
                        // The stream is already closed on success. Closing it again here has no
                        // effect, while on failure this is the only close.
                        if (fo != null) {
                            try {
                                fo.close();
                            } catch (final IOException e) {
                                AppUtils.logError(e);
                            }
                        }
                    }

                    // The view is updated only after the preference has been saved.
                    cusProfPic.setImageBitmap(photo);
                }
                break;

            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null)
                        try {
                            final Uri selectedImage = data.getData();
                            // The image is shown first so it can be read back below as a
                            // BitmapDrawable and re-encoded as JPEG. If any step throws, the
                            // exception is logged, and the stored picture is left as it was.
                            cusProfPic.setImageURI(selectedImage);

                            final Bitmap finalBitmap;
                            final Drawable drawable = cusProfPic.getDrawable();
                            finalBitmap = ((BitmapDrawable) drawable).getBitmap();

                            final ByteArrayOutputStream finalOutStream = new ByteArrayOutputStream();
                            finalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, finalOutStream);

                            final String imageStr = Base64.encodeToString(finalOutStream.toByteArray(), Base64.DEFAULT);
                            AppConstants2.removeValues(new String[]{photoKey}, getActivity());
                            AppConstants2.saveValue(photoKey, imageStr, getActivity());
                            // Glide then loads the same Uri into the view asynchronously,
                            // replacing the drawable that was set above only to be read back.
                            Glide.with(this).load(selectedImage).into(cusProfPic);

                        } catch (final Exception e) {
                            AppUtils.logError(e);
                        }
                }
                break;
        }
    }

    /**
     * When permissions are held, this opens the dialog; otherwise it requests them with code 1,
     * and onRequestPermissionsResult comes back here after a full grant. Exceptions are dropped
     * without logging.
     */
    public final void checkPermissions() {
        try {
            if (PermissionUtils.hasPermissions(getActivity()))
                showPickerDialog();
            else
                requestPermissions(PermissionUtils.requiredPermissions(), 1);
        } catch (final Exception e) {
        }
    }

    /**
     * Builds a new picker dialog each time. Because it is not cancellable and ignores outside
     * taps, only its option listeners close it.
     */
    public final void showPickerDialog() {
        try {
            dialog = new Dialog(getActivity());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setContentView(R.layout.pick_image_dialog);
            final RelativeLayout layoutHeader = dialog.findViewById(R.id.layoutHeader);
            tvHeader = dialog.findViewById(R.id.tvHeader);
            tvCamera = dialog.findViewById(R.id.tvCamera);
            tvGallery = dialog.findViewById(R.id.tvGallery);
            tvRemove = dialog.findViewById(R.id.tvRemove);
            tvCancel = dialog.findViewById(R.id.tvCancel);
            tvHeader.setTypeface(typeface);
            tvCamera.setTypeface(typeface);
            tvGallery.setTypeface(typeface);
            tvRemove.setTypeface(typeface);
            tvCancel.setTypeface(typeface);
            // photoData is read again from shared preferences with the current photoKey, so the
            // remove option reflects the latest save or removal. nonNullString turns a missing
            // value into a non-null string.
            photoData = StringUtils.nonNullString(getContext().getSharedPreferences(AppConstants2.PREFS_NAME, 0).getString(photoKey, StringDecoder.decode(-92479871607267L)));
            if (photoData.length() != 0)
                tvRemove.setVisibility(View.VISIBLE);
            else
                tvRemove.setVisibility(View.GONE);
            tvCamera.setOnClickListener(view -> {
                final Intent camera = new Intent(StringDecoder.decode(-92492756509155L));
                // The camera is started with REQUEST_NONE (0), which onActivityResult handles as
                // the camera case, and the dialog is dismissed right after the start.
                Objects.requireNonNull(ProfileFragment.this).startActivityForResult(camera, REQUEST_NONE);
                dialog.dismiss();
            });
            tvGallery.setOnClickListener(view -> {
                try {
                    final Intent intent = new Intent(StringDecoder.decode(-92497051476451L));
                    intent.addCategory(StringDecoder.decode(-93192836178403L));
                    final String[] mimeTypes = {StringDecoder.decode(-93343160033763L), StringDecoder.decode(-93386109706723L), StringDecoder.decode(-93016742519267L)};
                    intent.setType(StringDecoder.decode(-92917958271459L));
                    intent.putExtra(StringDecoder.decode(-92935138140643L), mimeTypes);
                    // The chooser's result returns under request code 1, the gallery case. The
                    // dialog is dismissed after this block even if starting the activity throws.
                    startActivityForResult(Intent.createChooser(intent, StringDecoder.decode(-93072577094115L)), 1);
                } catch (final Exception e) {
                    AppUtils.logError(e);
                }
                dialog.dismiss();
            });
            tvRemove.setOnClickListener(view -> {
                // Removing the entry and showing the default icon leaves the photoData field
                // unchanged, but the next showPickerDialog call reads it again and then hides the
                // remove option.
                AppConstants2.removeValues(new String[]{photoKey}, getActivity());
                cusProfPic.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.default_profile_icon));
                dialog.dismiss();
            });
            tvCancel.setOnClickListener(new DismissClickListener5(this, 1));
            dialog.show();
        } catch (final Exception ignored) {

        }
    }

    /**
     * Views must be bound before any of them is touched below. Because exceptions are swallowed,
     * the view is still returned if a later step fails, and it may then be only partly set up.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             final ViewGroup container, final Bundle savedInstanceState) {
        AppUtils.hideKeyboard(getActivity());
        final View view = inflater.inflate(R.layout.fragment_profile_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        try {
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1], getActivity());
            typeface = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2], getActivity());
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7], getActivity());
            AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6], getActivity());
            final String sdMarkerKey = getResources().getString(R.string.prof_header);
            tvName.setTypeface(typeface);
            tvDateOfBirth.setTypeface(typeface);
            tvAccNo.setTypeface(typeface);
            tvEmailId.setTypeface(typeface);
            tvPhoneNo.setTypeface(typeface);
            tvAddress.setTypeface(typeface);
            btnSub.setTypeface(typeface);
            btnSub.setText(getResources().getString(R.string.save));
            takePic.setVisibility(View.VISIBLE);

            // photoKey has to be derived before photoData is read, because every later read or
            // write of the picture uses it. For example, a stored id of 7 gives PHOTO_KEY_PREFIX
            // followed by 7.
            final String photoId = AppUtils.getPreference(AppConstants2.KEY_PHOTO_ID, getActivity());
            photoKey = AppConstants2.PHOTO_KEY_PREFIX + photoId;
            photoData = AppUtils.getPreference(photoKey, getActivity());
            final String photoMarkerKey = AppUtils.getPreference(AppConstants2.KEY_NAME, getActivity());
            getResources().getString(R.string.acc_name);
            StringDecoder.decode(-92866418663907L);
            AppUtils.getPreference(AppConstants2.KEY_DOB, getActivity());

            // With no stored picture, the image the layout declares stays in place.
            if (photoData.length() != 0) {
                final Bitmap roundPic = AppUtils.decodeBitmap(photoData);
                cusProfPic.setImageBitmap(roundPic);
            } else {
                return view;
            }
        } catch (final Exception ignored) {
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the reference after unbinding makes a second onDestroyView call skip the
        // unbind.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Continues only when every permission is granted. An empty grantResults, as from an
     * interrupted request, counts as not granted.
     */
    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        try {
            // Each result is combined with AND. For example, [GRANTED, DENIED] gives true, then
            // false, and an empty array stays false.
            boolean permissionGranted = grantResults.length > 0;
            for (final int granted : grantResults)
                permissionGranted = permissionGranted && granted == PackageManager.PERMISSION_GRANTED;
            if (!permissionGranted) {
                boolean showRationale = false;
                boolean needsPermission = false;
                // The loop stops at the first permission that has a rationale; otherwise it
                // records whether any permission is still missing. When neither holds, no message
                // is shown.
                for (final String permission : permissions) {
                    if (ActivityCompat.shouldShowRequestPermissionRationale(ProfileFragment.this.getActivity(), permission)) {
                        showRationale = true;
                        break;
                    }
                    if (ContextCompat.checkSelfPermission(ProfileFragment.this.getActivity(), permission) != PackageManager.PERMISSION_GRANTED) {
                        needsPermission = true;
                    }
                }
                // With a rationale available, or with none and a permission still missing, only a
                // toast is shown.
                if (showRationale || needsPermission)
                    AppUtils.showToast(getResources().getString(R.string.permission_denied), getActivity());
            } else {
                // Only code 1, which checkPermissions uses, goes on. Calling checkPermissions
                // again now finds the permissions held and opens the dialog.
                switch (requestCode) {
                    case 1:
                        checkPermissions();
                        break;
                }
            }
        } catch (final Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * Receives clicks from btnSub, takePic and nameEdit through the listeners set in
     * ProfileFragment_ViewBinding and dispatches them on the view id.
     */
    @OnClick({R.id.btnSub, R.id.takePic, R.id.nameEdit})
    public void onViewClicked(View view) {
        try {
            switch (view.getId()) {
                case R.id.takePic:
                    checkPermissions();
                    break;

                case R.id.nameEdit:
                    edtName.setEnabled(true);
                    // The name field is enabled and given focus with the cursor at the end of its
                    // text, so typing appends.
                    edtName.setSelection(edtName.getText().length());
                    edtName.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getContext().getSystemService(StringDecoder.decode(-92883598533091L));
                    // ShowKeyboardTask runs 100 ms later with the input method manager, after the
                    // focus request above has been made.
                    edtName.postDelayed(new ShowKeyboardTask(this, imm, 13), 100);
                    break;

            }
        } catch (final Exception ignored) {
        }
    }
}
