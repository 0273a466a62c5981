/*
 * Checks the launch path and the interstitial's close order. The splash must store a native ad,
 * start MainActivity and finish. showInter must call its listener only after the shown ad is
 * dismissed, or at once when no ad is loaded.
 */
package com.galridor.panjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.galridor.panjabi.Activity.MainActivity;
import com.galridor.panjabi.Activity.SplashActivity;
import com.galridor.panjabi.Ads.Admob_Full_AD_New;

import org.junit.Test;
import org.robolectric.Robolectric;

public class AppStartTest extends AppTestBase {

    @Test
    public void splashLoadsTheNativeAdAndOpensTheMainScreen() {
        SplashActivity.custom_nativeAd_admob._nativeAdBig = null;
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);

        // Passing here means the native ad's load callback has already run by the time
        // setupActivity returns.
        assertNotNull(SplashActivity.custom_nativeAd_admob._nativeAdBig);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void interstitialClosesAfterTheShownAdAndAtOnceWithoutOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        Admob_Full_AD_New ads = Admob_Full_AD_New.getInstance();
        ads.loadInter(activity);
        // Idling lets the load callback run, so an ad is stored before the first showInter.
        idle();
        boolean[] closed = new boolean[2];

        // The first call takes the loaded ad and clears the field, so the second call finds none
        // and runs its listener immediately.
        ads.showInter(activity, () -> closed[0] = true);
        ads.showInter(activity, () -> closed[1] = true);

        assertFalse(closed[0]);
        assertTrue(closed[1]);
        // The shown ad's dismissal callback only runs once the main looper is idled, and only then
        // is the first listener called.
        idle();
        assertTrue(closed[0]);
    }
}
