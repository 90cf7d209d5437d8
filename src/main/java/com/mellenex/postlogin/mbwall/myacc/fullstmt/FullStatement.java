/*
 * Shows a statement screen and downloads the statement file. onCreate binds the views, sets fonts,
 * header texts and date hints, reads the header text, download address and list data from the
 * launching intent, and fills the RecyclerView through setupStatementList. Submit goes through
 * checkPermissionAndDownload, which either starts a DownloadTask or requests file permissions
 * under code 208. The storage request made in onCreate uses code 101, and
 * onRequestPermissionsResult resumes the path that matches the granted code. DownloadTask streams
 * the file to external storage on a background thread and shows percentages in a progress dialog.
 * It then opens the file in a viewer, through a FileProvider Uri on Android Q and later or a file
 * Uri before that.
 */
package com.mellenex.postlogin.mbwall.myacc.fullstmt;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mellenex.commadpter.FullStatementRecyclerViewAdapter;
import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
import com.mellenex.utils.NoMenuEditText;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.simple.JSONArray;
import unnamed.ResponseListener;
import unnamed.ActivityNavigator;
import unnamed.PermissionUtils;
import unnamed.KeyedStringLookup;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.ListParser;
import unnamed.ArrayHelper;
import unnamed.KeyboardUtils;
import unnamed.StringDecoder;

/**
 * Screen that shows the statement list for the account data passed in and downloads the full
 * statement file when Submit is pressed. The fields annotated with BindView stay null until
 * ButterKnife.bind runs in onCreate.
 */
public class FullStatement extends SessionManagement implements ResponseListener {
    /**
     * Set to this in onCreate, and used by onRequestPermissionsResult for its permission checks,
     * so it is null until onCreate runs.
     */
    public FullStatement activity;
    /**
     * Replaced in onCreate by the statement_header string resource, which is then shown in
     * hdrTitle.
     */
    @NonNull
    public String title = StringDecoder.decode(-85719593083363L);
    /**
     * Replaced in onCreate by the intent extra under KEY_STATEMENT_TITLE, with null turned into a
     * non-null string by nonNullString, and shown in hdrStmt.
     */
    @NonNull
    public String stmtHeader = KeyedStringLookup.lookup(-85732477985251L, -85728183017955L, -85741067919843L, -85736772952547L);
    @BindView(R.id.hdrBack)
    public ImageView hdrBack;
    @BindView(R.id.hdrTitle)
    public TextView hdrTitle;
    @BindView(R.id.hdrStmt)
    public TextView hdrStmt;
    @BindView(R.id.tvSrcAcc)
    public TextView tvSrcAcc;
    @BindView(R.id.autoComSrcAccsSpin)
    public AppCompatAutoCompleteTextView autoComSrcAccsSpin;
    @BindView(R.id.startDate)
    public TextView startDate;
    @BindView(R.id.edtStartDate)
    public NoMenuEditText edtStartDate;
    @BindView(R.id.endDate)
    public TextView endDate;
    @BindView(R.id.edtEndDate)
    public NoMenuEditText edtEndDate;
    @BindView(R.id.commStmtLay)
    public RecyclerView commStmtLay;
    @BindView(R.id.btnSub)
    public Button btnSub;
    @BindView(R.id.ftrLay)
    public LinearLayout ftrLay;

    /**
     * Replaced in setupStatementList by the account info passed in. The adapter is only built when
     * that info is valid.
     */
    public JSONArray accountInfo = new JSONArray();

    /**
     * Replaced in onCreate by the intent extra under KEY_USED_AMOUNT. startDownload starts a task
     * only when this is non-empty, and DownloadTask takes its file name from the last piece of
     * this string.
     */
    @NonNull
    public String downloadUrl = ArrayHelper.decode(-85749657854435L, -85745362887139L, -85758247789027L);

    /**
     * Loaded in onCreate from FONT_FILES entries 2 and 7. fontRegular goes on the input fields,
     * and fontBold goes on the labels, headers and button.
     */
    @Nullable
    public Typeface fontRegular;
    @Nullable
    public Typeface fontBold;

    public FullStatement() {
        // The decoded values are not used
        StringDecoder.decode(-85723888050659L);
        StringDecoder.decode(-85753952821731L);
        StringDecoder.decode(-85629398770147L);
    }

