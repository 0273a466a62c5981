package unnamed;

import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Holds the Google native ad that the splash screen loads for the ad rows.
 */
public class CustomNativeAd {

    /**
     * Null until the splash screen's ad has loaded.
     */
    public NativeAd _nativeAdBig;
}
