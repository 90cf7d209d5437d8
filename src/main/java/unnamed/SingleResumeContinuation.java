/*
 * Continuation that races suspension against resumption with a compare-and-set on _decision.
 * getResult moves 0 to 1 and returns COROUTINE_SUSPENDED; if a result came first (2), it returns
 * the unboxed state or throws its stored exception. V moves 0 to 2 so getResult picks the value
 * up; after suspension (1) it dispatches the recovered result to the intercepted continuation e. A
 * second call on either side throws IllegalStateException.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public final class SingleResumeContinuation<T> extends ScopeCoroutine<T> {
  /**
   * The updater binds to the field by its exact name and needs it to be a volatile int; renaming
   * _decision breaks creation.
   */
  public static final AtomicIntegerFieldUpdater decisionUpdater =
          AtomicIntegerFieldUpdater.newUpdater(SingleResumeContinuation.class, "_decision");
  // 0 = undecided, 1 = suspended, 2 = resumed
  private volatile int _decision = 0;


  public SingleResumeContinuation(CoroutineContext e, Continuation2<? super T> completion)
  {
    super(e, completion);
  }

  public final Object getResult() {
    try {
      // Retries only when the compare-and-set loses to a concurrent V.
      while (true) {
        int decision = this._decision;
        if (decision == 0) {
          if (decisionUpdater.compareAndSet(this, 0, 1)) {
            return CoroutineSingletons.COROUTINE_SUSPENDED;
          }
        } else if (decision == 2) {
          break;
        } else {
          throw new IllegalStateException("Already suspended".toString());
        }
      }
      Object state = StringSplitter.unboxState(this.q());
      if (state instanceof CompletedExceptionally) {
        // Field a holds the Throwable, which the catch below rethrows without wrapping.
        throw ((CompletedExceptionally) state).a;
      }
      return state;
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }


  /**
   * Both resume entry points share the same state machine through V.
   */
  @Override
  public void c(Object value) {
    V(value);
  }



    @Override
    public void V(Object result) {
      while (true) {
        int decision = this._decision;
        if (decision == 0) {
          if (decisionUpdater.compareAndSet(this, 0, 2)) {
            return;
          }
        } else if (decision == 1) {
          break;
        } else {
          throw new IllegalStateException("Already resumed".toString());
        }
      }
      kotlinx.coroutines.internal.DispatchedContinuationKt.resumeCancellableWith(StringSplitter.intercepted(e), StringSplitter.recoverResult(result, e), null);
    }

  // lets a checked Throwable escape without being declared
  private static <T extends Throwable> RuntimeException rethrow(Throwable x) throws T {

    throw (T) x;
  }
}
