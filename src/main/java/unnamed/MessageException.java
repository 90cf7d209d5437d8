/*
 * Unchecked exception that carries a message and the cause it wraps.
 */
package unnamed;

public class MessageException extends RuntimeException {

    public MessageException(String message, Throwable cause) {
        super(message, cause);
    }
}
