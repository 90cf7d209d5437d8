/*
 * Records a short liveness video from the camera while showing a countdown, a progress bar and
 * timed movement prompts, then pulls a thumbnail from the clip and hands it to a transcoder that
 * uploads the result. onCreate opens the camera and registers this activity as the TextureView
 * listener, and the preview starts once the surface exists. Tapping the capture image prepares the
 * MediaRecorder and starts it. It then parses the event schedule from the intent's JSON and posts
 * a one-second timer Runnable that drives the UI and ends the recording. The camera, recorder and
 * handler are shared fields. prepareRecorder unlocks the camera and stopRecording relocks it, so
 * stopRecording must run before releaseCamera clears the camera.
 */
package com.mellenex.postlogin.age.customerReg.livenessagentreg;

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
import unnamed.StringDecoder;
import unnamed.HttpClientHelper;
import unnamed.LivenessVideoUploader;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.UploadOptions;
import unnamed.VideoTranscoder;
import unnamed.HttpClientFactory;
import unnamed.TranscodeQuality;

/**
 * Implements SurfaceTextureListener so the camera preview can be attached only once the
 * TextureView's SurfaceTexture actually exists.
 */
public class CameraRecordActivityAg extends AppCompatActivity implements TextureView.SurfaceTextureListener {
    /**
     * Its SurfaceTexture is the preview target, set in onSurfaceTextureAvailable and again in
     * prepareRecorder before recording.
     */
    public TextureView previewTexture;
    public Button captureButton;
    public MediaRecorder mediaRecorder;
    public Camera camera;
    public File outputFile;
    /**
     * Set true only after mediaRecorder.start succeeds and back to false after stopping;
     * onCaptureClick uses it to decide between starting and stopping.
     */
    public boolean recording = false;
    /**
     * Written by both openCamera and prepareRecorder from the chosen preview size; prepareRecorder
     * also copies these into the recorder profile as the video frame size.
     */
    public int previewWidth;
    public int previewHeight;
    /**
     * Created on the first tap of the capture image, so it is null before then; onBackPressed
     * catches the exception from that case.
     */
    public Handler handler;
    /**
     * Reposts itself every second until the completion branch removes it.
     */
    public Runnable timerTask;
    /**
     * Wall-clock start in milliseconds, set just before the first post; completion is measured
     * from it.
     */
    public long startTime = 0L;
    public ProgressBar progressBar;
    public RelativeLayout recordingLayout;
    public ImageView captureImage;
    /**
     * Countdown shown in timerText, decremented once per tick starting from 10.
     */
    public int remainingSeconds = 10;
    /**
     * Tick counter starting at 0, used as the progress value (max 10) and compared with each event
     * second minus one.
     */
    public int elapsedSeconds=0;
    public TextView timerText,hintText;


    /**
     * Used as the camera id for Camera.open and Camera.getCameraInfo.
     */
    public static final int DEFAULT_INDEX = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Rotation in degrees last passed to camera.setDisplayOrientation.
     */
    public int displayOrientation;

    @NonNull
    public String instructionText1 = "";
    @Nullable
    public String instructionText0 = "";
    @Nullable
    public String instructionText2 = "";
    @Nullable
    public String instructionText3 = "";
    @Nullable
    public Typeface timerFont;
    @Nullable
    public Typeface hintFont;



    /**
     * Read from the launching intent and passed to LivenessVideoUploader with the transcoded file.
     */
    public String idToken;
    /**
     * Event seconds as strings, gathered from the three JSON arrays and sorted numerically;
     * eventMessages is filled in the same order, so when each value appears once in one array,
     * entry i of both lists describes the same event.
     */
    public ArrayList<String> detectedEvents = new ArrayList<>();
    public ArrayList<String> eventMessages = new ArrayList<>();
    /**
     * Frame taken about one second into the recorded clip; it stays unchanged if extraction fails.
     */
    public Bitmap thumbnail;

