/*
 * Feeds a RecyclerView with news items mixed with ad rows, all in one flat position space.
 * getItemCount and getItemViewType lay out the rows: a header slot at row 0 and a native ad slot
 * at every row that is a multiple of nine. onBindViewHolder maps each other row back to its index
 * in the news list. Native ads are pulled from the NativeAdsManager when a slot is bound and
 * cached by slot number, so scrolling back to a slot reuses its ad. Tapping a news card shows an
 * interstitial, and its close callback opens the in-app browser, passing title and url through
 * stored preferences.
 */
package com.galridor.panjabi.Adapter;

import android.app.Activity;
import android.content.Intent;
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
import com.galridor.panjabi.Ads.Admob_Full_AD_New;
import com.galridor.panjabi.R;
import com.bumptech.glide.Glide;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeAdsManager;

import java.util.ArrayList;

import unnamed.NativeAdHelper;
import unnamed.NewsItem;
import unnamed.PrefsReader;
import unnamed.AppPreferences;

public class EPaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    private Activity mContext;
    /**
     * Binding casts every entry to NewsItem, so entries of any other type fail when their row is
     * bound.
     */
    private ArrayList<Object> mListNewsDataModel;
    private NativeAdHelper full_Native_fb;
    private NativeAdsManager mNativeAdsManager;
    /**
     * Ad cache indexed by slot number (position / 9), not by arrival order; binding never fills
     * index 0 because row 0 is the header. Only the reference is kept, so padding and storing here
     * change the caller's list too.
     */
    private ArrayList<NativeAd> mAdItems;
    private AppPreferences preferences;
    private boolean check_adloaded;
    private String mediation;
    /**
     * Ad rows fall on multiples of this value, leaving eight news rows between them; getItemCount
     * and both index formulas in onBindViewHolder depend on it.
     */
    private static final int AD_DISPLAY_FREQUENCY = 9;

    public EPaperAdapter(Activity mContext, ArrayList<Object> mListNewsDataModel, NativeAdsManager mNativeAdsManager, ArrayList<NativeAd> mAdItems) {
        this.mContext = mContext;
        this.mListNewsDataModel = mListNewsDataModel;
        this.full_Native_fb = new NativeAdHelper();
         this.mAdItems=mAdItems;
        this.mNativeAdsManager=mNativeAdsManager;
        this.preferences=new AppPreferences(mContext);
    }

    @Override
    public int getItemCount() {
        // The header row, then one ad row before every further eight news items, so the count
        // stays the same while native slots get bound.
        int adCount = 1 + (mListNewsDataModel.size() - 1) / (AD_DISPLAY_FREQUENCY - 1);
        // With 16 news items, adCount is 1 + 15 / 8 = 2, giving 18 rows: header at 0, ad at 9,
        // news at 1–8 and 10–17. An empty list gives 1 + (-1) / 8 = 1, since integer division
        // truncates toward zero, so only the header row remains.
        return adCount + mListNewsDataModel.size();
    }


    /**
     * Row 0 is tested first because 0 % 9 is also 0 and would otherwise be typed as a native ad.
     */
    @Override
    public int getItemViewType(int position) {

        /* first row is the big ad slot, every ninth row a native ad */
        if (position == 0)
            return WITHOUT_NATIVE_AD;
        else if (position % AD_DISPLAY_FREQUENCY == 0) {
            return NATIVE_AD;
        }

        return RECIPE;

    }


    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        switch (getItemViewType(position)) {

            case RECIPE://news item

                MyViewHolder mainHolder = (MyViewHolder) holder;

                // Subtracts the ad rows before this position (position / 9) and the header.
                // Example: position 17 gives 17 - 1 - 1 = 15, the sixteenth news item; position 1
                // gives index 0.
                final int recipePosition = position - position / AD_DISPLAY_FREQUENCY - 1;
                final NewsItem item = (NewsItem) mListNewsDataModel.get(recipePosition);
                String title =  item.title;
                final String url =  item.url;
                String thumb =  item.image;



                mainHolder.mTextViewTitle.setText(item.title);

                //adding animation properties
                Animation myAni = AnimationUtils.loadAnimation(mContext, 2130771999);
                // Runs on every bind, so a recycled card animates again each time it scrolls back
                // in.
                mainHolder.mCardView.startAnimation(myAni);


                // A null or empty thumbnail loads the placeholder drawable itself, so a recycled
                // ImageView never keeps the previous row's picture.
                if (thumb != null && !thumb.isEmpty()) {

                    Glide.with(mContext)
                            .load("https://media.example/all_news_images/" + thumb)
                            .placeholder(2131231153)
                            .into(mainHolder.mImageView);

                } else {

                    Glide.with(mContext)
                            .load(2131231153)
                            .placeholder(2131231153)
                            .into(mainHolder.mImageView);

                }

                // The listener is replaced on every bind and captures this row's title and url as
                // they were at bind time.
                mainHolder.mCardView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (url!=null && !url.isEmpty()) {

                            Admob_Full_AD_New.getInstance().showInter(mContext, new Admob_Full_AD_New.OnAdClosedListener() {
                                @Override
                                public void onAdClosed() {
                                    // The intent carries no extras; title and url are written to
                                    // preferences, each with a synchronous commit, before the
                                    // activity starts.
                                    Intent intent = new Intent(mContext, CustomWebBrowser.class);
                                    preferences.editor.putString("title", title);
                                    preferences.editor.commit();

                                    preferences.editor.putString("url", url);
                                    preferences.editor.commit();



                                    mContext.startActivity(intent);

                                }
                            });


                        } else {

                            // Shown when the item has no url; no interstitial is requested in that
                            // case.
                            Toast.makeText(mContext, "10th Result is not declare yet.!", Toast.LENGTH_SHORT).show();
                        }
                    }
                });


                break;

            case NATIVE_AD:

                final NativeAdHolder withNativeAdHolder = (NativeAdHolder) holder;
                NativeAd ad = null;
                // Slot number of this ad row: position 9 maps to 1, position 18 to 2.
                int adPosition = position / AD_DISPLAY_FREQUENCY;

                if (mAdItems.size() > adPosition) {
                    ad = mAdItems.get(adPosition);
                } else {
                    // pad the cache so the slot at adPosition exists
                    while (mAdItems.size() <= adPosition) {
                        // Padding with null keeps the later set(adPosition, …) in range; a null
                        // entry marks a slot with no cached ad.
                        mAdItems.add(null);
                    }
                }

                if (ad == null) {
                    // Reached for a freshly padded slot or one left null earlier. The manager's ad
                    // is cached only if it is non-null and not invalidated, so an uncached slot
                    // asks the manager again on its next bind.
                    ad = mNativeAdsManager.nextNativeAd();
                    if (ad != null && !ad.isAdInvalidated()) {
                        mAdItems.set(adPosition, ad);
                    }
                }
                // Recycled holders may still contain an earlier ad view, so it is cleared
                // before the new one is added, and also when no ad is available.
                withNativeAdHolder.adContainer.removeAllViews();
                if (ad != null) {


                    // Renders the ad with the Facebook template view, then adds it so it fills the
                    // container in both directions.
                    View adView = NativeAdView.render(mContext, ad);
                    withNativeAdHolder.adContainer.addView(adView, new LinearLayout.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));

                }

                break;

        }

    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        mediation = PrefsReader.getString("Mediation", "0");

        preferences=new AppPreferences(mContext);

        View view;

        LayoutInflater inflater = LayoutInflater.from(mContext);

        // The header type also gets a NativeAdHolder, from its own layout. onBindViewHolder has no
        // case for it, so nothing is bound into it. Any other view type returns null.
        if (viewType == RECIPE) {

            view = inflater.inflate(2131558614, parent, false);

            return new MyViewHolder(view);

        } else if (viewType == NATIVE_AD) {


            view = inflater.inflate(2131558485, parent, false);

            return new NativeAdHolder(view);


        } else if (viewType == WITHOUT_NATIVE_AD) {


            view = inflater.inflate(2131558484, parent, false);

            return new NativeAdHolder(view);


        }

        return null;
    }


    //    View Holders


    //This is normal news item
    public class MyViewHolder extends RecyclerView.ViewHolder {


        /**
         * Looked up once per holder and reused on every bind of a news row.
         */
        private CardView mCardView;
        private ImageView mImageView;
        private TextView mTextViewTitle;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            mCardView = itemView.findViewById(R.id.cardview);
            mImageView = itemView.findViewById(R.id.image_view);
            mTextViewTitle = itemView.findViewById(R.id.tv_titles);

        }
    }


    // common ad item for all ad
    public class NativeAdHolder extends RecyclerView.ViewHolder {
        /**
         * Emptied and refilled with a rendered ad view on each native ad bind.
         */
        public LinearLayout adContainer;

        public NativeAdHolder(View view) {
            super(view);

            adContainer = view.findViewById(R.id.ad_container);
            TextView textView = view.findViewById(R.id.textView);


        }
    }


    /**
     * View type values returned by getItemViewType; onCreateViewHolder uses them to pick the
     * layout and holder class.
     */
    public final static int RECIPE = 0;

    public final static int NATIVE_AD = 1;

    public final static int WITHOUT_NATIVE_AD = 2;


}
