/*
 * Sends lifecycle events to a set of Glide Targets held through weak keys, so a target no longer
 * referenced elsewhere leaves the set without an explicit removal. Each callback iterates over a
 * snapshot from Util.getSnapshot, so a target that changes the set during its callback does not
 * disturb the loop.
 */
package unnamed;

import com.bumptech.glide.util.Util;
import com.bumptech.glide.request.target.Target;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

public final class LifecycleObserverGroup implements Lifecycle {
    public final Set<Target<?>> observers =
            Collections.newSetFromMap(new WeakHashMap<Target<?>, Boolean>());

    @Override
    public void onDestroy() {
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onDestroy();
        }
    }

    @Override
    public void onStart() {
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStart();
        }
    }

    @Override
    public void onStop() {
        Iterator it = Util.getSnapshot(this.observers).iterator();
        while (it.hasNext()) {
            ((Target) it.next()).onStop();
        }
    }
}