    /**
     * Sets up views, fonts and preferences, reads the intent extras, opens the camera and wires
     * the tap handler that runs the whole recording flow.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_SECURE keeps the window contents out of screenshots and non-secure displays while
        // the camera view is shown.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_camera_preview);

        // Initialize TextureView and Button
        previewTexture = findViewById(R.id.texture_preview);
        captureButton = findViewById(R.id.btn_capture);
        captureImage=findViewById(R.id.image_displaying);
        progressBar = findViewById(R.id.progressBar_cyclic);
        recordingLayout = findViewById(R.id.RecordingLayout);
        timerText = findViewById(R.id.timerText);
        hintText = findViewById(R.id.hintText);
        recordingLayout.setVisibility(View.GONE);

         timerFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[1],CameraRecordActivityAg.this);
        AppUtils.getTypeface(AppConstants2.FONT_PATHS[2],CameraRecordActivityAg.this);
         hintFont = AppUtils.getTypeface(AppConstants2.FONT_PATHS[7],CameraRecordActivityAg.this);
        AppUtils.getTypeface(AppConstants2.FONT_PATHS[6],CameraRecordActivityAg.this);
        hintText.setVisibility(View.GONE);
        hintText.setTypeface(hintFont);
        timerText.setTypeface(timerFont);

        // Instruction strings are read from stored preferences each time the activity is created.
        instructionText1 = AppUtils.getPreference(AppConstants2.KEY_INSTRUCTION_TEXT_1,CameraRecordActivityAg.this);
        instructionText2 = AppUtils.getPreference(AppConstants2.KEY_INSTRUCTION_TEXT_2,CameraRecordActivityAg.this);
        instructionText3 = AppUtils.getPreference(AppConstants2.KEY_INSTRUCTION_TEXT_3,CameraRecordActivityAg.this);
        instructionText0 = AppUtils.getPreference(AppConstants2.KEY_INSTRUCTION_TEXT_0,CameraRecordActivityAg.this);
       // Both extras are looked up under keys produced by StringDecoder; resultJson holds the
       // event schedule parsed when the user taps.
       idToken = getIntent().getStringExtra(StringDecoder.decode(-282661023474147L));
        resultJson = getIntent().getStringExtra(StringDecoder.decode(-283051865498083L));

        // The camera is opened here, but the preview only starts in onSurfaceTextureAvailable once
        // the texture is ready.
        openCamera(DEFAULT_INDEX);
        updateDisplayOrientation();

        // Set the SurfaceTextureListener to handle SurfaceTexture events
        previewTexture.setSurfaceTextureListener(this);

          // One tap starts recording, builds the prompt schedule and starts the timer that later
          // stops and uploads.
          captureImage.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View view) {
                  // A GONE view receives no clicks, so hiding the image also keeps another tap
                  // from starting a second recording.
                  captureImage.setVisibility(View.GONE);

                  recordingLayout.setVisibility(View.VISIBLE);

                  // Start recording right away on the UI thread
                  if (prepareRecorder()) {
                      mediaRecorder.start();
                      recording = true;
                  } else {
                      // The schedule parsing and the timer below run whether or not recording
                      // started.
                      stopRecording();
                  }


                  HashMap responseMap;
                  try {
                      // resultJson comes from the launching intent. If it cannot be parsed, the
                      // click handler throws after recording has already started.
                      responseMap = StringUtils.parseJsonObject(resultJson.toString());
                  }catch (Exception e){
                      throw new RuntimeException(e);
                  }

                      // The JSON must contain a "result" object; the three event arrays are read
                      // from it.
                      JSONObject results = (JSONObject) responseMap.get("result");

                      // A missing key gives null and that event type is skipped. A present value
                      // must be a JSONArray or the cast throws.
                      ArrayList eyeBlinkEvents = (JSONArray) results.get("eye-blinks");
                      ArrayList headLeftEvents = (JSONArray) results.get("head-left-tilt");
                      ArrayList headRightEvents = (JSONArray) results.get("head-right-tilt");

                      // Each array's entries are added as strings, so all event types share one
                      // list before sorting.
                      if (eyeBlinkEvents != null) {
                          for (int i = 0; i < eyeBlinkEvents.size(); i++) {
                              detectedEvents.add(eyeBlinkEvents.get(i).toString());
                          }
                      }

                      if (headLeftEvents != null) {
                          for (int i = 0; i < headLeftEvents.size(); i++) {
                              detectedEvents.add(headLeftEvents.get(i).toString());
                          }
                      }

                      if (headRightEvents != null) {
                          for (int i = 0; i < headRightEvents.size(); i++) {
                              detectedEvents.add(headRightEvents.get(i).toString());
                          }
                      }

                      // Sorting by integer value puts "10" after "9"; a plain string sort would
                      // put it before "2". Every entry must parse as an int or the comparator
                      // throws NumberFormatException.
                      Collections.sort(detectedEvents,new NumericComparator());
                      // Ten matches the ten countdown ticks that remainingSeconds counts down.
                      progressBar.setMax(10);

                      // For eye-blinks [3] and head-left-tilt [6], detectedEvents becomes
                      // ["3","6"] and eventMessages becomes [Blink_Eye, Tilt_Head_Left], because
                      // each sorted value is looked up in every array in turn.
                      for (int i = 0; i < detectedEvents.size() ; i++) {
                          if (eyeBlinkEvents != null) {
                              for (int j = 0; j < eyeBlinkEvents.size(); j++) {
                                  if(detectedEvents.get(i).equalsIgnoreCase(eyeBlinkEvents.get(j).toString())){
                                      eventMessages.add(getResources().getString(R.string.Blink_Eye));
                                  }
                              }
                          }

                          if (headLeftEvents != null) {
                              for (int j = 0; j < headLeftEvents.size() ; j++) {
                                  if(detectedEvents.get(i).equalsIgnoreCase(headLeftEvents.get(j).toString())){
                                      eventMessages.add(getResources().getString(R.string.Tilt_Head_Left));
                                  }
                              }
                          }

                          if (headRightEvents != null) {
                              for (int j = 0; j < headRightEvents.size(); j++) {
                                  if(detectedEvents.get(i).equalsIgnoreCase(headRightEvents.get(j).toString())){
                                      eventMessages.add(getResources().getString(R.string.Tilt_Head_Right));
                                  }
                              }
                          }
                      }

                      // Created inside the click callback, which runs on the main thread, so the
                      // timer Runnable also runs there and may touch views directly.
                      handler = new Handler();

                      timerTask = new Runnable() {
                          @Override
                          public void run() {
                              // The elapsed time is split into whole minutes and leftover seconds
                              // for the completion check below.
                              long millis = System.currentTimeMillis() - startTime;
                              int seconds = (int) (millis / 1000);
                              int minutes = seconds / 60;
                              seconds = seconds % 60;

                              String timerSecondLowerVal=String.format("%02d",  seconds);

                              // The next tick is scheduled before the UI updates, including on the
                              // finishing tick. That is why the completion branch must call
                              // removeCallbacks.
                              handler.postDelayed(this, 1000);
                              timerText.setVisibility(View.VISIBLE);
                              timerText.setText(remainingSeconds+" "+getResources().getString(R.string.seconds));
                              progressBar.setProgress(elapsedSeconds);

                              // The first tick shows the start prompt. Later ticks show an event's
                              // prompt one tick before its second, and only the first three sorted
                              // events are checked, with the later index winning. With ["3","6"],
                              // eventMessages[0] appears when elapsedSeconds is 2 and
                              // eventMessages[1] when it is 5. Other ticks hide the hint.
                              if (elapsedSeconds==0 ){
                                  hintText.setVisibility(View.VISIBLE);
                                  hintText.setText(getResources().getString(R.string.start_to_hold));
                              } else if (detectedEvents.size() > 2 && Integer.parseInt(detectedEvents.get(2)) -1 == elapsedSeconds) {
                                  hintText.setVisibility(View.VISIBLE);
                                  hintText.setText(eventMessages.get(2));
                              } else if (detectedEvents.size() > 1 && Integer.parseInt(detectedEvents.get(1)) -1  == elapsedSeconds) {
                                  hintText.setVisibility(View.VISIBLE);
                                  hintText.setText(eventMessages.get(1));
                              } else if (detectedEvents.size() > 0 && Integer.parseInt(detectedEvents.get(0)) -1  == elapsedSeconds) {
                                  hintText.setVisibility(View.VISIBLE);
                                  hintText.setText(eventMessages.get(0));
                              }  else {
                                  hintText.setVisibility(View.GONE);
                              }
                              // Both counters advance after the display, so the first tick shows
                              // 10 seconds and progress 0.
                              elapsedSeconds++;
                              remainingSeconds--;

                              // Completion is keyed to wall-clock time, not to the tick count. It
                              // fires on the first tick where at least eleven seconds have passed
                              // since startTime. With a tick about every second starting at
                              // 0, that is roughly the twelfth tick, after remainingSeconds has
                              // counted down from 10.
                              if(minutes > 0 || seconds >= 11){
                                  // Handles on time completion
                                  handler.removeCallbacks(timerTask);
                                  try {
                                      // If stop throws, the file holds no valid video and is
                                      // deleted before cleanup.
                                      mediaRecorder.stop();
                                  } catch (RuntimeException e) {
                                      outputFile.delete();
                                  }
                                  // stopRecording resets and releases the recorder and relocks the
                                  // camera. releaseCamera then frees it, so the surface callback
                                  // or onResume must open it again.
                                  stopRecording();
                                  if (camera != null) camera.lock();
                                  captureButton.setText("Capture");
                                  recording = false;
                                  releaseCamera();

                                  // The HTTP client is registered with HttpClientHelper before the
                                  // transcoder and uploader are started.
                                  OkHttpClient client = HttpClientFactory.create(CameraRecordActivityAg.this);
                                  HttpClientHelper.init(CameraRecordActivityAg.this.getApplicationContext(), client);


                                timerText.setVisibility(View.GONE);
                                  captureImage.setColorFilter(getResources().getColor(R.color.colorTransparent), android.graphics.PorterDuff.Mode.MULTIPLY);

                                  // The dialog is shown with an empty title and message, and its
                                  // content is then replaced by the animated loading layout.
                                  progressDialog = ProgressDialog.show(
                                          CameraRecordActivityAg.this,
                                          "",
                                          ""
                                  );

                                  // The layout must contain loading_indicator_animation holding an
                                  // AnimationDrawable, or the cast and the post below fail.
                                  progressDialog.setContentView(R.layout.progress_dialog_animation);

                                  progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                  // Got the ImageView from layout
                                  ImageView imageView = (ImageView)progressDialog.findViewById(R.id.loading_indicator_animation);

                                  // Create an object of Animation drawable and set the image on which this animation will run
                                  final AnimationDrawable frameAnimation = (AnimationDrawable)imageView.getDrawable();

                                  // Run the animation
                                  imageView.post(new Runnable() {
                                      @Override
                                      public void run() {
                                          frameAnimation.start();
                                      }
                                  });
                                  progressDialog.show();

                                  // Thumbnail extraction is best effort; any exception is
                                  // swallowed and the upload still proceeds.
                                  try {
                                      // Get the Uri of the video.
                                      Uri uri = Uri.fromFile(outputFile);

                                      // Retrieve the thumbnail of the frame from a specified time.
                                      MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                                      try {
                                          retriever.setDataSource(uri.getPath());
                                          // The time argument is in microseconds, so 1000000 asks
                                          // for a frame near the one-second mark.
                                          thumbnail = retriever.getFrameAtTime(1000000);
                                      } finally {
                                          // The retriever is released in finally so it is freed
                                          // even when setDataSource or getFrameAtTime throws.
                                          retriever.release();
                                      }
                                  }catch (Exception e){

                                  }

                                  try {
                                      Uri videoUri = Uri.fromFile(outputFile);

                                      String originalVideoPath = outputFile.getAbsolutePath();

                                      // An empty temporary .mp4 in the cache directory receives
                                      // the transcoder output. The same file is given to the
                                      // uploader so it sends the transcoded clip.
                                      File signedVideoFile = File.createTempFile("prefix", ".mp4", getCacheDir());
                                      // The transcoder reads the recorded file through its URI and
                                      // path, writes to the temp file at MEDIUM quality and hands
                                      // off to LivenessVideoUploader.
                                      VideoTranscoder.start(
                                              CameraRecordActivityAg.this,      // your context
                                              videoUri,             // input video URI
                                              originalVideoPath,    // original video path
                                              signedVideoFile.getPath(),
                                              new LivenessVideoUploader(CameraRecordActivityAg.this, signedVideoFile, idToken,originalVideoPath),
                                              new UploadOptions(
                                                      TranscodeQuality.MEDIUM,
                                                      true,
                                                      false,
                                                      null,
                                                      null,
                                                      null
                                              )
                                      );

                                  } catch (IOException e) {
                                      // An IOException from creating the temp file is only logged,
                                      // so no transcode or upload starts.
                                      AppUtils.logException(e);
                                  }

                              }

                          }
                      };
                      // startTime is taken immediately before the first post. With zero delay the
                      // first tick runs as soon as the click handler returns, so elapsed time
                      // starts near 0.
                      startTime = System.currentTimeMillis();
                      handler.postDelayed(timerTask, 0);

              }
          });


    }

    /**
     * Prepares and starts the recorder on a background thread. onPostExecute then runs on the UI
     * thread and closes the activity if setup failed.
     */
    public class RecordingTask extends AsyncTask<Void, Void, Boolean> {

