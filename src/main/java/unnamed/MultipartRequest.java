package unnamed;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * An upload: text and file parts POSTed as multipart/form-data to the builder's URL once
 * RequestQueue takes it. The JSON reply goes to whichever result listener the caller set (an
 * ApiCallback, ResponseCallback or UploadCallback), and the bytes sent to a ProgressListener, on
 * the main thread. Callers name the listener and setting fields several ways.
 */
public class MultipartRequest<T> {

    /** The URL and parts of an upload; the settings fields are kept as the caller gives them. */
    public static class MultipartBuilder<T> {
        public final String url;
        public final Map<String, String> texts = new LinkedHashMap<>();
        public final Map<String, File> files = new LinkedHashMap<>();
        public final Map<String, String> fileTypes = new LinkedHashMap<>();
        public String tag, contentType, mimeType, boundary, charset, name, label, fileName;
        public String requestName, requestTag, requestType, headerName, headerValue;
        public int priority, retries, retryCount, maxRetries, method, mode, requestMode;

        public MultipartBuilder(String url) {
            this.url = url;
        }

        public MultipartBuilder<T> addFile(String key, File file, String type) {
            files.put(key, file);
            fileTypes.put(key, type);
            return this;
        }

        public MultipartBuilder<T> addPart(String key, String value, String type) {
            texts.put(key, value);
            return this;
        }

        public MultipartBuilder<T> addMultipartFile(String key, File file, String type) { return addFile(key, file, type); }
        public MultipartBuilder<T> addText(String key, String value, String type) { return addPart(key, value, type); }
        public MultipartBuilder<T> addParam(String key, String value, String type) { return addPart(key, value, type); }
        public MultipartBuilder<T> addParameter(String key, String value, String type) { return addPart(key, value, type); }
        public MultipartBuilder<T> addField(String key, String value, String type) { return addPart(key, value, type); }
        public MultipartBuilder<T> addString(String key, String value, String type) { return addPart(key, value, type); }
        public MultipartBuilder<T> addMultipartParameter(String key, String value, String type) { return addPart(key, value, type); }

        public MultipartBuilder<T> build() {
            return this;
        }
    }

    public static class Builder<T> extends MultipartBuilder<T> {
        public Builder(String url) {
            super(url);
        }
    }

    public final MultipartBuilder<T> builder;
    public int priority, responseType, method, requestMethod, retries;
    public Object requestType;
    public Object responseListener, callback, responseCallback, resultCallback, resultListener, jsonListener;
    public Object progressListener, uploadProgressListener, progressHandler, errorListener, analyticsListener;

    public MultipartRequest(MultipartBuilder<T> builder) {
        this.builder = builder;
    }

    /**
     * Sends the request on the calling (background) thread and hands the outcome to the main thread.
     * A doubled slash where a screen joins the root URL and a path of its own counts once.
     */
    public void run() {
        JSONObject reply = null;
        String error;
        try {
            MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> text : builder.texts.entrySet()) {
                body.addFormDataPart(text.getKey(), text.getValue() == null ? "" : text.getValue());
            }
            for (Map.Entry<String, File> file : builder.files.entrySet()) {
                MediaType type = MediaType.parse(String.valueOf(builder.fileTypes.get(file.getKey())));
                body.addFormDataPart(file.getKey(), file.getValue().getName(), RequestBody.create(type, file.getValue()));
            }
            Request.Builder request = new Request.Builder().url(builder.url.replaceAll("(?<!:)/{2,}", "/")).post(counting(body.build()));
            if (builder.headerName != null && builder.headerValue != null) {
                request.header(builder.headerName, builder.headerValue);
            }
            try (Response response = HttpClientHelper.client().newCall(request.build()).execute()) {
                ResponseBody content = response.body();
                String text = content == null ? "" : content.string();
                if (response.isSuccessful()) {
                    reply = new JSONObject(text);
                    error = null;
                } else {
                    error = text.isEmpty() ? response.message() : text;
                }
            }
        } catch (Exception e) {
            error = String.valueOf(e.getMessage());
        }
        final JSONObject result = reply;
        final String failure = error;
        new Handler(Looper.getMainLooper()).post(() -> deliver(result, failure));
    }

    void deliver(JSONObject reply, String error) {
        for (Object listener : new Object[]{responseListener, callback, responseCallback, resultCallback, resultListener, jsonListener}) {
            if (listener instanceof ApiCallback) {
                if (error == null) ((ApiCallback<?>) listener).onResponse(reply);
                else ((ApiCallback<?>) listener).onError(new ApiResponse<>(error));
            } else if (listener instanceof ResponseCallback) {
                if (error == null) ((ResponseCallback) listener).onResponse(reply);
                else ((ResponseCallback) listener).onError(new ApiError(error));
            } else if (listener instanceof UploadCallback) {
                if (error == null) ((UploadCallback) listener).onSuccess(reply);
                else ((UploadCallback) listener).onError(new ApiCall<>(error));
            }
        }
    }

    /** The body, reporting the bytes written so far to the progress listeners. */
    RequestBody counting(final RequestBody body) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws java.io.IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws java.io.IOException {
                final long total = contentLength();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long count) throws java.io.IOException {
                        super.write(source, count);
                        written += count;
                        final long sent = written;
                        new Handler(Looper.getMainLooper()).post(() -> progress(sent, total));
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }

    void progress(long sent, long total) {
        for (Object listener : new Object[]{progressListener, uploadProgressListener, progressHandler, errorListener}) {
            if (listener instanceof ProgressListener) {
                ((ProgressListener) listener).onProgress(sent, total);
            }
        }
    }
}
