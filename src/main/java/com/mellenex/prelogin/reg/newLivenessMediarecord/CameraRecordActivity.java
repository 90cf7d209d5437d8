/*
 * Records a short front-camera video while showing timed instructions, then hands the file to
 * VideoTranscoder. onCreate opens the camera and waits for the preview surface. Tapping the start
 * image prepares a MediaRecorder, turns the intent's JSON config into cue seconds sorted by number
 * with a matching list of instruction labels, and starts a one-second timer. Each tick moves a
 * progress bar and a countdown and shows the cue for that second; when its stop check matches, the
 * tick stops recording, frees the recorder and camera, takes a thumbnail and starts transcoding.
 * Preview and recorder share one Camera, which is unlocked only while a recorder holds it; onPause
 * tears everything down and onResume reopens the camera.
 */
package com.mellenex.prelogin.reg.newLivenessMediarecord;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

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
import unnamed.HttpClientHelper;
import unnamed.StringDecoder;
import unnamed.AppConstants;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.UploadOptions;
import unnamed.ArrayHelper;
import unnamed.VideoTranscoder;
import unnamed.HttpClientFactory;
import unnamed.VideoProcessCallback;
import unnamed.TranscodeQuality;

/**
 * Listens to the preview TextureView so the camera preview can start only once the view's surface
 * exists.
 */
public class CameraRecordActivity extends AppCompatActivity implements TextureView.SurfaceTextureListener {

    /**
     * Non-null only between prepareRecorder and releaseRecorder; while it is set, the camera is
     * unlocked for its use.
     */
    public MediaRecorder mediaRecorder;
    /**
     * Opened by onCreate, onResume or onSurfaceTextureAvailable and set to null by releaseCamera,
     * so the reopen paths act only when it is null.
     */
    public Camera camera;

    public Button recordButton;
    public TextView timerText, hintText;
    public ProgressDialog progressDialog;
    public ImageView recordStartImage;
    public RelativeLayout recordingLayout;
    public ProgressBar progressBar;

    /**
     * Gets a new timestamped path on every prepareRecorder call; it is deleted when stopping the
     * recorder fails.
     */
    public File outputFile;

    public TextureView previewView;
    /**
     * Set once MediaRecorder.start has succeeded and cleared on stop or in onPause; onCaptureClick
     * uses it to choose between stopping and starting.
     */
    public boolean recording = false;
    /**
     * Created on the first start click, so it stays null until then; onPause and onCaptureClick
     * check for that.
     */
    public Handler handler;
    public Runnable timerTask;
    /**
     * Wall-clock start of the timer in milliseconds; each tick measures idle_time against it.
     */
    public long startTime = 0;
    public int displayOrientation;
    /**
     * Countdown shown in timerText. Each tick decrements this and increments elapsedSeconds, and
     * onPause resets both, so the two sum to 10 between ticks.
     */
    public int remainingSeconds = 10; // 10 seconds
    /**
     * Counts completed ticks. It drives the progress bar (max 10) and the choice of cue; the first
     * tick sees 0.
     */
    public int elapsedSeconds = 0;
    /**
     * Last preview size applied; openCamera and prepareRecorder both set these fields.
     */
    public int previewWidth;
    public int previewHeight;
    @Nullable
    public Typeface titleFont;
    @Nullable
    public Typeface bodyFont;
    @NonNull
    public String titleLabel = StringDecoder.decode(-388106765558243L);
    @Nullable
    public String descLabel = StringDecoder.decode(-388102470590947L);
    @Nullable
    public String footerLabel = StringDecoder.decode(-388115355492835L);
    @Nullable
    public String hintLabel = StringDecoder.decode(-388111060525539L);
    /**
     * Cue seconds from the three config arrays, kept as strings and sorted in ascending numeric
     * order. onPause clears the list so a later start does not add to old cues.
     */
    public ArrayList<String> sortedValues = new ArrayList<>();
    /**
     * Instruction text per cue, built in sorted order. Index i matches sortedValues index i as
     * long as each value occurs in only one of the three arrays.
     */
    public ArrayList<String> labelTexts = new ArrayList<>();
    /**
     * outputSuffix becomes the watermark text passed to the transcoder callback; configJson holds
     * the JSON with the cue arrays.
     */
    public String outputSuffix, configJson;
    /**
     * Frame taken from the finished recording at the one-second mark; it stays as it was if
     * extraction fails.
     */
    public Bitmap thumbnail;
    public static final int ZERO_INDEX;

