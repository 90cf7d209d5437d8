// Stand-in for the Fotoapparat builder (no registry serves the library): collects the preview view,
// the lens and focus selectors and the scale type, and builds the CameraController device.
package unnamed;

import android.content.Context;

import io.fotoapparat.view.CameraView;

import kotlin.jvm.functions.Function1;

public class CameraBuilder {
    public final Context context;
    public CameraView view;
    public Function1 lensPosition;
    public Function1 focusSelector;
    public ScaleOption scaleOption = ScaleOption.CENTER_CROP;
    /** The screens pass 1; the plain device keeps it and has no use for it. */
    public int previewMode;

    public CameraBuilder(Context context) {
        this.context = context;
    }

    public CameraBuilder into(CameraView view) {
        this.view = view;
        return this;
    }

    public CameraBuilder setPreviewMode(int mode) {
        previewMode = mode;
        return this;
    }

    public CameraBuilder setScaleOption(ScaleOption option) {
        scaleOption = option;
        return this;
    }

    public CameraBuilder setFocusSelector(Function1 selector) {
        focusSelector = selector;
        return this;
    }

    public CameraController build() {
        return new CameraController(this);
    }

    // The same calls under the names the screens use.
    public CameraBuilder setView(CameraView v) { return into(v); }
    public CameraBuilder withView(CameraView v) { return into(v); }
    public CameraBuilder c(CameraView v) { return into(v); }
    public CameraBuilder setScaleType(int mode) { return setPreviewMode(mode); }
    public CameraBuilder setImageRotation(int mode) { return setPreviewMode(mode); }
    public CameraBuilder setCameraIndex(int mode) { return setPreviewMode(mode); }
    public CameraBuilder setMode(int mode) { return setPreviewMode(mode); }
    public CameraBuilder withLensPosition(int mode) { return setPreviewMode(mode); }
    public CameraBuilder e(int mode) { return setPreviewMode(mode); }
    public CameraBuilder setScaleType(ScaleOption o) { return setScaleOption(o); }
    public CameraBuilder setFocusMode(ScaleOption o) { return setScaleOption(o); }
    public CameraBuilder previewScale(ScaleOption o) { return setScaleOption(o); }
    public CameraBuilder withScaleType(ScaleOption o) { return setScaleOption(o); }
    public CameraBuilder d(ScaleOption o) { return setScaleOption(o); }
    public CameraBuilder setLensSelector(Function1 s) { return setFocusSelector(s); }
    public CameraBuilder focusMode(Function1 s) { return setFocusSelector(s); }
    public CameraBuilder withStrategy(Function1 s) { return setFocusSelector(s); }
    public CameraBuilder b(Function1 s) { return setFocusSelector(s); }
    public CameraController a() { return build(); }
}
