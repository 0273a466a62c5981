/*
 * Creates the news-site table "nps" the first time the database file is opened and fills it from
 * three parallel string arrays, one row per title. Later opens find the file and skip onCreate, so
 * the rows and their visit counts persist.
 */
package com.galridor.panjabi.Activity;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.galridor.panjabi.R;

/**
 * The news websites, in table "nps": _id, title, url, image and t, the number of times the site
 * was opened.
 */
public class DatabaseHelper extends SQLiteOpenHelper {

    private final Resources resources;

    public DatabaseHelper(Context context) {
        super(context, "news.db", null, 1);
        // The resources are kept because onCreate runs later, on the first getReadableDatabase or
        // getWritableDatabase call, not in this constructor.
        resources = context.getResources();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Rows get _id 1, 2, 3… in insertion order, so the first title has _id 1, and t starts at
        // 0 for every row.
        db.execSQL("CREATE TABLE nps (_id INTEGER PRIMARY KEY, title TEXT, url TEXT, image TEXT, t INTEGER DEFAULT 0)");
        String[] titles = resources.getStringArray(R.array.website_titles);
        String[] urls = resources.getStringArray(R.array.website_urls);
        String[] images = resources.getStringArray(R.array.website_images);
        // Bounded by titles alone, so urls and images need at least as many entries, or indexing
        // throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < titles.length; i++) {
            ContentValues values = new ContentValues();
            values.put("title", titles[i]);
            values.put("url", urls[i]);
            values.put("image", images[i]);
            db.insert("nps", null, values);
        }
    }

    /**
     * The version passed to super stays 1, so SQLiteOpenHelper never calls this.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
