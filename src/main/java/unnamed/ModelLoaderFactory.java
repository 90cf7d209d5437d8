package unnamed;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

/**
 * Makes the ModelLoader for one model and data type; the factory asks it for the loaders it needs.
 */
public interface ModelLoaderFactory<T, Y> {

  @NonNull
  ModelLoader<T, Y> build(MultiModelLoaderFactory multiFactory);
}
