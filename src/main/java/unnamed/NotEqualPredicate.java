/*
 * Single-argument function that casts its argument to FaceRegion and returns true when its state
 * differs from previousState.
 */
package unnamed;

public final class NotEqualPredicate extends te0 implements t40 {

   public static final NotEqualPredicate INSTANCE = new NotEqualPredicate();


   public NotEqualPredicate() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      FaceRegion it = (FaceRegion) o;
      return !(it.state == it.previousState);
   }
}
