/*
 * Exception used either as a lightweight diagnostic or as an initialisation wrapper; the kind
 * field, fixed by the constructor used, switches the behaviour of all three overrides. Kind 0
 * records an empty stack trace, which keeps it cheap to attach as a suppressed exception, as
 * CoroutineErrorHandlers does.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Kind 0 carries a CoroutineContext as a message-only diagnostic. Kind 1 carries a cause and a
 * message naming what was being initialised.
 */
public class InitializationException extends RuntimeException {
    public final int kind;
    public Object payload;

    public InitializationException(final String s, final Throwable t) {
        // Example: s = "db" and an IOException t give "Exception while initializing db: " followed
        // by t's toString; a null t leaves the message as just s.
        super((t != null) ? ("Exception while initializing " + s + ": " + t) : s);
        this.kind = 1;
        this.payload = t;
    }

    public InitializationException(final CoroutineContext context) {
        this.kind = 0;
        this.payload = context;
    }

    @Override
    public String getLocalizedMessage() {
        switch (this.kind) {
            default: {
                return super.getLocalizedMessage();
            }
            case 0: {
                return this.payload.toString();
            }
        }
    }

    @Override
    public Throwable fillInStackTrace() {
        switch (this.kind) {
            default: {
                return super.fillInStackTrace();
            }
            case 0: {
                this.setStackTrace(new StackTraceElement[0]);
                return this;
            }
        }
    }

    @Override
    public Throwable getCause() {
        switch (this.kind) {
            default: {
                return super.getCause();
            }
            case 1: {
                // Returns the stored throwable, which is null when the wrapper was built without
                // one.
                return (Throwable)this.payload;
            }
        }
    }
}
