/*
 * Shows a QR code built from the JSON text passed in the launching intent, fills a customer name
 * and eleven digit views from an account number inside that JSON, and lets the user save or share
 * the screen. onCreate binds the views, picks the title and share subject by the stored role,
 * parses the JSON and draws the QR. generateQR turns the text into a bitmap, and setQRBitmap
 * frames it. onClick and onRequestPermissionsResult share request code 100 and the saveOnGrant
 * flag, so a permission grant resumes whichever of save or share was tapped last.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.EnumMap;
import java.util.Map;

import org.json.simple.JSONObject;
import unnamed.StorageType;
import com.google.zxing.common.BitMatrix;
import unnamed.FilePathResolver;
import unnamed.StringDecoder;
import unnamed.ActivityNavigator;
import unnamed.PermissionUtils;
import com.google.zxing.WriterException;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import com.google.zxing.EncodeHintType;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import unnamed.ArrayHelper;
import unnamed.JsonParser2;

public class QRCodeGeneration extends SessionManagement {


    @BindView(R.id.tv_share)
    public TextView tvShare;
    @BindView(R.id.qr_code_image)
    public ImageView qrCodeImage;
    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    @BindView(R.id.pb_download)
    public ProgressBar pbDownload;
    @BindView(R.id.tv_download)
    public TextView tvDownload;
    @BindView(R.id.btnExtra)
    public Button btnExtra;
    @BindView(R.id.mbnumberone)
    public TextView mbnumberone;
    @BindView(R.id.mbnumberseveen)
    public TextView mbnumberseveen;
    @BindView(R.id.mbnumbersix)
    public TextView mbnumbersix;
    @BindView(R.id.mbnumberten)
    public TextView mbnumberten;
    @BindView(R.id.mbnumberthree)
    public TextView mbnumberthree;
    @BindView(R.id.mbnumbertwo)
    public TextView mbnumbertwo;
    @BindView(R.id.mbnumbereight)
    public TextView mbnumbereight;
    @BindView(R.id.mbnumberelven)
    public TextView mbnumberelven;
    @BindView(R.id.mbnumberfive)
    public TextView mbnumberfive;
    @BindView(R.id.mbnumberfour)
    public TextView mbnumberfour;
    @BindView(R.id.mbnumbernine)
    public TextView mbnumbernine;
    @BindView(R.id.cus_name)
    public TextView cusName;
    @BindView(R.id.cus_number)
    public TextView cusNumber;
    @BindView(R.id.download_app)
    public TextView downloadApp;
    @BindView(R.id.layout_data)
    public LinearLayout layoutData;
    @BindView(R.id.iv_qr_profile)
    public CircleImageView ivQrProfile;
    /**
     * Replaced in onCreate by the intent extra before any parsing or encoding, so the initial
     * value only matters if the field is read before onCreate.
     */
    @NonNull
    public String qrData = StringDecoder.decode(-100275237249507L);

    /**
     * Set by onClick just before a save or share attempt. onRequestPermissionsResult reads it to
     * choose what to run once the permissions come back granted: true runs saveQrImage, false runs
     * the share.
     */
    public boolean saveOnGrant = false;
    /**
     * Holds the last file written by saveQrImage below Android Q. It stays null on Q and above,
     * where the gallery helper does the write.
     */
    public File savedFile = null;


    /**
     * Self reference set in onCreate. saveQrImage uses it as the Context for the gallery helper,
     * the FileProvider lookup and the error toast, so it must be set before any save can run.
     */
    public QRCodeGeneration activity;


    /**
     * detailsMap holds the parsed intent JSON, and accountMap holds an object parsed from one of
     * its string values; onCreate replaces both.
     */
    public JSONObject detailsMap = new JSONObject();
    public JSONObject accountMap = new JSONObject();
    @Nullable
    public Typeface numberFont, titleFont;

    public QRCodeGeneration() {
        // These results are not kept
        StringDecoder.decode(-100262352347619L);
        StringDecoder.decode(-100270942282211L);
        StringDecoder.decode(-100283827184099L);
        new Handler();
        StringDecoder.decode(-100279532216803L);
        StringDecoder.decode(-101013971624419L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupActivity(this);
        setContentView(R.layout.activity_qr_code_generation);
        ButterKnife.bind(this, getWindow().getDecorView());
        this.activity = this;
        // The same payload is encoded into the QR and parsed for the name and account fields, so
        // the QR carries exactly the text the screen takes its data from.
        this.qrData = StringUtils.toStringOrEmpty(getIntent().getStringExtra(AppConstants2.EXTRA_DATA));

        // Merchants get a fixed title and share subject, while every other role uses one string
        // resource for both.
        if (AppUtils.getPreferenceValue(AppConstants2.PREF_ROLE_KEY, this).equals(AppConstants2.ROLE_MERCHANT)) {
            hdrTitle.setText(StringDecoder.decode(-101052626330083L));
            this.shareSubject=StringDecoder.decode(-101078396133859L);

        }else{
            this.shareSubject = getResources().getString(2131755987);

            hdrTitle.setText(getResources().getString(2131755987));
        }


        numberFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[1], this);
        AppUtils.loadTypeface(AppConstants2.FONT_NAMES[2], this);
        titleFont = AppUtils.loadTypeface(AppConstants2.FONT_NAMES[7], this);
        AppUtils.loadTypeface(AppConstants2.FONT_NAMES[6], this);
        // The data block stays hidden while fonts and texts are applied. It is made visible only
        // at the end of onCreate, after all eleven digit views are filled, so an exception before
        // that point leaves it hidden.
        layoutData.setVisibility(View.GONE);

        hdrTitle.setTypeface(titleFont);
        tvDownload.setTypeface(titleFont);
        tvShare.setTypeface(titleFont);

        cusName.setTypeface(numberFont);
        cusNumber.setTypeface(titleFont);

        mbnumberone.setTypeface(numberFont);
        mbnumbertwo.setTypeface(numberFont);
        mbnumberthree.setTypeface(numberFont);
        mbnumberfour.setTypeface(numberFont);
        mbnumberfive.setTypeface(numberFont);
        mbnumbersix.setTypeface(numberFont);
        mbnumberseveen.setTypeface(numberFont);
        mbnumbereight.setTypeface(numberFont);
        mbnumbernine.setTypeface(numberFont);
        mbnumberten.setTypeface(numberFont);
        mbnumberelven.setTypeface(numberFont);
        btnExtra.setTypeface(titleFont);
        downloadApp.setTypeface(titleFont);
        // The account fields sit one level down: the value under a key of detailsMap is itself
        // JSON text, so it is turned into a string and parsed a second time.
        detailsMap = JsonParser2.parseJson(qrData);
        accountMap = JsonParser2.parseJson(StringUtils.toStringOrEmpty(detailsMap.get(StringDecoder.decode(-100691849077219L))));
        String CustName = StringUtils.toStringOrEmpty(detailsMap.get(JsonParser2.KEYS[10]));
        String accNum = StringUtils.toStringOrEmpty(accountMap.get(JsonParser2.PATHS[3]));
        // Drops the first six characters and keeps the rest. A 17-character account number leaves
        // 11 characters, one per digit view at positions 0 to 10. A value shorter than six
        // characters gives an empty string, and a shorter rest is padded with spaces to 11.
        String AccNum = String.format("%-11s", accNum.length() >= 6 ? accNum.substring(6, accNum.length()) : "");
        cusName.setText(CustName);
        // Encodes the raw qrData string, not the parsed maps.
        generateQR(qrData);
        // Indexes 0 through 10 pair each position of AccNum with one view, from mbnumberone to
        // mbnumberelven. The "%-11s" format guarantees AccNum has at least 11 characters, so every
        // index passed here lies inside the string.
        ArrayHelper.setDigitText(-100713323913699L, new StringBuilder(), AccNum, 0, mbnumberone);
        ArrayHelper.setDigitText(-100709028946403L, new StringBuilder(), AccNum, 1, mbnumbertwo);
        ArrayHelper.setDigitText(-100721913848291L, new StringBuilder(), AccNum, 2, mbnumberthree);
        ArrayHelper.setDigitText(-100717618880995L, new StringBuilder(), AccNum, 3, mbnumberfour);
        ArrayHelper.setDigitText(-100730503782883L, new StringBuilder(), AccNum, 4, mbnumberfive);
        ArrayHelper.setDigitText(-100726208815587L, new StringBuilder(), AccNum, 5, mbnumbersix);
        ArrayHelper.setDigitText(-100739093717475L, new StringBuilder(), AccNum, 6, mbnumberseveen);
        ArrayHelper.setDigitText(-100734798750179L, new StringBuilder(), AccNum, 7, mbnumbereight);
        ArrayHelper.setDigitText(-100610244698595L, new StringBuilder(), AccNum, 8, mbnumbernine);
        ArrayHelper.setDigitText(-100605949731299L, new StringBuilder(), AccNum, 9, mbnumberten);
        ArrayHelper.setDigitText(-100618834633187L, new StringBuilder(), AccNum, 10, mbnumberelven);
        layoutData.setVisibility(View.VISIBLE);


    }

    /**
     * Encodes userInfo as a QR code into a black-on-white ARGB bitmap and hands it to setQRBitmap.
     * MARGIN 0 removes ZXing's default quiet zone, which is why setQRBitmap adds its own border.
     * On a WriterException only the stack trace is printed, and qrCodeImage keeps whatever it
     * showed before.
     */
    private void generateQR(String userInfo) {
        try {
            //setting size of qr code
            int width = 500;
            int height = 500;
            Map<EncodeHintType, Object> hintMap = new EnumMap<EncodeHintType, Object>(EncodeHintType.class);
            hintMap.put(EncodeHintType.MARGIN, 0);

            MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
            BitMatrix matrix = multiFormatWriter.encode(userInfo, BarcodeFormat.QR_CODE, width, height, hintMap);

            // The matrix size is read back rather than reusing 500, because the writer returns a
            // larger matrix when the code needs more modules than the requested size holds.
            int matrixWidth = matrix.getWidth();
            int matrixHeight = matrix.getHeight();

            int[] pixels = new int[matrixWidth * matrixHeight];
            for (int y = 0; y < matrixHeight; y++) {
                // Pixels are stored row by row: row y starts at y * matrixWidth, so pixel (3, 2)
                // of a 500-wide matrix is index 1003. This matches the stride matrixWidth passed
                // to setPixels.
                int offset = y * matrixWidth;
                for (int x = 0; x < matrixWidth; x++) {
                    pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            Bitmap bitmap = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight);
            setQRBitmap(qrCodeImage,bitmap);

        } catch (WriterException e) {
            e.printStackTrace();
        }

    }
    /**
     * Copies the QR onto a black canvas 10 pixels wider and taller and draws it at offset (5, 5).
     * A 500x500 QR thus becomes 510x510 with a 5-pixel black frame on every side. The new bitmap
     * uses the source's config, which is ARGB_8888 from generateQR.
     */
    private void setQRBitmap(ImageView qrCodeImage, Bitmap qQdata){
        Bitmap bmpWithBackground = Bitmap.createBitmap(qQdata.getWidth() + 10, qQdata.getHeight() + 10, qQdata.getConfig());
        Canvas canvas = new Canvas(bmpWithBackground);
        canvas.drawColor(Color.BLACK);
        canvas.drawBitmap(qQdata, 5, 5, null);

        qrCodeImage.setImageBitmap(bmpWithBackground);
    }

/**
 * Handles the back header and two views known only by numeric ids: 2131297088 leads to
 * saveQrImage, and 2131297087 shares the root view. Both set saveOnGrant first. When
 * PermissionUtils reports permissions missing, both request two permissions with code 100, so the
 * result callback can finish the same action.
 */
@OnClick({R.id.hdr_back, 2131297087, 2131297088})
public void onClick(View view) {
    switch (view.getId()) {
        case R.id.hdr_back:
            try {
                // Back goes to the dashboard for the user's role. If navigation throws, the
                // exception is logged and the screen stays open.
                ActivityNavigator.openDashboardByRole(this);
            } catch (Exception e) {
                AppUtils.logException(e);
            }
            return;
        case 2131297088:
            saveOnGrant = true;
            if (PermissionUtils.hasPermissions(this)) {
                saveQrImage();
                return;
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-97277350076899L), StringDecoder.decode(-96770543935971L)}, 100);
                return;
            }
        case 2131297087:
            saveOnGrant = false;
            if (PermissionUtils.hasPermissions(this)) {
                View rootview = QRCodeGeneration.this.findViewById(R.id.rootview);
                // Shares the root view with a subject made of a fixed prefix plus shareSubject,
                // which onCreate set according to the role.
                FilePathResolver.shareFile(StorageType.PUBLIC, AppConstants2.MEDIA_TYPES[1], StringDecoder.decode(-100614539665891L) + shareSubject, rootview, rootview, this);
            } else {
                requestPermissions(new String[]{StringDecoder.decode(-100627424567779L), StringDecoder.decode(-100807813194211L)}, 100);
                return;
            }
            return;
        default:
            return;
    }
}


    /**
     * Captures the whole root view as a bitmap and saves it. On Android Q and later,
     * AppUtils.saveImageToGallery stores it under a folder name taken from a string resource.
     * Earlier versions write a full-quality JPEG to a folder of that name under external storage,
     * then open a chooser to send the file through a FileProvider URI.
     */
    public final void saveQrImage() {
        String title = StringDecoder.decode(-97698256871907L);

        try {
            View rootview=QRCodeGeneration.this.findViewById(R.id.rootview);
            rootview.setDrawingCacheEnabled(true);
            // The bitmap is made from the drawing cache before the cache is switched off, because
            // switching it off discards the cache.
            Bitmap b = Bitmap.createBitmap(rootview.getDrawingCache());
            rootview.setDrawingCacheEnabled(false);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                AppUtils.saveImageToGallery(getResources().getString(2131755105), title, b, this.activity);
            }
            else {
                File mediaFloder = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + StringDecoder.decode(-97620947460579L) +
                        getResources().getString(2131755105));
                // If the folder or file already exist these calls change nothing, and the stream
                // below overwrites the file's content.
                mediaFloder.mkdirs();
                savedFile = new File(mediaFloder, title);
                savedFile.createNewFile();
                try {
                    FileOutputStream fos = new FileOutputStream(savedFile);
                    b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.flush();
                    fos.close();
                    Uri uri2;
                    uri2 = FileProvider.getUriForFile(this.activity,
                            StringDecoder.decode(-97629537395171L), savedFile);

                    Intent intent = new Intent(StringDecoder.decode(-97736911577571L));
                    intent.setType(StringDecoder.decode(-97311709815267L));
                    // The read grant lets the receiving app open the content URI without holding
                    // storage permission of its own.
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.putExtra(StringDecoder.decode(-97346069553635L), uri2);
                    startActivity(Intent.createChooser(intent,
                            StringDecoder.decode(-97466328637923L)));
                } catch (Exception e) {
                    // A failure while writing or sending the file shows a toast and is logged.
                    // Failures before this block, such as the view capture, go to the outer catch
                    // instead.
                    AppUtils.showToast(StringDecoder.decode(-97504983343587L), this.activity);
                    AppUtils.logException(e);
                }
            }
        }
        catch (Throwable u){
            // Failures while capturing or saving the image are ignored
        }
    }

    /**
     * Default share subject, replaced in onCreate according to the stored role before any share
     * button can be tapped.
     */
    public String shareSubject = StringDecoder.decode(-101056921297379L);




    /**
     * If any result is denied, checks each permission in turn. When the system would show a
     * rationale for one, the method returns without doing anything. Otherwise, any permission
     * still missing opens a dialog whose positive button opens this app's settings screen. When
     * all are granted and the code is 100, saveOnGrant picks between saving and sharing.
     */
    @Override
    @RequiresApi(api = Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        // Starts true, so an empty grantResults, as after an interrupted request, reaches the
        // granted branch. There the length check under case 100 fails and the denial toast is
        // shown instead.
        boolean isPermissionGranted = true;
        if (grantResults.length > 0) {
            for (int i : grantResults) {

                if (i == PackageManager.PERMISSION_GRANTED) {
                    isPermissionGranted = true;
                } else {
                    isPermissionGranted = false;
                    break;
                }
            }
        }

        if (!isPermissionGranted) {
            // Becomes true if any requested permission is still not held; only then is the
            // settings dialog shown.
            boolean individualGrantCheck = false;
            for (String permission : permissions) {
                if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                    return;
                }
                if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                    individualGrantCheck = true;
                }
            }

            if (individualGrantCheck) {

                String message = getResources().getString(2131756253);

                new AlertDialog.Builder(this)
                        .setTitle(getResources().getString(2131755100))
                        .setMessage(message)
                        .setPositiveButton(getResources().getString(2131755101), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(StringDecoder.decode(-100580179927523L),
                                        Uri.fromParts(StringDecoder.decode(-100090553655779L), getPackageName(), null));
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        })
                        .setNegativeButton(getResources().getString(2131755208),
                                new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                })
                        .setCancelable(false)
                        .create()
                        .show();
            }
        } else {

            switch (requestCode) {
                case 100: {
                    // If request is cancelled, the result arrays are empty
                    if (grantResults.length > 0
                            && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        if (saveOnGrant) {
                            saveQrImage();
                        } else {
                            View rootview=QRCodeGeneration.this.findViewById(R.id.rootview);
                            // After a grant, the share uses a different fixed subject text,
                            // without shareSubject appended as in onClick.
                            FilePathResolver.shareFile(StorageType.PUBLIC, AppConstants2.MEDIA_TYPES[1], StringDecoder.decode(-96938047660515L), rootview, rootview, this);
                        }
                    } else {
                        // permission denied by user
                        AppUtils.showToast(getString(2131755924), this);
                    }

                }
            }
        }

    }

    /**
     * super.onBackPressed is not called, so back leaves this screen only by opening the role's
     * dashboard. If that throws, the exception is logged and the screen stays.
     */
    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.openDashboardByRole(this);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
