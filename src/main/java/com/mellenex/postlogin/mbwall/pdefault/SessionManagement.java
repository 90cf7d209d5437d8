/*
 * Base activity that restarts SessionTimer, with itself as TimeoutListener, on every resume and
 * every user interaction. Each resume also checks a permission. If it is granted and no SIM
 * subscription is found, an ExitDialog is shown; if it is missing, it is requested with code 206.
 */
package com.mellenex.postlogin.mbwall.pdefault;

import android.content.pm.PackageManager;
import android.telephony.SubscriptionManager;

import androidx.appcompat.app.AppCompatActivity;

import unnamed.AppUtils;
import unnamed.ExitDialog;
import unnamed.SessionTimer;
import unnamed.StringDecoder;

public class SessionManagement extends AppCompatActivity implements SessionTimer.TimeoutListener {

    public boolean simChecked = false;
    public boolean simPresent = false;
    
    /**
     * Reads the active subscription list when one permission is granted, and falls back to
     * AppUtils.hasSimCard otherwise. Any exception counts as no SIM, and the result is also stored
     * in simPresent.
     */
    boolean hasSimSubscription () {
      try {
        simPresent = false;

        if (checkSelfPermission(StringDecoder.decode(-97998904582627L)) == PackageManager.PERMISSION_GRANTED) {
          simPresent = AppUtils.hasActiveSubscription(SubscriptionManager.from(getApplicationContext()).getActiveSubscriptionInfoList());
        } else {
          simPresent = AppUtils.hasSimCard();
        }
      }
      catch (Exception ignored) {
        simPresent = false;
      }

      return simPresent;
    }
    
  @Override
  public void onPause() {
    super.onPause();}

  @Override public void onResume () {
    super.onResume();
    
    SessionTimer.reset(this, this);
    
    try {
      // Without an active SIM the dialog is shown; missing permission is requested first
      if (checkSelfPermission(StringDecoder.decode(-98376861704675L)) == PackageManager.PERMISSION_GRANTED) {
               if (!hasSimSubscription())
      new ExitDialog(this).show();
     }
       else
         requestPermissions(new String[] {StringDecoder.decode(-98376861704675L)}, 206);
    }
    
    catch (Exception e) {
      // Logging failures are swallowed as well, so onResume itself never throws.
      try { AppUtils.logException(e); }catch (Exception ex) { ex.getStackTrace(); }
    }
  }
  
  
  
  @Override
  public void onUserInteraction () {
    SessionTimer.reset(this, this);
  }
  
}
