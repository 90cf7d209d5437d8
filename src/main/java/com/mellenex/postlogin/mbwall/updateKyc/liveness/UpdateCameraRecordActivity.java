/*
 * Records a front-camera video on a screen marked FLAG_SECURE, shows timed prompts while it
 * records, then transcodes the file and hands it to an uploader. onCreate and onResume open the
 * front camera, and the TextureView listener starts its preview. A tap on the record icon runs
 * prepareRecorder, starts MediaRecorder and posts a Runnable on a Handler once per second. That
 * Runnable drives the countdown text, the progress bar and the hint text, whose timing comes from
 * numeric values read from a stored JSON response and sorted. On its final tick it stops and frees
 * the recorder and camera, takes a thumbnail and starts VideoTranscoder with a VideoUploader
 * callback.
 */
package com.mellenex.postlogin.mbwall.updateKyc.liveness;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.media.MediaMetadataRetriever;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.OkHttpClient;

import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import unnamed.ArrayHelper;
import unnamed.AppConstants;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.TranscodeQuality;
import unnamed.HttpClientHelper;
import unnamed.OkHttpClientFactory;
import unnamed.StringDecoder;
import unnamed.StringUtils;
import unnamed.VideoUploader;
import unnamed.UploadOptions;
import unnamed.VideoTranscoder;

public class UpdateCameraRecordActivity extends SessionManagement implements TextureView.SurfaceTextureListener {

    public static final int DEFAULT_VALUE;
    /**
     * Shared by every method and set to null by releaseCamera; releaseRecorder calls
     * camera.lock(), so it must run before releaseCamera clears this field, as onPause and the
     * timer's stop path both do.
     */
    public Camera camera;
    public MediaRecorder mediaRecorder;
    public File videoFile;
    /**
     * True only between a successful mediaRecorder.start() and the stop path. onPause uses it to
     * decide whether on-screen state must be reset, and onCaptureClick uses it to choose between
     * stopping and starting.
     */
    public boolean recording = false;
    public int previewWidth;
    public int previewHeight;
    public int displayOrientation;
    /**
     * Wall-clock start of the recording in milliseconds. The timer Runnable subtracts it from the
     * current time to get the seconds it formats into timeString.
     */
    public long startTime = 0;
    public TextView timerText;
    public TextureView textureView;
    public TextView hintText;
    public Button recordButton;
    public ImageView recordIcon;
    public RelativeLayout overlayLayout;
    public ProgressBar progressBar;
    /**
     * Countdown shown in timerText. It is shown before being decremented, so ticks display 10, 9,
     * 8 and so on. onPause resets it to 10.
     */
    public int remainingSeconds = 10;
    public Handler handler;
    public Runnable timerRunnable;
    @Nullable
    public Typeface timerTypeface;
    @Nullable
    public Typeface hintTypeface;
    /**
     * Zero-based tick counter. It is the progress bar value and is compared against each prompt
     * value minus one. onPause resets it to 0.
     */
    public int elapsedSeconds = 0;
    /**
     * Prompt times as numeric strings, gathered from three JSON arrays and sorted with
     * NumericComparator. Only the first three entries ever trigger a hint.
     */
    public ArrayList<String> sortedValues;
    public Bitmap thumbnail;
    /**
     * Raw JSON loaded in onCreate. It is parsed only when recording starts, and a parse failure is
     * rethrown as a RuntimeException.
     */
    public String responseJson;

    @NonNull
    public String captionPrimary = StringDecoder.decode(-112919620968931L);

    public @Nullable String captionSecondary = StringDecoder.decode(-112915326001635L);

    public @Nullable String captionTertiary = StringDecoder.decode(-112928210903523L);

    public @Nullable String captionQuaternary = StringDecoder.decode(-112923915936227L);

    /**
     * Passed to VideoUploader together with the transcoded output file and the original recording
     * path.
     */
    public String videoKey;

    public ProgressDialog progressDialog;

    /**
     * Parallel to sortedValues: labels.get(k) is the prompt text for sortedValues.get(k).
     */
    public ArrayList<String> labels;

    static {
        DEFAULT_VALUE = 0;
        StringDecoder.decode(-111794339537379L);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // FLAG_SECURE is set before setContentView, and again in onResume, so this window's
        // content stays out of screenshots and non-secure displays.
        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );

