package unnamed;

import java.sql.Time;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public final class TimeTypeAdapter extends JsonValueAdapter<Time> {
    public static final JsonValueAdapterFactory FACTORY = new JsonValueAdapterFactory() {
        @Override
        public <T> JsonValueAdapter<T> create(JsonMapper mapper, TypeDescriptor<T> typeToken) {
            // Handles the exact Time class only and returns null for every other type, including
            // subclasses.
            if (typeToken.rawType == Time.class) {
                return (JsonValueAdapter<T>) new TimeTypeAdapter();
            }
            return null;
        }
    };
    /**
     * 12-hour clock with AM/PM marker in the default locale. SimpleDateFormat is not thread-safe,
     * so both read and write synchronize on this adapter.
     */
    public final DateFormat timeFormat = new SimpleDateFormat("hh:mm:ss a");

    @Override
    public void write(JsonWriter2 out, Time value) {
        synchronized (this) {
            out.value(value == null ? null : this.timeFormat.format(value));
        }
    }

    @Override
    public Time read(JsonReader2 in) {
        synchronized (this) {
            // Token 9 is consumed with nextNull, so a JSON null reads back as null.
            if (in.peek() == 9) {
                in.nextNull();
                return null;
            }
            try {
                return new Time(this.timeFormat.parse(in.nextString()).getTime());
            } catch (ParseException e) {
                // Unparseable text surfaces as WrappedException rather than ParseException.
                throw new WrappedException(e);
            }
        }
    }
}
