package unnamed;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Key;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.List;
import java.util.Objects;

public interface ModelLoader<Model, Data> {
    /**
     * Pairs a source key with the fetcher that loads its data.
     */
    class LoadData<Data> {
        public final List<Key> alternateKeys;
        public final Key sourceKey;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull Key sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // This constructor always sets alternateKeys to an empty list. sourceKey and fetcher
            // must be non-null.
            List<Key> emptyKeys = Collections.emptyList();
            Objects.requireNonNull(sourceKey, "Argument must not be null");
            this.sourceKey = sourceKey;
            Objects.requireNonNull(emptyKeys, "Argument must not be null");
            this.alternateKeys = emptyKeys;
            Objects.requireNonNull(fetcher, "Argument must not be null");
            this.fetcher = fetcher;
        }
    }

    boolean handles(@NonNull Model model);

    /**
     * May return null when this loader builds no load data for the model.
     */
    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options);
}
