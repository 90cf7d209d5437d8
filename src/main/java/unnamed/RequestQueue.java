package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs uploads one after another off the main thread. */
public class RequestQueue {
    static final RequestQueue INSTANCE = new RequestQueue();
    final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static RequestQueue getInstance() {
        return INSTANCE;
    }

    public void add(final MultipartRequest<?> request) {
        executor.execute(request::run);
    }

    public void addRequest(MultipartRequest<?> request) {
        add(request);
    }
}