    /**
     * Each execute call runs one download. onPreExecute shows a non-cancelable horizontal dialog
     * on the UI thread, and doInBackground writes the file and returns the message text.
     * onPostExecute then dismisses the dialog and shows that text. startDownload passes
     * downloadUrl as the single argument.
     */
    public class DownloadTask extends AsyncTask<String, String, String> {
        public ProgressDialog progressDialog;
        /**
         * Set in doInBackground from downloadUrl rather than from sUrl[0]. startDownload passes
         * the same string as the URL, so the name and the address agree.
         */
        public String fileName;
        /**
         * Before Q this is the folder written to. After either branch it is reassigned to the path
         * used to open the file and to build the result text.
         */
        public String downloadDir;
        /**
         * Assigned only in the Android Q and later branch, so it stays null on older versions.
         */
        public File downloadFolder;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(FullStatement.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... sUrl) {
            InputStream input = null;
            OutputStream output = null;
            HttpURLConnection connection = null;
            try {
                URL url = new URL(sUrl[0]);

                connection = (HttpURLConnection) url.openConnection();
                connection.connect();

                // progress
                int fileLength = connection.getContentLength();

                // download the file
                input = connection.getInputStream();

                // Use a SimpleDateFormat object to format the date
                SimpleDateFormat sdf = new SimpleDateFormat(StringDecoder.decode(-84383858254307L));
                // Get the current date as a Date object
                Date currentDate = new Date();
                // The formatted date is not used
                sdf.format(currentDate);
                // The file name is the last element of the split, so an address split into "a",
                // "b" and "c" gives "c".
                String[] ary = downloadUrl.split(StringDecoder.decode(-85019513414115L));
                fileName = ary[ary.length - 1];
                StringDecoder.decode(-85028103348707L);

                // From Android Q the file name is also inserted into MediaStore.Downloads, and the
                // bytes go under the public Downloads directory. Older versions write under the
                // external storage root.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {

                    ContentValues values = new ContentValues();
                    values.put(StringDecoder.decode(-84967973806563L), fileName);
                    values.put(StringDecoder.decode(-85165542302179L), StringDecoder.decode(-85208491975139L));
                    values.put(StringDecoder.decode(-85139772498403L), Environment.DIRECTORY_DOWNLOADS);

                    ContentResolver resolver = getContentResolver();
                    // The Uri returned by insert is not kept, and the bytes are written through a
                    // FileOutputStream to a file path instead.
                    resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values);

                    // Set the download folder path
                    downloadFolder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    File directory = new File(downloadFolder + File.separator + new File(StringDecoder.decode(-84787585180131L)));

                    // Create a new directory/folder
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    // Write the file to the new directory/folder
                    output = new FileOutputStream(directory + File.separator + fileName);

                    // Each read fills at most 10000 * 1000 = 10,000,000 bytes of this buffer.
                    byte[] data = new byte[10000 * 1000];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // The percentage is computed in long arithmetic before the int cast. For
                        // example, 2,500,000 bytes read of 10,000,000 gives 2,500,000 * 100 /
                        // 10,000,000 = 25.
                        publishProgress(StringDecoder.decode(-84710275768803L) + (int) (total * 100 / fileLength));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                } else {
                    downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + StringDecoder.decode(-84705980801507L);
                    File directory = new File(downloadDir);
                    if (!directory.exists()) {
                        directory.mkdirs();
                    }
                    // Write the file to the new directory/folder
                    output = new FileOutputStream(directory + File.separator + fileName);
                    // Same buffer size and progress arithmetic as the Android Q branch.
                    byte[] data = new byte[10000 * 1000];
                    long total = 0;
                    int count;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        publishProgress(StringDecoder.decode(-84903549297123L) + (int) (total * 100 / fileLength));
                        output.write(data, 0, count);
                    }
                    output.flush();
                    output.close();
                    input.close();
                }

