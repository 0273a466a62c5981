// Stand-in for the AppLovin MAX SDK, which no registry serves: a plain view that shows "Ad".
package com.applovin.mediation.nativeAds;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class MaxNativeAdView extends TextView {

    public MaxNativeAdView(Context context) {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setBackgroundColor(Color.rgb(0xB3, 0xE5, 0xFC));
    }
}
