/*
 * Single-use value context: b takes a String and c takes a boolean, and each sets hasValue and
 * passes the value to objectEncoder with objectEncoderContext and isInline. Any second call on the
 * same instance throws ay. The constructor sets only the encoder, so objectEncoderContext and
 * isInline must be set before encoding.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;

public class pu0 implements me1 {
  public f00 objectEncoderContext;
  public boolean hasValue = false;
  public boolean isInline = false;
  public final ProtoEncoder objectEncoder;

  public pu0(ProtoEncoder objectEncoder) {
    this.objectEncoder = objectEncoder;
  }

  @NonNull
  @Override
  public me1 b(@Nullable String value) throws IOException {
    if (hasValue) {
      throw new ay("Cannot encode a second value in the ValueEncoderContext");
    }
    // Set before encoding, so even a failed encode blocks any further value.
    hasValue = true;
    objectEncoder.encodeValue(objectEncoderContext, value, isInline);
    return this;
  }

  @NonNull
  @Override
  public me1 c(boolean value) throws IOException {
    if (hasValue) {
      throw new ay("Cannot encode a second value in the ValueEncoderContext");
    }
    hasValue = true;
    // Booleans are written as the int 1 for true and 0 for false.
    objectEncoder.encodeInt(objectEncoderContext, value ? 1 : 0, isInline);
    return this;
  }
}
