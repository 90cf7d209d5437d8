/*
 * Part of the bank server stand-in (stubs/server): a reply in the shape the app's ConfigStore
 * reads. The top-level map holds the status (tertiary), error code (secondary), message (primary),
 * session token, the well-formed marker and the reply's fields; three sections travel inside it as
 * JSON text: "override" (description, current value), "remote" (response code) and "fallback"
 * (the fields again, where the app looks up lists and display values). Keys the app hides are made
 * with the same StringDecoder call as the app's, so both sides agree; where the app checks one key
 * and reads another, both are written. Every value the app reads is written, empty where empty.
 */
package stubs.server;

import java.util.Map;

import org.json.simple.JSONObject;
import unnamed.StringDecoder;

public class Reply {
    public final JSONObject top = new JSONObject();
    public final JSONObject override = new JSONObject();
    public final JSONObject remote = new JSONObject();
    public final JSONObject data = new JSONObject();

    public Reply() {
        errorCode("");
        responseCode("");
        description("");
        put(override, "-", -257277766754787L);
        put(override, "", -257178982506979L);
    }

    static void put(Map<Object, Object> map, Object value, long... keys) {
        for (long key : keys) {
            map.put(StringDecoder.decode(key), value);
        }
    }

    public static Reply ok(String message) {
        return new Reply().status("00").message(message);
    }

    /** A refusal: the app shows the message (no session, an error code it does not special-case). */
    public static Reply error(String code, String message) {
        return new Reply().status("01").errorCode(code).message(message).description(message);
    }

    public Reply status(String status) {
        put(top, status, -256178255127011L);
        return this;
    }

    public Reply errorCode(String code) {
        put(top, code, -256126715519459L);
        return this;
    }

    public Reply errorToken(long code) {
        return errorCode(StringDecoder.decode(code));
    }

    public Reply message(String message) {
        put(top, message, -255929147023843L);
        return this;
    }

    /** The session token (ConfigStore.getFirstKeyValue) and the marker isWellFormed looks for. */
    public Reply session(String token) {
        put(top, token, -258458882761187L, -258497537466851L);
        put(top, StringDecoder.decode(-258561961976291L) + StringDecoder.decode(-258583436812771L), -258424523022819L, -258592026747363L);
        return this;
    }

    public Reply responseCode(String code) {
        put(remote, code.isEmpty() ? "-" : code, -255426635850211L);
        put(remote, code, -255602729509347L);
        return this;
    }

    public Reply description(String text) {
        put(override, text.isEmpty() ? "-" : text, -255770233233891L);
        put(override, text, -255667154018787L);
        return this;
    }

    /** A field of the reply, read by the app both as a raw value and as a display value or list. */
    public Reply put(String key, Object value) {
        top.put(key, value);
        data.put(key, value);
        return this;
    }

    public String toJson() {
        put(top, JSONObject.toJSONString(override), -259317876220387L, -259339351056867L);
        put(top, JSONObject.toJSONString(remote), -259240566809059L, -259270631580131L);
        put(top, JSONObject.toJSONString(data), -259455315173859L, -259378005762531L);
        return JSONObject.toJSONString(top);
    }
}