        @Override
        public Boolean doInBackground(Void... voids) {
            // It calls the same prepareRecorder and stopRecording as the tap handler, so it shares
            // the camera and recorder fields with it.
            if (prepareRecorder()) {
                mediaRecorder.start();
                recording = true;
                return Boolean.TRUE;
            } else {
                stopRecording();
                return Boolean.FALSE;
            }
        }

        @Override
        public void onPostExecute(Boolean result) {
            if (!result) {
                CameraRecordActivityAg.this.finish();
            }
            captureButton.setText("Stop");
        }
    }

    /**
     * Toggles on the recording flag: while recording it stops, relocks and releases the camera;
     * otherwise it starts RecordingTask.
     */
    public void onCaptureClick(View view) {
        if (recording) {
            try {
                mediaRecorder.stop();  // stop the recording
            } catch (RuntimeException e) {
                // RuntimeException is thrown when stop() is called immediately after start().
                // In this case the output file is not properly constructed ans should be deleted.
                outputFile.delete();
            }
            stopRecording();
            // camera must still be non-null here, because releaseCamera only clears it on the next
            // step.
            camera.lock();

            // Set button text to "Capture"
            captureButton.setText("Capture");
            recording = false;

            releaseCamera();
        } else {
            // Start recording
            new RecordingTask().execute();
        }
    }

