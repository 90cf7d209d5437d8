package unnamed;

import kotlin.jvm.functions.Function2;

import java.io.Serializable;

/**
 * The context with no elements: folding returns the initial value, and adding a context gives
 * that context.
 */
public final class EmptyCoroutineContext implements CoroutineContext, Serializable {

   public static final EmptyCoroutineContext INSTANCE = new EmptyCoroutineContext();

   private EmptyCoroutineContext() {
   }

   @Override
   public <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.ContextElement, ? extends R> operation) {
      return initial;
   }

   @Override
   public <E extends CoroutineContext.ContextElement> E get(CoroutineContext.ContextKey<E> key) {
      return null;
   }

   @Override
   public CoroutineContext minusKey(CoroutineContext.ContextKey<?> key) {
      return this;
   }

   @Override
   public CoroutineContext plus(CoroutineContext context) {
      return context;
   }

   @Override
   public String toString() {
      return "EmptyCoroutineContext";
   }
}
