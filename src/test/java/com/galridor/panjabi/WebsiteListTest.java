/*
 * Checks the news-site list under both adapter choices. The Facebook list counts a tap in the "t"
 * column before opening the site, and shows only a toast offline. It also binds an ad row and
 * gives an image-less site a visible title. The new list loads the image under a rewritten path
 * and shows its own offline toast.
 */
package com.galridor.panjabi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.galridor.panjabi.Activity.CustomWebBrowser;
import com.galridor.panjabi.Activity.DatabaseHelper;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.PrefsReader;

public class WebsiteListTest extends AppTestBase {

    /**
     * startMain shows the e-papers first, so the button click swaps in the sites list.
     */
    private void showWebsites(String mediation) {
        startMain(mediation);
        main.findViewById(R.id.btn_websites).performClick();
        idle();
    }

    private void goOffline() {
        // With no active network info, the adapters treat the device as offline.
        shadowOf((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /**
     * Reads a site's visit count from the table directly. try-with-resources closes both the
     * cursor and the helper.
     */
    private int views(int id) {
        try (DatabaseHelper databaseHelper = new DatabaseHelper(main);
             Cursor cursor = databaseHelper.getReadableDatabase()
                     .rawQuery("SELECT t FROM nps WHERE _id = ?", new String[]{String.valueOf(id)})) {
            // The result of moveToFirst is not checked, so an unknown id makes getInt throw.
            cursor.moveToFirst();
            return cursor.getInt(0);
        }
    }

    @Test
    public void facebookListCountsTheVisitAndOpensTheSite() {
        showWebsites("2");
        // In the Facebook list, position 0 is the adapter's header row, so the first site is at 1.
        RecyclerView.ViewHolder card = row(1);
        assertEquals("Ajit", text(card, R.id.name));

        tap(card, R.id.card_view);

        // The first site has _id 1 because rows are inserted in array order. One tap raises its
        // count from 0 to 1.
        assertEquals(1, views(1));
        assertEquals(CustomWebBrowser.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("https://www.ajitjalandhar.com", PrefsReader.getString("url", ""));
    }

    @Test
    public void facebookListOfflineOnlyShowsAToast() {
        showWebsites("2");
        goOffline();

        tap(row(1), R.id.card_view);

        assertEquals(main.getString(R.string.check_connection), ShadowToast.getTextOfLatestToast());
        // Still 0, which shows the offline tap never touched the table.
        assertEquals(0, views(1));
        assertNull(nextStarted());
    }

    @Test
    public void facebookListBindsItsAdRowAndTitlesASiteWithoutImage() {
        showWebsites("2");
        assertEquals(12 + 2, list.getAdapter().getItemCount());
        // Position 9 is the ad row, and its container must hold exactly one ad view.
        assertEquals(1, ((ViewGroup) row(9).itemView.findViewById(R.id.fb_native_ad_container)).getChildCount());

        // Position 7 is a site without an image, so the text placeholder stays visible and shows
        // its title.
        RecyclerView.ViewHolder noImage = row(7);
        assertEquals(View.VISIBLE, visibility(noImage, R.id.txtRandomName));
        assertEquals("News18 Punjab", text(noImage, R.id.txtRandomName));
    }

    @Test
    public void newListOpensTheSiteWithItsRewrittenImage() {
        showWebsites("0");
        RecyclerView.ViewHolder card = row(1);
        assertEquals("Ajit", text(card, R.id.name_of_movie));
        // The request stored under Glide's view tag is turned into text. That text is the failure
        // message, so a mismatch shows the whole request.
        String request = String.valueOf(card.itemView.findViewById(R.id.image_view).getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertTrue(request, request.contains("an_hn/ajit_imgx.png"));

        tap(card, R.id.card_view);

        assertEquals(CustomWebBrowser.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("https://www.ajitjalandhar.com", PrefsReader.getString("url", ""));
    }

    @Test
    public void newListOfflineOnlyShowsAToast() {
        showWebsites("0");
        goOffline();

        tap(row(1), R.id.card_view);

        // The new adapter shows the no_connection string, not the check_connection one the
        // Facebook list uses.
        assertEquals(main.getString(R.string.no_connection), ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }
}
