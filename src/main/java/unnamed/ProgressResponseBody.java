/*
 * Wraps an OkHttp ResponseBody. It passes through the media type and length, and routes reads
 * through a ProgressSource built with this wrapper, while a CallbackHandler wraps the listener.
 */
package unnamed;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

public class ProgressResponseBody extends ResponseBody {
    public final ResponseBody responseBody;
    public BufferedSource bufferedSource;
    public CallbackHandler progress;

    public ProgressResponseBody(ResponseBody responseBody, final ProgressListener progressListener) {
        this.responseBody = responseBody;
        progress = new CallbackHandler(progressListener);
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public BufferedSource source() {
        // Built once and cached, so repeated source calls share one buffer and one ProgressSource
        // over the underlying stream.
        if (bufferedSource == null) {
            BufferedSource source = (responseBody).source();
            bufferedSource = CommonUtils.buffer(new ProgressSource(this, source));
        }
        return bufferedSource;
    }

}
