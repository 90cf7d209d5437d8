/*
 * Immutable pair of device and screen orientation with value-based equality, hashing and a
 * readable toString.
 */
package unnamed;

public final class OrientationState {

	public final DeviceOrientation deviceOrientation;

	public final DeviceOrientation screenOrientation;

	public OrientationState(DeviceOrientation deviceOrientation, DeviceOrientation screenOrientation) {
		this.deviceOrientation = deviceOrientation;
		this.screenOrientation = screenOrientation;
	}

	@Override
	public boolean equals(Object other) {
		// The same reference is equal at once; any other object must be an OrientationState whose
		// two fields both pass f4.e.
		if(this != other) {
			if(other instanceof OrientationState) {
				OrientationState state = (OrientationState)other;
				if(f4.e(this.deviceOrientation, state.deviceOrientation) && f4.e(this.screenOrientation, state.screenOrientation)) {
					return true;
				}
			}

			return false;
		} else {
			return true;
		}
	}

	@Override
	public int hashCode() {
		int screenHash = 0;
		DeviceOrientation orientation = this.deviceOrientation;
		// Null fields hash as 0. For example, a device hash of 2 and a screen hash of 5 give 2 ×
		// 31 + 5 = 67.
		int result = (orientation != null ? orientation.hashCode() : 0) * 31;
		orientation = this.screenOrientation;
		if(orientation != null) {
			screenHash = orientation.hashCode();
		}

		return result + screenHash;
	}

	@Override
	public String toString() {
		// Produces text of the form OrientationState(deviceOrientation=…, screenOrientation=…).
		return KeyedStringLookup.newBuilder("OrientationState(deviceOrientation=").append(this.deviceOrientation).append(", screenOrientation=").append(this.screenOrientation).append(")").toString();
	}
}
