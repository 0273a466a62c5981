/*
 * Acts as the launcher. It starts two asynchronous ad loads, then immediately starts MainActivity
 * and finishes without waiting for either load. Whenever the native ad arrives, its callback
 * stores it in the static holder, so rows bound before then find no ad there.
 */
package com.galridor.panjabi.Activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.galridor.panjabi.Ads.Admob_Full_AD_New;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import unnamed.CustomNativeAd;
import unnamed.PrefsReader;

/**
 * The launcher: loads the native ad of the ad rows and the first interstitial, then opens the lists.
 */
public class SplashActivity extends Activity {

    /**
     * Static, so it outlives this activity and is what the main screen's ad rows read. Tests reset
     * its field between runs.
     */
    public static CustomNativeAd custom_nativeAd_admob = new CustomNativeAd();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        new AdLoader.Builder(this, PrefsReader.getString("admob_native_id", ""))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAd) {
                        custom_nativeAd_admob._nativeAdBig = nativeAd;
                    }
                })
                .build()
                .loadAd(new AdRequest.Builder().build());

        // The interstitial is kept in the singleton, ready for the first showInter call from a
        // later screen.
        Admob_Full_AD_New.getInstance().loadInter(this);

        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
