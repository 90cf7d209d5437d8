package unnamed;

import java.io.Reader;
import java.util.Objects;

import okhttp3.ResponseBody;

/**
 * Reads a response body through the adapter with strict parsing. Mode 0 stops after the first
 * value; any other mode also requires the document to end there.
 */
public final class JsonResponseBodyConverter implements ResponseConverter {
  public final int mode;
  public final JsonCodec gson;
  public final ValueAdapter adapter;

  public JsonResponseBodyConverter(JsonCodec gson, ValueAdapter adapter, int mode) {
    this.mode = mode;
    this.gson = gson;
    this.adapter = adapter;
  }

  public Object convertBody(ResponseBody value) {
    switch (mode) {
      case 0:
        {
          JsonCodec localGson = this.gson;
          Reader charStream = value.charStream();
          // A missing codec fails here with NullPointerException, before the body is read.
          Objects.requireNonNull(localGson);
          JsonReader2 jsonReader = new JsonReader2(charStream);
          jsonReader.lenient = false;
          try {
            return adapter.read(jsonReader);
          } finally {
            // The body is closed whether the read succeeds or throws.
            value.close();
          }
        }
      default:
        {
          JsonCodec localGson = this.gson;
          Reader charStream = value.charStream();
          Objects.requireNonNull(localGson);
          JsonReader2 jsonReader = new JsonReader2(charStream);
          jsonReader.lenient = false;
          Object result;
          try {
            result = adapter.read(jsonReader);
            // 10 is the end-of-document token; anything else means trailing content.
            if (jsonReader.peekToken() != 10) {
              throw new JsonDocumentException("JSON document was not fully consumed.");
            }
          } finally {
            value.close();
          }
          return result;
        }
    }
  }

  @Override
  public Object convert(Object value) {
    switch (mode) {
      case 0:
        return convertBody((ResponseBody) value);
      default:
        return convertBody((ResponseBody) value);
    }
  }
}
