package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.provider.Settings;

import com.mellenex.R;

/** Asks the user to switch location on, and opens the location settings if they agree. */
public class LocationSettingsHelper {

    public static void showSettingsDialog(Activity a) {
        new AlertDialog.Builder(a)
                .setTitle(a.getString(R.string.title_location))
                .setMessage(a.getString(R.string.make_sure_location))
                .setPositiveButton(a.getString(R.string.settings),
                        (d, w) -> a.startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(a.getString(R.string.cancel), (d, w) -> d.dismiss())
                .show();
    }

    public static void showSettingsAlert(Activity a) { showSettingsDialog(a); }
    public static void showLocationSettings(Activity a) { showSettingsDialog(a); }
    public static void showEnableLocationDialog(Activity a) { showSettingsDialog(a); }
    public static void promptEnableLocation(Activity a) { showSettingsDialog(a); }
}
