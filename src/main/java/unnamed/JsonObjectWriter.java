/*
 * Serializes one object as JSON to a Writer. Each call builds a new JsonStreamWriter from the
 * stored options: indent, separator, null serialization and leniency.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.io.IOException;
import java.io.Writer;

/**
 * Serializer that writes objects as JSON
 */
public class JsonObjectWriter implements Serializer {

    public final WriterOptions options;

    public JsonObjectWriter(WriterOptions options) {
        this.options = options;
    }

    @Override
    public void write(@NonNull Object writable, @NonNull Writer writer) throws IOException {
        WriterOptions o = options;
        JsonStreamWriter jsonStreamWriter = new JsonStreamWriter(writer,
                o.indent,
                o.separator,
                o.serializeNulls,
                o.lenient);
        // finish runs before the flush, and the writer is left open for the caller to close.
        jsonStreamWriter.writeValue(writable, false);
        jsonStreamWriter.finish();
        jsonStreamWriter.out.flush();
    }
}
