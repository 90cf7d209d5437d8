/*
 * Looks up a device position once, when constructed with a context. getLocation checks which
 * providers are enabled and shows the settings dialog when neither is. Otherwise it registers this
 * object for updates and reads the last known fix, trying the network provider first and GPS only
 * when the network gave nothing. The latitude and longitude getters refresh from lastLocation when
 * it exists and otherwise return the stored values, which stay 0.0 if no fix was ever found.
 */
package com.mellenex.loc;

import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

import unnamed.AppUtils;
import unnamed.LocationSettingsHelper;
import unnamed.StringDecoder;

/**
 * Reads a last known position when it is constructed. The first update only removes the listener,
 * so later updates never refresh the stored fields.
 */
public class GPSTracker extends Service implements LocationListener {
	
	public LocationManager locationManager;
	public double latitude;
	public double longitude;
	public boolean gpsEnabled = false;
	/**
	 * True once either provider is enabled, even when no fix was read.
	 */
	public boolean canGetLocation = false;
	public Location lastLocation;
	
	public GPSTracker(Context context) {
		try {
			getLocation(context);
		} catch (Exception e) {
			AppUtils.logError(e);
		}
	}
    
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
	
	public Location getLocation(Context context) {
		try {
			locationManager = (LocationManager) context
					.getSystemService(StringDecoder.decode(- 231692646572515L));
			gpsEnabled = locationManager
					.isProviderEnabled(StringDecoder.decode(- 231585272390115L));
			boolean networkEnabled = locationManager
					.isProviderEnabled(StringDecoder.decode(- 231602452259299L));
			// The cast to Activity happens only when both providers are off; a context that is not
			// an Activity then throws, and the exception is caught and logged below.
			if (! gpsEnabled && ! networkEnabled)
				LocationSettingsHelper.showSettingsDialog((Activity) context);
			else {
				this.canGetLocation = true;
				if (networkEnabled) {
					// Updates are requested at most every 60000 ms and only after 10 m of
					// movement.
					locationManager.requestLocationUpdates(
							StringDecoder.decode(- 231636811997667L),
							60000,
							10, this);
					if (locationManager != null) {
						lastLocation = locationManager
								.getLastKnownLocation(StringDecoder.decode(- 232358366503395L));
						
						if (lastLocation != null) {
							latitude = lastLocation.getLatitude();
							longitude = lastLocation.getLongitude();
						}
					}
				}
				// Example: with the network on and a cached fix, GPS is skipped entirely; with the
				// network on but no fix, or the network off, an enabled GPS is registered as well.
				if ((gpsEnabled) && (lastLocation == null)) {
					locationManager.requestLocationUpdates(
							StringDecoder.decode(- 232392726241763L),
							60000,
							10, this);
					
					if (locationManager != null) {
						lastLocation = locationManager
								.getLastKnownLocation(StringDecoder.decode(- 232272467157475L));
						if (lastLocation != null) {
							latitude = lastLocation.getLatitude();
							longitude = lastLocation.getLongitude();
						}
					}
				}
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}
		// Null when no provider returned a cached fix or when an exception came first.
		return lastLocation;
	}
	
	
	public double getLatitude() {
		try {
			if (lastLocation != null) {
				latitude = lastLocation.getLatitude();
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}
		return latitude;
	}
	
	public double getLongitude() {
		try {
			if (lastLocation != null) {
				longitude = lastLocation.getLongitude();
			}
		} catch (Exception e) {
			AppUtils.logError(e);
		}
		return longitude;
	}
	
	@Override
	public void onLocationChanged(Location location) {
		// The same listener was registered for each provider, so this one call unregisters both.
		locationManager.removeUpdates(this);
	}
	
	@Override
	public void onProviderDisabled(String provider) {
	}
	
	@Override
	public void onProviderEnabled(String provider) {
	}
	
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}
}
