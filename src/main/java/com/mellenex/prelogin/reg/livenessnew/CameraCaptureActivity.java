/*
 * Records a short face clip for a liveness check: a camera preview is drawn through a
 * GLSurfaceView and CameraRenderer, and the renderer feeds a shared VideoEncoder that writes to
 * videoFile. On the first record tap, timed prompts are read from the intent's config JSON and a
 * one-second timer shows them. When the timer's stop check fires, recording stops, the activity
 * waits 5 s, takes a thumbnail, compresses the clip and uploads it as a multipart request.
 * onResume opens the camera, resumes the view and then queues the preview size to the GL thread,
 * and onPause undoes this in reverse. CameraHandler receives a message carrying the
 * SurfaceTexture, attaches it to the open camera and starts the preview, so a camera must be open
 * by then.
 */
package com.mellenex.prelogin.reg.livenessnew;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.Surface;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.R;

import com.mellenex.prelogin.reg.livenessnew.newLiveess.SquareCameraPreview;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ApiConfig;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.ArrayHelper;
import unnamed.CameraRenderer;
import unnamed.CameraReleaseTask;
import unnamed.TranscodeQuality;
import unnamed.HttpClientHelper;
import unnamed.MultipartRequest;
import unnamed.OrientationTask;
import unnamed.RequestQueue;
import unnamed.ResponseCallback;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.UploadErrorListener;
import unnamed.UploadListener;
import unnamed.UploadOptions;
import unnamed.VideoTranscoder;
import unnamed.VideoEncoder;

/**
 * Acts as the SurfaceTexture frame listener so that each camera frame triggers a redraw, and as a
 * spinner listener that chooses the renderer's filter mode.
 */
public class CameraCaptureActivity extends AppCompatActivity implements SurfaceTexture.OnFrameAvailableListener, AdapterView.OnItemSelectedListener {

    public static final String TAG;
    /**
     * One encoder instance is created in the static block and shared by every instance of this
     * activity. Its isSupported result seeds the recording flag.
     */
    public static VideoEncoder videoEncoder;

    static {
        StringDecoder.decode(-30215730717155L);
        TAG = "CameraCaptureActivity";
        videoEncoder = new VideoEncoder();
    }

    /**
     * Passed to the renderer when the renderer is built in onCreate. reopenCamera swaps in a new
     * one after clearing the old one's activity reference.
     */
    public CameraHandler handler;
    /**
     * Flipped by toggleRecording. Its value is copied to renderer.encoderAvailable on the GL
     * thread, never set there directly.
     */
    public boolean recording;
    public ImageView recordButton;
    public ProgressBar progressBar;
    public RelativeLayout recordingPanel;
    @NonNull
    public String deviceId = StringDecoder.decode(-31860703191523L);

    @Nullable
    public String helpText = StringDecoder.decode(-31873588093411L);
    @Nullable
    public String lightText = StringDecoder.decode(-31882178028003L);
    @Nullable
    public String faceText = StringDecoder.decode(-31869293126115L);
    public ImageButton captureButton;
    public SquareCameraPreview previewView;
    /**
     * Half of the height by which the preview exceeds a square. It stays 0 until the first global
     * layout pass sets it.
     */
    public int topOffset;
    public int viewHeight;
    public Chronometer chronometer;
    public Camera camera;
    /**
     * Set at the end of openCamera from the chosen preview size. Callers then queue these values
     * to the renderer.
     */
    public int cameraId,previewWidth,previewHeight;
    public CameraRenderer renderer;
    /**
     * Set true on the first record tap and never reset here, so the prompt schedule is built and
     * the timer is started only once.
     */
    public boolean capturing = false;
    /**
     * Holds every prompt time from the config as a string, in ascending numeric order. messages
     * holds the prompt text built by walking this list, so index i of messages matches index i
     * here only when each time is listed once.
     */
    public ArrayList<String> sortedValues = new ArrayList<>();
    public ArrayList<String> messages = new ArrayList<>();
    /**
     * Raw JSON string from the intent. It is parsed again on each record tap and in OnSubmit.
     */
    public String configJson;
    @Nullable
    public Typeface regularFont;
    @Nullable
    public Typeface boldFont;
    public TextView statusText;
    public ImageView overlayIcon;
    public ProgressDialog progressDialog;
    public TextView countdownText;
    /**
     * The file the renderer records into. It is later read for the thumbnail, compressed, and
     * deleted if compression fails.
     */
    public File videoFile;
    public String sessionId;
    public Bitmap thumbnail;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
        // onResume sets it again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_camera_capture);

