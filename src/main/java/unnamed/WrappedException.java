package unnamed;

/**
 * Adds no behaviour. Each constructor passes its arguments to BaseException.
 */
public final class WrappedException extends BaseException {
   public WrappedException(String message) {
      super(message);
   }

   public WrappedException(String message, Throwable cause) {
      super(message, cause);
   }

   public WrappedException(Throwable cause) {
      super(cause);
   }
}
