/*
 * Describes camera capabilities as Kotlin single-argument functions: each getter returns a
 * function that maps one input, such as a sensor description, a size request or an iterable of
 * candidate options, to one result.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface CameraCapabilities {
    Function1<CameraSensorInfo, Integer> getSensorOrientation();

    Function1<ImageSizeRequest, VoidResult> getPictureSize();

    Function1<Iterable<Integer>, Integer> getExposureCompensations();

    Function1<Iterable<MeteringArea>, MeteringArea> getFocusAreas();

    Function1<Iterable<MeteringArea>, MeteringArea> getMeteringAreas();

    Function1<Iterable<? extends SceneMode>, SceneMode> getSceneModes();

    Function1<Iterable<FaceRegion>, FaceRegion> getFaces();

    Function1<Iterable<? extends FlashModeOption>, FlashModeOption> getFlashMode();
}
