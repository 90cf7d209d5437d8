package unnamed;

/** A failed call, as UploadCallback and ApiCallback receive it. */
public class ApiCall<T> extends ApiResponse<T> {
    public ApiCall(String message) {
        super(message);
    }
}
