/*
 * Application subclass that holds static state shared across the whole process and picks light or
 * dark mode at startup from a stored theme preference. onCreate records the instance and sets
 * light mode first. It switches to dark only when the preference is non-empty and differs,
 * ignoring case, from the first theme option; any failure leaves light mode in place.
 */
package com.mellenex.application;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;

import androidx.appcompat.app.AppCompatDelegate;

import java.util.List;

import org.json.simple.JSONArray;
import unnamed.ConfigRecord;
import unnamed.AppConstants2;
import unnamed.AppUtils;
import unnamed.StringDecoder;

public class GlobalClass extends Application {
    /**
     * These static fields are shared by every class in the process, and nothing in this class
     * resets them.
     */
    public static double currentBalance;
    public static double pendingBalance;
    public static String language;
    public static Activity currentActivity;
    public static JSONArray responseData;
    public static List<ConfigRecord> accountList;
    public static Object lastTransactions, resoData, notificationData, savedList;
    public static void setLanguage(String language) {
        GlobalClass.language=language;
    }

    /**
     * Assigned in onCreate, so it is null until the application object has been created.
     */
    public static GlobalClass instance;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        instance = this;
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        try {
            String option =  AppUtils.getPreference(StringDecoder.decode(-226847923462627L), currentActivity);
            System.out.println(StringDecoder.decode(-226877988233699L)+option);
            // A null preference makes isEmpty throw, and the catch below turns that into light
            // mode.
            if (option.isEmpty() || option.equalsIgnoreCase(AppConstants2.THEME_OPTIONS[0]))
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
            else
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }catch(Exception ex){
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
        catch (ExceptionInInitializerError ex){
            // ExceptionInInitializerError is an Error, not an Exception, so it needs its own catch
            // to reach the same light-mode fallback.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }
}
