/*
 * Wraps a CallHandler in CallHandlerBase and answers false to every retry check, whatever the
 * throwable.
 */
package unnamed;

/**
 * A {@link CallHandlerBase} that never retries.
 */
public final class NonRetryingCallHandler extends CallHandlerBase {
    public NonRetryingCallHandler(final CallHandler callHandler) {
        super(callHandler);
    }

    @Override
    public boolean shouldRetry(final Throwable throwable) {
        return false;
    }
}
