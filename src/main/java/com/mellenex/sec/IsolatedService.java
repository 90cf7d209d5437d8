package com.mellenex.sec;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import java.io.BufferedReader;
import java.io.FileReader;

import unnamed.DeviceChecker;

/**
 * Runs in an isolated process (see the manifest) and tells SplashScreen whether the app must be
 * blocked: a device showing root (su binaries, test-keys build) or a root-hiding mount in this
 * process's mount table.
 */
public class IsolatedService extends Service {

    static final String[] MOUNT_MARKERS = {"magisk", "/sbin/.core", "core/mirror"};

    public final IIsolatedService.Stub binder = new IIsolatedService.Stub() {
        @Override
        public boolean shouldBlock() {
            return DeviceChecker.isRooted() || hasRootMount();
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    static boolean hasRootMount() {
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/mounts"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (String marker : MOUNT_MARKERS) {
                    if (line.toLowerCase().contains(marker)) return true;
                }
            }
        } catch (Exception e) {
            // No readable mount table: nothing to report.
        }
        return false;
    }
}
