/*
 * Bundles ten selector functions that each pick one camera setting, either from a list of
 * candidates or from CameraSensorInfo, and serves them through the CameraCapabilities getters. The
 * primary constructor null-checks eight of the ten and casts away the wildcard generics. The mask
 * constructor swaps in a default for each set bit, and copy keeps the current value for each set
 * bit. equals, hashCode and toString all cover every field in the same order. Several getters
 * return a field whose name differs from the getter's, so a change should follow the pairings
 * shown at each getter.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

/**
 * Camera Configuration.
 */
public final class CameraConfiguration implements CameraCapabilities {

    /**
     * Picks one FlashModeOption from the candidates. The mask default always returns
     * FlashModeOption.Default.INSTANCE.
     */
    public final Function1<Iterable<? extends FlashModeOption>, FlashModeOption> flashMode;
    /**
     * Picks one SceneMode. The mask default is a FirstAvailableSelector over FocusModeSelectors
     * primary, secondary and tertiary, then a constant SceneMode.Fallback selector.
     */
    public final Function1<Iterable<? extends SceneMode>, SceneMode> focusMode;
    /**
     * Maps sensor info to a JPEG quality number. The mask default is a constant 90.
     */
    public final Function1<CameraSensorInfo, Integer> jpegQuality;
    /**
     * Maps sensor info to an Integer. The mask default is a constant 0, and getSensorOrientation
     * returns this field.
     */
    public final Function1<CameraSensorInfo, Integer> exposureCompensation;
    /**
     * Is not null-checked and is null under the mask default, so callers of getPictureSize must
     * allow for null.
     */
    public final Function1<ImageSizeRequest, VoidResult> frameProcessor;
    /**
     * Picks one FaceRegion, is built by defaultPreviewFpsRange under the mask default, and is
     * returned by getFaces.
     */
    public final Function1<Iterable<FaceRegion>, FaceRegion> previewFpsRange;
    public final Function1<Iterable<? extends AntiBandingMode>, AntiBandingMode> antiBandingMode;
    /**
     * Is not null-checked, and the mask constructor sets it to null when bit 0x80 is set. It is
     * returned by getExposureCompensations.
     */
    public final Function1<Iterable<Integer>, Integer> sensorSensitivity;
    /**
     * Holds the pictureResolution constructor argument and is returned by getFocusAreas.
     */
    public final Function1<Iterable<MeteringArea>, MeteringArea> meteringAreas;
    /**
     * Holds the previewResolution constructor argument and is returned by getMeteringAreas.
     */
    public final Function1<Iterable<MeteringArea>, MeteringArea> focusAreas;

