/*
 * Gson adapter that writes java.sql.Time as 12-hour text in the default locale, for example
 * 14:30:15 as "02:30:15 PM", and parses that pattern back. FACTORY returns a new adapter only for
 * the exact raw type Time and returns null otherwise, so Gson moves on to other factories. Read
 * and write both lock the adapter, because SimpleDateFormat is not thread-safe.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;
import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class TimeTypeAdapter extends TypeAdapter<Time> {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public <T> TypeAdapter<T> create(Gson mapper, TypeToken<T> typeToken) {
            // The comparison is exact equality, so a subclass of Time gets no adapter from this
            // factory.
            if (typeToken.getRawType() == Time.class) {
                return (TypeAdapter<T>) new TimeTypeAdapter();
            }
            return null;
        }
    };
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public void write(JsonWriter out, Time value) throws IOException {
        synchronized (this) {
            // A null Time is written as a JSON null.
            out.value(value == null ? null : this.timeFormat.format(value));
        }
    }

    @Override
    public Time read(JsonReader in) throws IOException {
        synchronized (this) {
            // A NULL token is consumed with nextNull, so a JSON null reads back as null.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }
            try {
                // The parsed Date's epoch milliseconds build the Time. Text that does not match
                // the pattern raises ParseException, which is thrown on wrapped in
                // WrappedException.
                return new Time(this.timeFormat.parse(in.nextString()).getTime());
            } catch (ParseException e) {
                throw new WrappedException(e);
            }
        }
    }
}