    static {
        ZERO_INDEX = 0;
        StringDecoder.decode(-422131496477155L);
    }


    /**
     * Returns the widest supported preview size that passes the 4:3 test, or the last supported
     * size if none passes.
     */
    public final Camera.Size choosePreviewSize(Camera.Parameters params) {
        List<Camera.Size> supportedPreviewSizes = params.getSupportedPreviewSizes();
        Camera.Size previewSize = null;

        for (Camera.Size size : supportedPreviewSizes) {
            // Uses integer division, so 640x480 passes (160 == 160) and 1280x720 fails (320 vs
            // 240). Near-4:3 sizes such as 643x480 also pass.
            boolean isAspectRatioMatch = size.width / 4 == size.height / 3; // 4:3 aspect ratio
            // The null check lets the first passing size win; after that a later size replaces it
            // only if it is strictly wider.
            boolean isWidthLarger = previewSize == null || size.width > previewSize.width;

            if (isAspectRatioMatch && isWidthLarger) {
                previewSize = size;
            }
        }

        if (previewSize == null) {
            StringDecoder.decode(-421611805434339L);
            StringDecoder.decode(-421659050074595L);
            // Fallback when no size passes. An empty list would make get(-1) throw
            // IndexOutOfBoundsException.
            previewSize = supportedPreviewSizes.get(supportedPreviewSizes.size() - 1);
        }

        return previewSize;
    }

    /**
     * Computes the preview rotation from camera id 1's sensor orientation and the current display
     * rotation, then applies it to the open camera.
     */
    public final void updateDisplayOrientation() {
        Camera.CameraInfo info = new Camera.CameraInfo();
        // Reads info for id 1, which is the value of CAMERA_FACING_FRONT that the rest of the
        // class passes as a camera id.
        Camera.getCameraInfo(1, info);

        int degrees = 0;
        int rotation = getWindowManager().getDefaultDisplay().getRotation();

        switch (rotation) {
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

        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            // Front cameras are mirrored, so the sum is negated. For a sensor orientation of 270
            // at rotation 0 this gives (360 - 270) % 360 = 90; at rotation 90, (270 + 90) % 360 =
            // 0 leads to 0.
            displayOrientation = (360 - (info.orientation + degrees) % 360) % 360;
        } else {
            displayOrientation = ArrayHelper.rotationDifference(info.orientation, degrees, 360, 360);
        }

        // Requires camera to be open already, or this throws NullPointerException.
        camera.setDisplayOrientation(displayOrientation);
    }

    /**
     * Opens the camera with the given id and applies the chosen preview size and the recording
     * hint. If that id yields null it retries with the default camera, and if that is also null it
     * throws.
     */
    @SuppressWarnings("deprecation")
    public final void openCamera(int position) {
        camera = Camera.open(position);

        if (camera == null) {
            StringDecoder.decode(-420632552890851L);
            StringDecoder.decode(-420679797531107L);
            camera = Camera.open();
        }

        if (camera == null) {
            throw new RuntimeException(StringDecoder.decode(-420739927073251L));
        }

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = choosePreviewSize(parameters);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setRecordingHint(true);
        camera.setParameters(parameters);

        updateDisplayOrientation();

        int[] previewFpsRange = new int[2];
        // Reads the size back from the parameters, so the stored width and height are whatever the
        // parameters hold after setPreviewSize.
        previewSize = parameters.getPreviewSize();
        parameters.getPreviewFpsRange(previewFpsRange);

        StringDecoder.decode(-421521611121123L);
        if (previewFpsRange[0] == previewFpsRange[1]) {
            StringDecoder.decode(-421392762102243L);
            StringDecoder.decode(-421397057069539L);
        } else {
            StringDecoder.decode(-421414236938723L);
            StringDecoder.decode(-421431416807907L);
            StringDecoder.decode(-421448596677091L);
        }

        previewWidth = previewSize.width;
        previewHeight = previewSize.height;
    }