    public CameraConfiguration(
            Function1<? super Iterable<? extends FlashModeOption>, ? extends FlashModeOption> flashMode,
            Function1<? super Iterable<? extends SceneMode>, ? extends SceneMode> focusMode,
            Function1<? super CameraSensorInfo, Integer> jpegQuality,
            Function1<? super CameraSensorInfo, Integer> exposureCompensation,
            Function1<? super ImageSizeRequest, VoidResult> frameProcessor,
            Function1<? super Iterable<FaceRegion>, FaceRegion> previewFpsRange,
            Function1<? super Iterable<? extends AntiBandingMode>, ? extends AntiBandingMode> antiBandingMode,
            Function1<? super Iterable<Integer>, Integer> sensorSensitivity,
            Function1<? super Iterable<MeteringArea>, MeteringArea> pictureResolution,
            Function1<? super Iterable<MeteringArea>, MeteringArea> previewResolution
    ) {
        // frameProcessor and sensorSensitivity are deliberately not checked and may be null. Any
        // other null argument throws here, before any field is set.
        Intrinsics.checkNotNullParameter(flashMode, "flashMode");
        Intrinsics.checkNotNullParameter(focusMode, "focusMode");
        Intrinsics.checkNotNullParameter(jpegQuality, "jpegQuality");
        Intrinsics.checkNotNullParameter(exposureCompensation, "exposureCompensation");
        Intrinsics.checkNotNullParameter(previewFpsRange, "previewFpsRange");
        Intrinsics.checkNotNullParameter(antiBandingMode, "antiBandingMode");
        Intrinsics.checkNotNullParameter(pictureResolution, "pictureResolution");
        Intrinsics.checkNotNullParameter(previewResolution, "previewResolution");
        // The double cast through raw Function1 drops the ? super / ? extends wildcards so the
        // field can carry the exact type. Generics are erased, so nothing is checked at run time.
        this.flashMode = (Function1<Iterable<? extends FlashModeOption>, FlashModeOption>) (Function1) flashMode;
        this.focusMode = (Function1<Iterable<? extends SceneMode>, SceneMode>) (Function1) focusMode;
        this.jpegQuality = (Function1<CameraSensorInfo, Integer>) (Function1) jpegQuality;
        this.exposureCompensation = (Function1<CameraSensorInfo, Integer>) (Function1) exposureCompensation;
        this.frameProcessor = (Function1<ImageSizeRequest, VoidResult>) (Function1) frameProcessor;
        this.previewFpsRange = (Function1<Iterable<FaceRegion>, FaceRegion>) (Function1) previewFpsRange;
        this.antiBandingMode = (Function1<Iterable<? extends AntiBandingMode>, AntiBandingMode>) (Function1) antiBandingMode;
        this.sensorSensitivity = (Function1<Iterable<Integer>, Integer>) (Function1) sensorSensitivity;
        // The argument-to-field pairing crosses names: pictureResolution goes to meteringAreas and
        // previewResolution goes to focusAreas.
        this.meteringAreas = (Function1<Iterable<MeteringArea>, MeteringArea>) (Function1) pictureResolution;
        this.focusAreas = (Function1<Iterable<MeteringArea>, MeteringArea>) (Function1) previewResolution;
    }

    /**
     * Each set bit of {@code mask} replaces the matching argument with its default.
     */
    public CameraConfiguration(Function1 flashMode, Function1 focusMode, Function1 jpegQuality,
            Function1 exposureCompensation, Function1 frameProcessor, Function1 previewFpsRange,
            Function1 antiBandingMode, Function1 sensorSensitivity, Function1 pictureResolution,
            Function1 previewResolution, int mask) {
        // Bits map in parameter order, from 1 for flashMode up to 0x200 for previewResolution. For
        // example, mask 12 (4 | 8) replaces only jpegQuality with a constant 90 and
        // exposureCompensation with a constant 0. Bits 0x10 and 0x80 do not give a default
        // selector; they yield null.
        this((mask & 1) != 0 ? new SingleValueSelector(FlashModeOption.Default.INSTANCE) : flashMode,
                (mask & 2) != 0
                        ? new FirstAvailableSelector(new Function1[]{FocusModeSelectors.primary(),
                                FocusModeSelectors.secondary(), FocusModeSelectors.tertiary(),
                                new SingleValueSelector(SceneMode.Fallback.INSTANCE)})
                        : focusMode,
                (mask & 4) != 0 ? new SingleValueSelector(90) : jpegQuality,
                (mask & 8) != 0 ? new SingleValueSelector(0) : exposureCompensation,
                (mask & 0x10) != 0 ? null : frameProcessor,
                (mask & 0x20) != 0 ? defaultPreviewFpsRange() : previewFpsRange,
                (mask & 0x40) != 0
                        ? new FirstAvailableSelector(new Function1[]{
                                new SingleValueSelector(AntiBandingMode.Preferred.INSTANCE),
                                new SingleValueSelector(AntiBandingMode.Alternate.INSTANCE),
                                new SingleValueSelector(AntiBandingMode.Backup.INSTANCE),
                                new SingleValueSelector(AntiBandingMode.Last.INSTANCE)})
                        : antiBandingMode,
                (mask & 0x80) == 0 ? sensorSensitivity : null,
                (mask & 0x100) != 0 ? DefaultResolutionSelector.INSTANCE : pictureResolution,
                (mask & 0x200) != 0 ? DefaultResolutionSelector.INSTANCE : previewResolution);
    }

    /**
     * 1023 is 0x3FF, which sets all ten bits, so every null argument here is replaced.
     * frameProcessor and sensorSensitivity still end up null.
     */
    public CameraConfiguration() {
        this(null, null, null, null, null, null, null, null, null, null, 1023);
    }

