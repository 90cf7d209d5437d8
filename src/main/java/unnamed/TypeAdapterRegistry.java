/*
 * Builds one shared ObjectEncoder at class load, mapping three classes to their object encoders.
 */
package unnamed;

import java.util.HashMap;

public abstract class TypeAdapterRegistry {

    public static final ObjectEncoder registry;

    static {
        // Each class gets an object encoder and loses any value encoder, so only the object
        // encoder applies to it.
        ObjectEncoder.Builder builder = new ObjectEncoder.Builder();
        builder.objectEncoders.put(TypeAdapterRegistry.class, RootEncoder.INSTANCE);
        builder.valueEncoders.remove(TypeAdapterRegistry.class);
        builder.objectEncoders.put(ReportMessage.class, ReportMessageEncoder.INSTANCE);
        builder.valueEncoders.remove(ReportMessage.class);
        builder.objectEncoders.put(ReportPart.class, ReportPartEncoder.INSTANCE);
        builder.valueEncoders.remove(ReportPart.class);
        // The maps are copied, so later builder changes do not reach registry.
        registry = new ObjectEncoder(new HashMap<>(builder.objectEncoders), new HashMap<>(builder.valueEncoders), builder.fallbackEncoder);
    }

    public abstract ReportMessage createAdapter();

}
