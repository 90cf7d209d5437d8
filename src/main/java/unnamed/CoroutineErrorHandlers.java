/*
 * Sends a coroutine exception to every CoroutineExceptionHandler found through ServiceLoader, then
 * to the current thread's uncaught-exception handler. The handler list is loaded once, at class
 * initialisation, with the handler interface's own class loader. A handler that throws does not
 * stop the loop. Its failure goes to the thread handler wrapped in a RuntimeException that carries
 * the original exception as suppressed. The exception is passed on unchanged only when the handler
 * rethrew that same object.
 */
package unnamed;

import kotlin.ExceptionsKt;
import kotlin.ResultKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.sequences.SequencesKt;
import kotlinx.coroutines.CoroutineExceptionHandler;
import java.util.ServiceLoader;
import java.util.List;

public final class CoroutineErrorHandlers {

    public static final List<CoroutineExceptionHandler> handlers = SequencesKt.toList(SequencesKt.asSequence(ServiceLoader.load(CoroutineExceptionHandler.class, CoroutineExceptionHandler.class.getClassLoader()).iterator()));

    public static final void handleException(final CoroutineContext context, final Throwable exception) {
        for (final CoroutineExceptionHandler handler : handlers) {
            try {
                handler.handleException(context, exception);
            } catch (final Throwable value) {
                final Thread thread = Thread.currentThread();
                final Thread.UncaughtExceptionHandler uncaughtExceptionHandler = thread.getUncaughtExceptionHandler();
                final Throwable reported;
                // Wrapping the same object would make it suppress itself, which addSuppressed
                // rejects, so it is reported as is.
                if (exception == value) {
                    reported = exception;
                } else {
                    reported = new RuntimeException("Exception while trying to handle coroutine exception", value);
                    ExceptionsKt.addSuppressed(reported, exception);
                }
                uncaughtExceptionHandler.uncaughtException(thread, reported);
            }
        }
        final Thread currentThread = Thread.currentThread();
        // Attach the context as a suppressed diagnostic; any failure here is swallowed
        try {
            ExceptionsKt.addSuppressed(exception, new InitializationException(context));
        } catch (final Throwable t) {
            ResultKt.createFailure(t);
        }
        // The original exception reaches the thread handler after all registered handlers, whether
        // or not any of them failed.
        currentThread.getUncaughtExceptionHandler().uncaughtException(currentThread, exception);
    }
}
