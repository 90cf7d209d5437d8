/*
 * A single-method source of a Task whose result is a String.
 */
package unnamed;

import com.google.android.gms.tasks.Task;

public interface TokenTaskProvider {

    Task<String> getTask();

}
