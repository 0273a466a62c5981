// Stand-in for the AppLovin MAX SDK, which no registry serves: loadAd hands the listener a plain
// ad view at once.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;

public class MaxNativeAdLoader {

    private final Context context;
    private MaxNativeAdListener listener;

    public MaxNativeAdLoader(String adUnitId, Context context) {
        this.context = context;
    }

    public void setNativeAdListener(MaxNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        // Calls back at once here; AppLovin's loader calls back later.
        listener.onNativeAdLoaded(new MaxNativeAdView(context), new MaxAd() {
        });
    }
}