    /**
     * Recorder first, camera second: stopRecording relocks the camera and needs it non-null, and
     * releaseCamera then sets it to null.
     */
    @Override
    public void onPause() {
        super.onPause();
        stopRecording();
        releaseCamera();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The secure flag is applied again whenever the activity returns to the foreground.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        // onPause released the camera; a preview surface still in place gets it opened again.
        if (camera == null && previewTexture.isAvailable()) {
            onSurfaceTextureAvailable(previewTexture.getSurfaceTexture(), previewTexture.getWidth(), previewTexture.getHeight());
        }
    }

    // SurfaceTextureListener methods
    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        // Reopens the camera if onPause released it, so both the first appearance and a resume get
        // a live preview.
        if (camera == null) openCamera(DEFAULT_INDEX);
        try {
            // If setPreviewTexture throws, the IOException is ignored and no preview starts.
            camera.setPreviewTexture(surface);
            camera.startPreview();
        } catch (IOException ioe) {
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        // Returning true lets the TextureView release the SurfaceTexture itself once the surface
        // is destroyed.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }

    @Override
    public void onBackPressed() {
        // Stops the timer so no tick stops the recorder or starts an upload after leaving; a null
        // handler before the first tap is caught.
        try {
            handler.removeCallbacks(timerTask);
        }catch (Exception e){

        }
        // Any exception from the back-navigation call is logged instead of crashing.
        try{
            super.onBackPressed();
            finish();
        }catch (Exception e){
            AppUtils.logException(e);
        }
    }

    /* Configures the camera for recording and prepares the MediaRecorder.
     * Returns false if the preview texture or the recorder could not be set up.
     */
    public final boolean prepareRecorder() {
        // Retrieve the optimal preview size
        Camera.Parameters cameraParams = camera.getParameters();

        // Same 4:3 choice as openCamera, applied again because the parameters are set anew for
        // recording.
        Camera.Size cameraSizes = choosePreviewSize(cameraParams);
        cameraParams.setPreviewSize(cameraSizes.width, cameraSizes.height);

        // The recording hint and continuous video focus are set before the recorder takes the
        // camera.
        cameraParams.setRecordingHint(true);
        cameraParams.setFocusMode("continuous-video"); // CAF
        camera.setParameters(cameraParams);
        updateDisplayOrientation();


        // Get the preview size and frame rate ranges
        int size[] = new int[2];
        Camera.Size cameraDim = cameraParams.getPreviewSize();
        cameraParams.getPreviewFpsRange(size);
        int minFrameRate = size[0];
        int maxFrameRate;
        if (size[0] == size[1]) {
            maxFrameRate = size[0];
        } else {
            maxFrameRate = size[1];
        }

        // Set the preview width and height
        this.previewWidth = cameraDim.width;
        this.previewHeight = cameraDim.height;

        // The 480p profile keeps its encoders and bitrates, but its frame size is replaced with
        // the preview size; a 640x480 preview gives a 640x480 video.
        CamcorderProfile profile = CamcorderProfile.get(CamcorderProfile.QUALITY_480P);
        profile.videoFrameWidth = this.previewWidth;
        profile.videoFrameHeight = this.previewHeight;

        cameraParams.setPreviewSize(profile.videoFrameWidth, profile.videoFrameHeight);

        camera.setParameters(cameraParams);

        try {
            // The preview texture is attached again before the camera is unlocked for the
            // recorder.
            camera.setPreviewTexture(this.previewTexture.getSurfaceTexture());
        } catch (IOException e) {
            e.getMessage();
            return false;
        }

        // A new MediaRecorder is made each time; stopRecording releases it and clears the field.
        this.mediaRecorder = new MediaRecorder();
        // The camera must be unlocked before MediaRecorder.setCamera; stopRecording locks it
        // again.
        camera.unlock();
        mediaRecorder.setCamera(camera);
        // The sources must be set before setProfile, which sets the output format and encoders
        // from the profile.
        mediaRecorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.CAMERA);
        mediaRecorder.setProfile(profile);

        // The file goes in the app's private files directory, named from a timestamp with the
        // pattern yyyyMM_dd-HHmmss and the suffix cameraRecorder.mp4. Two recordings in the same
        // second get the same name.
        outputFile = new File(getFilesDir(), new SimpleDateFormat("yyyyMM_dd-HHmmss").format(new Date()) + "cameraRecorder.mp4");
        mediaRecorder.setOutputFile(outputFile.getPath());

        try {
            // A fixed 90 degree hint is written to the file regardless of displayOrientation.
            mediaRecorder.setOrientationHint(90);
            mediaRecorder.prepare();
        } catch (IllegalStateException e) {
            e.getMessage();
            // On a failed prepare, stopRecording releases the recorder and relocks the camera
            // before false is returned.
            stopRecording();
            return false;
        } catch (IOException e) {
            e.getMessage();
            stopRecording();
            return false;
        }
        return true;
    }

