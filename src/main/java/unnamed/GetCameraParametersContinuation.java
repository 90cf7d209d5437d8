/*
 * Continuation state for the suspending CameraDevice.getCameraParametersImpl. On resumption it
 * stores the result, sets the sign bit of label, and re-enters that function with this object.
 */
package unnamed;

public final class GetCameraParametersContinuation extends SuspendContinuation {
  public Object result;
  public int label;

  public Object savedArg1;
  public Object savedArg2;
  public Object savedArg3;

  public final CameraDevice device;

  public GetCameraParametersContinuation(CameraDevice device, Continuation2 $completion) {
    super($completion);
    this.device = device;
  }

  @Override
  public final Object invokeSuspend(Object result) throws Throwable {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    return CameraDevice.getCameraParametersImpl(device, null, this);
  }
}
