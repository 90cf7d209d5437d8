// Stand-in for the Fotoapparat camera controller (io.fotoapparat.Fotoapparat), which no registry
// serves. A plain device: one back and one front lens, a fixed set of focus and flash modes, and a
// picture that is a plain image (one colour a lens) the size of the preview view.
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import io.fotoapparat.view.CameraView;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

public class CameraController {
    static final List<LensSelector.Position> LENSES = Arrays.asList(LensSelector.Position.BACK, LensSelector.Position.FRONT);
    static final List<SceneMode> FOCUS_MODES = Arrays.asList(SceneMode.Continuous.INSTANCE, SceneMode.Auto.INSTANCE, SceneMode.Fixed.INSTANCE);
    static final List<FlashModeOption> FLASH_MODES = Arrays.asList(FlashModeOption.Default.INSTANCE);

    final CameraView view;
    Function1 lensSelector;
    final Function1 focusSelector;
    LensSelector.Position lens;
    SceneMode focusMode;
    FlashModeOption flashMode;
    int jpegQuality = 90;
    boolean started;

    CameraController(CameraBuilder builder) {
        view = builder.view;
        lensSelector = builder.lensPosition != null ? builder.lensPosition : LensSelector.back();
        focusSelector = builder.focusSelector;
    }

    public static CameraBuilder builder(Context context) {
        return new CameraBuilder(context);
    }

    /** Opens the lens the lens selector picks; a device without it throws. */
    public void start() {
        lens = (LensSelector.Position) lensSelector.invoke(LENSES);
        if (lens == null) throw new IllegalStateException("Device has no camera for the desired lens position(s).");
        if (focusSelector != null) focusMode = select(focusSelector, FOCUS_MODES, SceneMode.class);
        started = true;
    }

    public void stop() {
        started = false;
    }

    public void updateConfiguration(CameraConfiguration configuration) {
        flashMode = select(configuration.flashMode, FLASH_MODES, FlashModeOption.class);
        focusMode = select(configuration.focusMode, FOCUS_MODES, SceneMode.class);
        CameraSensorInfo qualities = new CameraSensorInfo(0, 100);
        Integer quality = configuration.jpegQuality.invoke(qualities);
        if (quality == null) throw new IllegalStateException("Jpeg quality selector couldn't select a value from " + qualities);
        jpegQuality = quality;
    }

    /** Reopens the camera on the lens the selector picks, with the given configuration. */
    public void switchTo(Function1 lensSelector, CameraConfiguration configuration) {
        this.lensSelector = lensSelector;
        boolean wasStarted = started;
        start();
        started = wasStarted;
        updateConfiguration(configuration);
    }

    public PhotoResult takePicture() {
        if (!started) throw new IllegalStateException("Camera is not started");
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : 640;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : 480;
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(lens == LensSelector.Position.FRONT ? 0xFFC8A27A : 0xFF5A6E82);
        return new PhotoResult(picture, 0);
    }

    static <T> T select(Function1 selector, Collection<T> supported, Class<?> type) {
        Object value = selector.invoke(supported);
        if (value == null) throw new IllegalStateException(type.getSimpleName() + " selector couldn't select a value from " + supported);
        if (!supported.contains(value)) throw new IllegalStateException(type.getSimpleName() + " selector chose " + value + ", not one of " + supported);
        return (T) value;
    }

    // The same calls under the names the screens use.
    public void b() { start(); }
    public void c() { stop(); }
    public void f(CameraConfiguration configuration) { updateConfiguration(configuration); }
    public void d(Function1 lens, CameraConfiguration configuration) { switchTo(lens, configuration); }
    public void switchCamera(Function1 lens, CameraConfiguration configuration) { switchTo(lens, configuration); }
    public void selectLens(Function1 lens, CameraConfiguration configuration) { switchTo(lens, configuration); }
    public void takePicture(Function1 lens, CameraConfiguration configuration) { switchTo(lens, configuration); }
    public PhotoResult e() { return takePicture(); }
    public PhotoResult capture() { return takePicture(); }
}
