/*
 * A started service that stops itself one minute after it is created. onCreate starts a 60-second
 * CountDownTimer that ticks each second, ticks do nothing, and onFinish calls stopSelf. onBind
 * returns null, so clients cannot bind to it.
 */
package com.mellenex.postlogin.mbwall.sessionsummery;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

public class LogoutService extends Service {

    @Override
    public void onCreate() {
        super.onCreate();
        new CountDownTimer(60000, 1000) {
            public void onTick(long millisUntilFinished) {

            }
            public void onFinish() {
                //finish my service here
                stopSelf();
            }
        }.start();
    }
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