                // folder and downloadDir are built after both branches, so the open call and the
                // result text below can use them whichever branch wrote the file.
                File folder = new File(downloadFolder + File.separator + new File(StringDecoder.decode(-84916434199011L)));
                downloadDir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + StringDecoder.decode(-84839124787683L);
                // Android Q and later open the file through a FileProvider content Uri. Older
                // versions use a plain file Uri.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
                    openFileWithProvider(folder, fileName, FullStatement.this);
                } else {
                    openFileWithIntent(downloadDir, fileName, FullStatement.this);
                }

                // The success text joins folder and fileName with a separator between them.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q)
                    return StringDecoder.decode(-85586449097187L) + folder + File.separator + fileName;
                else
                    return StringDecoder.decode(-85517729620451L) + downloadDir + File.separator + fileName;
            } catch (Exception e) {
                // Any failure, such as a malformed URL or an I/O error, is logged, and control
                // reaches the failure string at the end.
                AppUtils.logException(e);
            } finally {
                // Closes streams left open when an exception interrupted the copy loop.
                // IOExceptions from close are ignored so that disconnect still runs.
                try {
                    if (output != null)
                        output.close();
                    if (input != null)
                        input.close();
                } catch (IOException ignored) {
                }
                if (connection != null)
                    connection.disconnect();
            }
            // Reached only when the try block threw, because every path that completes that block
            // returns the success text.
            return getResources().getString(R.string.filed_download_file);
        }

        @Override
        public void onProgressUpdate(String... progress) {
            // The digits after progress[0]'s last non-digit character are the percentage.
            progressDialog.setProgress(Integer.parseInt(progress[0].replaceAll(".*\\D", "")));
        }

        /**
         * Runs on the UI thread and shows either the success text or the failure string returned
         * by doInBackground.
         */
        @Override
        public void onPostExecute(String result) {
            progressDialog.dismiss();
            AppUtils.showMessage(result, FullStatement.this);
        }
    }

    /**
     * Builds a view intent for folder/fileName with a FileProvider Uri and read and write grants,
     * then starts it. If building the intent fails, a message is shown and nothing starts. If
     * starting it fails, the message is posted to the UI thread, with nested fallbacks that show
     * it directly.
     */
    public static void openFileWithProvider(File folder, String fileName, Activity activity) {
        Intent intent;
        try {

            File file = new File(folder, fileName);

            Uri fileUri = FileProvider.getUriForFile(
                    activity.getApplicationContext(),
                    StringDecoder.decode(-81630784217571L),
                    file
            );
            Intent viewIntent = new Intent(StringDecoder.decode(-82309389050339L));
            intent = viewIntent;
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // The Uri is carried in ClipData as well as in the data field, so the grant flags
            // added below cover it there too.
            intent.setClipData(ClipData.newRawUri(StringDecoder.decode(-82433943101923L), fileUri));

            intent.setDataAndType(fileUri, StringDecoder.decode(-82429648134627L));
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showMessage(StringDecoder.decode(-82833375060451L), activity);
            return;
        }
        try {
            // A StrictMode method is invoked by reflection before the file is opened
            Method m = StrictMode.class.getMethod(StringDecoder.decode(-82360928657891L));
            m.invoke(null);
            activity.startActivity(intent);
        } catch (Exception e) {
            try {
                e.getStackTrace();
                // DownloadTask runs this off the UI thread, where no dialog can be made.
                activity.runOnUiThread(() -> AppUtils.showMessage(StringDecoder.decode(-81940021862883L), activity));
            } catch (Exception e1) {
                try {
                    e1.getStackTrace();
                    AppUtils.showMessage(StringDecoder.decode(-81940021862883L), activity);
                } catch (Exception e2) {
                    e2.getStackTrace();
                    AppUtils.showMessage(StringDecoder.decode(-82833375060451L), activity);
                }
            }

        }

    }

    /**
     * Follows the same two steps as openFileWithProvider, but uses a file Uri from Uri.fromFile
     * and FLAG_ACTIVITY_NEW_TASK. DownloadTask calls it below Android Q.
     */
    public static void openFileWithIntent(String downloadDir, String fileName, Activity activity) {
        Intent intent;
        try {

            Uri outputFileUri = Uri.fromFile(
                    new File(downloadDir, fileName));

            intent = new Intent(StringDecoder.decode(-85311571190243L));
            intent.setDataAndType(outputFileUri, StringDecoder.decode(-85418945372643L));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);


        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.showMessage(StringDecoder.decode(-81836942647779L), activity);
            return;
        }

        try {
            // A StrictMode method is invoked by reflection before the file is opened
            Method m = StrictMode.class.getMethod(StringDecoder.decode(-85350225895907L));
            m.invoke(null);
            activity.startActivity(intent);
        } catch (Exception e) {
            try {
                e.getStackTrace();
                // DownloadTask runs this off the UI thread, where no dialog can be made.
                activity.runOnUiThread(() -> AppUtils.showMessage(StringDecoder.decode(-81768223171043L), activity));
            } catch (Exception e1) {
                try {
                    e1.getStackTrace();
                    AppUtils.showMessage(StringDecoder.decode(-81768223171043L), activity);
                } catch (Exception e2) {
                    e2.getStackTrace();
                    AppUtils.showMessage(StringDecoder.decode(-81836942647779L), activity);
                }
            }

        }
    }


    /**
     * Throwing null raises a NullPointerException, so the catch always runs and every call ends in
     * AppUtils.handleResponseError. The error text is not used.
     */
    @Override
    public void handleError(String error) {
        try {
            throw null;
        } catch (Exception e) {
            e.getStackTrace();
            AppUtils.handleResponseError(this);
        }
    }

    /**
     * The view binding wires this to hdrBack and btnSub, and the keyboard is hidden first for
     * both. A failure in back navigation is ignored, and any other failure is logged.
     */
    @OnClick({R.id.hdrBack, R.id.btnSub})
    public void onViewClicked(View view) {
        try {
            KeyboardUtils.hideKeyboard(this);
            switch (view.getId()) {
                case R.id.hdrBack:
                    try {
                        ActivityNavigator.navigateBack(this);
                    } catch (Exception e) {
                    }
                    break;
                case R.id.btnSub:
                    checkPermissionAndDownload();
                    break;
            }
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * prepareActivity runs before super.onCreate, and ButterKnife.bind must run before any bound
     * field below is touched. The statement list is set up here when storage permission is already
     * held, otherwise after a code 101 grant. It is also set up at the end of this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppUtils.prepareActivity(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fullstatement);
        activity = this;

        ButterKnife.bind(this, getWindow().getDecorView());
        try {
            // The Typefaces from entries 1 and 6 are loaded, but the results are not kept.
            AppUtils.loadTypeface(AppConstants2.FONT_FILES[1], FullStatement.this);
            fontRegular = AppUtils.loadTypeface(AppConstants2.FONT_FILES[2], FullStatement.this);
            fontBold = AppUtils.loadTypeface(AppConstants2.FONT_FILES[7], FullStatement.this);
            AppUtils.loadTypeface(AppConstants2.FONT_FILES[6], FullStatement.this);

            stmtHeader = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_STATEMENT_TITLE, FullStatement.this));
            StringUtils.nonNullString(AppUtils.getStoredString(AppConstants2.ACCOUNT_KEY, FullStatement.this));
            downloadUrl = StringUtils.nonNullString(AppUtils.getStringExtra(AppConstants2.KEY_USED_AMOUNT, FullStatement.this));
            title = (getResources().getString(R.string.statement_header));
            hdrTitle.setTypeface(fontBold);
            hdrTitle.setText(title);
            try {
                if (PermissionUtils.hasStoragePermission(FullStatement.this)) {
                    setupStatementList(AppUtils.getStringExtra(AppConstants2.KEY_BANK_MESSAGE, this), AppConstants2.LIST_KEYS[23]);
                } else {
                    // Code 101 makes onRequestPermissionsResult call setupStatementList once the
                    // permission is granted.
                    requestPermissions(new String[]{StringDecoder.decode(-82919274406371L)}, 101);
                }
            } catch (Exception e) {
            }
            hdrStmt.setTypeface(fontBold);
            hdrStmt.setText(stmtHeader);

            tvSrcAcc.setTypeface(fontBold);

            autoComSrcAccsSpin.setTypeface(fontRegular);
            startDate.setTypeface(fontBold);
            endDate.setTypeface(fontBold);
            edtStartDate.setTypeface(fontRegular);
            edtEndDate.setTypeface(fontRegular);
            btnSub.setTypeface(fontBold);
            btnSub.setText(getResources().getText(R.string.btn_submit));

            StringUtils.nonNullString(AppUtils.getFormattedValue(AppConstants2.FORMATTED_VALUE_KEY, FullStatement.this));
            NoMenuEditText[] editTexts = new NoMenuEditText[]{edtStartDate, edtEndDate};
            String[] hints = new String[]{getResources().getString(R.string.statement_start_date),
                    getResources().getString(R.string.statement_end_date)};
            // Both date fields get the same example hint, DATE_FORMATS[1].
            String[] exHints = new String[]{AppConstants2.DATE_FORMATS[1],
                    AppConstants2.DATE_FORMATS[1]};
            AppUtils.setHints(editTexts, hints, exHints, FullStatement.this);

            setupStatementList(AppUtils.getStringExtra(AppConstants2.KEY_BANK_MESSAGE, this), AppConstants2.LIST_KEYS[23]);
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Called once file permissions are held. An empty downloadUrl shows failed_download_file
     * instead of starting a task, and each other call starts a new DownloadTask.
     */
    public void startDownload() {
        try {
            if (downloadUrl.length() != 0) {
                String url = downloadUrl;
                new DownloadTask().execute(url);
            } else
                AppUtils.showMessage(getResources().getString(R.string.failed_download_file), FullStatement.this);

        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        try {
            ActivityNavigator.navigateBack(this);
        } catch (Exception e) {
        }
    }

    /**
     * Code 101 comes from onCreate and code 208 from checkPermissionAndDownload. On a full grant
     * the matching path resumes. Otherwise file_permission_alert is shown when any listed
     * permission is still not held.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        try {
            // An empty grantResults array (an interrupted request) counts as not granted.
            boolean granted = grantResults.length > 0;
            for (int results : grantResults) {
                if (results != PackageManager.PERMISSION_GRANTED) {
                    granted = false;
                    break;
                }
            }
            if (!granted) {
                boolean denied = false;
                for (String permission : permissions) {
                    // For a code 208 result, if a rationale can still be shown, the file
                    // permissions are requested again under code 208.
                    if (requestCode == 208 && ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                        checkPermissionAndDownload();
                        return;
                    }
                    if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                        denied = true;
                    }
                }

                if (denied)
                    AppUtils.showAlert(getResources().getString(R.string.file_permission_alert), activity);
            } else {
                // Other request codes are ignored even when granted.
                switch (requestCode) {
                    case 101:
                        setupStatementList(AppUtils.getStringExtra(AppConstants2.KEY_BANK_MESSAGE, this), AppConstants2.LIST_KEYS[23]);
                        break;

                    case 208:
                        checkPermissionAndDownload();
                        break;
                }
            }
        } catch (Exception e) {
            e.getStackTrace();
        }
    }

    /**
     * On each call this configures the RecyclerView and reloads accountInfo through
     * AppUtils.loadAccountInfo. A new adapter, built from the parsed jsonArray, key and
     * accountInfo, is attached only when isValidAccount accepts accountInfo, so otherwise any
     * earlier adapter stays. Exceptions are ignored.
     */
    public void setupStatementList(String jsonArray, String key) {

        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            commStmtLay.setLayoutManager(linearLayoutManager);
            commStmtLay.setNestedScrollingEnabled(false);
            this.accountInfo = AppUtils.loadAccountInfo(FullStatement.this);
            if(AppUtils.isValidAccount(accountInfo))
            {
                FullStatementRecyclerViewAdapter commonStatementAdapter = new FullStatementRecyclerViewAdapter(ListParser.parseContactItems(jsonArray),key,this.accountInfo, this);
                commStmtLay.setAdapter(commonStatementAdapter); // set the Adapter to RecyclerView
            }
        } catch (Exception e) {
        }
    }

    /**
     * Starts the download when file permissions are granted, otherwise requests them.
     */
    public final void checkPermissionAndDownload() {
        try {
            if (PermissionUtils.hasFilePermissions(FullStatement.this)) {
                startDownload();
            } else {
                String[] fileDocumentsPermission = PermissionUtils.getFilePermissions();
                // Code 208 sends the result back through onRequestPermissionsResult to this
                // method, so a grant starts the download without another click.
                requestPermissions(fileDocumentsPermission, 208);
            }
        } catch (Exception e) {
        }
    }
}
