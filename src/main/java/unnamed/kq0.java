package unnamed;

/**
 * Thrown by JsonParser. The type is 0 for an unexpected character, 1 for an unexpected token and
 * 2 for an exception met while reading.
 */
public class kq0 extends JsonException {
    public final int position;
    public final int errorType;
    public final Object unexpectedObject;

    public kq0(int position, int errorType, Object unexpectedObject) {
        this.position = position;
        this.errorType = errorType;
        this.unexpectedObject = unexpectedObject;
    }

    @Override
    public String getMessage() {
        switch (errorType) {
            case 0:
                return "Unexpected character (" + unexpectedObject + ") at position " + position + ".";
            case 1:
                return "Unexpected token " + unexpectedObject + " at position " + position + ".";
            default:
                return "Unexpected exception at position " + position + ": " + unexpectedObject;
        }
    }
}
