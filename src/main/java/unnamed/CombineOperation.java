/*
 * Merges one context element into an accumulated coroutine context and serves as the fold step
 * when two contexts are added. An element replaces any existing element with the same key. A
 * continuation interceptor, if present, is moved to the outermost position of the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class CombineOperation extends Lambda implements Function2 {
   public static final CombineOperation INSTANCE = new CombineOperation();

   public CombineOperation() {
      super(2);
   }

   @Override
   public Object invoke(Object accValue, Object elementValue) {
      CoroutineContext acc = (CoroutineContext) accValue;
      CoroutineContext.ContextElement contextElement = (CoroutineContext.ContextElement) elementValue;
      CoroutineContext element = contextElement;
      Intrinsics.checkNotNullParameter(acc, "acc");
      Intrinsics.checkNotNullParameter(element, "element");
      // Removing the element's key first is what makes the new element replace an old one. For
      // example, acc X(k1)+Y(k2) plus Z(k2) leaves X, and Z is then appended after it.
      CoroutineContext remaining = acc.minusKey(contextElement.getKey());
      CoroutineContext result;
      if (remaining == EmptyCoroutineContext.INSTANCE) {
         result = element;
      } else {
         ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key.INSTANCE;
         ContinuationInterceptor interceptor = remaining.get(interceptorKey);
         if (interceptor == null) {
            result = new CombinedContext(remaining, contextElement);
         } else {

            CoroutineContext withoutInterceptor = remaining.minusKey(interceptorKey);
           if (withoutInterceptor == EmptyCoroutineContext.INSTANCE) {
              result = new CombinedContext(element, interceptor);
           } else {
              result = new CombinedContext(new CombinedContext(withoutInterceptor, contextElement), interceptor);

           }
         }
      }

      return result;
   }
}
