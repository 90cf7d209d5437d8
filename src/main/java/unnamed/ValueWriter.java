/*
 * Writes typed values under a Firebase encoders FieldDescriptor. Each method returns a ValueWriter
 * so calls can be chained, and any of them may throw IOException when writing fails.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public interface ValueWriter {
    @NonNull
    ValueWriter writeValue(@NonNull FieldDescriptor fieldDescription, @Nullable Object value) throws IOException;

    @NonNull
    ValueWriter writeBoolean(@NonNull FieldDescriptor fieldDescription, boolean value) throws IOException;

    @NonNull
    ValueWriter writeInt(@NonNull FieldDescriptor fieldDescription, int value) throws IOException;

    @NonNull
    ValueWriter writeLong(@NonNull FieldDescriptor fieldDescription, long value) throws IOException;
}
