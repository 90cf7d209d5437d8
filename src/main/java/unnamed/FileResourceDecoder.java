/*
 * Glide decoder that wraps a File source in a FileResource without reading it. The width, height
 * and options arguments are ignored.
 */
package unnamed;

import com.bumptech.glide.load.resource.file.FileResource;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.Options;
import androidx.annotation.NonNull;

import java.io.File;

public class FileResourceDecoder implements ResourceDecoder {
 @Override
 public boolean handles(@NonNull Object source, @NonNull Options options) {
  // Every source is accepted, but a source that is not a File throws ClassCastException at this
  // cast.
  File file = (File) source;
  return true;
 }

 @Override
 public Resource decode(@NonNull Object source, int width, int height, @NonNull Options options) {
  return new FileResource((File) source);
 }
}
