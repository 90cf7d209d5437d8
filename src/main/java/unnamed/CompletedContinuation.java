/*
 * Holds five final values (result, cancelHandler, onCancellation, idempotentResume and
 * cancelCause) with field-by-field equality, a matching hash and a labelled string form. The
 * static method a copies an instance under a bitmask, and the six-argument constructor builds one
 * while nulling arguments under a bitmask. In both, bit 2 is cancelHandler, 4 onCancellation, 8
 * idempotentResume and 16 cancelCause; bit 1 stands for result in a only.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import java.util.Objects;

public final class CompletedContinuation {

    public final Object result;
    public final kotlinx.coroutines.CancelHandler cancelHandler;
    public final Function1<Throwable, Unit> onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, kotlinx.coroutines.CancelHandler cancelHandler, Function1<? super Throwable, Unit> onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        // Narrows the wildcard type so the field can be declared Function1<Throwable, Unit>; a
        // function that takes any supertype of Throwable still accepts a Throwable.
        this.onCancellation = (Function1<Throwable, Unit>) onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Copies the given instance; result, onCancellation and idempotentResume are either kept or cleared.
    public static CompletedContinuation a(CompletedContinuation completedContinuation, Object obj, kotlinx.coroutines.CancelHandler invokeOnCancellation, Function1 function1, Object obj2, Throwable th, int i) {
        // For bits 1, 4 and 8 a clear bit gives null and the passed argument is ignored; for bits
        // 2 and 16 a clear bit keeps the passed argument. So i = 31 copies all five fields, while
        // i = 0 gives null result, onCancellation and idempotentResume and uses
        // invokeOnCancellation and th as passed.
        obj = (i & 1) != 0 ? completedContinuation.result : null;
        if ((i & 2) != 0) {
            invokeOnCancellation = completedContinuation.cancelHandler;
        }
        function1 = (i & 4) != 0 ? completedContinuation.onCancellation : null;
        obj2 = (i & 8) != 0 ? completedContinuation.idempotentResume : null;
        if ((i & 16) != 0) {
            th = completedContinuation.cancelCause;
        }
        Objects.requireNonNull(completedContinuation);
        return new CompletedContinuation(obj, invokeOnCancellation, function1, obj2, th);
    }

    /**
     * A set bit nulls the matching argument, and result is always stored whatever the mask; e.g. i
     * = 30 (2 + 4 + 8 + 16) keeps only result, and i = 0 keeps every argument.
     */
    public CompletedContinuation(Object result, kotlinx.coroutines.CancelHandler cancelHandler, Function1 onCancellation, Object idempotentResume, Throwable cancelCause, int i) {
        kotlinx.coroutines.CancelHandler invokeOnCancellation = (i & 2) != 0 ? null : cancelHandler;
        Function1 function1 = (i & 4) != 0 ? null : onCancellation;
        Object obj = (i & 8) != 0 ? null : idempotentResume;
        Throwable th = (i & 16) != 0 ? null : cancelCause;
        this.result = result;
        this.cancelHandler = invokeOnCancellation;
        this.onCancellation = function1;
        this.idempotentResume = obj;
        this.cancelCause = th;
    }

    @Override // java.lang.Object
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) o;
        // Equal only when all five fields match under Intrinsics.areEqual, in field order.
        if (!Intrinsics.areEqual(this.result, completedContinuation.result)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelHandler, completedContinuation.cancelHandler)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCancellation, completedContinuation.onCancellation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.idempotentResume, completedContinuation.idempotentResume)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cancelCause, completedContinuation.cancelCause)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Computes ((((r*31 + c)*31 + f)*31 + i)*31 + t), using 0 for each null field, so an
        // instance whose fields are all null hashes to 0; equal instances hash alike because
        // equals compares the same five fields.
        int hashCode = 0;
        Object obj = this.result;
        int hashCode2 = (obj == null ? 0 : obj.hashCode()) * 31;
        kotlinx.coroutines.CancelHandler invokeOnCancellation = this.cancelHandler;
        int hashCode3 = (hashCode2 + (invokeOnCancellation == null ? 0 : invokeOnCancellation.hashCode())) * 31;
        Function1<Throwable, Unit> function1 = this.onCancellation;
        int hashCode4 = (hashCode3 + (function1 == null ? 0 : function1.hashCode())) * 31;
        Object obj2 = this.idempotentResume;
        int hashCode5 = (hashCode4 + (obj2 == null ? 0 : obj2.hashCode())) * 31;
        Throwable th = this.cancelCause;
        if (th != null) {
            hashCode = th.hashCode();
        }
        return hashCode5 + hashCode;
    }

    @Override
    public String toString() {
        // Each label is appended before its field's value, and StringBuilder.append writes a null
        // field as null; the closing parenthesis ends the text.
        StringBuilder builder = StringHelper.builder("CompletedContinuation(result=");
        builder.append(this.result);
        builder.append(", cancelHandler=");
        builder.append(this.cancelHandler);
        builder.append(", onCancellation=");
        builder.append(this.onCancellation);
        builder.append(", idempotentResume=");
        builder.append(this.idempotentResume);
        builder.append(", cancelCause=");
        builder.append(this.cancelCause);
        builder.append(')');
        return builder.toString();
    }
}