    /**
     * Determine optimal preview size: the widest size with a 4:3 aspect ratio,
     * or the last supported size if none fits
     */
    public final Camera.Size choosePreviewSize(Camera.Parameters camParams) {
        // Returns the widest supported preview size with a 4:3 ratio, falling back to the last
        // supported size.
        List<Camera.Size> sizes = camParams.getSupportedPreviewSizes();
        Camera.Size choice = null;
        // The ratio test uses integer division: 640x480 gives 160 == 160 and fits, 1280x720 gives
        // 320 vs 240 and does not, and a near size such as 642x481 also passes.
        for (Camera.Size size : sizes) {
            // Look for 4:3 ratio and longer width
            boolean ratioFit = size.width / 4 == size.height / 3;
            boolean widthFit = choice == null || size.width > choice.width;
            if (ratioFit && widthFit) choice = size;
        }
        // With no 4:3 match the last list entry is used, whatever its ratio.
        return choice == null ? sizes.get(sizes.size() - 1) : choice;
    }

    /**
     * Opens the camera, sets the 4:3 preview size and recording hint, applies the display
     * orientation and stores the preview dimensions.
     */
    public final void openCamera(int defaultIndex) {
        camera = Camera.open(defaultIndex);
        // If the indexed open gives null, the no-argument open is tried; if that is null too,
        // startup fails with a RuntimeException.
        if (camera == null) camera = Camera.open();
        if (camera == null) throw new RuntimeException("Unable to open camera");
        Camera.Parameters parameters = camera.getParameters();

        // The same size choice is used in prepareRecorder, so preview and recording start from one
        // size.
        Camera.Size cameraSizes = choosePreviewSize(parameters);
        parameters.setPreviewSize(cameraSizes.width, cameraSizes.height);
        parameters.setRecordingHint(true);
        camera.setParameters(parameters);
        updateDisplayOrientation();

        int size[] = new int[2];
        Camera.Size cameraDim = parameters.getPreviewSize();

        parameters.getPreviewFpsRange(size);
        int minFrameRate = size[0];
        int maxFrameRate;
        if (size[0] == size[1]) {
            maxFrameRate = size[0];
        } else {
            maxFrameRate = size[1];
        }

        // Get preview width and height
        this.previewWidth = cameraDim.width;
        this.previewHeight = cameraDim.height;
    }

