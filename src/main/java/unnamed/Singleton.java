/*
 * Lazily creates one shared instance, whose delegate is a new AppExecutors, on the first
 * getInstance call.
 */
package unnamed;

public class Singleton {

    public static Singleton instance;
    public final ExecutorSource delegate = new AppExecutors();

    public static Singleton getInstance() {
        if (instance == null) {
            synchronized (Singleton.class) {
                // The second check stops a thread that waited on the lock from creating another
                // instance.
                if (instance == null) {
                    instance = new Singleton();
                }
            }
        }
        return instance;
    }
}
