/*
 * Records a timed liveness clip through an OpenGL camera preview, shows action prompts at seconds
 * supplied in the intent's "result" JSON, then transcodes the clip and uploads it as multipart
 * form data. onCreate wires the views, opens camera 0 and queues the preview size to the renderer
 * on the GL thread; PreviewHandler receives the renderer's SurfaceTexture and starts the camera
 * preview into it. Tapping the start image sorts the action seconds, builds prompt labels and
 * starts a once-per-second runnable that drives the countdown and prompts and then stops
 * recording. The automatic stop waits 5 seconds, grabs a thumbnail and calls uploadVideo, which
 * releases the camera, pauses rendering, transcodes into a cache temp file and queues the request.
 * The camera fields are shared by openCamera, releaseCamera and the lifecycle methods, and
 * openCamera requires the camera to be released first.
 */
package com.mellenex.postlogin.age.customerReg.livenessagentreg;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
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

import butterknife.R;

import com.mellenex.postlogin.mbwall.pdefault.SessionManagement;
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
import unnamed.StringDecoder;
import unnamed.ApiConfig;
import unnamed.HttpClientHelper;
import unnamed.JoinUtils;
import unnamed.UploadListener;
import unnamed.AppUtils;
import unnamed.StringUtils;
import unnamed.AppConstants2;
import unnamed.MultipartRequest;
import unnamed.RequestQueue;
import unnamed.AppFlags;
import unnamed.ArrayHelper;
import unnamed.UploadOptions;
import unnamed.UploadResponseListener;
import unnamed.RendererOrientationTask;
import unnamed.RendererPauseTask;
import unnamed.CameraRenderer;
import unnamed.VideoTranscoder;
import unnamed.VideoEncoder;
import unnamed.HttpClientFactory;
import unnamed.TranscodeQuality;

/**
 * Records a short liveness video while prompting the user to blink and tilt the head,
 * then compresses the recording and uploads it.
 */
