package unnamed;

/**
 * Task that reschedules its transport context through the owner's scheduler with the attempt count
 * raised by one (for example 2 becomes 3), then returns null.
 */
public final class RetryTask implements TaskRunner.Task2 {
    public final TransportContext request;
    public final int retryCount;
    public final CameraOpenManager owner;

    public RetryTask(CameraOpenManager cameraOpenManager, TransportContext transportContext, int retryCount) {
        owner = cameraOpenManager;
        request = transportContext;
        this.retryCount = retryCount;
    }

    @Override
    public final Object execute() {
        owner.scheduler.schedule(request, retryCount + 1);
        return null;
    }
}
