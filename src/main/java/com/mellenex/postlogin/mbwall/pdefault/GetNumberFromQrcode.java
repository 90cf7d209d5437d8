/*
 * Reads a QR code from the camera or from a gallery image, parses the JSON it holds, and returns a
 * number and a code to the caller through setResult. onCreate either requests permissions or goes
 * through requestCameraAndScan, which calls startScanner once they are granted; startScanner
 * inflates the reader into layoutQRTop and animates a scan line over it. Camera reads arrive in
 * onQRCodeRead. Gallery picks come back in onActivityResult and are decoded with ZXing in
 * decodeQrFromBitmap. Both paths end in handleScannedText and parseScanResult. The shared flag
 * AppFlags.scanHandled lets one camera read through at a time.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.dlazaro66.qrcodereaderview.QRCodeReaderView;

import java.util.ArrayList;
import java.util.Hashtable;

import com.google.zxing.BinaryBitmap;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.StringDecoder;
import unnamed.ResponseListener;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.NotFoundException;
import unnamed.PermissionUtils;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.JsonLexer;
import unnamed.YuvCropSource;
import com.google.zxing.Result;
import com.google.zxing.ReaderException;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.Reader;
import unnamed.AppFlags;
import com.google.zxing.ChecksumException;
import unnamed.ArrayHelper;
import unnamed.KeyboardUtils;
import com.google.zxing.DecodeHintType;
import unnamed.JsonParser2;

/**
 * This Activity is to parse the QR response
 */
public class GetNumberFromQrcode extends SessionManagement  implements QRCodeReaderView.OnQRCodeReadListener, ResponseListener{

    @BindView(R.id.hdr_title)
    public TextView hdrTitle;
    /**
     * Tracks whether the torch is on. Only toggleFlashlight flips it, and onPause reads it to
     * switch the torch off.
     */
    public Boolean flashOn = false;
    @BindView(R.id.onOffFlash)
    public ImageView onOffFlash;
    @BindView(R.id.tv_tourch)
    public TextView tvTourch;
    @BindView(R.id.tv_galery)
    public TextView tvGalery;
    @BindView(R.id.imgGallary)
    public ImageView scanGrallay;
    /**
     * parsedData and parsedInfo are replaced on each parseScanResult call: the whole scanned JSON
     * and the object nested inside it.
     */
    @Nullable
    public JSONObject parsedData = new JSONObject();
    public JSONObject parsedInfo = new JSONObject();
    /**
     * Overwritten from the scanned JSON; parsedCode goes back to the caller together with the
     * number.
     */
    @NonNull
    public String parsedNumber = StringDecoder.decode(-75549110526435L);
    @NonNull
    public String parsedCode = ArrayHelper.decodeJoined(-75561995428323L,-75557700461027L,-75570585362915L);

    /**
     * Null until startScanner inflates the reader. That null check also stops startScanner from
     * inflating a second time, and onPause, onResume and toggleFlashlight skip their reader work
     * while it is null.
     */
    public QRCodeReaderView qrCodeReader;
    public LinearLayout scanLine;
    @BindView(R.id.layout_qr_top)
    public ViewGroup layoutQRTop;
    /**
     * Created on the first layout pass after startScanner; it repeats forever and reverses on each
     * cycle.
     */
    @Nullable
    public ObjectAnimator scanAnimator;
    @Nullable public Typeface titleTypeface,iconTypeface;

    public GetNumberFromQrcode() {
        StringDecoder.decode(-75523340722659L);
        StringDecoder.decode(-75536225624547L);
        StringDecoder.decode(-75531930657251L);
        StringDecoder.decode(-75544815559139L);
        StringDecoder.decode(-75540520591843L);
        StringDecoder.decode(-75553405493731L);
        new JSONArray();
        StringDecoder.decode(-75566290395619L);
        StringDecoder.decode(-75579175297507L);
        StringDecoder.decode(-75574880330211L);
        StringDecoder.decode(-75587765232099L);
        StringDecoder.decode(-75583470264803L);
        StringDecoder.decode(-75458916213219L);
        new JSONObject();
        new JsonLexer(null);
        StringDecoder.decode(-75454621245923L);
        StringDecoder.decode(-75467506147811L);
        new ArrayList<>();
        new JSONArray();
        new JSONObject();
        new JSONObject();
        boolean noQrCodeFlag = AppConstants2.flags[1];
    }

