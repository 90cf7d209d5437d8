/*
 * Coroutine context that holds a Throwable and forwards fold, get, minusKey and plus to the
 * wrapped parent context, so lookups behave as they would on the parent.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public final class ContextWithException implements CoroutineContext {

   public final Throwable exception;
   public final CoroutineContext parentContext;

   public ContextWithException(Throwable exception, CoroutineContext parentContext) {
      this.exception = exception;
      this.parentContext = parentContext;
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.Element, ? extends R> operation) {
      return this.parentContext.fold(initial, operation);
   }

   @Override
   public <E extends CoroutineContext.Element> E get(CoroutineContext.Key<E> key) {
      return this.parentContext.get(key);
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.Key<?> key) {
      return this.parentContext.minusKey(key);
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      // Returns the parent's combination, so the result no longer carries this exception.
      return this.parentContext.plus(context);
   }
}
