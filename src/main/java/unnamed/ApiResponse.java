package unnamed;

/** What went wrong with a request: the server's reply text or the transport's message. */
public class ApiResponse<T> {
    public final String message;

    public ApiResponse(String message) {
        this.message = message;
    }
}