public class AgCameraCaptureActivity extends SessionManagement implements
		SurfaceTexture.OnFrameAvailableListener, AdapterView.OnItemSelectedListener {

	/**
	 * Seconds from the "eye-blinks", "head-left-tilt" and "head-right-tilt" arrays, kept as
	 * strings and sorted numerically; the timer only ever looks at the first three entries.
	 */
	public ArrayList<String> sortedValues = new ArrayList<>();
	/**
	 * One label is added for every match between a sorted second and an array value, so equal
	 * seconds in two arrays make this list longer than sortedValues.
	 */
	public ArrayList<String> promptLabels = new ArrayList<>();

	// camera state
	public int cameraIndex;

	// this is static so it survives activity restarts
	public static VideoEncoder videoEncoder = new VideoEncoder();
	/**
	 * The renderer writes the recording here, and both stop paths later read it as the transcoding
	 * source.
	 */
	public File recordingFile;

	/**
	 * Renderer fields are only changed through cameraPreview.queueEvent, so every change runs on
	 * the GL thread that reads them.
	 */
	public CameraRenderer renderer;


	public Camera camera;
	public SquareCameraPreview cameraPreview;
	public int viewHeight;
	public int previewWidth;
	public int previewHeight;
	/**
	 * Half the gap between the preview view's height and width, set once after the first layout;
	 * for example, a 1080 by 1200 view gives (1200 - 1080) / 2 = 60.
	 */
	public int previewOffset;
	/**
	 * Handed to the renderer in onCreate; see PreviewHandler for the messages it accepts.
	 */
	public PreviewHandler messageHandler;
	public TextView countdownText ,hintText;
	/**
	 * Starts from the static encoder's isRecording state, so the first toggleCapture flips away
	 * from the encoder's real state.
	 */
	public boolean captureEnabled;
	public ImageView startImage,faceGuideImage;
	public ProgressBar progressBar;
	public RelativeLayout overlayLayout;
	public Chronometer elapsedTimer;
public ImageButton recordButton;
	/**
	 * Makes the start tap build the prompts and the timer only once.
	 */
	public boolean started = false;
	public ProgressDialog progressDialog;
	@Nullable
	public Typeface headlineTypeface ;
	@Nullable
	public Typeface bodyTypeface;
	@NonNull
	public String keyFirst ="";
public String idToken;
	@Nullable public String keyFourth ="";
	@Nullable public String keySecond ="";
	@Nullable public String keyThird ="";
	/**
	 * Both stay null until the first start tap, which is why every removeCallbacks site checks for
	 * null or catches the failure.
	 */
	public Handler uiHandler;
	public Runnable  timerTask ;
	/**
	 * Counts timer ticks from 0; it is the progress bar value and is compared with each action
	 * second minus 1.
	 */
	public int frameIndex = 0;
	/**
	 * Shown before it is decremented, so the display reads 10, 9, 8 and so on.
	 */
	public int countdownLeft = 10;
	public long startTime = 0;
	public String resultJson;
/**
 * Manual stop. toggleCapture flips the recording state, so this ends recording only if it is
 * currently on; the upload then uses result.id as userid.
 */
public void OnSubmit(View view) throws IOException {
	elapsedTimer.setBase(SystemClock.elapsedRealtime());
	toggleCapture();
	// The "result" JSON the screen was opened with must hold result.id. A parse failure becomes a RuntimeException.
	HashMap jsonresponse;
	try {
		jsonresponse = StringUtils.parseJsonObject(resultJson.toString());
	} catch (Exception exp1) {
		throw new RuntimeException(exp1);
	}
	JSONObject jobject = (JSONObject) jsonresponse.get("result");
	String id = jobject.get("id").toString();
	// As at the timer's stop: the timer ends, the loader shows, and the file is read 5 s later,
	// once the queued stop has reached the encoder.
	if (uiHandler != null) {
		uiHandler.removeCallbacks(timerTask);
	}
	progressDialog = ProgressDialog.show(this, "", "");
	// The Handler is created on the UI thread, so the delayed upload also runs there.
	new Handler().postDelayed(new Runnable() {
		@Override
		public void run() {
			try {
				uploadVideo(AgCameraCaptureActivity.this,Uri.fromFile(recordingFile),recordingFile.getPath(),id);
			} catch (IOException e) {
				AppUtils.logException(e);
			}
		}
	}, 5000);
}

public Bitmap thumbnail;

	/**
	 * Order matters: the camera is released and the renderer is paused on the GL thread before
	 * transcoding, so nothing keeps writing to filePath. Only onSuccess and onFailure do any work;
	 * progress, start and cancel are ignored.
	 */
	public void uploadVideo(Context context, Uri uri, String filePath, String userId) throws IOException {
		releaseCamera();
		// Queued ahead of cameraPreview.onPause, the same order onPause uses for notifyPausing.
		cameraPreview.queueEvent(new RendererPauseTask(this));
		cameraPreview.onPause();
		// The compressed copy goes to a new temp file in the app's private cache. The original
		// recording stays at filePath.
		File tempFile = File.createTempFile("prefix", ".mp4", this.getCacheDir());
		VideoTranscoder.start(context, uri, filePath, tempFile.getPath(), new UploadListener() {
			@Override
			public void onProgress(float percentage) {

			}

			@Override
			public void onStart() {

			}

			@Override
			public void onSuccess() {
				// The endpoint is the configured base URL plus this path, including the trailing
				// slash.
				String stringUrl = ApiConfig.getBaseUrl()+"livenesscheckvl_custpic/" ;
				try {
					// Each successful transcode builds a new client with 300-second connect, read
					// and write timeouts and registers it with HttpClientHelper before the request
					// is queued.
					OkHttpClient client = new OkHttpClient().newBuilder()
							.connectTimeout(300, TimeUnit.SECONDS)
							.readTimeout(300,TimeUnit.SECONDS)
							.writeTimeout(300,TimeUnit.SECONDS)
							.build();
					HttpClientHelper.initialize(AgCameraCaptureActivity.this,
							client);
					MultipartRequest.Builder mRequestBuilder = new MultipartRequest.Builder(stringUrl);
					// The body carries the compressed temp file, not the original recording, along
					// with three text fields.
					mRequestBuilder.addFile("livevideo",tempFile,"video/mp4");
					mRequestBuilder.addParameter("userid", userId, "text/String");
					mRequestBuilder.addParameter("isios", "false", "text/String");
					mRequestBuilder.addParameter("banking", "Agent", "text/String");
					mRequestBuilder.tag = "uploadTest";
					mRequestBuilder.contentType = "multipart/form-data";
					mRequestBuilder.priority = 3;
					MultipartRequest request = new MultipartRequest<String>(mRequestBuilder);
					request.analyticsListener = new AppFlags(AgCameraCaptureActivity.this);
					request.responseType = 2;
					request.responseListener = new UploadResponseListener(AgCameraCaptureActivity.this);
					RequestQueue.getInstance().add(request);

				}catch (Exception e) {
					AppUtils.logException(e);
				}
			}

			@Override
			public void onFailure(@NonNull String message) {
				// Both stop paths assign progressDialog before calling uploadVideo, so it is set
				// here.
				progressDialog.dismiss();
				AppUtils.showMessage(getResources().getString(R.string.uploaderror), AgCameraCaptureActivity.this);
				// On failure, the original recording and the temp file are deleted and the screen
				// closes.
				tempFile.delete();
				File file = new File(filePath);
				if (file.exists()) {
					new File(file.getAbsolutePath()).delete();
				}
				finish();
			}

			@Override
			public void onCancelled() {

			}}, new UploadOptions(TranscodeQuality.MEDIUM, true, false, null, null, null));


	}
/**
 * Reopens camera 0 and sends its preview size to the renderer. The camera must already be
 * released, because openCamera throws otherwise.
 */
public void restartPreview(){
	Camera.getNumberOfCameras();
	cameraIndex = 0;
	openCamera(0);
	cameraPreview.onResume();

	cameraPreview.queueEvent(new Runnable() {
		@Override
		public void run() {
			renderer.setCameraPreviewSize(previewWidth, previewHeight);
		}
	});
}

	/**
	 * If super.onBackPressed throws, the exception is logged and the timer is left running.
	 * Otherwise the timer is cancelled; before the first start tap uiHandler is null and the
	 * resulting exception is swallowed.
	 */
	@Override
	public void onBackPressed() {
		try {
			super.onBackPressed();
			finish();
		}
		catch (Exception exp1) {
			AppUtils.logException(exp1);
			return;
		}
		try {
			uiHandler.removeCallbacks(timerTask);
		}
		catch (Exception exp2) {
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// FLAG_SECURE stops the window from appearing in screenshots and on non-secure displays.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		setContentView(R.layout.activity_camera_capture);
		faceGuideImage = (ImageView) this.findViewById(R.id.face_guide_icon);
		countdownText = (TextView) findViewById(R.id.countdown_text);
		// The intent extra key comes from StringDecoder.decode; both tap handlers and OnSubmit
		// parse this string.
		resultJson = getIntent().getStringExtra(StringDecoder.decode(-283051865498083L));

		headlineTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[1],this);
		// The typefaces at indexes 2 and 6 are loaded, but their results are discarded.
		AppUtils.getTypeface(AppConstants2.FONT_NAMES[2],this);
		bodyTypeface = AppUtils.getTypeface(AppConstants2.FONT_NAMES[7],this);
		AppUtils.getTypeface(AppConstants2.FONT_NAMES[6],this);
		countdownText.setTypeface(headlineTypeface);
		// The name is year and month, an underscore, the day, a dash, hours, minutes and seconds,
		// then "cameraRecorder.mp4", stored in the app's private files directory.
		recordingFile = new File(getFilesDir(),
				new SimpleDateFormat("yyyyMM_dd-HHmmss").format(new Date()) + "cameraRecorder"
				+ ".mp4");
	messageHandler = new PreviewHandler(this);
	keyFirst = AppUtils.getStoredString(AppConstants2.LIVENESS_KEY_FIRST, this);
	keySecond = AppUtils.getStoredString(AppConstants2.LIVENESS_KEY_SECOND, this);
	keyThird = AppUtils.getStoredString(AppConstants2.LIVENESS_KEY_THIRD, this);
	keyFourth = AppUtils.getStoredString(AppConstants2.LIVENESS_KEY_FOURTH, this);
	idToken = getIntent().getStringExtra(StringDecoder.decode(-282661023474147L));
		captureEnabled = videoEncoder.isRecording();
		startImage = findViewById(R.id.start_image);
		progressBar = findViewById(R.id.progress_bar);
		overlayLayout = findViewById(R.id.overlay_layout);
		overlayLayout.setVisibility(View.GONE);
		elapsedTimer = findViewById(R.id.chronometer);
		recordButton = findViewById(R.id.record_button);
		ImageButton rearfaceSwitch = findViewById(R.id.front_facing_button);
		 hintText = findViewById(R.id.info_text);
faceGuideImage.setVisibility(View.GONE);
		 hintText.setVisibility(View.GONE);
		hintText.setTypeface(bodyTypeface);
		countdownText.setTypeface(bodyTypeface);
		// Only the first tap does the setup; the chronometer restart and the hiding of the record
		// button below run on every tap.
		startImage.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!started){
					faceGuideImage.setVisibility(View.GONE);
					startImage.setVisibility(View.GONE);
					overlayLayout.setVisibility(View.VISIBLE);
					started = true;
					toggleCapture();
					HashMap jsonresponse;
					try {
						jsonresponse = StringUtils.parseJsonObject(resultJson.toString());
					} catch (Exception exp1) {
						throw new RuntimeException(exp1);
					}
					// Collect the seconds at which each action is expected and sort them
					JSONObject jobject = (JSONObject) jsonresponse.get("result");
					// A missing key yields null and that action is skipped. Values are converted
					// with toString, so a JSON number 3 becomes "3".
					JSONArray eybleinksArray = (JSONArray) jobject.get("eye-blinks");
					JSONArray leftTiltArray = (JSONArray) jobject.get("head-left-tilt");
					JSONArray rightTiltArray = (JSONArray) jobject.get("head-right-tilt");
					if (eybleinksArray != null) {
						for (int i = 0; i < eybleinksArray.size(); i++) {
							sortedValues.add(eybleinksArray.get(i).toString());
						}
					}
					if (leftTiltArray != null) {
						for (int i = 0; i < leftTiltArray.size(); i++) {
							sortedValues.add(leftTiltArray.get(i).toString());
						}
					}
					if (rightTiltArray != null) {
						for (int i = 0; i < rightTiltArray.size(); i++) {
							sortedValues.add(rightTiltArray.get(i).toString());
						}
					}

					// A numeric order keeps "10" after "9", which a string sort would not. A value
					// that is not an integer, such as "2.5", makes parseInt throw.
					Collections.sort(sortedValues, new NumericStringComparator());
					progressBar.setMax(10);


					// Build the prompt text for each sorted second
					for (int j = 0; j < sortedValues.size(); j++) {
						if (eybleinksArray != null) {
							for (int i = 0; i < eybleinksArray.size(); i++) {
								if (sortedValues.get(j).equalsIgnoreCase(eybleinksArray.get(i).toString())) {
									promptLabels.add(getResources().getString(R.string.blink));
								}
							}
						}
						if (leftTiltArray != null) {
							for (int i = 0; i < leftTiltArray.size(); i++){
								if (sortedValues.get(j).equalsIgnoreCase(leftTiltArray.get(i).toString())) {
									promptLabels.add(getResources().getString(R.string.tiltleft));
								}
							}
						}
						if (rightTiltArray != null) {
							for (int i= 0; i <rightTiltArray.size(); i++) {
								if (sortedValues.get(j).equalsIgnoreCase(rightTiltArray.get(i).toString())) {
									promptLabels.add(getResources().getString(R.string.tiltright));
								}
							}
						}

					}
					// Created inside the click callback on the UI thread, so every tick can touch
					// views.
					uiHandler =  new Handler();
					// Runs once per second: updates the countdown, shows the prompt due now
					// and stops the recording after eleven seconds
					timerTask = new Runnable() {
						public void run() {

							// Elapsed time is measured from startTime, which is set just before
							// the first post.
							long millis = System.currentTimeMillis() - startTime;
							int seconds = (int) (millis / 1000);
							int minutes = seconds / 60;
							seconds     = seconds % 60;
							String counting = String.format("%02d", seconds);
							// The next tick is scheduled before the stop check, so the stop branch
							// has to remove it again.
							uiHandler.postDelayed(this, 1000);
							countdownText.setVisibility(View.VISIBLE);
							countdownText.setText(new StringBuilder("").append(countdownLeft).append(" ").append(getResources().getString(R.string.seconds)).toString());
							progressBar.setProgress(frameIndex);
							// Tick f shows the label of whichever of the first three sorted
							// seconds equals f + 1, checked from index 2 down. With ["2","5","8"],
							// ticks 1, 4 and 7 show labels 0, 1 and 2, tick 0 shows the no-action
							// text, and every other tick hides the hint.
							if (frameIndex == 0) {
								hintText.setVisibility(View.VISIBLE);
								hintText.setText(getResources().getString(R.string.noaction));
								faceGuideImage.setVisibility(View.GONE);

							} else if (sortedValues.size() > 2 && Integer.parseInt(sortedValues.get(2)) - 1 == frameIndex) {
								hintText.setVisibility(View.VISIBLE);
								hintText.setText(promptLabels.get(2));
								faceGuideImage.setVisibility(View.GONE);
							} else if (sortedValues.size() > 1 && Integer.parseInt(sortedValues.get(1)) - 1 == frameIndex) {
								faceGuideImage.setVisibility(View.GONE);
								hintText.setVisibility(View.VISIBLE);

								hintText.setText(promptLabels.get(1));

							} else if (sortedValues.size() > 0 && Integer.parseInt(sortedValues.get(0)) - 1 == frameIndex) {
								hintText.setVisibility(View.VISIBLE);
								hintText.setText(promptLabels.get(0));
								faceGuideImage.setVisibility(View.GONE);
							} else {
								faceGuideImage.setVisibility(View.GONE);
								hintText.setVisibility(View.GONE);
							}
							frameIndex++;
							countdownLeft--;

							// The stop fires on the first tick at which at least eleven seconds
							// have passed, so a late tick cannot skip it.
							if (minutes > 0 || seconds >= 11) {
								uiHandler.removeCallbacks(timerTask);
								faceGuideImage.setVisibility(View.GONE);
								// The stop branch runs toggleCapture once more, which turns
								// recording off after the start tap turned it on.
								toggleCapture();
								OkHttpClient client = HttpClientFactory.create(AgCameraCaptureActivity.this);
								HttpClientHelper.initialize(AgCameraCaptureActivity.this.getApplicationContext(),
										client);
								countdownText.setVisibility(View.GONE);
								// The start image is dimmed with a MULTIPLY color filter once
								// recording has ended.
								startImage.setColorFilter(getResources().getColor(R.color.transperent_white), PorterDuff.Mode.MULTIPLY);
								progressDialog = ProgressDialog.show(AgCameraCaptureActivity.this, "", "");
								// The loader layout replaces the dialog content, and the window
								// background is cleared so only the animated image shows.
								progressDialog.setContentView(R.layout.base_progress_dialog);
								progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
								ImageView dialoderImg = (ImageView) progressDialog.findViewById(R.id.loader);
								final AnimationDrawable loaderAnimation = (AnimationDrawable) dialoderImg.getDrawable();
								// Starting the animation is deferred to the view's message queue
								// rather than run at once.
								dialoderImg.post(new Runnable() {
									@Override
									public void run() {
										loaderAnimation.start();
									}
								});

								progressDialog.show();

								// Only onFinish does any work: after 5 seconds it reads the
								// recording and uploads it.
								CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
									public void onTick(long millisUntilFinished) {
									}

									public void onFinish() {
										try {

											Uri uri = Uri.fromFile(recordingFile);
											MediaMetadataRetriever retriever = new MediaMetadataRetriever();
											try {
												retriever.setDataSource(uri.getPath());
												// Takes the frame at 1,000,000 microseconds, which
												// is one second into the clip. A failure here is
												// only logged, and the upload still runs.
												thumbnail = retriever.getFrameAtTime(1000000);
											} finally {
												retriever.release();
											}
										}
										catch (Exception exp1) {
											AppUtils.logException(exp1);
										}
										try {
											// This path sends idToken as userid.
											// OnSubmit sends result.id instead.
											uploadVideo(AgCameraCaptureActivity.this,Uri.fromFile(recordingFile),recordingFile.getAbsolutePath(),idToken);
										} catch (IOException e) {
											AppUtils.logException(e);
										}

									}
								};
								countDownTimer.start();
							}
						}
					};
					// With a delay of 0, the first tick sees about 0 ms elapsed and frameIndex 0,
					// so it shows the no-action hint.
					startTime = System.currentTimeMillis();
					uiHandler.postDelayed(timerTask, 0);
				}
				// This restart runs on every tap, including taps after recording has started.
				elapsedTimer.setBase(SystemClock.elapsedRealtime() + 0);
				elapsedTimer.start();
				recordButton.setVisibility(View.GONE);
			}
		});

		cameraPreview = (SquareCameraPreview) findViewById(R.id.cameraPreview_surfaceView);
		// GLSurfaceView requires the client version to be set before setRenderer.
		cameraPreview.setEGLContextClientVersion(2);     // select GLES 2.0
		renderer = new CameraRenderer(messageHandler, videoEncoder, recordingFile);
		cameraPreview.setRenderer(renderer);
		// Frames are drawn only when requestRender is called, which onFrameAvailable does for each
		// camera frame.
		cameraPreview.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

		// previewOffset is still 0 here, so the listener is always added; it removes itself after
		// its first call.
		if (previewOffset == 0) {
			cameraPreview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
				@Override
				public void onGlobalLayout() {

					// h holds the view's width.
					int h = cameraPreview.getWidth();
					viewHeight = cameraPreview.getHeight();

					previewOffset = (viewHeight - h) / 2;

					cameraPreview.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			});
		}

		// The camera is opened after the renderer is attached; its preview size reaches the
		// renderer through the GL thread queue.
		cameraIndex = 0;
		openCamera(0);
		cameraPreview.onResume();
		cameraPreview.queueEvent(new Runnable() {
			@Override
			public void run() {
				renderer.setCameraPreviewSize(previewWidth, previewHeight);
			}
		});
		toString();
	}

	@Override
	public void onPause() {
		super.onPause();
		// The camera is released first so it is free while paused. The renderer is told it is
		// pausing on the GL thread before the view pauses.
		releaseCamera();
		cameraPreview.queueEvent(new Runnable() {
			@Override
			public void run() {
				// Tell the renderer that it's about to be paused so it can clean up.
				renderer.notifyPausing();
			}
		});
		cameraPreview.onPause();

	}


	@Override
	public void onResume() {
		super.onResume();
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
		// After onCreate the camera is already open, so this only reopens it after onPause, using
		// the stored cameraIndex.
		if (camera == null) {
			openCamera(cameraIndex);
			cameraPreview.onResume();
			cameraPreview.queueEvent(new Runnable() {
				@Override
				public void run() {
					renderer.setCameraPreviewSize(previewWidth, previewHeight);
				}
			});
		}

	}

	@Override
	public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
		// Request code 1 must return exactly three results or this throws. Each denied permission
		// shows a toast and calls finish, so several denials call finish several times.
		if (requestCode == 1) {
			if (permissions.length != 3 || grantResults.length != 3) {
				throw new RuntimeException("Error on requesting camera permission.");
			}
			if (grantResults[0] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "Permission Required", Toast.LENGTH_SHORT).show();
				finish();
			}
			if (grantResults[1] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "Permission Required", Toast.LENGTH_SHORT).show();
				finish();
			}
			if (grantResults[2] != PackageManager.PERMISSION_GRANTED) {
				Toast.makeText(this, "Permission Required", Toast.LENGTH_SHORT).show();
				finish();
			}
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clearing the reference makes PreviewHandler drop any later message through its null
		// check.
		messageHandler.activityRef.clear();
		if (uiHandler != null) {
			uiHandler.removeCallbacks(timerTask);
		}
	}

	/**
	 * Static, and it holds the activity only weakly, so queued messages do not keep a destroyed
	 * activity alive. What 0 carries the SurfaceTexture, what 1 is ignored, and any other value
	 * throws.
	 */
	public static class PreviewHandler extends Handler
	{
		public WeakReference<AgCameraCaptureActivity> activityRef;

		public PreviewHandler(AgCameraCaptureActivity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		public void handleMessage(Message inputMessage) {
			int what = inputMessage.what;
			toString();
			AgCameraCaptureActivity activi = activityRef.get();
			if (activi == null) {
				return;
			}

			switch (what) {
				case 0:
					final SurfaceTexture st = (SurfaceTexture) inputMessage.obj;
					// The activity becomes the frame listener, so each new camera frame leads to a
					// render request.
					st.setOnFrameAvailableListener(activi);
					try {
						// The camera must be open when this message arrives; an IOException is
						// rethrown unchecked.
						activi.camera.setPreviewTexture(st);
					} catch (IOException ioe) {
						throw new RuntimeException(ioe);
					}
					activi.camera.startPreview();
					break;
				case 1:

					break;
				default:
					throw new RuntimeException(JoinUtils.concat("unknown msg ", what));
			}
		}
	}

	@Override
	public void onFrameAvailable(SurfaceTexture st) {
		// GLSurfaceView.requestRender may be called from any thread, which covers whichever thread
		// delivers frames.
		cameraPreview.requestRender();
	}

	/**
	 * Opens the given camera, picks the largest 4:3 preview size and sets the display orientation.
	 */
	public final void openCamera(int cameraId) {
		// Precondition: releaseCamera must have run since the last open.
		if (camera != null) {
			throw new RuntimeException("camera already initialized");
		}

		camera = Camera.open(cameraId);
		if (camera == null) {
			camera = Camera.open();
		}
		cameraPreview.setCamera(camera);
		if (camera == null) {
			throw new RuntimeException("Unable to open camera");
		}

		Camera.Parameters parms = camera.getParameters();

		Camera.Size ppsfv = null;
		List<Camera.Size> mSupportedPreviewSizes = parms.getSupportedPreviewSizes();
		for (Camera.Size size : mSupportedPreviewSizes) {
			// Integer division makes this check approximate. 1280x960 gives 320 == 320 and passes,
			// 1920x1080 gives 480 vs 360 and fails, and 1281x961 also passes. The widest passing
			// size wins.
			boolean ratioDiff= size.width / 4 == size.height / 3;
			if (ratioDiff && (ppsfv == null || size.width > ppsfv.width)) {
				ppsfv = size;
			}

		}
		// If no size passes, the last size in the supported list is used.
		if (ppsfv == null) ppsfv = mSupportedPreviewSizes.get(mSupportedPreviewSizes.size() - 1);

		parms.setPreviewSize(ppsfv.width, ppsfv.height);
		parms.setRecordingHint(true);
		camera.setParameters(parms);
		Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
		Camera.getCameraInfo(cameraId, cameraInfo);

		int rotation = getWindowManager().getDefaultDisplay().getRotation();
		int degrees = 0;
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
		int orientation;
		if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
			// Front camera: the sum is mirrored. Sensor orientation 270 at rotation 0 gives 270,
			// and then (360 - 270) % 360 = 90.
			orientation = (cameraInfo.orientation + degrees) % 360;
			orientation = (360 - orientation) % 360;
		} else {
			orientation = ArrayHelper.offsetModulo(cameraInfo.orientation, degrees, 360, 360);
		}

		camera.setDisplayOrientation(orientation);
		// The same orientation is queued to the renderer so its drawing matches the camera
		// display.
		cameraPreview.queueEvent(new RendererOrientationTask(this, orientation));

		int[] fpsRange = new int[2];
		Camera.Size mCameraPreviewSize = parms.getPreviewSize();

		parms.getPreviewFpsRange(fpsRange);
		// The size is read back from the parameters and passed on to the renderer by the callers
		// through queueEvent.
		previewWidth = mCameraPreviewSize.width;
		previewHeight = mCameraPreviewSize.height;
	}

	/**
	 * Stops camera preview, and releases the camera to the system.
	 */
	public final void releaseCamera() {
		// Calling this twice is harmless, and setting camera to null is what lets openCamera run
		// again.
		if (camera != null) {
			camera.stopPreview();
			cameraPreview.setCamera(null);
			camera.release();
			camera = null;
		}
	}

	/**
	 * Toggles the renderer's recording state.
	 */
	public void toggleCapture(){
		// The runnable reads captureEnabled when it runs on the GL thread, not when it is queued,
		// so two quick toggles both apply the latest value.
		captureEnabled = !captureEnabled;
		cameraPreview.queueEvent(new Runnable() {
			@Override
			public void run() {
				renderer.encoderAvailable = captureEnabled;
			}
		});
	}
	/**
	 * The current camera is released before the other is opened, because openCamera throws while a
	 * camera is held. The index alternates between 0 and 1.
	 */
	public void switchCamera(View view) {
		// Because we're changing to a different camera, stop the current one.
		releaseCamera();

		cameraPreview.onPause();
		// Swap which camera we're using.
		if (cameraIndex == 0) {
			cameraIndex = 1;
		} else {
			cameraIndex = 0;
		}
		openCamera(cameraIndex);
		cameraPreview.onResume();
		cameraPreview.queueEvent(new Runnable() {
			@Override
			public void run() {
				renderer.setCameraPreviewSize(previewWidth, previewHeight);
			}
		});

	}
	public void switchFlash(View view) {
		Camera.Parameters parmasters;
		// Only camera index 0 is handled. Torch turns off, and any other mode turns the torch on;
		// a null flash mode leaves the camera unchanged.
		if (cameraIndex == 0) {
			parmasters = camera.getParameters();
			if (parmasters.getFlashMode() != null) {
				parmasters.setFlashMode(parmasters.getFlashMode().equals(Camera.Parameters.FLASH_MODE_TORCH) ? Camera.Parameters.FLASH_MODE_OFF : Camera.Parameters.FLASH_MODE_TORCH);
				camera.setParameters(parmasters);
			}
		}
	}


	/**
	 * Compares by integer value, so "07" and "7" are equal, and a non-integer string throws
	 * NumberFormatException.
	 */
	public class NumericStringComparator implements Comparator {
		@SuppressLint("NewApi")
		@Override
		public int compare(Object arg0, Object arg1) {
			String a = (String) arg0;
			String b = (String) arg1;

			return Integer.compare(Integer.parseInt(a), Integer.parseInt(b));
		}
	}
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
		// The parent must be a Spinner, or this cast throws.
		final int selectedFilter = ((Spinner) parent).getSelectedItemPosition();

		cameraPreview.queueEvent(new Runnable() {
			@Override public void run() {
				// Applied on the GL thread, where the renderer reads filterMode.
				renderer.filterMode = selectedFilter;
			}
		});
	}



	@Override
	public void onNothingSelected(AdapterView<?> parent) {
		// Another interface callback

	}
}
