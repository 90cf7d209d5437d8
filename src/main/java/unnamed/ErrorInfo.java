/*
 * A Token carrying an error message at a location and an optional numeric code. hasCode tells
 * whether a code was supplied, since the two-argument constructor leaves code at 0.
 */
package unnamed;

public final class ErrorInfo extends Token {
    public final boolean hasCode;
    public final int code;
    public final String message;

    public ErrorInfo(final int location, final String message, final int code) {
        super(location);
        this.hasCode = true;
        this.code = code;
        this.message = message;
    }

    public ErrorInfo(final int location, final String message) {
        super(location);
        this.message = message;
        this.hasCode = false;
        this.code = 0;
    }
}
