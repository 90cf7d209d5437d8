package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

/**
 * Writes one field per call. Every method returns a writer so calls can be chained, and write
 * failures come back as IOException.
 */
public interface ValueWriter {
    @NonNull
    ValueWriter writeValue(@NonNull FieldDescription fieldDescription, @Nullable Object value) throws IOException;

    @NonNull
    ValueWriter writeBoolean(@NonNull FieldDescription fieldDescription, boolean value) throws IOException;

    @NonNull
    ValueWriter writeInt(@NonNull FieldDescription fieldDescription, int value) throws IOException;

    @NonNull
    ValueWriter writeLong(@NonNull FieldDescription fieldDescription, long value) throws IOException;
}
