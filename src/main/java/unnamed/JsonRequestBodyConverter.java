/*
 * Retrofit converter that serializes a value with the given Gson TypeAdapter into an in-memory
 * okio Buffer. The characters are encoded as UTF-8 through BufferOutputStream, and the finished
 * bytes are wrapped as an application/json request body.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import okio.Buffer;
import retrofit2.Converter;
import java.io.OutputStreamWriter;
import java.nio.charset.Charset;
import java.util.Objects;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Converts values into a JSON {@link RequestBody}.
 */
public final class JsonRequestBodyConverter<T> implements Converter {

    public static final MediaType JSON_MEDIA_TYPE =
            MediaType.get("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Gson serializer;
    public final TypeAdapter<T> adapter;

    public JsonRequestBodyConverter(Gson serializer, TypeAdapter<T> adapter) {
        this.serializer = serializer;
        this.adapter = adapter;
    }

    @Override
    public Object convert(Object value) throws IOException {
        Buffer buffer = new Buffer();
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(new BufferOutputStream(buffer), UTF_8);
        Objects.requireNonNull(serializer);
        JsonWriter jsonWriter = new JsonWriter(outputStreamWriter);
        // Properties whose value is null are left out of the JSON instead of being written as
        // null.
        jsonWriter.setSerializeNulls(false);
        adapter.write(jsonWriter, (T) value);
        // Closing the writer flushes characters still held in the OutputStreamWriter into the
        // buffer. Reading the buffer before this could miss the tail of the JSON.
        jsonWriter.close();
        return RequestBody.create(JSON_MEDIA_TYPE, buffer.readByteString());
    }

}
