/*
 * Defines a keyed collection of context elements: get looks an element up by key, minusKey removes
 * one, fold visits the elements and plus merges two contexts. A single element is itself a context
 * holding only itself. ContextElementOps supplies that single-element behaviour: fold applies the
 * operation once, get and minusKey compare keys, and plus delegates to ContextOps.combine. combine
 * folds the right-hand context into the left one using CombineOperation.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public interface CoroutineContext {
   <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.ContextElement, ? extends R> operation);

   <E extends CoroutineContext.ContextElement> E get(CoroutineContext.ContextKey<E> key);

   CoroutineContext minusKey(CoroutineContext.ContextKey<?> key);

   CoroutineContext plus(CoroutineContext context);

   public interface ContextElement extends CoroutineContext {
      CoroutineContext.ContextKey<?> getKey();

      @Override
      <R> R fold(R initial, Function2<? super R, ? super CoroutineContext.ContextElement, ? extends R> operation);

      @Override
      <E extends CoroutineContext.ContextElement> E get(CoroutineContext.ContextKey<E> key);

      @Override
      CoroutineContext minusKey(CoroutineContext.ContextKey<?> key);

      public final class ContextElementOps {
         public static <R> R foldElement(CoroutineContext.ContextElement element, R initial, Function2<? super R, ? super CoroutineContext.ContextElement, ? extends R> operation) {
            Intrinsics.checkNotNullParameter(operation, "operation");
            return operation.invoke(initial, element);
         }

         public static <E extends CoroutineContext.ContextElement> E getElement(CoroutineContext.ContextElement element, CoroutineContext.ContextKey<E> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Keys are compared with a null-safe equals, so a different key yields null rather
            // than an exception.
            return !Intrinsics.areEqual(element.getKey(), key) ? null : (E) element;
         }

         public static CoroutineContext minusKeyElement(CoroutineContext.ContextElement element, CoroutineContext.ContextKey<?> key) {
            Intrinsics.checkNotNullParameter(key, "key");
            // Removing the element's own key leaves the empty context; any other key returns the
            // element unchanged.
            return Intrinsics.areEqual(element.getKey(), key) ? (CoroutineContext)EmptyCoroutineContext.INSTANCE : (CoroutineContext)element;
         }

         public static CoroutineContext plusElement(CoroutineContext.ContextElement element, CoroutineContext context) {
            Intrinsics.checkNotNullParameter(context, "context");
            return ContextOps.combine(element, context);
         }
      }
   }

   /**
    * Marker type with no methods; its type parameter fixes the element type that get returns for
    * this key.
    */
   public interface ContextKey<E extends CoroutineContext.ContextElement> {
   }

   final class ContextOps {
      public static CoroutineContext combine(CoroutineContext context, CoroutineContext other) {
         // Adding the empty context returns the left side unchanged. Otherwise each element of
         // other is folded into context through CombineOperation.
         return other != EmptyCoroutineContext.INSTANCE ? (CoroutineContext)other.fold(context, (Function2)CombineOperation.INSTANCE) : context;
      }
   }
}
