/*
 * Gson TypeAdapter that maps an AtomicLongArray to and from a JSON array, using the supplied
 * Number adapter for each element.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLongArray;

public final class AtomicLongArrayAdapter extends TypeAdapter<AtomicLongArray> {
  public final TypeAdapter<Number> elementAdapter;

  public AtomicLongArrayAdapter(TypeAdapter<Number> elementAdapter) {
    this.elementAdapter = elementAdapter;
  }

  @Override
  public AtomicLongArray read(JsonReader in) throws IOException {
    // Values are collected into a list first because the array's length is only known after the
    // closing bracket.
    List<Long> list = new ArrayList<Long>();
    in.beginArray();
    while (in.hasNext()) {
      // longValue truncates fractional numbers, so 2.9 is stored as 2.
      long value = elementAdapter.read(in).longValue();
      list.add(value);
    }
    in.endArray();
    // An empty JSON array gives an AtomicLongArray of length 0.
    int length = list.size();
    AtomicLongArray array = new AtomicLongArray(length);
    for (int i = 0; i < length; ++i) {
      array.set(i, list.get(i));
    }
    return array;
  }

  @Override
  public void write(JsonWriter out, AtomicLongArray value) throws IOException {
    out.beginArray();
    for (int i = 0, length = value.length(); i < length; i++) {
      elementAdapter.write(out, value.get(i));
    }
    out.endArray();
  }
}