        setContentView(R.layout.activity_update_camera_record);

        sortedValues = new ArrayList<String>();
        labels = new ArrayList<String>();

        // Every view lookup must come before the typeface and visibility calls below, which
        // dereference these fields.
        textureView = findViewById(R.id.textureView);
        recordButton = findViewById(R.id.record_button);
        recordIcon = findViewById(R.id.record_icon);
        progressBar = findViewById(R.id.progressBar);
        overlayLayout = findViewById(R.id.overlay_layout);
        timerText = findViewById(R.id.timer_text);
        hintText = findViewById(R.id.hint_text);
        overlayLayout.setVisibility(View.GONE);
        timerTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[1], this);
        AppUtils.loadTypeface(AppConstants2.FONTS[2], this);
        hintTypeface = AppUtils.loadTypeface(AppConstants2.FONTS[7], this);
        AppUtils.loadTypeface(AppConstants2.FONTS[6], this);
        hintText.setVisibility(View.GONE);
        hintText.setTypeface(hintTypeface);
        timerText.setTypeface(timerTypeface);
        // The captions and videoKey come from values read by key through AppUtils.readString.
        // responseJson holds the liveness configuration that the click handler parses.
        captionPrimary = AppUtils.readString(AppConstants2.KEY_CAPTION_PRIMARY, this);
        captionTertiary = AppUtils.readString(AppConstants2.KEY_CAPTION_TERTIARY, this);
        captionQuaternary = AppUtils.readString(AppConstants2.KEY_CAPTION_QUATERNARY, this);
        captionSecondary = AppUtils.readString(AppConstants2.KEY_CAPTION_SECONDARY, this);
        videoKey = AppUtils.readString(AppConstants.KEYS[10], this);
        responseJson = AppUtils.readString(StringDecoder.decode(-112936800838115L), this);

        // The camera is opened before the surface listener is registered, so
        // onSurfaceTextureAvailable normally finds it non-null and only has to attach the preview.
        openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        updateDisplayOrientation();
        textureView.setSurfaceTextureListener(this);

        recordIcon.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The icon is hidden and the overlay shown first. If prepareRecorder fails
                        // or throws, both are restored and the handler returns before any JSON is
                        // parsed or any timer is posted.
                        recordIcon.setVisibility(View.GONE);
                        overlayLayout.setVisibility(View.VISIBLE);
                        try {
                            if (prepareRecorder()) {
                                mediaRecorder.start();
                                recording = true;
                            } else {
                                releaseRecorder();
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            releaseRecorder();
                        }
                        if (!recording) {
                            recordIcon.setVisibility(View.VISIBLE);
                            overlayLayout.setVisibility(View.GONE);
                            return;
                        }
                        HashMap responseObject;
                        JSONObject livenessObject;
                        JSONArray video_snippet, vide_snippet_1, vide_snippet_2;
                        try {
                            // Parsing runs only after recording has started. An exception here
                            // becomes a RuntimeException with the recorder still running.
                            responseObject = StringUtils.parseJsonObject(responseJson.toString());
                        } catch (Exception e) {
                            throw new RuntimeException(e);
                        }
                        livenessObject = (JSONObject) responseObject.get(StringDecoder.decode(-112988340445667L));
                        video_snippet = (JSONArray) livenessObject.get(AppConstants.KEYS[13]);
                        vide_snippet_1 = (JSONArray) livenessObject.get(AppConstants.KEYS[14]);
                        vide_snippet_2 = (JSONArray) livenessObject.get(AppConstants.KEYS[15]);
                        // Each of the three arrays is optional. Null arrays are skipped, and all
                        // present values are merged into one list before sorting.
                        if (video_snippet != null) {
                            for (int i = 0; i < video_snippet.size(); i++) {
                                sortedValues.add(video_snippet.get(i).toString());
                            }
                        }
                        if (vide_snippet_1 != null) {
                            for (int i = 0; i < vide_snippet_1.size(); i++) {
                                sortedValues.add(vide_snippet_1.get(i).toString());
                            }
                        }
                        if (vide_snippet_2 != null) {
                            for (int i = 0; i < vide_snippet_2.size(); i++) {
                                sortedValues.add(vide_snippet_2.get(i).toString());
                            }
                        }
                        // Sorting is numeric, not lexical. For example, values "9", "10" and "3"
                        // become 3, 9, 10, while a plain string sort would give 10, 3, 9.
                        Collections.sort(sortedValues, new NumericComparator());

                        // The bar runs from 0 to 10, and each tick sets it to elapsedSeconds
                        // before the increment, so the tenth tick shows 9.
                        progressBar.setMax(10);

                        // labels is filled in sorted order with one label per value, so
                        // labels.get(k) is the prompt for sortedValues.get(k). A value present in
                        // two arrays takes the label of the first array that holds it.
                        for (int i = 0; i < sortedValues.size(); i++) {
                            if (video_snippet != null)
                                for (int s = 0; s < video_snippet.size(); s++) {
                                    // The labels.size() == i check lets at most one label be added
                                    // per index. If a value appears twice in the same array, or in
                                    // two arrays, index i still gets exactly one label.
                                    if (labels.size() == i && sortedValues.get(i).equalsIgnoreCase(video_snippet.get(s).toString())) {
                                        final String result = String.valueOf(getResources().getString(R.string.before_blink));
                                        labels.add(result);
                                    }
                                }

                            if (vide_snippet_1 != null)
                                for (int s = 0; s< vide_snippet_1.size(); s++) {
                                    if (labels.size() == i && sortedValues.get(i).equalsIgnoreCase(vide_snippet_1.get(s).toString())) {
                                        final String result = String.valueOf(getResources().getString(R.string.middle_blink));
                                        labels.add(result);
                                    }
                                }
                            if (vide_snippet_2 != null)
                                for (int s = 0; s < vide_snippet_2.size(); s++) {
                                    if (labels.size() == i && sortedValues.get(i).equalsIgnoreCase(vide_snippet_2.get(s).toString())) {
                                        final String result = String.valueOf(getResources().getString(R.string.last_blink));
                                        labels.add(result);
                                    }
                                }
                        }
                        // The Handler binds to the main thread's looper because it is created
                        // inside a click callback, so the Runnable can update views directly.
                        handler = new Handler();
                        timerRunnable = new Runnable() {
                            @Override
                            public void run() {
                                // The elapsed milliseconds are turned into whole seconds, and only
                                // seconds modulo 60 are formatted into timeString. timeString is
                                // the value checked later to end recording.
                                long millis = System.currentTimeMillis() - startTime;
                                int seconds = (int) (millis / 1000);
                                int minutes = seconds / 60;
                                seconds = seconds % 60;
                                // update the timer display with the current time
                                String timeString = String.format(StringDecoder.decode(-113061354889699L), seconds);
                                // The next tick is scheduled before the UI work. The
                                // removeCallbacks call in the stop branch therefore cancels this
                                // very post; without it the timer would keep firing after the
                                // recorder is released.
                                handler.postDelayed(this, 1000);

                                timerText.setVisibility(View.VISIBLE);
                                timerText.setText(StringDecoder.decode(-113091419660771L) + remainingSeconds +
                                        StringDecoder.decode(-113087124693475L) + getResources().getString(R.string.seconds));
                                progressBar.setProgress(elapsedSeconds);
                                // Tick 0 always shows the look-at-camera prompt. After that, a
                                // value v shows its label when elapsedSeconds equals v - 1. For
                                // example, a value of 4 shows its label on the fourth tick, about
                                // three seconds in. Indexes 2, 1 and 0 are checked in that order.
                                if (elapsedSeconds == 0) {
                                    hintText.setVisibility(View.VISIBLE);
                                    hintText.setText(getResources().getString(R.string.look_at_camera));
                                } else if (sortedValues.size() > 2 && Integer.parseInt(sortedValues.get(2)) - 1 == elapsedSeconds) {
                                    hintText.setVisibility(View.VISIBLE);
                                    hintText.setText(labels.get(2));
                                } else if (sortedValues.size() > 1 && Integer.parseInt(sortedValues.get(1)) - 1 == elapsedSeconds) {
                                    hintText.setVisibility(View.VISIBLE);
                                    hintText.setText(labels.get(1));
                                }  else if (sortedValues.size() > 0 && Integer.parseInt(sortedValues.get(0)) - 1 == elapsedSeconds) {
                                    hintText.setVisibility(View.VISIBLE);
                                    hintText.setText(labels.get(0));
                                } else {
                                    // On ticks that match no prompt value the hint is hidden, so
                                    // each prompt is visible for about one second.
                                    hintText.setVisibility(View.GONE);
                                }

                                elapsedSeconds++;
                                remainingSeconds--;

                                // Recording ends on the tick whose formatted seconds string equals
                                // the decoded constant. Nothing else stops the timer except
                                // onPause, onCaptureClick and onBackPressed.
                                if (timeString.equalsIgnoreCase(StringDecoder.decode(-113095714628067L))) {
                                    handler.removeCallbacks(timerRunnable);
                                    boolean stopped = true;
                                    try {
                                        // MediaRecorder.stop throws RuntimeException when no valid
                                        // data was recorded. The partial file is then deleted and
                                        // nothing is transcoded or uploaded.
                                        mediaRecorder.stop();
                                    } catch (java.lang.RuntimeException stopException) {
                                        // handle cleanup here
                                        StringDecoder.decode(-112958275674595L);
                                        StringDecoder.decode(-112868081361379L);
                                        // A failed stop leaves a partial file. The file is removed
                                        // here, and stopped=false makes the code below skip
                                        // thumbnailing, transcoding and upload.
                                        videoFile.delete();
                                        stopped = false;
                                    }

                                    // releaseRecorder relocks the camera, and the camera is locked
                                    // again before releaseCamera frees it. The cleanup runs
                                    // whether or not stop succeeded.
                                    releaseRecorder();
                                    camera.lock();
                                    recordButton.setText(StringDecoder.decode(-113671240245731L));
                                    recording = false;
                                    releaseCamera();
                                    if (!stopped) {
                                        return;
                                    }

                                    // The OkHttp client is built and registered before the
                                    // transcoder starts, so the upload that VideoUploader performs
                                    // later can use it.
                                    OkHttpClient okHttpClient = OkHttpClientFactory.create(UpdateCameraRecordActivity.this);
                                    HttpClientHelper.install(getApplicationContext(), okHttpClient);
                                    timerText.setVisibility(View.GONE);
                                    recordIcon.setColorFilter(getResources().getColor(R.color.purple_200), PorterDuff.Mode.MULTIPLY);
                                    progressDialog = ProgressDialog.show(UpdateCameraRecordActivity.this, StringDecoder.decode(-112979750511075L),
                                            StringDecoder.decode(-112975455543779L));

                                    // The dialog's default content is replaced by loading_layout,
                                    // and the background is made transparent so only the animated
                                    // image shows.
                                    progressDialog.setContentView(R.layout.loading_layout);
                                    progressDialog.getWindow().setBackgroundDrawable(new
                                            ColorDrawable(android.graphics.Color.TRANSPARENT));

                                    ImageView imageView = progressDialog.findViewById(R.id.loading_image);
                                    AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                                    // The animation is started from a post on the image view,
                                    // which runs after the view has been laid out; starting it
                                    // right away may show only the first frame.
                                    imageView.post(new Runnable() {
                                        @Override
                                        public void run() {
                                            animationDrawable.start();
                                        }
                                    });
                                    progressDialog.show();
                                    // getFrameAtTime takes microseconds, so 1000000 picks the
                                    // frame at one second. Any failure leaves thumbnail unchanged,
                                    // and the retriever is always released.
                                    MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                    try {
                                        // Generate a thumbnail for the video
                                        Uri videoUri = Uri.fromFile(videoFile);
                                        retriever.setDataSource(videoUri.getPath());
                                        thumbnail = retriever.getFrameAtTime(1000000); // Get a frame at 1 second
                                    } catch (Exception e) {
                                    } finally {
                                        try {
                                            retriever.release();
                                        } catch (Exception e) {
                                        }
                                    }

                                    try {
                                        Uri mUri = Uri.fromFile(videoFile);
                                        String mPath = videoFile.getAbsolutePath();
                                        File mOutputDir = getExternalCacheDir();
                                        // The transcoder writes to a new temp file in the external
                                        // cache directory, and the original recording under
                                        // getFilesDir stays in place. Its path goes to
                                        // VideoUploader as well.
                                        File mOutputFile = File.createTempFile(StringDecoder.decode(-111944663392739L),
                                                StringDecoder.decode(-111983318098403L), mOutputDir);
                                        String mOutputPath = mOutputFile.getPath();
                                        VideoUploader uploadCallback = new VideoUploader(UpdateCameraRecordActivity.this,
                                                mOutputFile, videoKey, mPath);

                                        TranscodeQuality mCompressionLevel = TranscodeQuality.MEDIUM;
                                        // VideoTranscoder receives both the source Uri and the
                                        // path, writes to mOutputPath, and reports to
                                        // uploadCallback. Medium quality is used. An IOException
                                        // from creating the temp file is only logged, and the
                                        // progress dialog stays visible.
                                        VideoTranscoder.start(UpdateCameraRecordActivity.this, mUri, mPath, mOutputPath,
                                                uploadCallback, new UploadOptions(mCompressionLevel, true, false, null, null, null));
                                    } catch (IOException e) {
                                        AppUtils.logException(e);
                                    }
                                }
                            }
                        };

                        // record the start time
                        startTime = System.currentTimeMillis();
                        // start the timer
                        handler.postDelayed(timerRunnable, 0);
                    }
                });

    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause releases the camera, so a resume reopens it. If the texture already exists,
        // onSurfaceTextureAvailable will not fire again, so the preview must be attached and
        // started here.
        if (camera == null) {
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
            if (textureView.isAvailable()) {
                try {
                    camera.setPreviewTexture(textureView.getSurfaceTexture());
                    camera.startPreview();
                } catch (IOException e) {
                }
            }
        }

        Window window = getWindow();
        window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
        );
    }

    @Override
    public void onPause() {
        super.onPause();
        // When recording is not active there is nothing to reset. The recorder and camera below
        // are released in either case.
        if (recording) {
            // The interrupted recording cannot continue, so the screen returns to its
            // pre-recording state and a new recording can start after resume.
            if (handler != null) {
                handler.removeCallbacks(timerRunnable);
            }
            recording = false;
            elapsedSeconds = 0;
            remainingSeconds = 10;
            // The lists are cleared so a later recording does not append to the previous run's
            // prompt values and labels.
            sortedValues.clear();
            labels.clear();
            timerText.setVisibility(View.GONE);
            hintText.setVisibility(View.GONE);
            overlayLayout.setVisibility(View.GONE);
            recordIcon.setVisibility(View.VISIBLE);
        }
        // This order is required: releaseRecorder calls camera.lock(), which needs camera to still
        // be set when a recorder exists.
        releaseRecorder();
        releaseCamera();
    }

    public final void openCamera(int facing) {
        // The facing constant is passed as the camera id. If the result is null, Camera.open() is
        // tried next, and a RuntimeException is thrown if that is also null.
        camera = Camera.open(facing);
        if (camera == null) {
            StringDecoder.decode(-110647583269347L);
            StringDecoder.decode(-110694827909603L);
            camera = Camera.open();
        }
        if (camera != null) {
            Camera.Parameters parameters = camera.getParameters();

            // The chosen preview size and the recording hint are applied before the orientation is
            // set and before the stored size is read back from the parameters.
            Camera.Size optimalSize = chooseOptimalPreviewSize(parameters);
            parameters.setPreviewSize(optimalSize.width, optimalSize.height);

            // Hint that the camera will be used for video recording.
            parameters.setRecordingHint(true);
            camera.setParameters(parameters);

            updateDisplayOrientation();

            int[] fpsRanges = new int[2];
            Camera.Size size = parameters.getPreviewSize();
            parameters.getPreviewFpsRange(fpsRanges);
            StringDecoder.decode(-111124324639203L);
            if (fpsRanges[0] == fpsRanges[1]) {
                StringDecoder.decode(-111132914573795L);
                StringDecoder.decode(-111137209541091L);
            } else {
                StringDecoder.decode(-111154389410275L);
                StringDecoder.decode(-111171569279459L);
                StringDecoder.decode(-111051310195171L);
            }

            // Remember the preview size.
            previewWidth = size.width;
            previewHeight = size.height;
        } else {
            throw new RuntimeException(StringDecoder.decode(-111579591172579L));
        }
    }

    /**
     * Keeps the widest supported size whose width/4 equals height/3 under integer division. For
     * example, 640x480 passes (160 == 160), but 1280x720 fails (320 vs 240). If no size passes,
     * the last entry of the supported list is used.
     */
    public final Camera.Size chooseOptimalPreviewSize(Camera.Parameters parameters) {
        List<Camera.Size> supportedSizes = parameters.getSupportedPreviewSizes();
        Camera.Size optimalSize = null;

        for (Camera.Size size : supportedSizes) {
            // Choose an aspect ratio that is 4:3
            boolean isAspectRatio = (size.width / 4 == size.height / 3);

            // Choose the largest preview size
            boolean isLargerSize = (optimalSize == null || size.width > optimalSize.width);

            if (isAspectRatio && isLargerSize) {
                optimalSize = size;
            }
        }

        if (optimalSize == null) {
            StringDecoder.decode(-111077079998947L);
            StringDecoder.decode(-111261763592675L);
            optimalSize = supportedSizes.get(supportedSizes.size() - 1);
        }

        return optimalSize;
    }

    /**
     * Runs the same start sequence as the record icon's click handler, but from doInBackground.
     * onPostExecute finishes the activity when preparation fails.
     */
    public class StartRecordingTask extends AsyncTask<Void, Void, Boolean> {
        @Override
        public Boolean doInBackground(Void... voids) {
            if (prepareRecorder()) {
                mediaRecorder.start();
                recording = true;
                return true;
            } else {
                releaseRecorder();
                return false;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            if (!result) {
                UpdateCameraRecordActivity.this.finish();
            }
            // The button text is set on the main thread whether or not recording started; finish()
            // does not stop later code in this method.
            recordButton.setText(StringDecoder.decode(-112752117244387L));
        }

    }

    /**
     * Returns true only when the recorder is fully prepared. Every false path leaves mediaRecorder
     * null and the camera locked, because releaseRecorder resets the recorder and relocks the
     * camera.
     */
    public final boolean prepareRecorder() {
        Camera.Parameters parameters = camera.getParameters();

        Camera.Size optimalSize = chooseOptimalPreviewSize(parameters);
        parameters.setPreviewSize(optimalSize.width, optimalSize.height);

        // Hint that the camera will be used for video recording.
        parameters.setRecordingHint(true);
        camera.setParameters(parameters);

        updateDisplayOrientation();

        int[] fpsRanges = new int[2];
        Camera.Size size = parameters.getPreviewSize();
        parameters.getPreviewFpsRange(fpsRanges);
        StringDecoder.decode(-110428539937251L);
        if (fpsRanges[0] == fpsRanges[1]) {
            StringDecoder.decode(-110024813011427L);
            StringDecoder.decode(-110029107978723L);
        } else {
            StringDecoder.decode(-110046287847907L);
            StringDecoder.decode(-110063467717091L);
            StringDecoder.decode(-110080647586275L);
        }
        // Remember the preview size.
        previewWidth = size.width;
        previewHeight = size.height;

        // Create a CamcorderProfile object using the CamcorderProfile.get() method.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);

        parameters.setPreviewSize(previewWidth, previewHeight);
        camera.setParameters(parameters);

        try {
            // The preview texture is attached before the camera is unlocked. A failure here
            // returns false before any MediaRecorder exists, so no release is needed.
            camera.setPreviewTexture(textureView.getSurfaceTexture());
        } catch (IOException e) {
            StringDecoder.decode(-109968978436579L);
            StringDecoder.decode(-110016223076835L);
            e.getMessage();
            return false;
        }

        mediaRecorder = new MediaRecorder();
        // The camera must be unlocked before MediaRecorder.setCamera can take it over. Both
        // sources must be set before setProfile, which MediaRecorder requires.
        camera.unlock();
        mediaRecorder.setCamera(camera);
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setProfile(profile);

        // The file goes in the app's internal files directory, and its name includes a timestamp
        // from a SimpleDateFormat, so each recording gets its own file.
        videoFile = new File(getFilesDir().getAbsolutePath() + StringDecoder.decode(-111631130780131L) +
                new SimpleDateFormat(StringDecoder.decode(-111639720714723L)).format(new Date()) + StringDecoder.decode(-111841584177635L));
        mediaRecorder.setOutputFile(videoFile.getPath());
        try {
            // The 270-degree hint is stored as rotation metadata in the file, so players rotate
            // the front-camera video upright. prepare() is the last step before start().
            mediaRecorder.setOrientationHint(270);
            mediaRecorder.prepare();
            return true;
        } catch (IllegalStateException e) {
            StringDecoder.decode(-110888101437923L);
            StringDecoder.decode(-110797907124707L);
            e.getMessage();
            releaseRecorder();
            return false;
        } catch (IOException e) {
            StringDecoder.decode(-110591748694499L);
            StringDecoder.decode(-110621813465571L);
            e.getMessage();
            releaseRecorder();
            return false;
        }
    }

    /**
     * Toggles between states. A stop here follows the same cleanup as the timer's final tick but
     * never transcodes or uploads. A start runs StartRecordingTask.
     */
    public void onCaptureClick(View view) {
        if (recording) {
            if (handler != null) {
                handler.removeCallbacks(timerRunnable);
            }
            try {
                mediaRecorder.stop();
            } catch (java.lang.RuntimeException stopException) {
                // handle cleanup here
                StringDecoder.decode(-113705599984099L);
                StringDecoder.decode(-113340527763939L);
                videoFile.delete();
            }

            releaseRecorder();
            camera.lock();
            recordButton.setText(StringDecoder.decode(-114143686648291L));
            recording = false;
            releaseCamera();
        } else {
            new StartRecordingTask().execute();
        }
    }

    /**
     * A recorder exists only after prepareRecorder has unlocked the camera, so camera.lock() gives
     * the camera back to this process. Calling this when no recorder exists does nothing.
     */
    public final void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            camera.lock();
        }
    }

    public final void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    public final void updateDisplayOrientation() {
        // The stored displayOrientation is applied to the preview through
        // camera.setDisplayOrientation. The screen rotation constant is mapped to degrees first;
        // an unmatched value keeps 0.
        android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
        android.hardware.Camera.getCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, cameraInfo);

        int displayRotation = getWindowManager().getDefaultDisplay().getRotation();
        int degrees = 0;
        switch (displayRotation) {
            case Surface.ROTATION_0:
                degrees = 0;
                break;
            case Surface.ROTATION_90:
                degrees = 90;
                break;
            case Surface.ROTATION_180:
                degrees = 180;
                break;
            case Surface.ROTATION_270:
                degrees = 270;
                break;
        }

        // Compensate for front camera
        if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // The front camera is mirrored, so rotations are subtracted. For example, a sensor
            // orientation of 270 with rotation 0 gives (360 - 270) % 360 = 90, and with rotation
            // 90 gives (360 - 0) % 360 = 0.
            displayOrientation = (360 - (cameraInfo.orientation + degrees) % 360) % 360;
        } else {
            displayOrientation = ArrayHelper.rotationDifference(cameraInfo.orientation, degrees, 360, 360);
        }

        camera.setDisplayOrientation(displayOrientation);
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        // Open front camera
        if (camera == null) {
            // The camera can be null here when the surface appears after a release. It is reopened
            // before the preview is attached, and an IOException from the attach is ignored.
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        // Set texture preview
        try {
            camera.setPreviewTexture(surfaceTexture);
            camera.startPreview();
        } catch (IOException e) {
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {

    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // Returning true lets the TextureView release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

    }

    @Override
    public void onBackPressed() {
        try {
            // Before any recording has started, handler is still null; the exception from this
            // call is caught and ignored, so back navigation still proceeds.
            handler.removeCallbacks(timerRunnable);
        } catch (Exception e) {

        }
        try {
            super.onBackPressed();
            this.finish();
        } catch (Exception e) {
            AppUtils.logException(e);

        }
    }

    /**
     * Orders the numeric strings by their int value. A value that is not an integer makes
     * Integer.parseInt throw NumberFormatException, which propagates out of Collections.sort in
     * the click handler.
     */
    public class NumericComparator implements Comparator<String> {

        @Override
        @SuppressLint("NewApi")
        public int compare(String a, String b) {
            return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
        }
    }
}