        overlayIcon = findViewById(R.id.overlayIcon);
        countdownText = findViewById(R.id.countdownText);
        configJson = getIntent().getStringExtra(StringDecoder.decode(-33046114165219L));
        regularFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[1],this);
        Typeface italicFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[2],this);
        boldFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[7],this);
        Typeface boldItalicFont = AppUtils.loadTypeface(AppConstants2.FONT_PATHS[6],this);
        countdownText.setTypeface(regularFont);
        deviceId = AppUtils.getStoredString(AppConstants2.DEVICE_ID_KEY,this);
        faceText = AppUtils.getStoredString(AppConstants2.FACE_TEXT_KEY,this);
        lightText = AppUtils.getStoredString(AppConstants2.LIGHT_TEXT_KEY,this);
        helpText = AppUtils.getStoredString(AppConstants2.HELP_TEXT_KEY,this);
        sessionId = AppUtils.getStoredString(AppConstants.PREF_KEYS[10],this);
        // Each getOutputPath call stamps the current time, so the second call below can produce a
        // different name from the first.
        videoFile = new File(getOutputPath());
        if(!videoFile.exists()){
            getFilesDir().mkdir();

            videoFile = new File(getOutputPath());
        }
        // Created before the renderer below, which receives this instance.
        handler = new CameraHandler(this);
        recording = videoEncoder.isSupported();
        recordButton = findViewById(R.id.record_button_inside);
        progressBar = findViewById(R.id.recordProgressBar);
        recordingPanel = findViewById(R.id.recordingLayout);
        recordingPanel.setVisibility(View.GONE);
        chronometer = findViewById(R.id.chronometer);
        captureButton = findViewById(R.id.capture_button);
        ImageButton switchCameraButton = findViewById(R.id.switch_camera_button);
        statusText = findViewById(R.id.statusText);
        overlayIcon.setVisibility(View.GONE);
        statusText.setVisibility(View.GONE);
        statusText.setTypeface(boldFont);
        countdownText.setTypeface(boldFont);
        // The first tap hides the button, shows the recording panel, starts encoding, builds the
        // prompt schedule and starts the timer. The chronometer restart and hiding the capture
        // button run on every tap.
        recordButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!capturing) {
                    overlayIcon.setVisibility(View.GONE);
                    recordButton.setVisibility(View.GONE);
                    recordingPanel.setVisibility(View.VISIBLE);
                    capturing = true;
                    toggleRecording();
                    HashMap params2;
                    try {
                        // A parse failure aborts with a RuntimeException. If the outer key is
                        // absent, faceParams is null and the get calls below throw a
                        // NullPointerException.
                        params2 = StringUtils.parseJsonObject(configJson.toString());
                    } catch (Exception e) {
                        throw new RuntimeException(e);
                    }
                    HashMap faceParams = (JSONObject) params2.get(StringDecoder.decode(-34596597359075L));
                    JSONArray faceLeftMoves = (JSONArray)faceParams.get(StringDecoder.decode(-34618072195555L));
                    JSONArray faceRightMoves = (JSONArray)faceParams.get(StringDecoder.decode(-34536467816931L));
                    JSONArray faceOutsideMoves = (JSONArray)faceParams.get(StringDecoder.decode(-34179985531363L));
                    // Each of the three arrays is optional; a missing one adds no times.
                    if(faceLeftMoves != null) {
                        for (int i = 0; i < faceLeftMoves.size(); i++) {

                            sortedValues.add(faceLeftMoves.get(i).toString());
                        }
                    }


                    if(faceRightMoves != null) {
                        for (int i = 0; i < faceRightMoves.size(); i++) {

                            sortedValues.add(faceRightMoves.get(i).toString());
                        }
                    }

                    if(faceOutsideMoves != null) {
                        for (int i = 0; i < faceOutsideMoves.size(); i++) {

                            sortedValues.add(faceOutsideMoves.get(i).toString());
                        }
                    }
                    // The numeric sort puts "10" after "9", whereas string order would put it
                    // before. A non-numeric entry makes the comparator throw.
                    Collections.sort(sortedValues, new NumericComparator());
                    // The maximum of 10 matches remainingSeconds starting at 10, with one step of
                    // elapsedSeconds per tick.
                    progressBar.setMax(10);

                    // For each sorted time, the text of every array that contains it is appended.
                    // For example, left [4] and right [7] give sortedValues ["4","7"] and messages
                    // [moveLeft, moveRight]. A time listed twice, such as left [4,4], adds two
                    // entries on each of its two passes, so messages grows longer than
                    // sortedValues and later prompts shift.
                    for (int i = 0; i < sortedValues.size(); i++) {
                        if(faceLeftMoves != null) {
                            for (int m = 0; m < faceLeftMoves.size(); m++) {
                                if (sortedValues.get(i).equalsIgnoreCase(faceLeftMoves.get(m).toString())) {
                                    messages.add(getResources().getString(R.string.moveLeft));
                                }
                            }
                        }
                        if(faceRightMoves != null) {
                            for (int m = 0; m < faceRightMoves.size(); m++) {
                                if (sortedValues.get(i).equalsIgnoreCase(faceRightMoves.get(m).toString())) {
                                    messages.add(getResources().getString(R.string.moveRight));
                                }
                            }
                        }

                        if(faceOutsideMoves != null) {
                            for (int m = 0; m < faceOutsideMoves.size(); m++) {
                                if (sortedValues.get(i).equalsIgnoreCase(faceOutsideMoves.get(m).toString())) {
                                    messages.add(getResources().getString(R.string.moveOutside));
                                }
                            }
                        }

                    }


                    timerHandler = new Handler();
                    timerTask = new Runnable() {
                        // The last whole second covered by the stop scan. It starts at -1 so that
                        // the first scan includes second 0.
                        int lastSecond = -1;
                        @Override
                        public void run() {
                            // millis holds whole elapsed seconds from the wall clock, and minutes
                            // is that count modulo 60. For example, 10,400 ms gives millis 10 and
                            // minutes 10. The stop check below formats each wall-clock second
                            // since the last tick, not the elapsedSeconds counter, so a late tick
                            // cannot skip the stop value.
                            long millisSeconds = System.currentTimeMillis() - startTime;
                            int millis = (int) (millisSeconds / 1000);
                            int seconds = millis / 60;
                            int minutes = millis % 60;
                            String b = StringDecoder.decode(-34394733896163L);
                            @SuppressLint("DefaultLocale") String time = String.format(b, minutes);
                            // The task reposts itself every 1000 ms before doing the UI work. The
                            // stop branch, onBackPressed and onDestroy remove it to end the loop.
                            timerHandler.postDelayed(this, 1000);
                            countdownText.setVisibility(View.VISIBLE);
                            // remainingSeconds is shown before it is decremented, so the first
                            // tick shows 10.
                            String dd = StringDecoder.decode(-34424798667235L)+remainingSeconds+StringDecoder.decode(-34420503699939L)+
                                    getResources().getString(R.string.seconds);
                            countdownText.setText(dd);
                            // Shows the ticks completed before this one, so the first tick shows
                            // 0.
                            progressBar.setProgress(elapsedSeconds);
                            // Tick 0 shows the stay-still text. Otherwise a prompt shows when its
                            // time minus one equals elapsedSeconds. With sortedValues
                            // ["3","6","8"], the ticks with elapsedSeconds 2, 5 and 7 show
                            // messages 0, 1 and 2, and every other tick hides the text. Only the
                            // first three times are checked, and index 2 is checked first, so it
                            // wins a tie.
                            if (elapsedSeconds == 0) {
                                statusText.setVisibility(View.VISIBLE);
                                statusText.setText(getResources().getString(R.string.stayStill));
                                overlayIcon.setVisibility(View.GONE);
                            }else if (sortedValues.size() > 2 && (Integer.parseInt(sortedValues.get(2))-1) == elapsedSeconds) {
                                statusText.setVisibility(View.VISIBLE);
                                statusText.setText(messages.get(2));
                                overlayIcon.setVisibility(View.GONE);

                            }else if (sortedValues.size() > 1 && (Integer.parseInt(sortedValues.get(1))-1) == elapsedSeconds) {
                                overlayIcon.setVisibility(View.GONE);

                                statusText.setVisibility(View.VISIBLE);
                                statusText.setText(messages.get(1));

                            }else if (sortedValues.size() > 0 && (Integer.parseInt(sortedValues.get(0))-1) == elapsedSeconds) {
                                statusText.setVisibility(View.VISIBLE);
                                statusText.setText(messages.get(0));
                                overlayIcon.setVisibility(View.GONE);

                            }
                            else{
                                overlayIcon.setVisibility(View.GONE);
                                statusText.setVisibility(View.GONE);
                            }


                            // Both counters move by one per tick, independent of the wall-clock
                            // seconds used by the stop scan.
                            elapsedSeconds++;
                            remainingSeconds--;

                            boolean reached = false;
                            for (int s = lastSecond + 1; s <= millis; s++) {
                                if (String.format(b, s % 60).equalsIgnoreCase(StringDecoder.decode(-34566532588003L))) {
                                    reached = true;
                                }
                            }
                            lastSecond = millis;
                            // Removes the pending repost, queues the encoder stop, greys out the
                            // record button and shows the loader before the delayed upload.
                            if (reached){

                                timerHandler.removeCallbacks(timerTask);
                                overlayIcon.setVisibility(View.GONE);
                                toggleRecording();
                                countdownText.setVisibility(View.GONE);
                                recordButton.setColorFilter(getResources().getColor(R.color.light_gray), PorterDuff.Mode.MULTIPLY);
                                progressDialog = ProgressDialog.show(CameraCaptureActivity.this,StringDecoder.decode(-34588007424483L), StringDecoder.decode(-34583712457187L));
                                progressDialog.setContentView(R.layout.oc_progress_dialog);
                                progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                final ImageView image = progressDialog.findViewById(R.id.progressImage);
                                final AnimationDrawable progressbarAnimat = (AnimationDrawable) image.getDrawable();
                                // The animation is started through post so that it begins after
                                // the dialog's image view is attached.
                                image.post(new Runnable() {
                                    @Override
                                    public void run() {
                                        progressbarAnimat.start();
                                    }
                                });
                                progressDialog.show();

                                // Only onFinish acts, 5000 ms after the stop; onTick does nothing.
                                // The file is read only after that delay.
                                CountDownTimer timer = new CountDownTimer(5000L , 1000L) {
                                    @Override
                                    public void onTick(long millisUntilFinished) {

                                    }

                                    @Override
                                    public void onFinish() {

                                        try {

                                            Uri vid = Uri.fromFile(videoFile);
                                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                            try {
                                            retriever.setDataSource(vid.getPath());
                                            // getFrameAtTime takes microseconds, so 2000000 asks
                                            // for the frame near 2 s. Any failure leaves thumbnail
                                            // unchanged and the upload still proceeds.
                                            thumbnail = retriever.getFrameAtTime( 2000000);
                                            } finally {
                                                // The finally block frees the retriever even when
                                                // reading the file fails.
                                                retriever.release();
                                            }
                                        } catch (Exception e) {
                                        }
                                        // Upload video to the server
                                        try {
                                            Uri vid = Uri.fromFile(videoFile);

                                            // Passes the sessionId field read from storage in
                                            // onCreate.
                                            compressAndUpload(CameraCaptureActivity.this,vid, videoFile.getAbsolutePath(),sessionId);

                                        } catch (IOException e) {
                                            AppUtils.logException(e);
                                        }

                                    }
                                };
                                timer.start();
                            }
                        }
                    };

                    startTime = System.currentTimeMillis();
                    timerHandler.postDelayed(timerTask, 0);
                }
                // base is the current elapsedRealtime, so the chronometer counts from zero after
                // each tap.
                chronometer.setBase(SystemClock.elapsedRealtime() + 0);
                chronometer.start();
                captureButton.setVisibility(View.GONE);
            }
        });

        // create SurfaceView
        previewView = (SquareCameraPreview) findViewById(R.id.previewView);
        // The GLES version must be chosen before setRenderer is called.
        previewView.setEGLContextClientVersion(2);  // select GLES 2.0
        // The renderer receives the handler, the shared encoder and the output file.
        renderer = new CameraRenderer(handler, videoEncoder, videoFile);
        previewView.setRenderer(renderer);
        // WHEN_DIRTY draws only when requestRender is called, which onFrameAvailable does for each
        // camera frame.
        previewView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        // topOffset is still 0 at this point in onCreate, so the listener is always registered.
        if (topOffset == 0) {
            previewView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override

                public void onGlobalLayout() {
                    int width = previewView.getWidth();
                    viewHeight = previewView.getHeight();
                    // For example, a view 1080 wide and 1600 tall gives (1600 - 1080) / 2 = 260.
                    // The listener removes itself after the first pass, so later layouts keep that
                    // value.
                    topOffset = (viewHeight - width) / 2;
                    String m = TAG;
                    StringDecoder.decode(-34953079644643L);
                    StringDecoder.decode(-35163533042147L);

                    int viewHeight1 = viewHeight;
                    previewView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        }
    }

    /**
     * Stops the camera and pauses the GL view, then compresses the clip into a temp file. On
     * success it uploads the temp file; on failure it deletes the original and finishes. The
     * sessionId parameter shadows the field, and OnSubmit passes a config value in it.
     */
    public void compressAndUpload(Context context, Uri videoUri, String selectedPath, String sessionId) throws IOException {
        releaseCamera();
        // Queue the camera release task on the GLSurfaceView thread.
        previewView.queueEvent(new CameraReleaseTask(this));

        // Pause the GLSurfaceView.
        previewView.onPause();

        File outputDir = getExternalCacheDir();
        // If getExternalCacheDir returns null, createTempFile falls back to the default temporary
        // directory.
        File tempFile = File.createTempFile( StringDecoder.decode(-28806981444067L),  StringDecoder.decode(-28828456280547L), outputDir);
        VideoTranscoder.compress(context, videoUri, selectedPath, tempFile.getPath(), new UploadListener() {




            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(float percentage) {
            }

            @Override
            public void onCancelled() {
            }

            @Override
            public void onSuccess() {
                // The temp file is what gets uploaded; the original at selectedPath is not removed
                // on this path.
                File compressedVideoFile = tempFile;
                String url = ApiConfig.getBaseUrl() + StringDecoder.decode(-34111266054627L);
                try {

                       // Long 300 s connect, read and write timeouts apply, and this client is
                       // registered through HttpClientHelper before the request is built.
                       OkHttpClient client = new okhttp3.OkHttpClient().newBuilder().connectTimeout(300, TimeUnit.SECONDS).readTimeout(300, TimeUnit.SECONDS).writeTimeout(300, TimeUnit.SECONDS).build();

                       HttpClientHelper.setHttpClient(CameraCaptureActivity.this, client);
                    MultipartRequest.MultipartBuilder builder = new MultipartRequest.MultipartBuilder(url);
                    builder.addFile(AppConstants.UPLOAD_FIELDS[0], compressedVideoFile, StringDecoder.decode(-28858521051619L));
                    // sessionId here is the method parameter, not the field.
                    builder.addPart(AppConstants.UPLOAD_FIELDS[1], sessionId, StringDecoder.decode(-28764031771107L));
                    builder.addPart(AppConstants.UPLOAD_FIELDS[2], deviceId, StringDecoder.decode(-29502766146019L));
                    builder.addPart(AppConstants.UPLOAD_FIELDS[3], StringDecoder.decode(-29416866800099L), StringDecoder.decode(-29442636603875L));
                    builder.addPart(AppConstants.UPLOAD_FIELDS[4], StringDecoder.decode(-29631615164899L), StringDecoder.decode(-29661679935971L));
                    builder.headerName = AppConstants.UPLOAD_FIELDS[5];
                    builder.headerValue = AppConstants.UPLOAD_FIELDS[6];
                    builder.method = 3;
                    MultipartRequest request = new MultipartRequest(builder);
                    request.errorListener = new UploadErrorListener(CameraCaptureActivity.this);

                    ResponseCallback responseCallback = new unnamed.UploadResponseListener(CameraCaptureActivity.this);

                    request.priority = 2;

                    request.callback = responseCallback;
                    // Add the request to the RequestQueue

                    RequestQueue.getInstance().add(request);
                } catch (Exception e) {
                    AppUtils.logException(e);
                }




            }

            @Override
            public void onFailure(@NonNull String message) {

                // progressDialog has been shown on both calling paths before compression starts.
                progressDialog.dismiss();
                AppUtils.showMessage(getResources().getString(R.string.fileError),CameraCaptureActivity.this);
                // Removes the uncompressed recording so it does not remain after a
                // failed compression.
                File fdelete = new File(selectedPath);
                if (fdelete.exists()) {
                    new File(fdelete.getAbsolutePath()).delete();
                }
                finish();
            }
        }, new UploadOptions(TranscodeQuality.MEDIUM,true,false,null,null,null) );
    }
    /**
     * Path is the files dir + prefix + timestamp + suffix, joined with no separator added here.
     */
    public String getOutputPath() {
        StringDecoder.decode(-31779098812899L);
        String outputDir = getFilesDir().getAbsolutePath();
        String filePre = StringDecoder.decode(-31774803845603L);
        // Uses the device's default locale, and each call takes a fresh timestamp.
        SimpleDateFormat timestamp = new SimpleDateFormat(StringDecoder.decode(-31783393780195L));

        String dateFormat = timestamp.format(new Date());
        String fileName = StringDecoder.decode(-31452681298403L);
        String path =outputDir+filePre+dateFormat+fileName;
        return path;
    }

    /**
     * Clears the old handler's reference so that messages still queued for it return early in
     * handleMessage. It then picks the camera as onResume does, opens it, resumes the view and
     * queues the size. The current camera must already be released, or openCamera throws.
     */
    public void reopenCamera(){
        handler.activityRef.clear();
        int numCameras = Camera.getNumberOfCameras();
        handler = new CameraHandler(this);
        recording = videoEncoder.isSupported();

        if (numCameras > 1) {
            cameraId = 1;
        } else {
            cameraId = 0;
        }

        openCamera(cameraId);
        previewView.onResume();
        previewView.queueEvent(new Runnable() {
            @Override
            public void run() {
                renderer.setPreviewSize(previewWidth, previewHeight);
            }
        });

    }
    /**
     * Wall-clock millis when the timer was first posted; the tick measures its elapsed seconds
     * from here.
     */
    public long startTime =0;
    /**
     * Stays null until the first record tap creates it, which is why the callers check for null or
     * catch the failure.
     */
    public Handler timerHandler;
    public Runnable timerTask;
    /**
     * The prompt counter, compared against each prompt time minus one.
     */
    public int elapsedSeconds = 0;
    /**
     * The count shown in the countdown text, starting at 10.
     */
    public int remainingSeconds = 10;
    @Override
    public void onBackPressed() {
        try {
            timerHandler.removeCallbacks(timerTask);
        }catch(Exception e){
        }
        try {
            super.onBackPressed();
            finish();
        }catch(Exception v){
            AppUtils.logException(v);
        }
    }
    /**
     * Stops recording and uploads after 5 s, passing a nested config value in the sessionId
     * position. A parse error is rethrown, and a missing nested key throws before the timer is
     * removed.
     */
    public void OnSubmit(View view) throws IOException {

        chronometer.setBase(SystemClock.elapsedRealtime());
        toggleRecording();
        HashMap params2;
        try {
            params2 = StringUtils.parseJsonObject(configJson.toString());
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        String labelLiveness = ((JSONObject) params2.get(StringDecoder.decode(-28626592817635L))).get(StringDecoder.decode(-28648067654115L)).toString();
        // As at the timer's stop: the timer ends, the loader shows, and the file is read 5 s later,
        // once the queued stop has reached the encoder.
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerTask);
        }
        // The dialog has an empty title and message. It is dismissed on compression failure.
        progressDialog = ProgressDialog.show(this, "", "");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    compressAndUpload(CameraCaptureActivity.this,Uri.fromFile(videoFile), videoFile.getPath(),labelLiveness);
                } catch (IOException e) {
                    AppUtils.logException(e);
                }
            }
        }, 5000);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();

        // make sure activity reference is cleared from handler
        handler.activityRef.clear();
        if (timerHandler != null) {
            timerHandler.removeCallbacks(timerTask);
        }
    }

    @Override
    public void onPause() {
        // Releases the camera first, then pauses the renderer on the GL thread, where its state is
        // used, and then pauses the view.
        super.onPause();
        releaseCamera();
        previewView.queueEvent(new Runnable() {
            @Override
            public void run() {
                renderer.pause();
            }
        });
        previewView.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Request code 1 must carry exactly three results, and any other count throws. A value of
        // 0 means granted. Each denied entry shows its own toast and calls finish, so several
        // denials give several toasts.
        if (requestCode == 1) {
            if (permissions.length != 3 || grantResults.length != 3) {
                throw new RuntimeException(StringDecoder.decode(-29232183206371L));
            }
            if (grantResults[0] != 0) {
                Toast.makeText(this, StringDecoder.decode(-29408276865507L), Toast.LENGTH_SHORT).show();
                finish();
            }
            if (grantResults[1] != 0) {
                Toast.makeText(this, StringDecoder.decode(-30043932025315L), Toast.LENGTH_SHORT).show();
                finish();
            }
            if (grantResults[2] != 0) {
                Toast.makeText(this, StringDecoder.decode(-29992392417763L), Toast.LENGTH_SHORT).show();
                finish();
            }
        }
    }

    @Override
    public void onResume() {

        StringDecoder.decode(-32844250702307L);
        super.onResume();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,WindowManager.LayoutParams.FLAG_SECURE);
        int numCameras = Camera.getNumberOfCameras();

        // With more than one camera, id 1 is chosen; otherwise id 0.
        if (numCameras > 1) {
            cameraId = 1;
        } else {
            cameraId = 0;
        }

        openCamera(cameraId);

        // resume SurfaceView
        previewView.onResume();

        // queue task to pass the preview size to the renderer
        previewView.queueEvent(new Runnable() {
            @Override
            public void run() {
                renderer.setPreviewSize(previewWidth, previewHeight);
            }
        });
    }

    /**
     * Throws if a camera is already open, so every caller releases the camera first. The preview
     * size and orientation chosen here are sent to the view and the renderer.
     */
    public final void openCamera(int cameraId) {
        if (camera != null) {
            throw new RuntimeException(StringDecoder.decode(-32560782860771L));
        }

        camera = Camera.open(cameraId);

        // The no-argument Camera.open opens the first back-facing camera and returns null if there
        // is none.
        if (camera == null) {
            StringDecoder.decode(-32668157043171L);
            camera = Camera.open();
        }

        previewView.setCamera(camera);
        if (camera == null) {
            throw new RuntimeException(StringDecoder.decode(-28879995888099L));
        }
        Camera.Parameters parameters = camera.getParameters();
        List<Camera.Size> supportedPreviewSizes = parameters.getSupportedPreviewSizes();
        Camera.Size previewSize = null;
        for (int i = 0, supportedPreviewSizesSize = supportedPreviewSizes.size(); i < supportedPreviewSizesSize; i++) {
            Camera.Size size = supportedPreviewSizes.get(i);

            // Integer division makes this a loose 4:3 test. 1280x960 gives 320 == 320 and is kept;
            // 1920x1080 gives 480 vs 360 and is skipped; truncation also accepts near sizes such
            // as 642x481. The widest match wins.
            boolean aspectRatioMatches = (size.width / 4 == size.height / 3);
            boolean biggerThanPrevious = (previewSize == null || size.width > previewSize.width);

            if (aspectRatioMatches && biggerThanPrevious) {
                previewSize = size;
            }
        }
        if (previewSize == null) {
            StringDecoder.decode(-32960214819299L);
            // With no 4:3 size, the last listed size is used.
            previewSize = supportedPreviewSizes.get(supportedPreviewSizes.size() - 1);
        }

        parameters.setPreviewSize(previewSize.width, previewSize.height);
        // The recording hint tells the camera that video capture is intended.
        parameters.setRecordingHint(true);

        if (parameters.isVideoStabilizationSupported()) {
            parameters.setVideoStabilization(true);
        }

        camera.setParameters(parameters);

        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(cameraId, cameraInfo);

        int rotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (rotation) {
            case Surface.ROTATION_0: degrees = 0; break;
            case Surface.ROTATION_90: degrees = 90; break;
            case Surface.ROTATION_180: degrees = 180; break;
            case Surface.ROTATION_270: degrees = 270; break;
        }

        int displayOrientation;

        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // A front camera preview is mirrored, so the angle is negated. Orientation 270 at
            // rotation 0 gives 270 and then 90; orientation 270 at rotation 90 gives 0 and then 0.
            displayOrientation = (cameraInfo.orientation + degrees) % 360;
            displayOrientation = (360 - displayOrientation) % 360;
        } else {
            displayOrientation = ArrayHelper.wrapAngle(cameraInfo.orientation, degrees, 360, 360);
        }
        camera.setDisplayOrientation(displayOrientation);

        // The same angle is handed to the GL thread through OrientationTask.
        previewView.queueEvent(new OrientationTask(this, displayOrientation));

        int[] fpsRange = new int[2];
        Camera.Size mCameraPreviewSize = parameters.getPreviewSize();
        parameters.getPreviewFpsRange(fpsRange);
        String previewFacts = StringDecoder.decode(-29111924122083L);
        previewFacts = previewFacts + mCameraPreviewSize.width + 'x' + mCameraPreviewSize.height;

        // The camera reports fps in thousandths, so 30000 becomes 30.0.
        if (fpsRange[0] == fpsRange[1]) {
            previewFacts += StringDecoder.decode(-29120514056675L);
            previewFacts += ((float) fpsRange[0] / 1000) + StringDecoder.decode(-29004549939683L);
        } else {
            previewFacts += StringDecoder.decode(-29021729808867L);
            previewFacts += ((float) fpsRange[0] / 1000) + StringDecoder.decode(-29038909678051L);
            previewFacts += ((float) fpsRange[1] / 1000) + StringDecoder.decode(-29056089547235L);
        }


        // Read back from the parameters after setPreviewSize, so these equal the chosen size.
        previewWidth = mCameraPreviewSize.width;
        previewHeight = mCameraPreviewSize.height;

    }


    /**
     * Does nothing when no camera is open. Nulling the field lets openCamera run again.
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.stopPreview();
            previewView.setCamera(null);
            camera.release();
            camera = null;
            StringDecoder.decode(-28669542490595L);
        }
    }

    /**
     * The queued task reads recording when it runs, so two toggles queued in a row both deliver
     * the latest value.
     */
    public void toggleRecording() {
        recording =!recording;

        previewView.queueEvent(new Runnable() {
            @Override
            public void run() {
                // notify renderer that encoder has started or stopped
                StringDecoder.decode(-385005799170531L);
                StringDecoder.decode(-385662929166819L);
                renderer.encoderAvailable = recording;
            }
        });
    }

    /**
     * Alternates between ids 0 and 1. The camera is released first because openCamera throws while
     * one is open, and the new size is queued after the view resumes.
     */
    public void switchCamera(View view){
        releaseCamera();

        // pause and resume SurfaceView
        previewView.onPause();
        if(cameraId == 0){
            cameraId = 1;
        }else{
            cameraId = 0;
        }
        openCamera(cameraId);
        previewView.onResume();

        // queue task to pass the preview size to the renderer
        previewView.queueEvent(new Runnable() {
            @Override
            public void run() {
                renderer.setPreviewSize(previewWidth, previewHeight);
            }
        });
    }
    /**
     * Acts only when cameraId is 0. If the current mode equals the first value it becomes the
     * second value; any other mode becomes the third value.
     */
    public void switchFlash(View view){
        if(cameraId == 0) {
            Camera.Parameters p = camera.getParameters();
            if (p.getFlashMode().equals(StringDecoder.decode(-29575780590051L))) {
                p.setFlashMode(StringDecoder.decode(-29601550393827L));
            } else {
                p.setFlashMode(StringDecoder.decode(-29206413402595L));
            }
            camera.setParameters(p);
        }
    }


    @Override
    public void onFrameAvailable(SurfaceTexture st) {
        // notify SurfaceView of new frame
        previewView.requestRender();
    }

    /**
     * Orders prompt times by integer value. A non-numeric or out-of-range string throws
     * NumberFormatException during the sort.
     */
    public class NumericComparator implements Comparator<String> {
        @Override
        @SuppressLint("NewApi")
        public int compare(String s1, String s2) {
            int f = 0;
            int n = 0;
            f = Integer.parseInt(s1);
            n = Integer.parseInt(s2);

            return Integer.compare(f, n);
        }
    }
    /**
     * Static, and it holds the activity only weakly, so a pending message does not keep a
     * destroyed activity reachable.
     */
    public static class CameraHandler extends Handler {
        public WeakReference<CameraCaptureActivity> activityRef;


        public CameraHandler(CameraCaptureActivity activity) {
            activityRef = new WeakReference<>(activity);
        }


        @Override
        public void handleMessage(Message msg) {
            // Returns early once the weak reference is cleared by onDestroy or reopenCamera.
            int what = msg.what;
            String t = TAG;
            StringDecoder.decode(-35086223630819L);
            String string2 = toString();
            StringDecoder.decode(-34742626247139L);
            CameraCaptureActivity activity = activityRef.get();
            if (activity == null) {
                StringDecoder.decode(-34635252064739L);
                return;
            }
            switch (what) {
                case 0:
                    // surface texture is ready: attach it to the camera and start the preview
                    SurfaceTexture st = (SurfaceTexture)msg.obj;
                    // The activity becomes the frame listener, so each frame leads to
                    // requestRender. An IOException from setPreviewTexture is rethrown unchecked.
                    st.setOnFrameAvailableListener(activity);
                    try {
                        activity.camera.setPreviewTexture(st);
                    } catch (IOException e) {
                        throw new RuntimeException(e);
                    }
                    activity.camera.startPreview();
                    break;

                // A what of 1 is accepted and ignored; any value other than 0 or 1 throws.
                case 1:
                    break;
                default:
                    throw new RuntimeException(StringDecoder.decode(-34832820560355L) + what);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
        Spinner spinner = (Spinner) parent;
        int position = spinner.getSelectedItemPosition();
        previewView.queueEvent(new Runnable() {
            @Override
            public void run() {
                renderer.filterMode = position;
            }
        });

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
