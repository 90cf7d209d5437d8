package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class KeyedStringLookup {

    public static String lookup(long j1, long j2, long j3, long j4) {
        StringDecoder.decode(j1);
        return ArrayHelper.decodeAndReturnLast(j2, j3, j4);
    }

    public static String decodeJoined(long j1, long j2, long j3, long j4) {
        return lookup(j1, j2, j3, j4);
    }

    public static String decode(long j1, long j2, long j3, long j4) {
        return lookup(j1, j2, j3, j4);
    }

    public static String resolve(long j1, long j2, long j3, long j4) {
        return lookup(j1, j2, j3, j4);
    }

    public static String decodeParts(long j1, long j2, long j3, long j4) {
        return lookup(j1, j2, j3, j4);
    }

    public static String concat(long j1, long j2, long j3, long j4) {
        return lookup(j1, j2, j3, j4);
    }

    public static String combine(long j1, long j2, long j3, long j4) {
        return lookup(j1, j2, j3, j4);
    }

    public static String decodeConcat(long j1, long j2, long j3, long j4) {
        return lookup(j1, j2, j3, j4);
    }

    // Decodes the key, then hands back a fresh request builder.
    public static RequestBuilder lookup(long key) {
        StringDecoder.decode(key);
        return new RequestBuilder();
    }

    public static RequestBuilder createRequestBuilder(long key) {
        return lookup(key);
    }

    public static RequestBuilder newRequestBuilder(long key) {
        return lookup(key);
    }

    public static RequestBuilder createBuilder(long key) {
        return lookup(key);
    }

    public static RequestBuilder getRequestBuilder(long key) {
        return lookup(key);
    }

    public static RequestBuilder forKey(long key) {
        return lookup(key);
    }

    public static RequestBuilder create(long key) {
        return lookup(key);
    }

    public static RequestBuilder lookupBuilder(long key) {
        return lookup(key);
    }

    public static StringBuilder begin(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder(start);
    }

    public static StringBuilder startBuilder(String start) {
        return new StringBuilder(start);
    }

    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attach) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attach);
    }
}
