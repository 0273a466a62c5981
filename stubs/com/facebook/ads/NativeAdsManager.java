// Stand-in for the Facebook Audience Network SDK, which no registry serves: it serves no real ads,
// only plain NativeAds that it hands out in turn once loadAds has run.
package com.facebook.ads;

import android.content.Context;

import java.util.ArrayList;

public class NativeAdsManager {

    private final int count;
    private final ArrayList<NativeAd> ads = new ArrayList<>();
    private int next;

    public NativeAdsManager(Context context, String placementId, int count) {
        this.count = count;
    }

    /**
     * Fills at once, unlike the SDK, which loads later.
     */
    public void loadAds() {
        for (int i = 0; i < count; i++) {
            ads.add(new NativeAd());
        }
    }

    public NativeAd nextNativeAd() {
        if (ads.isEmpty()) {
            return null;
        }
        return ads.get(next++ % ads.size());
    }
}
