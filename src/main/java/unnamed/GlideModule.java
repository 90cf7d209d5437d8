/*
 * Declares one callback through which an implementer registers components into Glide's Registry
 * for a given Context.
 */
package unnamed;

import com.bumptech.glide.Registry;
import android.content.Context;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;

@Deprecated
public interface GlideModule {
    void registerComponents(@NonNull Context context, @NonNull Glide glide,
                            @NonNull Registry registry);
}
