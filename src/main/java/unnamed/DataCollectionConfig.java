/*
 * Works out the starting value of a data-collection flag. A value stored in shared preferences
 * wins; otherwise a boolean in the app manifest meta-data is used; otherwise the flag is true. The
 * listener is only stored here.
 */
package unnamed;

import com.google.firebase.events.Publisher;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

public class DataCollectionConfig {
    // Key of the default data collection setting, in shared preferences and in the manifest meta-data.
    private static final String DATA_COLLECTION_DEFAULT_ENABLED = "firebase_data_collection_default_enabled";

    public final Context context;
    public final SharedPreferences prefs;
    public final Publisher listener;
    public boolean dataCollectionEnabled;

    public DataCollectionConfig(Context context, String persistenceKey, Publisher listener) {
        // Uses device-protected storage so the preferences can be read before the user unlocks the
        // device.
        this.context = ContextCompat.createDeviceProtectedStorageContext(context);
        // The file name ends with persistenceKey, so instances with different keys keep separate
        // settings; mode 0 is private.
        this.prefs = this.context.getSharedPreferences("com.google.firebase.common.prefs:" + persistenceKey, 0);
        this.listener = listener;
        boolean enabled = true;
        // The preference is checked first, so a saved choice always overrides the manifest value.
        if (prefs.contains(DATA_COLLECTION_DEFAULT_ENABLED)) {
            enabled = prefs.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED, true);
        } else {
            try {
                PackageManager pm = this.context.getPackageManager();
                if (pm != null) {
                    ApplicationInfo ai = pm.getApplicationInfo(this.context.getPackageName(), PackageManager.GET_META_DATA);
                    if (ai != null) {
                        Bundle metaData = ai.metaData;
                        // Only an explicit meta-data entry changes the default; a missing bundle
                        // or key keeps true.
                        if (metaData != null && metaData.containsKey(DATA_COLLECTION_DEFAULT_ENABLED)) {
                            enabled = ai.metaData.getBoolean(DATA_COLLECTION_DEFAULT_ENABLED);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
        this.dataCollectionEnabled = enabled;
    }
}
