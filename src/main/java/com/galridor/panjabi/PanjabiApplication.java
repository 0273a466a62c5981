package com.galridor.panjabi;

import android.app.Application;

import unnamed.AppPreferences;
import unnamed.PrefsReader;

public class PanjabiApplication extends Application {

    @Override
    public void onCreate() {
        // Application.onCreate runs before any activity, so PrefsReader is ready before the splash
        // screen reads the ad ids.
        super.onCreate();
        // PrefsReader reads the same file that AppPreferences writes.
        PrefsReader.init(getSharedPreferences(AppPreferences.FILE, MODE_PRIVATE));
    }
}
