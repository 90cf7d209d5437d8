/*
 * Turns an HTTP response body into an object by streaming its characters into a Gson TypeAdapter
 * with strict parsing. The mode set at construction picks one of two paths. Mode 0 returns
 * whatever the adapter reads. Any other mode also requires that nothing follows the value. In both
 * paths the body is closed in a finally block, so it is released even when reading throws.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import java.io.IOException;
import retrofit2.Converter;
import java.io.Reader;
import java.util.Objects;

import okhttp3.ResponseBody;

public final class JsonResponseBodyConverter implements Converter {
  /**
   * A value of 0 reads only the value; any other value also rejects trailing content after it.
   */
  public final int mode;
  public final Gson gson;
  public final TypeAdapter adapter;

  public JsonResponseBodyConverter(Gson gson, TypeAdapter adapter, int mode) {
    this.mode = mode;
    this.gson = gson;
    this.adapter = adapter;
  }

  public Object convertBody(ResponseBody value) throws IOException {
    switch (mode) {
      case 0:
        {
          Gson localGson = this.gson;
          Reader charStream = value.charStream();
          // Throws a NullPointerException at once if the converter was built without a Gson.
          Objects.requireNonNull(localGson);
          JsonReader jsonReader = new JsonReader(charStream);
          // Non-lenient mode makes malformed or non-standard JSON throw instead of being accepted.
          jsonReader.setLenient(false);
          try {
            return adapter.read(jsonReader);
          } finally {
            value.close();
          }
        }
      default:
        {
          Gson localGson = this.gson;
          Reader charStream = value.charStream();
          Objects.requireNonNull(localGson);
          JsonReader jsonReader = new JsonReader(charStream);
          jsonReader.setLenient(false);
          Object result;
          try {
            result = adapter.read(jsonReader);
            // Anything but the end of the document means trailing content.
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
              throw new JsonIOException("JSON document was not fully consumed.");
            }
          } finally {
            value.close();
          }
          // Reached only after the body is closed and the trailing-content check has passed.
          return result;
        }
    }
  }

  @Override
  public Object convert(Object value) throws IOException {
    switch (mode) {
      case 0:
        // Both branches behave the same here, because convertBody does its own switch on mode.
        return convertBody((ResponseBody) value);
      default:
        return convertBody((ResponseBody) value);
    }
  }
}
