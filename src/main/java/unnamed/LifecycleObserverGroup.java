package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverGroup implements Lifecycle {
    /**
     * Weak keys let unreachable observers drop out without explicit removal. The set itself is not
     * synchronized.
     */
    public final Set<Target2<?>> observers =
            Collections.newSetFromMap(new WeakHashMap<Target2<?>, Boolean>());

    @Override
    public void onDestroy() {
        // Walks a snapshot rather than the live weak set, so changes made during a callback do not
        // disturb this pass. onStart and onStop do the same.
        Iterator it = Preconditions.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((Target2) it.next()).onDestroy();
        }
    }

    @Override
    public void onStart() {
        Iterator it = Preconditions.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((Target2) it.next()).onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator it = Preconditions.snapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((Target2) it.next()).onStop();
        }
    }
}