    /**
     * Cancels any pending timer tick before leaving. handler is null until the first start click,
     * so the removal is wrapped to absorb that NullPointerException.
     */
    @Override
    public void onBackPressed() {
        try {
            handler.removeCallbacks(timerTask);
        } catch (Exception ignored) {

        }
        try {
            super.onBackPressed();
            finish();
        } catch (Exception e) {
            AppUtils.logException(e);
        }
    }

    /**
     * Toggles recording. While recording it stops the timer and recorder and releases the camera;
     * otherwise it starts recording on a background task.
     */
    public void onCaptureClick(View view) {
        if (recording) {
            if (handler != null) {
                handler.removeCallbacks(timerTask);
            }
            try {
                // MediaRecorder.stop throws a RuntimeException when no valid data was captured, so
                // the partial file is deleted in that case.
                mediaRecorder.stop();
            } catch (RuntimeException ex) {
                StringDecoder.decode(-388506197516771L);
                StringDecoder.decode(-388416003203555L);
                outputFile.delete();
            }
            // releaseRecorder relocks only when a recorder existed; the explicit lock follows so
            // the camera is locked before it is released.
            releaseRecorder();
            camera.lock();

            recordButton.setText(StringDecoder.decode(-388257089413603L));
            recording = false;
            releaseCamera();
        } else {
            // The Void arguments are never read by StartRecordingTask.
            new StartRecordingTask().execute(new Void[]{null, null, null});
        }
    }

