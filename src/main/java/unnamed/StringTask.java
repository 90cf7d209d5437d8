/*
 * Defers a call to EventDispatcher.dispatch with the stored loader and message until the task
 * runs; call always returns null.
 */
package unnamed;

import java.util.concurrent.Callable;

public  class StringTask implements Callable {
    public final String message;
    public final EventDispatcher loader;

    public StringTask(EventDispatcher loader, String message) {
        this.loader = loader;
        this.message = message;
    }

    @Override
    public Object call() {

        EventDispatcher.dispatch(loader, message);
        return null;
    }


}
