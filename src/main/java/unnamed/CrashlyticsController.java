/*
 * Holds the collaborators and marker files for crash reporting and runs the background start-up
 * step. The constructor validates the app, captures its context and start time, and wraps the
 * executor in a TaskQueue. doBackgroundInitialization must run on that queue's thread. It creates
 * the fileStore marker and registers an ElapsedEventLogger with the crash recorder. It then either
 * fails because report collection is disabled in settings, or applies the settings to reportSender
 * and submits reports. Deletion of the marker is queued on every path. fileStore and reportSender
 * are not set by the constructor and must be assigned before that call.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import androidx.annotation.VisibleForTesting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;

public class CrashlyticsController {
    public FileMarker fileStore;
    public final Context context;
    public final long startTimeMillis;
    public EventDispatcher reportSender;
    public final InstallIdProvider installIdProvider;
    public final AppMetadata appMetadata;
    public final TaskQueue taskQueue;
    public final ExecutorService executor;
    public final CollectionSettings settings;
    @VisibleForTesting
    public final ResultListener crashRecorder;
    public final AnalyticsSource analytics;
    public final LogFileManager logFileManager;
    public FileMarker previousSessionStore;
    public final FileMarker sessionStore;

    public CrashlyticsController(final LifecycleTracker firebaseApp, final InstallIdProvider installIdProvider, final LogFileManager logFileManager, final CollectionSettings settings, final ResultListener crashRecorder, final AnalyticsSource analytics, final AppMetadata appMetadata, final ExecutorService executorService) {
        this.settings = settings;
        firebaseApp.ensureValid();
        this.context = firebaseApp.applicationContext;
        this.installIdProvider = installIdProvider;
        this.logFileManager = logFileManager;
        this.crashRecorder = crashRecorder;
        this.analytics = analytics;
        this.executor = executorService;
        this.appMetadata = appMetadata;
        // doBackgroundInitialization's thread check and deleteCurrentFile's queued work both refer
        // to this queue over the given executor.
        this.taskQueue = new TaskQueue(executorService);
        this.startTimeMillis = System.currentTimeMillis();
        this.sessionStore = new FileMarker(2);
    }

    public static Task doBackgroundInitialization(final CrashlyticsController crashlyticsController, final SettingsProvider settingsProvider) {
        crashlyticsController.taskQueue.checkRunningOnThread();
        final FileMarker fileStore = crashlyticsController.fileStore;
        // Fails with NullPointerException, outside the try below, when fileStore was never
        // assigned.
        Objects.requireNonNull(fileStore);
        try {
            // An IOException while creating the marker is ignored and the step continues.
            fileStore.getFile().createNewFile();
        } catch (final IOException ignored) {
        }
        Log.isLoggable("FirebaseCrashlytics", 2);
        try {
            // Registered before the settings check, so it is in place even when collection turns
            // out to be disabled.
            crashlyticsController.crashRecorder.onResult(new ElapsedEventLogger(crashlyticsController));
            // The cast requires settingsProvider to be a SettingsController; any other type throws
            // ClassCastException, which the catch turns into a failed Task.
            final SettingsController settingsController = (SettingsController) settingsProvider;
            if (!settingsController.getSettings().featureFlags.collectReports) {
                Log.isLoggable("FirebaseCrashlytics", 3);
                return Tasks.forException(new RuntimeException("Collection of crash reports disabled in Crashlytics settings."));
            }
            crashlyticsController.reportSender.applySettings(settingsController);
            // Any exception from settingsTask.get() or the submission becomes a failed Task
            // instead of propagating.
            return crashlyticsController.reportSender.submitReports(settingsController.settingsTask.get().getTask());
        }
        catch (final Exception ex) {
            return Tasks.forException(ex);
        }
        finally {
            // Runs after the disabled return, the success return and the exception path alike.
            crashlyticsController.deleteCurrentFile();
        }
    }

    public void deleteCurrentFile() {
        taskQueue.submit(new Callable() {
            @Override
            public Object call() {
                try {
                    // Yields whether the delete succeeded; an exception gives false rather than
                    // failing the queued task.
                    return CrashlyticsController.this.fileStore.getFile().delete();
                }
                catch (Exception e) {
                    return false;
                }
            }
        });
    }
}
