/*
 * Abstract item exposing a description and an id, both declared non-null.
 */
package unnamed;

import javax.annotation.Nonnull;

public abstract class TitledItem {
    @Nonnull
    public abstract String getDescription();

    @Nonnull
    public abstract String getId();
}
