/*
 * Bridges a callback-style API call to a waiting continuation: a failure resumes it with a failed
 * result built from the throwable, and a response resumes it with the response object itself.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApiCallContinuation implements ApiCallback<Object> {
    public final ValueSource continuation;

    public ApiCallContinuation(ValueSource valueSource) {
        this.continuation = valueSource;
    }

    @Override
    public void onFailure(ApiCall<Object> call, Throwable t) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(t, "t");
        // ResultKt.createFailure wraps the throwable, so the resumed side receives a failed Result
        // rather than a normal value.
        this.continuation.resumeWith(ResultKt.createFailure(t));
    }

    @Override
    public void onResponse(ApiCall<Object> call, ApiResponse<Object> response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        this.continuation.resumeWith(response);
    }
}
