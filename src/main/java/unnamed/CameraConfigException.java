/*
 * Builds the message for a camera configuration failure and hands it to MessageException with a
 * null cause. The overloads cover three cases: a selector that picked nothing, a selected value
 * outside the supported set, and a camera that could not start. The range overloads read their
 * bounds by casting the ValueRange to CameraSensorInfo.
 */
package unnamed;

import java.util.Collection;

public final class CameraConfigException extends MessageException {

    public CameraConfigException(Class<?> cameraParameterClass, Collection<?> supportedValues) {
        super(cameraParameterClass.getSimpleName() + " configuration selector couldn't select a value. "
                + "Supported parameters: " + supportedValues, null);
    }

    /**
     * The ValueRange is cast to CameraSensorInfo to read its start and inclusive end, so any other
     * ValueRange implementation throws ClassCastException while the message is built.
     */
    public CameraConfigException(String typeName, ValueRange supportedValues) {
        super(typeName + " configuration selector couldn't select a value. Supported "
                + "parameters from: " + ((CameraSensorInfo) supportedValues).getStart() + " to "
                + ((CameraSensorInfo) supportedValues).getEndInclusive() + ".", null);
    }

    public CameraConfigException(Object value, Class<?> cameraParameterClass, Collection<?> supportedValues) {
        super(cameraParameterClass.getSimpleName() + " configuration selector selected value " + value + ". "
                + "However it's not in the supported set of values. Supported parameters: "
                + supportedValues, null);
    }

    public CameraConfigException(Object value, Class<?> typeName, ValueRange supportedValues) {
        super(typeName.getSimpleName() + " configuration selector selected value " + value + ". "
                + "However it's not in the supported set of values. Supported parameters from: "
                + ((CameraSensorInfo) supportedValues).getStart() + " to "
                + ((CameraSensorInfo) supportedValues).getEndInclusive() + ".", null);
    }

    /**
     * Only the code 3 gives the no-camera message. Every other value, 0 included, gives the
     * detached-before-preview message. For example, 3 yields "Device has no camera...", and 1
     * yields the preview-surface text.
     */
    public CameraConfigException(int noPreview) {
        super(noPreview != 3
                ? "No preview surface became available before CameraView got detached from "
                + "window. Camera didn't start. You may ignore this exception."
                : "Device has no camera for the desired lens position(s).", null);
    }

}
