package unnamed;

import java.io.IOException;
import java.util.LinkedHashSet;

import okhttp3.ResponseBody;

/**
 * Parses response bodies as integers, creates sets, and ignores progress callbacks.
 */
public class IntegerResponseConverter implements CollectionFactory, Converter, ProgressListener {
    public static final IntegerResponseConverter INSTANCE = new IntegerResponseConverter();

    public IntegerResponseConverter(Object unused) {
    }

    @Override
    public Object parseInt(Object res) throws IOException {
        // Reads the whole body as a string. Text that is not an integer throws
        // NumberFormatException.
        return Integer.parseInt(((ResponseBody)res).string());
    }

    @Override
    public Object newSet() {
        // LinkedHashSet keeps elements in insertion order.
        return new LinkedHashSet();
    }

    public IntegerResponseConverter() {
    }

    @Override
    public void onProgress(long bytesRead, long total) {
    }
}
