/*
 * Runs one of two jobs against a HeartbeatStore when called, chosen by kind. Kind 0 has the
 * store's logger record the current time with the agent string from the store's agent provider,
 * and returns null. Any other kind drains every logged entry into a JSON payload, gzips it,
 * Base64-encodes the result and returns it as a string. Both jobs hold the store's monitor, so a
 * record never interleaves with a drain.
 */
package unnamed;

import android.util.Base64OutputStream;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.zip.GZIPOutputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class HeartbeatTask implements Callable {

    public final int kind;
    public final HeartbeatStore heartbeatStore;

    public HeartbeatTask(HeartbeatStore heartbeatStore, int kind) {
        this.kind = kind;
        this.heartbeatStore = heartbeatStore;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        switch (this.kind) {
            case 0:
                HeartbeatStore heartbeatStore = this.heartbeatStore;
                synchronized (heartbeatStore) {
                    heartbeatStore.loggerProvider.get().record(System.currentTimeMillis(), heartbeatStore.agentProvider.get().getAgent());
                }
                return null;
            default:
                HeartbeatStore heartbeatStore2 = this.heartbeatStore;
                synchronized (heartbeatStore2) {
                    HeartbeatLogger heartbeatLogger = heartbeatStore2.loggerProvider.get();
                    // The logger is cleared right after the entries are read and before
                    // serialization, so if building or writing the payload throws, those entries
                    // are not put back.
                    List<HeartbeatEntry> entries = heartbeatLogger.getEntries();
                    heartbeatLogger.clear();
                    // The payload has the shape {"heartbeats":[{"agent":..., "dates":[...]}, ...],
                    // "version":"2"}; with no entries, heartbeats is an empty array and the
                    // payload is still encoded.
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < entries.size(); i++) {
                        HeartbeatEntry heartbeatEntry = entries.get(i);
                        JSONObject jSONObject = new JSONObject();
                        jSONObject.put("agent", heartbeatEntry.getAgent());
                        jSONObject.put("dates", new JSONArray(heartbeatEntry.getDates()));
                        jSONArray.put(jSONObject);
                    }
                    JSONObject jSONObject2 = new JSONObject();
                    jSONObject2.put("heartbeats", jSONArray);
                    jSONObject2.put("version", "2");
                    ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                    // The streams are chained gzip, then Base64, then the byte buffer, so
                    // compressed bytes are encoded as they are written.
                    Base64OutputStream base64OutputStream = new Base64OutputStream(byteArrayOutputStream, 11);
                    try {
                        GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(base64OutputStream);
                        try {
                            gZIPOutputStream.write(jSONObject2.toString().getBytes("UTF-8"));
                        } catch (Throwable th) {
                            try {
                                gZIPOutputStream.close();
                            } catch (Throwable th2) {
                                th.addSuppressed(th2);
                            }
                            throw th;
                        }
                        // Closing the gzip stream writes its trailer into the Base64 stream, and
                        // closing that stream flushes the last encoded characters; both must close
                        // before the buffer is read below.
                        gZIPOutputStream.close();
                    } catch (Throwable th3) {
                        try {
                            base64OutputStream.close();
                        } catch (Throwable th4) {
                            th3.addSuppressed(th4);
                        }
                        throw th3;
                    }
                    base64OutputStream.close();
                    return byteArrayOutputStream.toString("UTF-8");
                }
        }
    }
}
