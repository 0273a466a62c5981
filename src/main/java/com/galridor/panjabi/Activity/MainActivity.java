/*
 * Shows the e-paper list or the news-site list in one RecyclerView and swaps the adapter when a
 * button is tapped. It starts with the e-papers. E-papers come from three parallel string arrays,
 * and sites are copied out of the "nps" table through DatabaseHelper. The Mediation setting is
 * read again each time a list is built, so a changed setting applies on the next tap. Outside the
 * Facebook path, the list itself carries the ad rows: a small-ad entry at index 0, then a big-ad
 * entry whenever the list size is a multiple of nine.
 */
package com.galridor.panjabi.Activity;

import android.app.Activity;
import android.database.Cursor;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galridor.panjabi.Adapter.EPaperAdapter;
import com.galridor.panjabi.Adapter.EPaperAdapter_New;
import com.galridor.panjabi.Adapter.WebListAdapter;
import com.galridor.panjabi.Adapter.WebListAdapter_New;
import com.galridor.panjabi.R;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

import unnamed.AdItem;
import unnamed.NewsItem;
import unnamed.PrefsReader;
import unnamed.WebListItem;

/**
 * The main screen: the e-papers and the news websites, one list at a time. The "Mediation" setting
 * picks the adapters: "2" the Facebook ones, which place their own ad rows, any other value the
 * new ones, whose ad rows are entries of the list.
 */
public class MainActivity extends Activity {

    /**
     * The check runs before each item is added, and the leading small-ad entry counts toward the
     * size. So items fill 1–8, an ad takes 9, items fill 10–17, an ad takes 18, and so on.
     */
    private static final int AD_DISPLAY_FREQUENCY = 9;

    private RecyclerView recyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        findViewById(R.id.btn_epaper).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showEPapers();
            }
        });
        findViewById(R.id.btn_websites).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showWebsites();
            }
        });

        showEPapers();
    }

    private boolean isFacebook() {
        // An unset key yields "0", so only the exact string "2" selects the Facebook adapters.
        return PrefsReader.getString("Mediation", "0").equals("2");
    }

    private NativeAdsManager loadFacebookAds() {
        // The placement id comes from the "facebook_dialog" setting, and five ads are requested.
        // loadAds only starts the request, and the adapter is handed the manager right away.
        NativeAdsManager manager = new NativeAdsManager(this, PrefsReader.getString("facebook_dialog", ""), 5);
        manager.loadAds();
        return manager;
    }

    private void showEPapers() {
        String[] titles = getResources().getStringArray(R.array.epaper_titles);
        String[] urls = getResources().getStringArray(R.array.epaper_urls);
        String[] images = getResources().getStringArray(R.array.epaper_images);

        ArrayList<Object> list = new ArrayList<>();
        if (isFacebook()) {
            for (int i = 0; i < titles.length; i++) {
                list.add(new NewsItem(titles[i], urls[i], images[i]));
            }
            recyclerView.setAdapter(new EPaperAdapter(this, list, loadFacebookAds(), new ArrayList<NativeAd>()));
            return;
        }

        // The small ad row first, then a big ad row at every ninth position.
        list.add(new Object());
        for (int i = 0; i < titles.length; i++) {
            // Worked example: the list holds the index-0 entry, so the first eight titles land at
            // 1–8. At size 9 an AdItem is appended at index 9, and the ninth title goes to 10.
            if (list.size() % AD_DISPLAY_FREQUENCY == 0) {
                list.add(new AdItem());
            }
            list.add(new NewsItem(titles[i], urls[i], images[i]));
        }
        recyclerView.setAdapter(new EPaperAdapter_New(this, list));
    }

    private void showWebsites() {
        // The setting is read once, so the header row, the ad spacing and the adapter choice all
        // agree.
        boolean facebook = isFacebook();
        ArrayList<WebListItem> list = new ArrayList<>();
        if (!facebook) {
            // Type -1 is the small-ad row. Being in the list, it shifts every site down one and
            // counts toward the modulo below.
            list.add(new WebListItem(0, "", "", "", 0, -1));
        }

        DatabaseHelper databaseHelper = new DatabaseHelper(this);
        // Ordered by _id, so sites appear in the order the arrays were inserted.
        Cursor cursor = databaseHelper.getReadableDatabase().query("nps", null, null, null, null, null, "_id");
        while (cursor.moveToNext()) {
            if (!facebook && list.size() % AD_DISPLAY_FREQUENCY == 0) {
                list.add(new WebListItem(0, "", "", "", 0, -2));
            }
            list.add(new WebListItem(cursor.getInt(cursor.getColumnIndexOrThrow("_id")),
                    cursor.getString(cursor.getColumnIndexOrThrow("title")),
                    cursor.getString(cursor.getColumnIndexOrThrow("url")),
                    cursor.getString(cursor.getColumnIndexOrThrow("image")),
                    cursor.getInt(cursor.getColumnIndexOrThrow("t")), 0));
        }
        // Each row has already been copied into a WebListItem, so closing the cursor and helper
        // here leaves the adapter's data intact.
        cursor.close();
        databaseHelper.close();

        if (facebook) {
            recyclerView.setAdapter(new WebListAdapter(this, list, loadFacebookAds(), new ArrayList<NativeAd>()));
        } else {
            recyclerView.setAdapter(new WebListAdapter_New(this, list));
        }
    }
}