    /**
     * Turns the display rotation into the camera's display orientation and applies it; camera must
     * already be open.
     */
    public final void updateDisplayOrientation() {
            Camera.CameraInfo info = new Camera.CameraInfo();

            // Sensor orientation is read for DEFAULT_INDEX, the id used to open the camera.
            Camera.getCameraInfo(DEFAULT_INDEX, info);
            int rotation = getWindowManager().getDefaultDisplay().getRotation();
            int degrees = 0;
            switch (rotation) {
                case Surface.ROTATION_0: degrees = 0; break;
                case Surface.ROTATION_90: degrees = 90; break;
                case Surface.ROTATION_180: degrees = 180; break;
                case Surface.ROTATION_270: degrees = 270; break;
            }
            // The front camera adds the rotation and then negates the result to undo mirroring;
            // the back camera subtracts it. For a back sensor at 90 with rotation 0: (90 - 0 +
            // 360) % 360 = 90. For a front sensor at 270 with rotation 90: (270 + 90) % 360 = 0,
            // then (360 - 0) % 360 = 0.
            if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                displayOrientation = (info.orientation + degrees) % 360;
                displayOrientation = (360 - displayOrientation) % 360;
            } else {
                displayOrientation = (info.orientation - degrees + 360) % 360;
            }
            camera.setDisplayOrientation(displayOrientation);
    }

    /**
     * The null check and clearing the field make repeat calls, from onPause and after recording,
     * do nothing.
     */
    public final void releaseCamera() {
        if (camera != null) {
            camera.release();
            camera = null;
        }
    }

    /**
     * Does nothing when no recorder exists; when one does, camera must still be non-null because
     * it is relocked.
     */
    public final void stopRecording() {
        if (mediaRecorder != null) {
            mediaRecorder.reset();   // clear recorder configuration
            mediaRecorder.release(); // release the recorder object
            mediaRecorder = null;
            // Relocking takes the camera back from the recorder so the activity can use or release
            // it.
            camera.lock();           // lock camera for later use
        }
    }

    /**
     * A raw Comparator that casts both objects to String, so it only works on lists of numeric
     * strings such as detectedEvents.
     */
    public class NumericComparator implements Comparator{
        @Override
        @SuppressLint("NewApi")
        public int compare(Object obj1, Object obj2){
            String data1=(String) obj1;
            String data2=(String)obj2;
            // Integer.compare avoids the overflow that subtracting two large ints could cause.
            return Integer.compare(Integer.parseInt(data1), Integer.parseInt(data2));
        }
    }

    /**
     * Created when recording completes and shows the animated loading view while the video is
     * transcoded.
     */
    public ProgressDialog progressDialog;
     /**
      * Set in onCreate from the launching intent and parsed when the capture image is tapped.
      */
     public String resultJson;
}