    /**
     * Builds a FirstAvailableSelector from two candidates, both based on
     * FpsRangeSelector.INSTANCE. The first is filtered through IterableFilterKt.filter with
     * FpsRangeFilter. The second wraps the selector in an IterableFilter with FpsRangePredicate.
     */
    private static Function1 defaultPreviewFpsRange() {
        Function1[] selectors = new Function1[2];
        FpsRangeSelector selector = FpsRangeSelector.INSTANCE;
        selectors[0] = IterableFilterKt.filter(selector, FpsRangeFilter.INSTANCE);
        FpsRangePredicate predicate = FpsRangePredicate.INSTANCE;
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        selectors[1] = new IterableFilter(selector, predicate);
        return new FirstAvailableSelector(selectors);
    }

    /**
     * Each set bit of {@code mask} takes the matching value from {@code configuration}.
     */
    public static CameraConfiguration copy(CameraConfiguration configuration, Function1 flashMode,
            Function1 focusMode, Function1 jpegQuality, Function1 exposureCompensation, Function1 frameProcessor,
            Function1 previewFpsRange, Function1 antiBandingMode, Function1 sensorSensitivity,
            Function1 pictureResolution, Function1 previewResolution, int mask) {
        // A set bit keeps the value from configuration, and a clear bit takes the argument, which
        // is the opposite sense to the mask constructor. For example, mask 1019 (1023 minus 4)
        // copies everything except jpegQuality, which comes from the argument.
        Function1 flash = (mask & 1) != 0 ? configuration.flashMode : flashMode;
        Function1 focus = (mask & 2) != 0 ? configuration.focusMode : focusMode;
        Function1 jpeg = (mask & 4) != 0 ? configuration.jpegQuality : jpegQuality;
        Function1 exposure = (mask & 8) != 0 ? configuration.exposureCompensation : exposureCompensation;
        Function1 processor = (mask & 0x10) != 0 ? configuration.frameProcessor : frameProcessor;
        Function1 fpsRange = (mask & 0x20) != 0 ? configuration.previewFpsRange : previewFpsRange;
        Function1 antiBanding = (mask & 0x40) != 0 ? configuration.antiBandingMode : antiBandingMode;
        Function1 sensitivity = (mask & 0x80) != 0 ? configuration.sensorSensitivity : sensorSensitivity;
        // picture reads meteringAreas and preview reads focusAreas, reversing the constructor's
        // pairing, so a full-mask copy keeps every field in place.
        Function1 picture = (mask & 0x100) != 0 ? configuration.meteringAreas : pictureResolution;
        Function1 preview = (mask & 0x200) != 0 ? configuration.focusAreas : previewResolution;
        // configuration is already dereferenced above for every set mask bit, so with a non-zero
        // mask a null configuration fails there. This check catches it when mask is 0.
        Objects.requireNonNull(configuration);
        // Repeats the constructor's eight checks on the merged values, so processor and
        // sensitivity may still be null.
        Intrinsics.checkNotNullParameter(flash, "flashMode");
        Intrinsics.checkNotNullParameter(focus, "focusMode");
        Intrinsics.checkNotNullParameter(jpeg, "jpegQuality");
        Intrinsics.checkNotNullParameter(exposure, "exposureCompensation");
        Intrinsics.checkNotNullParameter(fpsRange, "previewFpsRange");
        Intrinsics.checkNotNullParameter(antiBanding, "antiBandingMode");
        Intrinsics.checkNotNullParameter(picture, "pictureResolution");
        Intrinsics.checkNotNullParameter(preview, "previewResolution");
        return new CameraConfiguration(flash, focus, jpeg, exposure, processor, fpsRange, antiBanding, sensitivity,
                picture, preview);
    }

    @Override
    public Function1<Iterable<? extends FlashModeOption>, FlashModeOption> getFlashMode() {
        return flashMode;
    }

    @Override
    public Function1<Iterable<? extends SceneMode>, SceneMode> getSceneModes() {
        return focusMode;
    }

    /**
     * Returns frameProcessor, which may be null.
     */
    @Override
    public Function1<ImageSizeRequest, VoidResult> getPictureSize() {
        return frameProcessor;
    }

