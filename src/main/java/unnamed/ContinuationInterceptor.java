package unnamed;

/**
 * The context element that decides on which thread a continuation resumes; CombineOperation keeps
 * it last in a combined context so it is found first.
 */
public interface ContinuationInterceptor extends CoroutineContext.ContextElement {

   final class Key implements CoroutineContext.ContextKey<ContinuationInterceptor> {
      public static final Key INSTANCE = new Key();

      private Key() {
      }
   }
}
