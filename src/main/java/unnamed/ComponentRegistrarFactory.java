/*
 * Component factory with five shared instances, each tagged by componentId, whose create method
 * switches on that id to build a different component from the container. Ids 0, 2 and 3 delegate
 * to the Firebase transport, installations and messaging registrars. Id 1 assembles a
 * HeartbeatStore from the container's Context, a LifecycleTracker key, every ListenerType and a
 * ProviderType provider. Id 4, and any other id, falls to the default branch.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.messaging.FirebaseMessagingRegistrar;

import java.util.Set;

public final class ComponentRegistrarFactory implements ComponentRegistrar {
    public static final ComponentRegistrarFactory TRANSPORT_REGISTRAR = new ComponentRegistrarFactory(0);
    public static final ComponentRegistrarFactory CONTEXT_REGISTRAR = new ComponentRegistrarFactory(1);
    public static final ComponentRegistrarFactory INSTALLATIONS_REGISTRAR = new ComponentRegistrarFactory(2);
    public static final ComponentRegistrarFactory MESSAGING_REGISTRAR = new ComponentRegistrarFactory(3);
    public static final ComponentRegistrarFactory SESSION_REGISTRAR = new ComponentRegistrarFactory(4);
    /**
     * Fixed at construction; it selects the branch taken in create.
     */
    public final int componentId;

    public ComponentRegistrarFactory(int id) {
        this.componentId = id;
    }

    @Override
    public final Object create(Container container) {
        switch (this.componentId) {
            case 0:
                return TransportRegistrar.a(container);

            case 1: {
                // Only case 1 and the default branch cast the container to ComponentContainer, so
                // they need a container of that type.
                ComponentContainer componentContainer = (ComponentContainer) container;
                Context context = componentContainer.get(Context.class);
                String key = componentContainer.get(LifecycleTracker.class).getKey();
                Set all = componentContainer.getAll(ListenerType.class);
                Provider provider = componentContainer.getProvider(ProviderType.class);
                return new HeartbeatStore(context, key, all, provider);
            }

            case 2:
                return FirebaseInstallationsRegistrar.a(container);
            case 3:
                return FirebaseMessagingRegistrar.a(container);
            default: {
                ComponentContainer componentContainer = (ComponentContainer) container;
                // Builds a SetJoinedDescriptor from all TitledItem entries and one
                // ReedSolomonDecoder. The decoder is created on first use and reused by every
                // later call.
                Set all = componentContainer.getAll(TitledItem.class);
                // lazily created shared instance, double-checked
                ReedSolomonDecoder decoder = ReedSolomonDecoder.instance;
                if (decoder == null) {
                    synchronized (ReedSolomonDecoder.class) {
                        decoder = ReedSolomonDecoder.instance;
                        if (decoder == null) {
                            // The second null check inside the lock keeps two threads that arrive
                            // together from each creating a decoder.
                            decoder = new ReedSolomonDecoder(0);
                            ReedSolomonDecoder.instance = decoder;
                        }
                    }
                }
                return new SetJoinedDescriptor(all, decoder);
            }
        }
    }
}
