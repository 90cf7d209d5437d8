/*
 * Mutable holder for a group of handler objects. Only the listener is set by the constructor, and
 * it may be null; every other field stays null until assigned.
 */
package unnamed;

import androidx.annotation.Nullable;

public class HandlerRegistry {
    public SessionHandler sessionHandler;
    public HandlerRegistry.Listener listener;
    public LoggingHandler loggingHandler;
    public AuthHandler authHandler;
    public RequestHandler requestHandler;
    public CacheHandler cacheHandler;
    public ErrorHandler errorHandler;
    public NetworkHandler networkHandler;
    public ResponseHandler responseHandler;
    public AnimatorBuilder storageHandler;

    public HandlerRegistry(@Nullable final HandlerRegistry.Listener listener) {
        this.listener = listener;
    }

    /**
     * Declares no methods.
     */
    public interface Listener {
    }
}
