package com.galridor.panjabi.Ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import unnamed.PrefsReader;

/**
 * Keeps one Google interstitial loaded and shows it before the browser opens.
 */
public class Admob_Full_AD_New {

    /**
     * Created on the first getInstance call and kept for the life of the process.
     */
    private static Admob_Full_AD_New instance;
    private InterstitialAd interstitialAd;

    public interface OnAdClosedListener {
        void onAdClosed();
    }

    public static Admob_Full_AD_New getInstance() {
        if (instance == null) {
            instance = new Admob_Full_AD_New();
        }
        return instance;
    }

    public void loadInter(Context context) {
        // Only a successful load sets the field. A failed load leaves it as it is, so showInter
        // then finds no ad.
        InterstitialAd.load(context, PrefsReader.getString("admob_interstitial_id", ""), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    // With an ad loaded, the listener runs once it is dismissed; with none, it runs at once. Either
    // way the next ad starts loading.
    public void showInter(Activity activity, OnAdClosedListener listener) {
        // The ad is taken and the field cleared before showing, so a second call during the show
        // finds none. That call runs its listener at once instead of showing the same ad twice.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        if (ad == null) {
            listener.onAdClosed();
            loadInter(activity);
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                listener.onAdClosed();
                loadInter(activity);
            }
        });
        ad.show(activity);
    }
}
