package unnamed;

/**
 * Holds an exception alongside a parent context. Every context operation goes straight to the
 * parent, so the exception plays no part in lookup or folding.
 */
public final class ContextWithException implements wk {

   public final Throwable exception;
   public final wk parentContext;

   public ContextWithException(Throwable exception, wk parentContext) {
      this.exception = exception;
      this.parentContext = parentContext;
   }

   @Override
   public <R> R fold(R initial, x40<? super R, ? super wk.b, ? extends R> operation) {
      return this.parentContext.fold(initial, operation);
   }

   @Override
   public <E extends wk.b> E get(wk.c<E> key) {
      return this.parentContext.get(key);
   }

   @Override
   public wk minusKey(wk.c<?> key) {
      return this.parentContext.minusKey(key);
   }

   @Override
   public wk plus(wk context) {
      // Returns the parent's result, so the exception is not carried into the combined context.
      return this.parentContext.plus(context);
   }
}