    @Override
    public void onScanError(String s) {
        try {
            throw new NullPointerException();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showError(this);
        }
    }

    @Override
    public void onQRCodeRead(String result, PointF[] points) {
        try {
            // The reader can call back more than once. Only the first read is handled, until
            // startScanner, or a code that parseScanResult rejects, clears scanHandled for a new scan.
            if (!AppFlags.scanHandled) {
                AppFlags.scanHandled = true;
                handleScannedText(result);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            // After an exception here scanHandled stays set, so later camera reads are ignored
            // until startScanner runs again.
            AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
        }
    }

    /**
     * scanHandled is cleared before the early return, so calling this with a reader already in
     * place only re-arms scanning.
     */
    public final void startScanner() {
        AppFlags.scanHandled = false;
        try {
            if (qrCodeReader != null) {
                return;
            }
            // With attachToRoot true, inflate adds the layout to layoutQRTop and returns
            // layoutQRTop, so the lookups below search that container.
            View view = getLayoutInflater().inflate(R.layout.activity_get_number_from_qrcode_2, layoutQRTop, true);

            qrCodeReader = (QRCodeReaderView) view.findViewById(R.id.qrdecoderview);
            scanLine = (LinearLayout) view.findViewById(R.id.scan_line);
            qrCodeReader.g.e();
            qrCodeReader.c = this;
            qrCodeReader.h = true;
            qrCodeReader.b(2000L);
            layoutQRTop.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // The listener removes itself on its first call, so the animator is built
                    // once, after layoutQRTop has a real position and height.
                    layoutQRTop.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                    // Example: a container at y 300 with height 800 moves the line from 100 to 750
                    // and back, taking 1500 ms each way.
                    float startAnim = layoutQRTop.getY() - 200;
                    float endAnim = startAnim + layoutQRTop.getHeight() - 150;
                    scanAnimator = ObjectAnimator.ofFloat(scanLine, StringDecoder.decode(-75338657128931L), startAnim, endAnim);
                    scanAnimator.setRepeatMode(ValueAnimator.REVERSE);
                    scanAnimator.setRepeatCount(ValueAnimator.INFINITE);
                    scanAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                    scanAnimator.setDuration(1500);
                    scanAnimator.start();
                }
            });
            qrCodeReader.c();

        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * If permissions are missing, they are requested with code 210. onRequestPermissionsResult
     * restarts scanning for that code and for code 2 from onCreate.
     */
    public final void requestCameraAndScan() {

        try {
            if (PermissionUtils.hasPermissions(this)) {
                startScanner();
            } else {

                requestPermissions(PermissionUtils.getRequiredPermissions(),210);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 9 is the gallery pick started from onViewClicked. Other codes and cancelled picks
        // go only to the superclass.
        if (requestCode == 9 && resultCode == RESULT_OK && data != null) {
            try {
                Uri uri = data.getData();
                String[] projection = {StringDecoder.decode(-76730226532835L)};
                Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
                try {
                    // A null cursor throws here, the finally throws again, and the outer catch
                    // shows the alert.
                    cursor.moveToFirst();
                    cursor.getString(cursor.getColumnIndex(projection[0]));
                } finally {
                    cursor.close();
                }

                Bitmap bitmap = null;
                try {
                    // Failures while opening or decoding the image are only logged here.
                    ParcelFileDescriptor parcelFileDescriptor = getContentResolver().openFileDescriptor(uri, StringDecoder.decode(-76755996336611L));
                    bitmap = BitmapFactory.decodeFileDescriptor(parcelFileDescriptor.getFileDescriptor());
                    parcelFileDescriptor.close();
                } catch (Exception e) {
                    AppUtils.logException(e);
                }

                // A null bitmap returns silently. The alert below appears only for exceptions
                // outside the inner try, or when memory runs out.
                if (bitmap == null) {
                    return;
                }
                decodeQrFromBitmap(bitmap);

            } catch (Exception e) {
                AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
                AppUtils.logException(e);
            } catch (OutOfMemoryError e) {
                AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back takes the same path as the header back button, so the caller always gets RESULT_OK.
        returnResultAndFinish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppUtils.setupScreen(this);
        setContentView(R.layout.activity_get_number_from_qrcode);
        // Binding against the decor view fills the @BindView fields, and everything below uses
        // them.
        ButterKnife.bind(this, getWindow().getDecorView());
        titleTypeface = AppUtils.getTypeface(AppConstants2.fonts[1], this);
        iconTypeface = AppUtils.getTypeface(AppConstants2.fonts[2], this);
        AppUtils.getTypeface(AppConstants2.fonts[7], this);
        String title = AppUtils.getLocalizedString(AppConstants2.scanQrTitle, this);
        hdrTitle.setText(title);
        hdrTitle.setTypeface(titleTypeface);
        tvTourch.setTypeface(iconTypeface);
        tvGalery.setTypeface(iconTypeface);
        // When permissions are missing, only this request (code 2) is made here. A grant under
        // 2 or 210 starts the scanner.
        boolean permissionRequested = false;
        try {
            if (!PermissionUtils.hasPermissions(this)){
            requestPermissions( PermissionUtils.getRequiredPermissions(),2);
            permissionRequested = true;}
        } catch (Exception e) {
            AppUtils.logException(e);
        }
        if (!permissionRequested) {
            requestCameraAndScan();
        }
    }
    @Override
    public void onPause() {
        super.onPause();
        if (qrCodeReader != null) {
            qrCodeReader.g.f();
        }
        // This switches the torch off only if the reader exists and the device reports the
        // feature; otherwise flashOn keeps its value.
        if (flashOn) {
            toggleFlashlight();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        try {
            // an empty result array counts as not granted
            boolean allPermissionsGranted = grantResults.length > 0;
            // One denied entry is enough to treat the whole request as refused.
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    allPermissionsGranted = false;
                    break;
                }
            }

            if (!allPermissionsGranted) {
                for (String permission : permissions) {
                    // If any denied permission still allows a rationale, requestCameraAndScan asks
                    // again under code 210. If none does, nothing more happens and the scanner is
                    // not started.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(this, permission)) {
                        requestCameraAndScan();
                        return;
                    }
                    ContextCompat.checkSelfPermission(this, permission);
                }
            } else if (requestCode == 210 || requestCode == 2) {
                requestCameraAndScan();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    @Override
    public void onRestart() {
        try {
            // Each return to the activity re-checks permissions; with the reader already present,
            // startScanner only clears scanHandled.
            requestCameraAndScan();
            super.onRestart();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        try {
            // Skipped until startScanner has created the reader.
            if (qrCodeReader!= null){
                qrCodeReader.g.e();
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    @Override
    public void onStart() {
        super.onStart();
    }
    @OnClick({ R.id.hdr_back, R.id.onOffFlash, R.id.imgGallary })
    public void onViewClicked(View view) {

        try {
            // The keyboard is hidden before any of the three actions.
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdr_back:
                    returnResultAndFinish();
                    break;
                case R.id.onOffFlash:
                    toggleFlashlight();
                    break;
                case R.id.scanGrallay:
                    Intent intent = new Intent(StringDecoder.decode(-75463211180515L), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                    // Request code 9 routes the chosen image back to onActivityResult.
                    startActivityForResult(intent, 9);
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * Reads the bitmap's pixels row by row into one array of width times height, wraps them in a
     * YuvCropSource, and runs a MultiFormatReader with TRY_HARDER over a HybridBinarizer. For
     * example, a 400 by 300 image fills 120000 ints. Returns the decoded text when a code is
     * found, otherwise the default string set on entry.
     */
    public String decodeQrFromBitmap(Bitmap bitmap){

        String str = StringDecoder.decode(-76902025224675L);
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int [] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            YuvCropSource source = new YuvCropSource(width,height,pixels);
            BinaryBitmap binaryImage = new BinaryBitmap(new HybridBinarizer(source));
            Hashtable<DecodeHintType, Object> hintMap = new Hashtable<>();
            hintMap.put(DecodeHintType.TRY_HARDER,Boolean.TRUE);

            Reader qrCodeReader = new MultiFormatReader();
            Result qrResult = null;
            // The three ZXing failures are only logged and leave qrResult null, so the default
            // string is returned.
            try {
                qrResult = qrCodeReader.decode(binaryImage, hintMap);
            } catch (NotFoundException e) {
                AppUtils.logException(e);
            }catch (ChecksumException  e){
                AppUtils.logException(e);
            }catch (ReaderException e){
                AppUtils.logException(e);
            }
            if (qrResult != null) {
               str = qrResult.getText();
                // Only text with the expected prefix is passed on. Unlike onQRCodeRead, this path
                // neither checks nor sets scanHandled.
                if (str.startsWith(StringDecoder.decode(-76897730257379L))) {
                        handleScannedText(str);
                }
            }

        } catch (Exception e) {
            AppUtils.logException(e);
        }
        return str;
    }
    /**
     * Finishes with RESULT_OK and two fixed extras, never with scanned data.
     */
    public void returnResultAndFinish() {
        try {
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(-76859075551715L), StringDecoder.decode(-76893435290083L));
            intent.putExtra(StringDecoder.decode(-76889140322787L), StringDecoder.decode(-76515478168035L));
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
    /**
     * Expects JSON with a nested object under one key. The info field at index 3 and parsedNumber
     * must both be non-empty, or the generic alert is shown, nothing is returned and the next code
     * read is handled.
     */
    public void parseScanResult(String result) {
        try {
            parsedData = JsonParser2.parse(result);
            // The nested id under the key QRCodeGeneration reads and the server writes for a wallet's QR.
            parsedInfo = JsonParser2.parse(StringUtils.toStringOrEmpty(parsedData.get(StringDecoder.decode(-100691849077219L))));
            StringUtils.toStringOrEmpty(parsedData.get(JsonParser2.keys[7]));
            parsedCode = StringUtils.toStringOrEmpty(parsedData.get(JsonParser2.keys[8]));
            StringUtils.toStringOrEmpty(parsedData.get(JsonParser2.keys[9]));
            parsedNumber = StringUtils.toStringOrEmpty(parsedData.get(JsonParser2.keys[10]));
            StringUtils.toStringOrEmpty(parsedData.get(JsonParser2.keys[11]));
            StringUtils.toStringOrEmpty(parsedData.get(JsonParser2.keys[15]));
            if (StringUtils.toStringOrEmpty(parsedInfo.get(JsonParser2.infoKeys[3])).isEmpty() || parsedNumber.isEmpty()) {
                AppFlags.scanHandled = false;
                AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
                return;
            }
            String mobileNumber = StringUtils.toStringOrEmpty(parsedInfo.get(JsonParser2.infoKeys[3]));
            // drop the first six characters of the value
            mobileNumber = mobileNumber.substring(6, mobileNumber.length());
            Intent intent = new Intent();
            intent.putExtra(StringDecoder.decode(-76923500061155L), mobileNumber);
            intent.putExtra(StringDecoder.decode(-76957859799523L), parsedCode);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            AppUtils.logException(e);
            AppFlags.scanHandled = false;
            AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
        }
    }

    /**
     * Shared entry point for camera and gallery text. Empty text shows the alert but leaves
     * scanHandled as it was, so a blocked camera read stays blocked until startScanner runs.
     */
    public final void handleScannedText(String result) {

        try {
            if (StringUtils.nonNullString(result).length() != 0) {
                parseScanResult(result);
            } else {
                AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
            }
        } catch (Exception e) {
            AppUtils.logException(e);
            AppUtils.showAlert(getResources().getString(2131755626), AppUtils.alertTitle, getResources().getString(2131755520), this);
        }
    }

    /**
     * The torch state changes only when the device reports the feature and the reader exists. With
     * no reader nothing happens and flashOn is unchanged. Without the feature, a toast is shown
     * instead.
     */
    public void toggleFlashlight() {
        try {
            if (!flashOn) {
                if (getPackageManager().hasSystemFeature(StringDecoder.decode(-76283549934051L))) {
                    if (qrCodeReader != null) {
                        qrCodeReader.d(true);
                        flashOn = true;
                    }
                } else {
                    Toast.makeText(getBaseContext(), StringDecoder.decode(-76000082092515L), Toast.LENGTH_SHORT).show();
                }
            } else {
                if (flashOn) {
                    if (getPackageManager().hasSystemFeature(StringDecoder.decode(-76094571373027L))) {
                        if (qrCodeReader != null) {
                            qrCodeReader.d(false);
                            flashOn = false;
                        }
                    } else {
                        Toast.makeText(getBaseContext(), StringDecoder.decode(-76773176205795L), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }
}
