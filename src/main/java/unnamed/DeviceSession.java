/*
 * Ties a camera device to an orientation sensor. The state starts from the Initial kind and the
 * device's current orientation, and a RotationHandler holding this session is set as the sensor's
 * rotationListener, so rotation ints from the sensor reach this session.
 */
package unnamed;

import android.content.Context;

public class DeviceSession {
    public final CameraDevice device;
    public final Mapper<Integer, VoidResult> intListener;
    public OrientationState state;
    public Mapper<? super OrientationState, VoidResult> stateListener;
    public final OrientationSensor deviceBridge;

    public DeviceSession(Context context, CameraDevice device) {
        this.deviceBridge = new OrientationSensor(context);
        this.device = device;
        this.intListener = new RotationHandler(this);
        this.state = new OrientationState(DeviceOrientation.Kind.Initial.value, device.getOrientation());
        this.deviceBridge.rotationListener = this.intListener;
    }
}
