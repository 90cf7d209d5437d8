package unnamed;

import com.google.gson.JsonParseException;

/**
 * Adds no behaviour. Each constructor passes its arguments to JsonParseException.
 */
public final class WrappedException extends JsonParseException {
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
