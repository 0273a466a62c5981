// Stand-in for the Facebook Audience Network SDK, which no registry serves: renders a plain "Ad" view.
package com.facebook.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public static View render(Context context, NativeAd ad) {
        TextView view = new TextView(context);
        view.setText("Ad");
        view.setGravity(Gravity.CENTER);
        view.setMinHeight(200);
        view.setBackgroundColor(Color.rgb(0xFF, 0xCC, 0x80));
        return view;
    }
}
