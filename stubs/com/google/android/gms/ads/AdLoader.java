// Stand-in for the Google Mobile Ads SDK, which no registry serves: loadAd hands the listener one
// plain native ad that says it is a stand-in.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {

    private final NativeAd.OnNativeAdLoadedListener listener;

    private AdLoader(NativeAd.OnNativeAdLoadedListener listener) {
        this.listener = listener;
    }

    /**
     * Reports at once, unlike the SDK, which reports later.
     */
    public void loadAd(AdRequest request) {
        listener.onNativeAdLoaded(new NativeAd("Stand-in ad", "No ad network is reached in this build.", "Open"));
    }

    public static class Builder {

        private NativeAd.OnNativeAdLoadedListener listener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.listener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(listener);
        }
    }
}
