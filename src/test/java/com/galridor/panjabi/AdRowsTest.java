/*
 * Checks the ad rows of the non-Facebook lists. Without a splash native ad, the house ad shows its
 * default texts and opens the "ad_static_ad_path" setting when tapped, or nothing when that path
 * is unset. A splash native ad replaces the house ad, and with Mediation "1" the AppLovin view is
 * loaded into a row only once.
 */
package com.galridor.panjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galridor.panjabi.Activity.SplashActivity;
import com.google.android.gms.ads.nativead.NativeAd;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AdRowsTest extends AppTestBase {

    @Test
    public void withoutTheSplashAdTheHouseAdShowsItsDefaults() {
        // With the shared holder emptied, the e-paper small-ad row at 0 must fall back to the
        // house ad.
        SplashActivity.custom_nativeAd_admob._nativeAdBig = null;
        startMain("0");
        RecyclerView.ViewHolder ad = row(0);

        assertEquals(main.getString(R.string.sponsored), text(ad, R.id.house_ad_title));
        assertEquals(main.getString(R.string.advertisement), text(ad, R.id.house_ad_body));
        assertEquals(View.GONE, visibility(ad, R.id.ad_info_layout));
    }

    @Test
    public void aTapOnTheHouseAdOpensItsPath() {
        SplashActivity.custom_nativeAd_admob._nativeAdBig = null;
        // Stored before startMain so the path is already in the preferences when the adapter binds
        // and handles the tap.
        setting("ad_static_ad_path", "https://play.example/panjabi");
        startMain("0");
        // Switching to the sites list puts the type -1 small-ad row at position 0.
        main.findViewById(R.id.btn_websites).performClick();
        idle();
        RecyclerView.ViewHolder ad = row(0);
        assertEquals(View.VISIBLE, visibility(ad, R.id.ad_static_layout));

        tap(ad, R.id.static_native_layout_);

        Intent started = nextStarted();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals(Uri.parse("https://play.example/panjabi"), started.getData());
    }

    @Test
    public void withoutAPathTheHouseAdsOpenNothing() {
        SplashActivity.custom_nativeAd_admob._nativeAdBig = null;
        // With activity checks on, starting an intent that nothing resolves throws here, so any
        // start attempt fails the test.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        startMain("0");
        // Rows 0 and 9 are the small and big ad rows, following the nine-step spacing of
        // MainActivity. The same pair is then tapped in the sites list.
        tap(row(0), R.id.ad_click_layout);
        tap(row(9), R.id.ad_click_layout);
        main.findViewById(R.id.btn_websites).performClick();
        idle();
        tap(row(0), R.id.static_native_layout_);
        tap(row(9), R.id.static_native_layout_);

        assertNull(nextStarted());
    }

    @Test
    public void theSplashAdReplacesTheHouseAd() {
        // Headline, body and call-to-action text, which the big ad row is expected to show.
        SplashActivity.custom_nativeAd_admob._nativeAdBig = new NativeAd("Headline", "Body", "Install");
        startMain("0");
        RecyclerView.ViewHolder ad = row(9);

        assertEquals("Headline", text(ad, R.id.ad_headline));
        assertEquals("Install", text(ad, R.id.ad_call_to_action));
        // A filled native ad hides the house ad's click layout and shows the media layout.
        assertEquals(View.GONE, visibility(ad, R.id.ad_click_layout));
        assertEquals(View.VISIBLE, visibility(ad, R.id.ad_media_layout));
    }

    /**
     * With Mediation "1", the loader hands back its view at once, so after startMain the
     * placeholder already holds one child.
     */
    @Test
    public void appLovinLoadsIntoTheRowOnlyOnce() {
        startMain("1");
        RecyclerView.ViewHolder ad = row(0);
        ViewGroup container = ad.itemView.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, container.getChildCount());
        View loaded = container.getChildAt(0);

        // Binding position 0 again must reuse the view already in the placeholder rather than load
        // and add a second one.
        list.getAdapter().bindViewHolder(ad, 0);

        assertSame(loaded, container.getChildAt(0));
        assertEquals(View.GONE, visibility(ad, R.id.ad_badge));
    }
}