    /**
     * Builds the screen with FLAG_SECURE blocking screenshots and loads fonts and labels. It reads
     * the two intent extras, opens camera id 1, and wires the start image that begins recording
     * and the cue timer.
     */
    @SuppressLint("MissingInflatedId")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.draft4_camera);
        previewView = findViewById(R.id.texture_view);
        recordButton = findViewById(R.id.record_button);
        recordStartImage = findViewById(R.id.recordStartImage);
        progressBar = findViewById(R.id.progressbar);
        recordingLayout = findViewById(R.id.recordingLayout);
        timerText = findViewById(R.id.userKeeps);
        hintText = findViewById(R.id.hintText);
        recordingLayout.setVisibility(View.GONE);
        titleFont = AppUtils.getTypeface(AppConstants2.FONT_NAMES[1], this);
        AppUtils.getTypeface(AppConstants2.FONT_NAMES[2], this);
        bodyFont = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7], this);
        AppUtils.getTypeface(AppConstants2.FONT_NAMES[6], this);
        hintText.setVisibility(View.GONE);
        hintText.setTypeface(bodyFont);
        timerText.setTypeface(titleFont);
        titleLabel = AppUtils.getStringValue(AppConstants2.TITLE_LABEL_KEY, this);
        footerLabel = AppUtils.getStringValue(AppConstants2.FOOTER_LABEL_KEY, this);
        hintLabel = AppUtils.getStringValue(AppConstants2.HINT_LABEL_KEY, this);
        descLabel = AppUtils.getStringValue(AppConstants2.DESC_LABEL_KEY, this);
        // The liveness id NewLiveNessActivity hands on (sent as the video's user id).
        outputSuffix = getIntent().getStringExtra(StringDecoder.decode(-33222207824355L));
        configJson = getIntent().getStringExtra(StringDecoder.decode(-33046114165219L));

        openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        updateDisplayOrientation();
        // The preview itself starts in onSurfaceTextureAvailable, once the TextureView has a
        // surface.
        previewView.setSurfaceTextureListener(this);

        recordStartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                recordStartImage.setVisibility(View.GONE);
                recordingLayout.setVisibility(View.VISIBLE);
                // Runs prepareRecorder on the main thread. If it fails, the recorder is released,
                // but the code below still builds the cues and starts the timer.
                try {
                    if (prepareRecorder()) {
                        mediaRecorder.start();
                        recording = true;
                    } else {
                        releaseRecorder();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                HashMap mapTwo;
                try {
                    // A missing configJson extra or unparsable JSON ends in an unchecked exception
                    // from this click handler, after recording may already have started.
                    mapTwo = StringUtils.parseJsonObject(configJson.toString());

                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
                // Labels object and the three cue arrays; any absent array is skipped below, but
                // an absent labels object throws NullPointerException.
                JSONObject mapLabels = (JSONObject) mapTwo.get(AppConstants.JSON_KEYS[11]);
                JSONArray instruction1Values = (JSONArray) mapLabels.get(AppConstants.JSON_KEYS[13]);
                JSONArray instruction2Values = (JSONArray) mapLabels.get(AppConstants.JSON_KEYS[14]);
                JSONArray instruction3Values = (JSONArray) mapLabels.get(AppConstants.JSON_KEYS[15]);

                if (instruction1Values != null) {
                    for (int i = 0; i < instruction1Values.size(); i++) {
                        sortedValues.add(instruction1Values.get(i).toString());
                    }


                }

                if (instruction2Values != null) {
                    for (int i = 0; i < instruction2Values.size(); i++) {
                        sortedValues.add(instruction2Values.get(i).toString());
                    }


                }

                if (instruction3Values != null) {
                    for (int i = 0; i < instruction3Values.size(); i++) {
                        sortedValues.add(instruction3Values.get(i).toString());
                    }


                }


                //now sorting the seconds
                Collections.sort(sortedValues, new NumericStringComparator());
                // Matches the 10-tick countdown, so elapsedSeconds fills the bar by the last tick.
                progressBar.setMax(10);

                // For each sorted cue it adds the label of every array containing that value. For
                // example, arrays ["6"], ["3"], ["8"] sort to ["3","6","8"] and give labels info2,
                // info1, info3.
                for (int i = 0; i < sortedValues.size(); i++) {

                    if (instruction1Values != null) {
                        for (int j = 0; j < instruction1Values.size(); j++) {

                            if (sortedValues.get(i).equalsIgnoreCase(instruction1Values.get(j).toString())) {

                                labelTexts.add(getResources().getString(R.string.info1));
                            }
                        }


                    }

                    if (instruction2Values != null) {
                        for (int j = 0; j < instruction2Values.size(); j++) {
                            if (sortedValues.get(i).equalsIgnoreCase(instruction2Values.get(j).toString())) {

                                labelTexts.add(getResources().getString(R.string.info2));
                            }
                        }

                    }

                    if (instruction3Values != null) {
                        for (int j = 0; j < instruction3Values.size(); j++) {
                            if (sortedValues.get(i).equalsIgnoreCase(instruction3Values.get(j).toString())) {

                                labelTexts.add(getResources().getString(R.string.info3));
                            }
                        }

                    }

                }


                // Create a Handler and run the timer task
                handler = new Handler();


                // Runs once per second on the main thread. It updates the countdown, progress and
                // hint, and finishes the capture when its stop check matches.
                timerTask = new Runnable() {


                    @Override
                    public void run() {
                        // Uses wall-clock time, so idle_time reflects real elapsed seconds rather
                        // than the tick counters, and the two can drift apart.
                        int seconds = (int) ((System.currentTimeMillis() - startTime) / 1000);
                        int minutes = seconds / 60;
                        seconds = seconds % 60;
                        // Formats the seconds with a decoded pattern; the stop check below
                        // compares this text.
                        String idle_time = (String.format(StringDecoder.decode(-387179052622307L), seconds));

                        // Reschedules itself before anything else, so the stop branch has to
                        // remove this pending post.
                        handler.postDelayed(this, 1000);

                        timerText.setVisibility(View.VISIBLE);
                        timerText.setText(StringDecoder.decode(-387191937524195L) + remainingSeconds + StringDecoder.decode(-387204822426083L) + getResources().getString(R.string.seconds));
                        // Hint choice: the first tick shows the general instruction, and later
                        // ticks show cue i one tick before its second, checking higher indexes
                        // first. With ["3","6","8"], label 0 shows at elapsedSeconds 2, label 1 at
                        // 5, label 2 at 7, and the hint is hidden on other ticks.
                        progressBar.setProgress(elapsedSeconds);
                        // handle hintText

                        if (elapsedSeconds == 0) {
                            hintText.setVisibility(View.VISIBLE);
                            hintText.setText(getResources().getString(R.string.allow_all));
                        } else if (sortedValues.size() > 2 && Integer.parseInt(sortedValues.get(2)) - 1 == elapsedSeconds) {
                            hintText.setVisibility(View.VISIBLE);
                            hintText.setText(labelTexts.get(2));
                        } else if (sortedValues.size() > 1 && Integer.parseInt(sortedValues.get(1)) - 1 == elapsedSeconds) {
                            hintText.setVisibility(View.VISIBLE);
                            hintText.setText(labelTexts.get(1));
                        } else if (sortedValues.size() > 0 && Integer.parseInt(sortedValues.get(0)) - 1 == elapsedSeconds) {
                            hintText.setVisibility(View.VISIBLE);
                            hintText.setText(labelTexts.get(0));
                        } else {
                            hintText.setVisibility(View.GONE);
                        }

                        // Counters change only after the display has used their old values, so the
                        // first tick shows 10 remaining and progress 0.
                        elapsedSeconds = elapsedSeconds + 1;
                        remainingSeconds = remainingSeconds - 1;
                        // When the formatted seconds equal a fixed decoded string, recording ends
                        // and processing begins.
                        if (idle_time.equalsIgnoreCase(StringDecoder.decode(-387213412360675L))) {
                            // Cancels the repost made at the top of this run, so no further ticks
                            // happen.
                            handler.removeCallbacks(timerTask);

                            try {
                                mediaRecorder.stop();
                            } catch (RuntimeException ex) {
                                StringDecoder.decode(-388033751114211L);
                                StringDecoder.decode(-387668678894051L);
                                outputFile.delete();
                            }
                            releaseRecorder();
                            camera.lock();

                            recordButton.setText(StringDecoder.decode(-388471837778403L));
                            recording = false;
                            releaseCamera();
                            // Builds an OkHttpClient and configures it for the application context
                            // before processing starts.
                            OkHttpClient okHttpClient = HttpClientFactory.create(CameraRecordActivity.this);
                            HttpClientHelper.configure(getApplicationContext(), okHttpClient);
                            timerText.setVisibility(View.GONE);
                            recordStartImage.setColorFilter(getResources().getColor(R.color.transparent), PorterDuff.Mode.MULTIPLY);
                            // Modal progress dialog with a custom layout and transparent
                            // background shown while the video is processed.
                            progressDialog = ProgressDialog.show(CameraRecordActivity.this, StringDecoder.decode(-387217707327971L), StringDecoder.decode(-387230592229859L));

                            progressDialog.setContentView(R.layout.layout_progress_new);
                            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                            ImageView imageView = (ImageView) progressDialog.findViewById(R.id.progress);
                            final AnimationDrawable frameAnimation = (AnimationDrawable) imageView.getDrawable();
                            // Starts the frame animation on a later main-thread pass, after the
                            // dialog content has been set.
                            imageView.post(new Runnable() {
                                @Override
                                public void run() {
                                    frameAnimation.start();
                                }
                            });
                            progressDialog.show();
                            // Extracts a thumbnail. Any failure is swallowed, and the retriever is
                            // released in finally whether or not extraction worked.
                            MediaMetadataRetriever retriever = null;
                            try {
                                Uri videoUri = Uri.fromFile(outputFile);

                                // Create an instance of MediaMetadataRetriever
                                retriever = new MediaMetadataRetriever();

                                // Set the data source to the video file
                                retriever.setDataSource(videoUri.getPath());

                                // Retrieve the frame at 1 second
                                long timeUs = 1000 * 1000; // 1 second in microseconds
                                // 1000 * 1000 microseconds is the frame at one second.
                                thumbnail = retriever.getFrameAtTime(timeUs);

                            } catch (Exception ignored) {
                            } finally {
                                if (retriever != null) {
                                    try {
                                        retriever.release();
                                    } catch (Exception ignored) {
                                    }
                                }
                            }
                            try {
                                Uri videoUri = Uri.fromFile(outputFile);
                                String filePath = outputFile.getAbsolutePath();
                                String watermarkText = outputSuffix;
                                File directory = getCacheDir();
                                // Temporary file in the app cache directory that serves as the
                                // transcoder's output path.
                                File tempFile = File.createTempFile(StringDecoder.decode(-421242438246883L), StringDecoder.decode(-421143653999075L), directory);
                                // Hands the recording, its path and the temp path to
                                // VideoTranscoder at medium quality; the callback gets the temp
                                // file, watermark text and original path.
                                VideoTranscoder.process(CameraRecordActivity.this, videoUri, filePath, tempFile.getPath(),
                                        new VideoProcessCallback(CameraRecordActivity.this, tempFile, watermarkText, filePath),
                                        new UploadOptions(TranscodeQuality.MEDIUM, true, false, null, null, null));

                            } catch (IOException e) {
                                // Only an IOException from creating the temp file reaches this
                                // handler; the dialog stays shown.
                                AppUtils.logException(e);

                            }

                        }
                    }
                };
                // Set just before the first post, which runs at once, so the first tick sees about
                // 0 seconds.
                startTime = System.currentTimeMillis();
                handler.postDelayed(timerTask, 0);
            }
        });

    }

    /**
     * Orders cue strings by integer value so "10" sorts after "9". A non-numeric entry makes
     * parseInt throw NumberFormatException during the sort.
     */
    public class NumericStringComparator implements Comparator<String> {
        @SuppressLint("NewApi")
        @Override
        public int compare(String s1, String s2) {
            int num1 = Integer.parseInt(s1);
            int num2 = Integer.parseInt(s2);
            // Integer.compare avoids the overflow that subtracting two ints could cause.
            return Integer.compare(num1, num2);
        }
    }

    /**
     * Prepares and starts the recorder off the main thread, then updates the button text or closes
     * the screen.
     */
    public class StartRecordingTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public Boolean doInBackground(Void... params) {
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
        public void onPostExecute(Boolean success) {
            if (!success) {
                finish();
            }
            recordButton.setText(StringDecoder.decode(-388076700787171L));
        }
    }

    /**
     * Reapplies the preview size and orientation, attaches the preview surface, and builds a
     * MediaRecorder on the unlocked camera with the 480p profile and a new output file. It returns
     * false after releasing the recorder on any preparation failure.
     */
    public final boolean prepareRecorder() {

        Camera.Parameters parameters = camera.getParameters();
        Camera.Size previewSize = choosePreviewSize(parameters);
        parameters.setPreviewSize(previewSize.width, previewSize.height);
        parameters.setRecordingHint(true);
        camera.setParameters(parameters);

        updateDisplayOrientation();

        int[] previewFpsRange = new int[2];
        previewSize = parameters.getPreviewSize();
        parameters.getPreviewFpsRange(previewFpsRange);

        StringDecoder.decode(-420413509558755L);
        if (previewFpsRange[0] == previewFpsRange[1]) {
            StringDecoder.decode(-420422099493347L);
            StringDecoder.decode(-420288955507171L);
        } else {
            StringDecoder.decode(-420306135376355L);
            StringDecoder.decode(-420323315245539L);
            StringDecoder.decode(-420340495114723L);
        }

        previewWidth = previewSize.width;
        previewHeight = previewSize.height;

        // CamcorderProfile.get uses the default camera; this profile supplies the format, encoders
        // and size.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        parameters.setPreviewSize(previewWidth, previewHeight);
        camera.setParameters(parameters);
        try {
            // Needs the TextureView's surface. On IOException it returns before any recorder is
            // created, so there is nothing to release.
            camera.setPreviewTexture(previewView.getSurfaceTexture());
        } catch (IOException e) {
            StringDecoder.decode(-420503703871971L);
            StringDecoder.decode(-420550948512227L);
            return false;
        }
        mediaRecorder = new MediaRecorder();

        // The camera must be unlocked before MediaRecorder.setCamera can use it; releaseRecorder
        // relocks it.
        camera.unlock();
        mediaRecorder.setCamera(camera);
        // MediaRecorder requires the sources to be set before setProfile, and setProfile before
        // setOutputFile and prepare.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setProfile(profile);
        // Output goes to the app's private files directory, with a name built from the current
        // time in a decoded date pattern.
        outputFile = new File(getFilesDir().getAbsolutePath() + StringDecoder.decode(-421968287719907L) + new SimpleDateFormat(StringDecoder.decode(-421976877654499L)).format(new Date()) + StringDecoder.decode(-422178741117411L));
        mediaRecorder.setOutputFile(outputFile.getPath());

        try {
            // Fixed 270-degree hint stored in the file, independent of displayOrientation.
            mediaRecorder.setOrientationHint(270);
            mediaRecorder.prepare();
            return true;
        } catch (IllegalStateException e) {
            StringDecoder.decode(-420048437338595L);
            StringDecoder.decode(-420233120932323L);
            releaseRecorder();
            return false;
        } catch (IOException e) {
            StringDecoder.decode(-420851596222947L);
            StringDecoder.decode(-420881660994019L);
            releaseRecorder();
            return false;
        }
    }

    /**
     * Resets and frees the recorder, then relocks the camera for this process. Repeated calls do
     * nothing once mediaRecorder is null.
     */
    public final void releaseRecorder() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();
            mediaRecorder.release();
            mediaRecorder = null;
            camera.lock();
        }
    }

    /**
     * Releases and clears the camera; calls after the first do nothing.
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Resets the timer and cue state only if a recording was ever started, then always frees the
     * recorder and the camera.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (handler != null) {
            // The recording the recorder's release below ends cannot continue, so the timer stops
            // and the screen returns to its pre-recording state; a new one can start after resume.
            handler.removeCallbacks(timerTask);
            recording = false;
            elapsedSeconds = 0;
            remainingSeconds = 10;
            sortedValues.clear();
            labelTexts.clear();
            hintText.setVisibility(View.GONE);
            recordingLayout.setVisibility(View.GONE);
            recordStartImage.setVisibility(View.VISIBLE);
        }

        releaseRecorder();
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The secure flag is set again here. If onPause released the camera, it is opened again.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        if (camera == null) {
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
            // If the surface is not ready yet, onSurfaceTextureAvailable starts the preview once
            // it is.
            if (previewView.isAvailable()) {
                try {
                    camera.setPreviewTexture(previewView.getSurfaceTexture());
                    camera.startPreview();
                } catch (IOException e) {
                }
            }
        }
    }

    /**
     * Opens the camera if it is closed, then attaches this surface and starts the preview; an
     * IOException leaves the preview off.
     */
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        if (camera == null) {
            openCamera(Camera.CameraInfo.CAMERA_FACING_FRONT);
        }
        try {
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException e) {
        }
    }

    /**
     * Returning true tells the TextureView to release the SurfaceTexture itself.
     */
    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