    /**
     * Returns the exposureCompensation selector, not a separate orientation field.
     */
    @Override
    public Function1<CameraSensorInfo, Integer> getSensorOrientation() {
        return exposureCompensation;
    }

    /**
     * Returns sensorSensitivity, which may be null.
     */
    @Override
    public Function1<Iterable<Integer>, Integer> getExposureCompensations() {
        return sensorSensitivity;
    }

    /**
     * Returns focusAreas, which was filled from the previewResolution argument.
     */
    @Override
    public Function1<Iterable<MeteringArea>, MeteringArea> getMeteringAreas() {
        return focusAreas;
    }

    /**
     * Returns the previewFpsRange selector.
     */
    @Override
    public Function1<Iterable<FaceRegion>, FaceRegion> getFaces() {
        return previewFpsRange;
    }

    /**
     * Returns meteringAreas, which was filled from the pictureResolution argument.
     */
    @Override
    public Function1<Iterable<MeteringArea>, MeteringArea> getFocusAreas() {
        return meteringAreas;
    }

    /**
     * Compares all ten selectors with Intrinsics.areEqual. Two configurations are equal only if each
     * pair of selectors is equal by the selectors' own equals.
     */
    @Override
    public boolean equals(Object o) {
        // The same instance is equal without comparing fields.
        if (this != o) {
            if (o instanceof CameraConfiguration) {
                CameraConfiguration other = (CameraConfiguration) o;
                // Intrinsics.areEqual accepts nulls, so two configurations with null
                // frameProcessor or sensorSensitivity still compare equal on those fields.
                if (Intrinsics.areEqual(flashMode, other.flashMode) && Intrinsics.areEqual(focusMode, other.focusMode)
                        && Intrinsics.areEqual(jpegQuality, other.jpegQuality)
                        && Intrinsics.areEqual(exposureCompensation, other.exposureCompensation)
                        && Intrinsics.areEqual(frameProcessor, other.frameProcessor)
                        && Intrinsics.areEqual(previewFpsRange, other.previewFpsRange)
                        && Intrinsics.areEqual(antiBandingMode, other.antiBandingMode)
                        && Intrinsics.areEqual(sensorSensitivity, other.sensorSensitivity)
                        && Intrinsics.areEqual(meteringAreas, other.meteringAreas)
                        && Intrinsics.areEqual(focusAreas, other.focusAreas)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier chain over the same ten fields that equals compares,
        // counting null as 0, so equal configurations hash equally. Overflow simply wraps.
        int result = (flashMode != null ? flashMode.hashCode() : 0) * 31;
        result = (result + (focusMode != null ? focusMode.hashCode() : 0)) * 31;
        result = (result + (jpegQuality != null ? jpegQuality.hashCode() : 0)) * 31;
        result = (result + (exposureCompensation != null ? exposureCompensation.hashCode() : 0)) * 31;
        result = (result + (frameProcessor != null ? frameProcessor.hashCode() : 0)) * 31;
        result = (result + (previewFpsRange != null ? previewFpsRange.hashCode() : 0)) * 31;
        result = (result + (antiBandingMode != null ? antiBandingMode.hashCode() : 0)) * 31;
        result = (result + (sensorSensitivity != null ? sensorSensitivity.hashCode() : 0)) * 31;
        result = (result + (meteringAreas != null ? meteringAreas.hashCode() : 0)) * 31;
        return result + (focusAreas != null ? focusAreas.hashCode() : 0);
    }

    @Override
    public String toString() {
        // meteringAreas and focusAreas are printed under the labels pictureResolution and
        // previewResolution, matching the constructor's parameter names.
        return new StringBuilder("CameraConfiguration(flashMode=").append(flashMode).append(", focusMode=")
                .append(focusMode).append(", jpegQuality=").append(jpegQuality).append(", exposureCompensation=")
                .append(exposureCompensation).append(", frameProcessor=").append(frameProcessor)
                .append(", previewFpsRange=").append(previewFpsRange).append(", antiBandingMode=")
                .append(antiBandingMode).append(", sensorSensitivity=").append(sensorSensitivity)
                .append(", pictureResolution=").append(meteringAreas).append(", previewResolution=")
                .append(focusAreas).append(")").toString();
    }
}
