/*
 * Describes a transport by name, priority and optional extras bytes. builder() returns the default
 * implementation's builder, already set to PriorityLevel.DEFAULT, so callers who skip setPriority
 * get that priority.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

public abstract class TransportContext {
  public static Builder builder() {
    DefaultTransportContext.Builder builder = new DefaultTransportContext.Builder();
    builder.setPriority(PriorityLevel.DEFAULT);
    return builder;
  }

  public abstract String getTransportName();

  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public abstract PriorityLevel getPriority();

  @Nullable
  public abstract byte[] getExtras();

  @Override
  public final String toString() {
    String extrasEncoded = "";
    // Extras print as Base64 without line breaks, or as an empty string when null. For example,
    // the bytes 1, 2, 3 print as "AQID".
    if (getExtras() != null) {
      extrasEncoded = Base64.encodeToString(getExtras(), Base64.NO_WRAP);
    }
    return String.format("TransportContext(%s, %s, %s)", getTransportName(), getPriority(), extrasEncoded);
  }

  /** Builder for {@link TransportContext}. */
  public abstract static class Builder {
    public abstract Builder setTransportName(String transportName);

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public abstract Builder setPriority(PriorityLevel priority);

    public abstract TransportContext build();
  }
}
