/*
 * Uncaught exception handler that records a crash through the recorder unless the thread or
 * throwable is null or the filter says to skip. It then hands the exception to the previous
 * default handler in every case. handlingException is true only while a call is in progress.
 */
package unnamed;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashReportingHandler implements Thread.UncaughtExceptionHandler {

  public final ExceptionReporter callback;
  public final Thread.UncaughtExceptionHandler defaultHandler;
  public final AtomicBoolean handlingException;
  public final CrashSettings reporter;
  public final ReportFilter dataCollector;

  /**
   * Marker for the listener that records uncaught exceptions.
   */
  public interface ExceptionReporter {}

  public CrashReportingHandler(
      ExceptionReporter callback,
      CrashSettings reporter,
      Thread.UncaughtExceptionHandler defaultHandler,
      ReportFilter dataCollector) {
    this.callback = callback;
    this.reporter = reporter;
    this.defaultHandler = defaultHandler;
    this.handlingException = new AtomicBoolean(false);
    this.dataCollector = dataCollector;
  }

  @Override
  public void uncaughtException(Thread thread, Throwable ex) {
    // The flag is set first and cleared in finally, so it stays true while recording and the
    // default handler run.
    handlingException.set(true);
    try {
      final boolean shouldReport;

      if (thread == null || ex == null) {
        shouldReport = false;
      } else if (dataCollector.shouldSkip()) {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
        shouldReport = false;
      } else {
        shouldReport = true;
      }

      if (shouldReport) {
        ((CrashRecorder) callback).onUncaughtException(reporter, thread, ex);
      } else {
        Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
      }
    } catch (Exception e) {
      // Failures while recording must not keep the default handler from running.
    } finally {
      Log.isLoggable("FirebaseCrashlytics", Log.DEBUG);
      // This runs in finally, so the default handler still receives the exception even when
      // recording throws.
      defaultHandler.uncaughtException(thread, ex);
      handlingException.set(false);
    }
  }

}
