package unnamed;

import java.util.Objects;

// ═══════════════════════════════════════════════════════════════════════════
//  BackgroundStateForwarder
//
//  Background-state listener for LifecycleTracker. When the app returns to
//  the foreground it notifies the tracker's foreground handler.
// ═══════════════════════════════════════════════════════════════════════════
public final class BackgroundStateForwarder implements LifecycleTracker.BackgroundListener {
    public final LifecycleTracker owner;

    public BackgroundStateForwarder(LifecycleTracker owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackgroundStateChanged(boolean background) {
        LifecycleTracker owner = this.owner;
        // Fails fast with NullPointerException if built with a null tracker.
        Objects.requireNonNull(owner);
        // Only the return to the foreground is forwarded. Going to the background does nothing
        // here.
        if (!background) {
            // The handler comes from the provider on every change and is not held here.
            owner.foregroundHandlerProvider.get().onForeground();
        }
    }
}
