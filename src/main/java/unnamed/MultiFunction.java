/*
 * One class implementing many callback interfaces, where the kind fixed at construction decides
 * what each callback does. apply sends kinds 0-2 to ImageCapture, runs event-store database work
 * for kinds 5-13, and encodes a CrashReport to UTF-8 bytes for any other kind. readFrom parses
 * crash-report JSON into records, elements, named files, thread entries, binary images or entries.
 * then maps any Task to a fixed status code, onFailure is empty, and onSuccess only reads a static
 * field. The shared static instances let callers pick a behavior without allocating.
 */
package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;
import android.util.JsonReader;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.impl.CameraCaptureResult;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class MultiFunction implements Function, ValueTransformer, EventStore.CursorFunction, ModuleRegistry.Listener,
        Deferred.Handler, ReportJsonParser.ObjectParser, FailureCallback, Continuation {

    /**
     * Each method below reads kind on its own, so one instance may act through several interfaces
     * with unrelated results.
     */
    public final int kind;

    /**
     * Shared instances; kind9 and kind26 are also used inside this class as the row mapper for
     * case 5 and the element parser for case 23.
     */
    public static final MultiFunction kind0 = new MultiFunction(0);
    public static final MultiFunction kind1 = new MultiFunction(1);
    public static final MultiFunction kind2 = new MultiFunction(2);

    public static final MultiFunction kind4 = new MultiFunction(4);
    public static final MultiFunction kind5 = new MultiFunction(5);
    public static final MultiFunction kind6 = new MultiFunction(6);
    public static final MultiFunction kind7 = new MultiFunction(7);
    public static final MultiFunction kind8 = new MultiFunction(8);
    public static final MultiFunction kind9 = new MultiFunction(9);
    public static final MultiFunction kind10 = new MultiFunction(10);
    public static final MultiFunction kind11 = new MultiFunction(11);
    public static final MultiFunction kind12 = new MultiFunction(12);
    public static final MultiFunction kind13 = new MultiFunction(13);
    public static final MultiFunction kind14 = new MultiFunction(14);
    public static final MultiFunction kind15 = new MultiFunction(15);

    public static final MultiFunction kind16 = new MultiFunction(16);
    public static final MultiFunction kind17 = new MultiFunction(17);
    public static final MultiFunction kind18 = new MultiFunction(18);
    public static final MultiFunction kind19 = new MultiFunction(19);
    public static final MultiFunction kind20 = new MultiFunction(20);
    public static final MultiFunction kind21 = new MultiFunction(21);
    public static final MultiFunction kind22 = new MultiFunction(22);
    public static final MultiFunction kind23 = new MultiFunction(23);
    public static final MultiFunction kind24 = new MultiFunction(24);
    public static final MultiFunction kind25 = new MultiFunction(25);
    public static final MultiFunction kind26 = new MultiFunction(26);
    public static final MultiFunction kind27 = new MultiFunction(27);
    public static final MultiFunction kind28 = new MultiFunction(28);
    public static final MultiFunction kind29 = new MultiFunction(29);

    public MultiFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object object) {
        // Kinds 3, 4 and 14 onward are not listed and reach the default branch, which casts the
        // argument to CrashReport and throws ClassCastException for anything else.
        switch (this.kind) {
            case 0:
                return ImageCapture.s((List) object);
            case 1:
                return ImageCapture.u((CameraCaptureResult) object);
            case 2:
                return ImageCapture.l((Boolean) object);
            // Lists the distinct transport contexts that still have at least one event, through
            // the join e.context_id = t._id. The empty args array matches a query with no
            // placeholders. kind9 turns the cursor into the list, so its column reads must follow
            // this SELECT's column order.
            case 5: {
                SQLiteDatabase db = (SQLiteDatabase) object;
                EncodingName hz = EventStore.DEFAULT_ENCODING;
                String query = "SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id";
                String[] args = new String[0];
                return (List) EventStore.withCursor(db.rawQuery(query, args), kind9);
            }
            // Wraps a timeout in RetryException, keeping it as the cause. This branch never
            // returns normally.
            case 6: {
                Throwable ex2 = (Throwable) object;
                EncodingName hz2 = EventStore.DEFAULT_ENCODING;
                throw new RetryException("Timed out while trying to open db.", ex2);
            }
            // Column 0 of the first row as a long. An empty cursor yields 0, whereas case 13
            // yields null.
            case 7: {
                Cursor cursor = (Cursor) object;
                EncodingName hz3 = EventStore.DEFAULT_ENCODING;
                Long valueOf;
                if (cursor.moveToNext()) {
                    valueOf = cursor.getLong(0);
                } else {
                    valueOf = 0L;
                }
                return valueOf;
            }
            // Same as case 6, except that the message refers to acquiring the lock instead of
            // opening the database.
            case 8: {
                Throwable ex = (Throwable) object;
                EncodingName hz4 = EventStore.DEFAULT_ENCODING;
                throw new RetryException("Timed out while trying to acquire the lock.", ex);
            }
            // Builds one transport context per row from column 1 (name), column 2 (priority int
            // mapped through PriorityMapping) and column 3 (extras). Column 0, the _id, is not
            // read. An empty cursor gives an empty list.
            case 9: {
                Cursor cursor3 = (Cursor) object;
                EncodingName hz5 = EventStore.DEFAULT_ENCODING;
                ArrayList array = new ArrayList();
                while (cursor3.moveToNext()) {
                    TransportContext.Builder ec = TransportContext.builder();
                    ec.setTransportName(cursor3.getString(1));
                    ec.setPriority(PriorityMapping.fromValue(cursor3.getInt(2)));
                    String extra = cursor3.getString(3);
                    byte[] bytes;
                    // A NULL extras column stays null. Any other value is Base64 text decoded with
                    // flags 0, Base64.DEFAULT.
                    if (extra == null) {
                        bytes = null;
                    } else {
                        bytes = Base64.decode(extra, 0);
                    }
                    // extras is set directly on the builder, so TransportContext.builder() must
                    // return a TransportContextData.Builder, or this cast throws.
                    TransportContextData.Builder builder2 = (TransportContextData.Builder) ec;
                    builder2.extras = bytes;
                    array.add(builder2.build());
                }
                return array;
            }
            // True when the query returned at least one row. The cursor position is not moved.
            case 10: {
                Cursor cursor5 = (Cursor) object;
                EncodingName hz6 = EventStore.DEFAULT_ENCODING;
                return cursor5.getCount() > 0;
            }
            // Advances the cursor one row and reports whether a row was there, so repeated calls
            // consume rows.
            case 11: {
                Cursor cursor6 = (Cursor) object;
                return cursor6.moveToNext();
            }
            // Concatenates the column-0 blob of every row, in cursor order, into one array. The
            // first pass collects the blobs and sums their lengths so the result is allocated
            // once. For example, blobs of 3 and 5 bytes give an 8-byte array with the second blob
            // copied at offset 3. No rows give an empty array.
            case 12: {
                Cursor cursor8 = (Cursor) object;
                EncodingName hz7 = EventStore.DEFAULT_ENCODING;
                ArrayList array2 = new ArrayList();
                int length = 0;
                while (cursor8.moveToNext()) {
                    byte[] bytes2 = cursor8.getBlob(0);
                    array2.add(bytes2);
                    length += bytes2.length;
                }
                int position = 0;
                byte[] result = new byte[length];
                int i2 = 0;
                while (i2 < array2.size()) {
                    byte[] cb = (byte[]) array2.get(i2);
                    System.arraycopy(cb, 0, result, position, cb.length);
                    position += cb.length;
                    i2++;
                }
                return result;
            }
            // Column 0 of the first row as a Long, or null when there is no row.
            case 13: {
                Cursor cursor10 = (Cursor) object;
                EncodingName hz8 = EventStore.DEFAULT_ENCODING;
                if (cursor10.moveToNext()) {
                    return cursor10.getLong(0);
                }
                return null;
            }
            // Encodes the report with ReportSerialization.ENCODER and returns the string's UTF-8
            // bytes.
            default: {
                CrashReport report = (CrashReport) object;
                String encoded = ReportSerialization.ENCODER.encode(report);
                Charset charset = Charset.forName("UTF-8");
                return encoded.getBytes(charset);
            }
        }
    }

    // Json reader API starts here ---------------------------------------------------

    public Object readFrom(JsonReader reader) throws IOException {
        // Kinds 19 and 20 both parse a record and 21 an element. Kinds 22-24 build objects inline,
        // and 25 and every other kind parse an entry. Each inline case must consume exactly one
        // JSON object so that the reader stays positioned for its caller.
        switch (kind) {
            case 19:
                return ReportJsonParser.parseRecord(reader);
            case 20:
                return ReportJsonParser.parseRecord(reader);
            case 21:
                return ReportJsonParser.parseElement(reader);

            // Reads an object that requires filename and contents, skipping any other key.
            // contents arrives as unwrapped Base64 text and is decoded to raw bytes.
            case 22: {

                DataEncoder tmpJsonAdapter = ReportJsonParser.ENCODER;

                reader.beginObject();
                byte[] contents = null;
                String filename = null;
                while (reader.hasNext()) {
                    String name = reader.nextName();
                    switch (name) {
                        case "filename":
                            String tmpFilename = reader.nextString();
                            Objects.requireNonNull(tmpFilename, "Null filename");
                            filename = tmpFilename;
                            break;
                        case "contents":
                            contents = Base64.decode(reader.nextString(), Base64.NO_WRAP);
                            Objects.requireNonNull(contents, "Null contents");
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                // Absent keys are gathered into one string, and if any are absent a single
                // IllegalStateException reports them all at once rather than only the first.
                String missing = "";
                if (filename == null) {
                    missing += " filename";
                }
                if (contents == null) {
                    missing = TextUtil.concat(missing, " contents");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(TextUtil.concat("Missing required properties:", missing));
                }

                return new NamedFile(filename, contents, null);
            }
            // Reads a thread entry in which name, importance and frames are all required. frames
            // is handed to ReportJsonParser.parseArray with kind26, which reaches this method's
            // default branch.
            case 23: {

                DataEncoder tmpJsonAdapter = ReportJsonParser.ENCODER;

                reader.beginObject();
                String name = null;
                Integer importance = null;
                ParsedList frames = null;
                while (reader.hasNext()) {
                    String name1 = TextUtil.nextName(reader);
                    switch (name1) {
                        case "name":
                            String str3name = reader.nextString();
                            Objects.requireNonNull(str3name, "Null name");
                            name = str3name;
                            break;
                        case "importance":
                            // importance is boxed so that null can mark it as absent, while a
                            // present 0 still counts as supplied.
                            importance = reader.nextInt();
                            break;
                        case "frames":
                            frames = ReportJsonParser.parseArray(reader, kind26);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();
                String missing = "";
                if (name == null) {
                    missing += " name";
                }
                if (importance == null) {
                    missing = TextUtil.concat(missing, " importance");
                }
                if (frames == null) {
                    missing = TextUtil.concat(missing, " frames");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(TextUtil.concat("Missing required properties:", missing));
                }

                return new ThreadEntry(name, importance, frames, null);
            }

            // Reads a binary image that requires baseAddress, size and name. uuid is optional and
            // stays null when absent.
            case 24: {

                DataEncoder tmpJsonAdapter = ReportJsonParser.ENCODER;

                reader.beginObject();
                Long baseAddress = null;
                Long size = null;
                String name = null;
                String uuid = null;
                while (reader.hasNext()) {
                    String name1 = TextUtil.nextName(reader);
                    switch (name1) {
                        case "baseAddress":
                            baseAddress = reader.nextLong();
                            break;
                        case "size":
                            size = reader.nextLong();
                            break;
                        case "name":
                            String str1name = reader.nextString();
                            Objects.requireNonNull(str1name, "Null name");
                            name = str1name;
                            break;
                        case "uuid":
                            String tmpUuid = reader.nextString();
                            // The uuid arrives as Base64 and is stored as text decoded with
                            // CrashReport.CHARSET, not as bytes.
                            byte[] bytes = Base64.decode(tmpUuid, Base64.NO_WRAP);
                            uuid = new String(bytes, CrashReport.CHARSET);
                            break;
                        default:
                            reader.skipValue();
                            break;
                    }
                }
                reader.endObject();

                String missing = "";
                if (baseAddress == null) {
                    missing += " baseAddress";
                }
                if (size == null) {
                    missing = TextUtil.concat(missing, " size");
                }
                if (name == null) {
                    missing = TextUtil.concat(missing, " name");
                }
                if (!missing.isEmpty()) {
                    throw new IllegalStateException(TextUtil.concat("Missing required properties:", missing));
                }
                return new BinaryImage(baseAddress, size, name, uuid, null);
            }
            // Kind 25 and every other kind parse an entry.
            case 25:
                return ReportJsonParser.parseEntry(reader);
            default:
                return ReportJsonParser.parseEntry(reader);
        }

    }
    // Json reader API ends here ---------------------------------------------------

    //Task.then()
    @Override
    public Object then(Task task) {
        // The task is ignored. Kind 28 yields -1 and every other kind yields 403.
        switch (kind) {
            case 28: {
                Object lock = RequestCoordinator.LOCK;
                return -1;
            }
            default: {
                Object lock = RequestCoordinator.LOCK;
                return 403;
            }
        }
    }

    /**
     * Failures are dropped.
     */
    @Override
    public void onFailure(Exception exc) {

    }

    @Override
    public void onSuccess(ProviderSource source) {
        // Only reads a static field; the source argument is not used.
        Deferred.Handler<Object> handler = ProviderHolder.EMPTY_HANDLER;
    }
}
