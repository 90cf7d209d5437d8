/*
 * Runs a Task and returns its result; annotated for worker threads.
 */
package unnamed;

import androidx.annotation.WorkerThread;

@WorkerThread
public interface ThreadBoundRunner {

  interface Task<T> {
    T execute();
  }

  <T> T runOnWorker(Task<T> task);

}
