/*
 * Fills a RecyclerView from a list of web items, with a header row at position 0 and a Facebook
 * native ad row at every ninth position after it. getItemCount, getItemViewType and the position
 * offset in onBindViewHolder must agree on this layout, or items are skipped or read out of range.
 * Ads are fetched lazily from the NativeAdsManager while binding and cached per slot in the list
 * passed in by the caller. Tapping an item while online raises its view count in memory and in
 * SQLite, logs an analytics event, shows an interstitial, and only after it closes stores url and
 * title in preferences and starts CustomWebBrowser.
 */
package com.galridor.panjabi.Adapter;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galridor.panjabi.Activity.CustomWebBrowser;
import com.galridor.panjabi.Activity.DatabaseHelper;
import com.galridor.panjabi.Ads.Admob_Full_AD_New;
import com.galridor.panjabi.R;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Random;

import unnamed.AppPreferences;
import unnamed.BundleFactory;
import unnamed.NativeAdHelper;
import unnamed.WebListItem;

public class WebListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for inflating, image loading, system services and starting the browser activity.
     */
    private Activity mContext;

    /**
     * Positions that are multiples of this value, other than 0, hold ad rows, so eight item rows
     * sit between ads.
     */
    private static final int AD_DISPLAY_FREQUENCY = 9;
    /**
     * View type of the header row at position 0; it has its own layout and nothing is bound to it.
     */
    public static final int WITHOUT_NATIVE_AD = 2;
    private ArrayList<WebListItem> newsdatabaseList;

    public static final int RECIPE = 0;
    public static final int NATIVE_AD = 1;

    public DatabaseHelper db;
    /**
     * Caller's list, mutated here with add and set; its index is position / AD_DISPLAY_FREQUENCY,
     * so index 0 is never read and is only padded with null.
     */
    private ArrayList<NativeAd> mAdItems;
    private AppPreferences preferencesApp;
    private NativeAdsManager mNativeAdsManager;
    private NativeAdHelper full_Native_fb;
    private boolean check_adloaded;
    private FirebaseAnalytics mFirebaseAnalytics;


    public WebListAdapter(Activity mContext, ArrayList<WebListItem> newsdatabaseList, NativeAdsManager mNativeAdsManager, ArrayList<NativeAd> mAdItems) {
        this.mContext = mContext;
        this.newsdatabaseList = newsdatabaseList;
        preferencesApp = new AppPreferences(mContext);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
        full_Native_fb = new NativeAdHelper();
        db = new DatabaseHelper(mContext);
        this.mAdItems = mAdItems;
        this.mNativeAdsManager = mNativeAdsManager;
    }

    /**
     * Holds an item card; txtRandomName is the colored text fallback shown when the item has no
     * image name.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView nameTxt, txtRandomName;

        public ImageView movieImage;

        private CardView card_view;

        public MyViewHolder(@NonNull View view) {
            super(view);
            nameTxt = view.findViewById(R.id.name);
            movieImage = view.findViewById(R.id.image_view);
            card_view = view.findViewById(R.id.card_view);
            txtRandomName = view.findViewById(R.id.txtRandomName);

        }
    }

    /**
     * Serves both the ad rows and the header row; only ad rows fill adContainer.
     */
    public class NativeAdViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout adContainer;

        public NativeAdViewHolder(View view) {
            super(view);

            adContainer = view.findViewById(R.id.fb_native_ad_container);
            TextView nativeAdTitle = view.findViewById(R.id.native_ad_title);
        }
    }

    @Override
    public int getItemCount() {
        int itemCount = newsdatabaseList.size();

        // The header row, then one ad row before every further eight items, so the count stays
        // the same while ad slots are bound and the cache is padded.
        return itemCount + 1 + (itemCount - 1) / (AD_DISPLAY_FREQUENCY - 1);
    }

    /**
     * Example: positions 0, 9 and 18 give header, ad, ad; positions 1 to 8 and 10 to 17 give
     * items.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {
            return WITHOUT_NATIVE_AD;

        } else if (position % AD_DISPLAY_FREQUENCY == 0) {

            return NATIVE_AD;

        } else {

            return RECIPE;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int itemViewType = getItemViewType(position);

        if (itemViewType == RECIPE) {
            MyViewHolder myViewHolder = (MyViewHolder) holder;
            // Offset the recipe position to account
            // for the native ads.
            // Add one ad for every AD_DISPLAY_FREQUENCY recipes
            position = position - (position / AD_DISPLAY_FREQUENCY) - 1;
            // Example: position 1 gives 1 - 0 - 1 = item 0, and position 10 gives 10 - 1 - 1 =
            // item 8, the first item after the ad at 9.
            WebListItem newsItem = newsdatabaseList.get(position);
            myViewHolder.nameTxt.setText(newsItem.title);

            Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.lef_to_right_anim);
            myViewHolder.card_view.startAnimation(animation);


            String url = newsItem.url;
            String title = newsItem.title;
            String image = newsItem.image;

            // The rewritten name is appended to a fixed base URL; replaceAll treats its first
            // argument as a regex, but these patterns are plain letters.
            image = image.replaceAll("imgwy", "imgx");
            image = image.replaceAll("bang", "imgx");

            // A new color is drawn on every bind, so a text-only card can change color when it is
            // scrolled back into view.
            Random rand = new Random();
            int color = Color.argb(255, rand.nextInt(256), rand.nextInt(256), rand.nextInt(256));


            // An empty image name shows the title on the colored text view instead of starting a
            // Glide load.
            if (!image.isEmpty()) {
                String strImage = "http://www.api2.newsimages.example/an_images/anp_images/" + image;
                Glide.with(mContext).load(strImage).placeholder(R.drawable.background).into(myViewHolder.movieImage);
                myViewHolder.txtRandomName.setVisibility(View.GONE);
            } else {
                myViewHolder.txtRandomName.setVisibility(View.VISIBLE);
                myViewHolder.txtRandomName.setBackgroundColor(color);
                myViewHolder.txtRandomName.setText(newsItem.title);

            }

            // The listener is replaced on every bind and captures this item's url, title and
            // WebListItem.
            myViewHolder.card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean isConnected;
                    // A missing ConnectivityManager counts as offline, so only the toast is shown.
                    if (cm == null) {
                        isConnected = false;
                    } else {
                        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
                        isConnected = activeNetworkInfo != null && activeNetworkInfo.isConnected();
                    }

                    if (isConnected) {

                        // The in-memory count is raised first and that same value is written to
                        // column t of table nps, in the row whose _id is the item id; the local
                        // SQLiteDatabase below is named db, so the helper field must be reached
                        // through WebListAdapter.this.
                        newsItem.views++;

                        // Gets the data repository in write mode
                        SQLiteDatabase db = WebListAdapter.this.db.getWritableDatabase();

                        // values to be updated
                        ContentValues values = new ContentValues();

                        // New value for one column
                        int views = newsItem.views;
                        values.put("t", views);

                        // Which row to update, based on the id
                        String selection = "_id = ? ";

                        // specify arguments in placeholder order.
                        String[] selectionArgs = {Integer.toString(newsItem.id)};

                        // Issue SQL statement.
                        db.update("nps", values, selection, selectionArgs);

                        // Logged before the interstitial is requested, so the event is recorded on
                        // every connected tap.
                        Bundle bundle = BundleFactory.create("card_view", "card_view");
                        mFirebaseAnalytics.logEvent("card_view", bundle);

                        // The browser is started only from onAdClosed, so opening the page waits
                        // on Admob_Full_AD_New calling this listener.
                        Admob_Full_AD_New.getInstance().showInter(mContext, new Admob_Full_AD_New.OnAdClosedListener() {
                            @Override
                            public void onAdClosed() {
                                // The Intent carries no extras; url and title are handed over only
                                // as preferences, each committed before startActivity.
                                Intent i = new Intent(mContext, CustomWebBrowser.class);

                                preferencesApp.editor.putString("url", url);
                                preferencesApp.editor.commit();

                                preferencesApp.editor.putString("title", title);
                                preferencesApp.editor.commit();

                                mContext.startActivity(i);
                            }
                        });


                    } else {
                        // Offline taps change neither the view count nor the database.
                        Toast.makeText(mContext, mContext.getString(R.string.check_connection), Toast.LENGTH_SHORT).show();
                    }
                }
            });

        } else if (itemViewType == NATIVE_AD) {
            NativeAd ad = null;
            // Example: position 9 uses slot 1 and position 18 slot 2; slot 0 is unused because
            // position 0 is the header.
            int value = position / AD_DISPLAY_FREQUENCY;

            // Example: the first bind of slot 2 with an empty cache adds null at indices 0, 1 and
            // 2.
            if (mAdItems.size() > value) {
                ad = mAdItems.get(value);
            } else {
                // pad the cache with nulls so that the set call below has a slot at value to
                // write into
                while (mAdItems.size() <= value) {
                    mAdItems.add(null);
                }
            }

            // Fetch a Native ad from the NativeAdsManager and
            // add the ad to the mAdItems list
            if (ad == null) {
                // A slot never filled, or padded with null, takes the manager's next ad.
                ad = mNativeAdsManager.nextNativeAd();

                // A null or invalidated ad is not cached, so this slot asks the manager again on
                // its next bind.
                if (ad != null && !ad.isAdInvalidated()) {
                    mAdItems.set(value, ad);
                }

            }

            NativeAdViewHolder nativeAdViewHolder = (NativeAdViewHolder) holder;

            // The views of the last bind are cleared, so a row with no ad available shows none.
            nativeAdViewHolder.adContainer.removeAllViews();
            if (ad != null) {
                // Add the Ad view into the ad container.

                View adView = NativeAdView.render(mContext, ad);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                nativeAdViewHolder.adContainer.addView(adView, layoutParams);
            }


        }
    }

    /**
     * Header and ad rows both get NativeAdViewHolder, with different layouts; any other view type
     * returns null.
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view;

        if (viewType == RECIPE) {

            view = inflater.inflate(R.layout.movie_item, viewGroup, false);
            return new MyViewHolder(view);

        } else if (viewType == NATIVE_AD) {

            view = inflater.inflate(R.layout.native_ad_item, viewGroup, false);
            return new NativeAdViewHolder(view);

        } else if (viewType == WITHOUT_NATIVE_AD) {

            view = inflater.inflate(R.layout.native_ad_without, viewGroup, false);
            return new NativeAdViewHolder(view);

        } else
            return null;
    }
}
