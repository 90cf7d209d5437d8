package unnamed;

import androidx.annotation.NonNull;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder2 {
 @Override
 public boolean handles(@NonNull Object source, @NonNull DecodeOptions options) {
  // The cast throws for a source that is not a File. Any File is accepted.
  File file = (File) source;
  return true;
 }

 @Override
 public Resource decode(@NonNull Object source, int width, int height, @NonNull DecodeOptions options) {
  // Width, height and options are not used.
  return new FileResource((File) source);
 }
}
