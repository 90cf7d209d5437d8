/*
 * Serves three interfaces from one class: convert parses an okhttp ResponseBody's whole text as a
 * Float, create returns a new empty ConcurrentSkipListMap, and onProgress does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.ConcurrentSkipListMap;

import okhttp3.ResponseBody;

public class FloatResponseConverter implements Converter, InstanceFactory, ProgressCallback {

    public static final FloatResponseConverter INSTANCE = new FloatResponseConverter();

    public FloatResponseConverter(Object o) {
    }

    @Override
    public Object convert(Object body) throws IOException {
        // Text that is not a valid float makes Float.valueOf throw NumberFormatException.
        return Float.valueOf(((ResponseBody) body).string());
    }

    @Override
    public Object create() {
        return new ConcurrentSkipListMap<>();
    }

    public FloatResponseConverter() {
    }

    @Override
    public void onProgress(long l, long l1) {
    }
}
