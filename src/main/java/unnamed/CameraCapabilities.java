package unnamed;

/**
 * Each getter returns a Selector typed from its input, mostly a collection of options, to the
 * single value it yields.
 */
public interface CameraCapabilities {
    Selector<Iterable<Integer>, Integer> getSensorOrientation();

    Selector<Iterable<CameraSize>, CameraSize> getPictureSize();

    Selector<ExposureRange, Integer> getExposureCompensations();

    Selector<Iterable<FocusArea>, FocusArea> getFocusAreas();

    Selector<Iterable<CameraSize>, CameraSize> getPreviewSize();

    Selector<Iterable<? extends SceneMode>, SceneMode> getSceneModes();

    Selector<FrameData, FaceResult> getFaces();

    Selector<Iterable<? extends FlashMode>, FlashMode> getFlashMode();
}
