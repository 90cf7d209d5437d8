/*
 * Runs one of five deferred jobs chosen by kind, with its three arguments stored as plain Objects
 * and cast in run. Kind 0 passes a StabilityResult built from four formatter parts to a listener.
 * Kind 1 stores a block's result and releases a latch. Kind 2 hands an intent to an
 * EnhancedIntentService and then completes a task. Kind 3 reports a failure to an ApiCallback, and
 * any other kind delivers a response or a cancellation failure. The argument types must match the
 * kind, or the casts throw ClassCastException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.EnhancedIntentService;

import java.io.IOException;
import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the branch in run; every value other than 0 to 3 takes the final response branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchRunnable(final Object listener, final Object textFormatter, final Object stabilityLevel, int i) {
        kind = i;
        first = listener;
        second = textFormatter;
        third = stabilityLevel;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void run() {
        switch (kind) {
            case 0:
                Function1 listener = (Function1) first;
                StabilityHolder textFormatter = (StabilityHolder) second;
                StabilityLevel stabilityLevel = (StabilityLevel) third;
                Intrinsics.checkNotNull(listener, "$listener");
                Intrinsics.checkNotNull(textFormatter, "this$0");
                Intrinsics.checkNotNull(stabilityLevel, "$stabilityLevel");
                // The text joins each part's value for stabilityLevel, in the order primary,
                // secondary, tertiary, quaternary.
                listener.invoke(new StabilityResult(textFormatter,
                        new StringBuilder().append(textFormatter.primary.valueFor(stabilityLevel))
                                .append(textFormatter.secondary.valueFor(stabilityLevel))
                                .append(textFormatter.tertiary.valueFor(stabilityLevel))
                                .append(textFormatter.quaternary.valueFor(stabilityLevel))
                ));
                break;
            case 1:
                ResultHolder res = (ResultHolder) first;
                ResultProvider block = (ResultProvider) second;
                CountDownLatch countDownLatch = (CountDownLatch) third;
                ExecutorService executor = ThreadPools.cachedPool;
                Intrinsics.checkNotNull(res, "$res");
                Intrinsics.checkNotNull(block, "$block");
                Intrinsics.checkNotNull(countDownLatch, "$countDownLatch");
                // The result is stored before countDown, so a thread returning from await on this
                // latch sees res.value.
                res.value = block.invoke();
                countDownLatch.countDown();
                break;
            case 2:
                final EnhancedIntentService service = (EnhancedIntentService) first;
                final Intent originalIntent = (Intent) second;
                final TaskCompletionSource<Void> taskCompletionSource = (TaskCompletionSource<Void>) third;
                int i = EnhancedIntentService.h;
                Objects.requireNonNull(service);
                // setResult runs in finally, so the task completes even when c throws; that
                // exception still propagates out of run.
                try {
                    service.c(originalIntent);
                } finally {
                    taskCompletionSource.setResult(null);
                }
                break;
            case 3:
                CallbackAdapter callbackAdapter = (CallbackAdapter) first;
                ApiCallback apiCallback = (ApiCallback) second;
                Throwable t = (Throwable) third;
                apiCallback.onFailure(callbackAdapter.owner, t);
                break;
            default:
                CallbackAdapter callbackAdapter2 = (CallbackAdapter) first;
                ApiCallback apiCallback2 = (ApiCallback) second;
                Response response = (Response) third;
                // If the owner's call was canceled, the response is dropped and the callback gets
                // an IOException("Canceled") instead.
                if (callbackAdapter2.owner.call.isCanceled()) {
                    apiCallback2.onFailure(callbackAdapter2.owner, new IOException("Canceled"));
                } else {
                    apiCallback2.onResponse(callbackAdapter2.owner, response);
                }
        }
    }
}
