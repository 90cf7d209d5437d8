package unnamed;

/** ApiResponse under another name; some screens read the message as errorDetail or errorMessage. */
public class ApiError extends ApiResponse<Object> {
    public final String errorDetail;
    public final String errorMessage;

    public ApiError(String message) {
        super(message);
        this.errorDetail = message;
        this.errorMessage = message;
    }
}
