/*
 * Checks the e-paper list under both adapter choices. A tapped card logs an analytics event,
 * stores the url and title, and starts CustomWebBrowser, which loads them. A card without a url
 * only shows a toast. The Facebook list adds a header row and an ad row around the twelve
 * e-papers.
 */
package com.galridor.panjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.galridor.panjabi.Activity.CustomWebBrowser;
import com.galridor.panjabi.Adapter.EPaperAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

public class EPaperListTest extends AppTestBase {

    @Test
    public void aTapOnAnEPaperOpensItInTheBrowser() {
        startMain("0");
        // Position 1, because position 0 holds the small-ad row.
        RecyclerView.ViewHolder card = row(1);
        assertEquals("Ajit", text(card, R.id.text_view_title));

        tap(card, R.id.cardView);

        // The tap's analytics event is checked through the first log line under the
        // FirebaseAnalytics tag.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg.startsWith("mCardView"));
        Intent started = nextStarted();
        assertEquals(CustomWebBrowser.class.getName(), started.getComponent().getClassName());
        // The browser is built from the recorded intent. It reads url and title from the settings,
        // so this checks what the tap stored.
        CustomWebBrowser browser = Robolectric.buildActivity(CustomWebBrowser.class, started).setup().get();
        // setContentView(webView) makes the WebView the only child of the content frame.
        WebView webView = (WebView) ((ViewGroup) browser.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://epaper.ajitjalandhar.com", shadowOf(webView).getLastLoadedUrl());
        assertEquals("Ajit", browser.getTitle().toString());
    }

    @Test
    public void anEPaperWithoutUrlOnlyShowsAToast() {
        startMain("0");
        // Position 13 is the twelfth title: eight at 1–8, the ad at 9, and four at 10–13.
        RecyclerView.ViewHolder card = row(13);
        assertEquals("PSEB 10th Result", text(card, R.id.text_view_title));

        tap(card, R.id.cardView);

        assertEquals(main.getString(R.string.not_show_popup_content_us), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void facebookListPlacesHeaderAndAdRowsAroundTheEPapers() {
        startMain("2");
        // Twelve e-papers plus the header and ad rows that the Facebook adapter adds itself.
        assertEquals(12 + 2, list.getAdapter().getItemCount());
        assertEquals(EPaperAdapter.WITHOUT_NATIVE_AD, row(0).getItemViewType());
        RecyclerView.ViewHolder ad = row(9);
        assertEquals(EPaperAdapter.NATIVE_AD, ad.getItemViewType());
        assertEquals(1, ((ViewGroup) ad.itemView.findViewById(R.id.ad_container)).getChildCount());

        // Position 10 is the ninth e-paper, after the header at 0, eight cards at 1–8 and the ad
        // at 9.
        RecyclerView.ViewHolder ninth = row(10);
        assertEquals("Dainik Bhaskar", text(ninth, R.id.tv_titles));
        tap(ninth, R.id.cardview);
        assertEquals(CustomWebBrowser.class.getName(), nextStarted().getComponent().getClassName());
        // The url setting now holds the tapped e-paper's address, which is what the browser loads.
        assertEquals("https://epaper.bhaskar.com", unnamed.PrefsReader.getString("url", ""));

        tap(row(13), R.id.cardview);
        // This adapter's toast is a literal text, unlike the resource string the new adapter
        // shows.
        assertEquals("10th Result is not declare yet.!", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
