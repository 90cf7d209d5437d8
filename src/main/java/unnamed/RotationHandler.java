/*
 * Kotlin callback that turns a raw rotation angle into an OrientationState and notifies the
 * session's listener only when that state changes. The angle is snapped to a multiple of 90
 * degrees, paired with the device's current orientation, and compared with the stored state.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RotationHandler extends Lambda implements Function1 {
    public final DeviceSession state;

    public RotationHandler(DeviceSession state) {
        super(1);
        this.state = state;
    }

    @Override
    public Object invoke(Object orientation) {
        int i = ((Number) orientation).intValue();
        // Rounds to the nearest quarter turn, with exactly 45 past rounding down. For example, 136
        // gives 180, 134 gives 90, and 359 gives 360, which the modulo wraps to 0.
        int positionInErrorDelta = i % 90 > 45 ? 1 : 0;
        DeviceOrientation degrees = KeyboardUtils.toOrientation(((positionInErrorDelta + (i / 90)) * 90) % 360);
        DeviceOrientation deviceRotation = this.state.device.getOrientation();
        OrientationState newState = new OrientationState(degrees, deviceRotation);
        if (!Intrinsics.areEqual(newState, this.state.state)) {
            this.state.state = newState;
            Function1 function1 = this.state.stateListener;
            if (function1 != null) {
                function1.invoke(newState);
            } else {
                // stateListener must be set before the first change arrives; otherwise the new
                // state is stored and the Kotlin uninitialized-property exception for "listener"
                // is thrown.
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                throw null;
            }
        }
        return VoidResult.INSTANCE;
    }
}
