/*
 * Binds a RecyclerView list that mixes news items with ad slots: each WebListItem is a story card
 * or, by its type value, a small or big native ad slot. Story cards show a title and a remote
 * image. On a tap while online they log an analytics event, show an interstitial through
 * Admob_Full_AD_New and, once it closes, store the link and title in AppPreferences and open
 * CustomWebBrowser. Ad slots read the "Mediation" pref on each bind: "0" fills an AdMob
 * NativeAdView from the ad cached on SplashActivity, and any other value loads an AppLovin MAX
 * native ad into the slot's container. The AdMob ad bound to a slot is kept in the adapter fields
 * nativeAd and nativeAd2, so onViewAttachedToWindow can register it with the view again when the
 * row comes back on screen.
 */
package com.galridor.panjabi.Adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.galridor.panjabi.Activity.CustomWebBrowser;
import com.galridor.panjabi.Activity.SplashActivity;
import com.galridor.panjabi.Ads.Admob_Full_AD_New;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.galridor.panjabi.R;
import com.bumptech.glide.Glide;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;

import unnamed.AppPreferences;
import unnamed.CustomNativeAd;
import unnamed.BundleFactory;
import unnamed.NativeAdHelper;
import unnamed.NativeAdState;
import unnamed.WebListItem;
import unnamed.PrefsReader;

public class WebListAdapter_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


    public TextView text_load, big_text_load;

   public LinearLayout nativead, big_nativead;
    /**
     * getItemViewType returns only RECIPE, NATIVE_AD or BIG_NATIVE_AD, and onCreateViewHolder and
     * onBindViewHolder both branch on them, so a new row kind needs a constant here and a branch
     * in both methods.
     */
    public static final int RECIPE = 0;
    public  static final int NATIVE_AD = 1;
    /**
     * The last AdMob ad bound to a small slot and to a big slot. They are set in onBindViewHolder
     * and read again in onViewAttachedToWindow, so they are adapter-wide state shared by every
     * slot of that kind, not per row.
     */
    public NativeAd nativeAd,nativeAd2;

    public static final int BIG_NATIVE_AD = 3;
    /**
     * A new loader replaces this one on each MAX bind of a slot whose bannerText is still
     * INVISIBLE, so it refers only to the most recent request.
     */
    public  MaxNativeAdLoader nativeAdLoader;

    public String [] URLs={"www.jagran.com","navbharattimes.indiatimes.com","zeenews.india.com","www.livehindustan.com",
            "www.inkhabar.com","www.chauthiduniya.com","www.navabharat.com","legendnews.in","sandhyajyotidarpan.com"};


    /**
     * Serves as the Context for inflation, Glide, resources and analytics, and as the Activity
     * that starts the browser and view intents from click handlers.
     */
    private Activity mContext;


    public boolean urlGetting=false;

    public NativeAdState big_full_Native1;
    /**
     * The caller's list is kept by reference, not copied, so changes to it show up in getItemCount
     * and the bind methods once the adapter is notified.
     */
    private ArrayList<WebListItem> newsdatabaseList;

    /**
     * Carries the url and title handed to CustomWebBrowser, because the intent started in
     * onAdClosed has no extras.
     */
    private AppPreferences preferencesApp;


    private FirebaseAnalytics mFirebaseAnalytics;

    public RelativeLayout rl_static_layout_16;

    private NativeAdHelper full_Native_fb;
    public NativeAdState full_Native1;

    /**
     * Overwritten by every successful MAX load in any slot, so it holds whichever ad arrived last.
     */
    private MaxAd maxAd;
    public CustomNativeAd custom_admob_native_ad_get_ad;

    /**
     * Read once at construction. onBindViewHolder reads the "Mediation" pref again on every bind
     * and does not use this copy, so a pref change reaches rows bound later.
     */
    private String mediation;





    /**
     * Creates the ad state helpers, the preference wrapper and the analytics instance up front. No
     * ad is loaded here; loads start only when an ad slot is bound.
     */
    public WebListAdapter_New(Activity mContext, ArrayList<WebListItem> newsdatabaseList) {
        this.mContext = mContext;
        this.newsdatabaseList = newsdatabaseList;

        full_Native1 = new NativeAdState();
        full_Native_fb=new NativeAdHelper();
        big_full_Native1 = new NativeAdState();


        preferencesApp = new AppPreferences(mContext);
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);


        mediation= PrefsReader.getString("Mediation","0");

    }

    @Override
    public int getItemCount() {
        // Ad placeholder items sit in the same list as the stories, so they are counted too.
        return newsdatabaseList.size();
    }

    // negative item types mark the ad slots in the list
    @Override
    public int getItemViewType(int position) {
        // For example, type -1 gives NATIVE_AD (1), type -2 gives BIG_NATIVE_AD (3), and 0, 5 or
        // -3 all fall through to RECIPE (0).
        if (newsdatabaseList.get(position).getType() == -1)
            return NATIVE_AD;
        if (newsdatabaseList.get(position).getType() == -2)
            return BIG_NATIVE_AD;
        return RECIPE;
    }


    @Override
    public void onBindViewHolder(@NonNull  RecyclerView.ViewHolder holder, final int position) {
        // The type is computed again from the item, not taken from the holder, so each cast below
        // relies on onCreateViewHolder having built the matching holder class for that same type.
        int viewType = getItemViewType(position);


        if (viewType == RECIPE) {
            ((MyViewHolder) holder).nameTxt.setText(newsdatabaseList.get(position).getTitle());

            // Starts the card animation from its resource on every bind, including rebinds of
            // recycled rows while scrolling.
            Animation anim = AnimationUtils.loadAnimation(mContext, 2130771999);
            ((MyViewHolder) holder).card_view.startAnimation(anim);

            // Captured as finals at bind time so the click handler, which runs later, opens this
            // row's link and title.
            final String url=newsdatabaseList.get(position).getLink();
            final String title=newsdatabaseList.get(position).getTitle();


            // "imgwy" in the stored name is replaced by "imgx" before the name is appended to the
            // image base path, so "a_imgwy.jpg" loads "a_imgx.jpg". A name without that substring
            // is used unchanged.
            String imageName = newsdatabaseList.get(position).getImageName().replaceAll("imgwy", "imgx");
            // Glide shows the placeholder drawable until the load finishes. Because the request is
            // started with the Activity, it follows that Activity's lifecycle.
            Glide.with(mContext).load("http://api2.newsapp.example/an_images/an_hn/" + imageName)
                    .placeholder(2131231153)
                    .into(((MyViewHolder) holder).movieImage);

            ((MyViewHolder) holder).card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Connectivity is checked at click time, not at bind time. A null
                    // ConnectivityManager or no active network counts as offline.
                    final ConnectivityManager connMgr = (ConnectivityManager)
                            mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                    boolean isConnected = false;
                    if (connMgr != null) {
                        NetworkInfo activeInfo = connMgr.getActiveNetworkInfo();
                        isConnected = (activeInfo != null && activeInfo.isConnected());
                    }
                    if (isConnected) {

                        // The event is logged before the interstitial is requested, so it counts
                        // every online tap whether or not an ad is then shown.
                        Bundle bundle = BundleFactory.create("card_view", "card_view");
                        mFirebaseAnalytics.logEvent("card_view", bundle);
                        // The browser opens only from the onAdClosed callback, so the page is
                        // reached only after Admob_Full_AD_New calls back. Without that callback
                        // the tap has no visible effect beyond the ad.
                        Admob_Full_AD_New.getInstance().showInter(mContext, new Admob_Full_AD_New.OnAdClosedListener() {
                            @Override
                            public void onAdClosed() {


                                Intent toWebLink = new Intent(mContext, CustomWebBrowser.class);

                                // Url and title go through preferences instead of intent extras
                                // and are set before startActivity is called. The next tap on any
                                // card overwrites both keys.
                                preferencesApp.addState("url",url);
                                preferencesApp.addState("title",title);

                                mContext.startActivity(toWebLink);
                            }
                        });

                    } else {
                        // An offline tap only shows a short toast; no analytics event is logged
                        // and no interstitial is requested.
                        Toast.makeText(mContext, mContext.getString(2131886342), Toast.LENGTH_SHORT).show();

                    }


                }
            });


        } else if (viewType == NATIVE_AD) {

            // With "NATIVEAD_TRASPARENT" at 0 or unset, the slot gets a drawable background. Any
            // other value leaves the background from the layout, or from an earlier bind of a
            // recycled holder.
            if (PrefsReader.getInt("NATIVEAD_TRASPARENT", 0) == 0) {
                ((NativeAdHolder) holder).adView.setBackground(mContext.getResources().getDrawable(2131231208));
            }


            // A "Mediation" value of "0", or an unset pref, selects the AdMob path; any other
            // string selects the MAX path below.
            if (PrefsReader.getString("Mediation","0").equals("0")){
                //admob
                ViewGroup.LayoutParams params = ((NativeAdHolder) holder).adView.getLayoutParams();
                // Each path sets its own height from a dimension resource, so a holder rebound
                // after the mediation pref changes is resized to the current path's height.
                params.height = (int) (mContext.getResources().getDimension(2131166032));
                ((NativeAdHolder) holder).adView.setLayoutParams(params);

                ((NativeAdHolder) holder).staticAdTitle.setText(PrefsReader.getString("ad_static_ad_title",mContext.getString(2131886142)));
                ((NativeAdHolder) holder).staticAdBody.setText(PrefsReader.getString("ad_static_ad_body",mContext.getString(2131886141)));
                // The pref value is appended to a fixed base path, so an empty pref makes Glide
                // load the base path by itself.
                Glide.with(mContext).load(new StringBuilder("https://api2.newsapp.example/our_ads_images/")
                        .append(PrefsReader.getString("ad_static_ad_icon","")).toString())
                        .into(((NativeAdHolder) holder).staticAdIcon);
                Glide.with(mContext).load(new StringBuilder("https://api2.newsapp.example/our_ads_images/")
                        .append(PrefsReader.getString("ad_static_ad_banner_icon","")).toString())
                        .into(((NativeAdHolder) holder).staticAdBanner);

                // With no click path stored, the whole static ad block is hidden.
                if (PrefsReader.getString("ad_static_ad_path","").equals("")){
                    ((NativeAdHolder) holder).staticAdLayout.setVisibility(View.GONE);
                }

                ((NativeAdHolder) holder).staticNativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // This opens whatever the pref holds when the user clicks, not what it
                        // held at bind time, and nothing while it is empty.
                        if (!PrefsReader.getString("ad_static_ad_path","").equals("")) {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrefsReader.getString("ad_static_ad_path",""))));
                        }
                    }
                });





                // The AdMob ad comes from the shared cache on SplashActivity. When it is null, no
                // NativeAdView is bound and the static ad views filled above stay as the layout
                // shows them.
                if (SplashActivity.custom_nativeAd_admob._nativeAdBig!= null) {

                    // The asset views are registered and filled first. Price, store, stars and
                    // advertiser are hidden, and the AdMob layout is shown in place of the static
                    // one. setNativeAd comes last so the NativeAdView binds the ad to views that
                    // are already set up.
                    nativeAd = SplashActivity.custom_nativeAd_admob._nativeAdBig;
                    ((NativeAdHolder) holder).adView.setMediaView(((NativeAdHolder) holder).mediaView);
                    ((NativeAdHolder) holder).adView.setHeadlineView(((NativeAdHolder) holder).headlineView);
                    ((NativeAdHolder) holder).adView.setBodyView(((NativeAdHolder) holder).bodyView);
                    ((NativeAdHolder) holder).adView.setCallToActionView(((NativeAdHolder) holder).callToActionButton);
                    ((NativeAdHolder) holder).adView.setIconView(((NativeAdHolder) holder).iconView);
                    ((NativeAdHolder) holder).adView.setPriceView(((NativeAdHolder) holder).priceView);
                    ((NativeAdHolder) holder).adView.setStarRatingView(((NativeAdHolder) holder).starsView);
                    ((NativeAdHolder) holder).adView.setStoreView(((NativeAdHolder) holder).storeView);
                    ((NativeAdHolder) holder).adView.setAdvertiserView(((NativeAdHolder) holder).advertiserView);

                    ((NativeAdHolder) holder).mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
                    ((NativeAdHolder) holder).headlineView.setText(nativeAd.getHeadline());
                    ((NativeAdHolder) holder).bodyView.setText(nativeAd.getBody());




                    // A null call-to-action hides the button. Otherwise the text is set through
                    // the holder field and through getCallToActionView, which returns the same
                    // Button registered above.
                    if (nativeAd.getCallToAction() == null) {
                        ((NativeAdHolder) holder).callToActionButton.setVisibility(View.GONE);
                    } else {
                        ((NativeAdHolder) holder).callToActionButton.setText(nativeAd.getCallToAction());
                        ((Button) ((NativeAdHolder) holder).adView.getCallToActionView()).setText(nativeAd.getCallToAction());
                    }

                    // A null icon hides the icon view; otherwise the icon's drawable is set
                    // directly.
                    if (nativeAd.getIcon() == null) {
                        ((NativeAdHolder) holder).iconView.setVisibility(View.GONE);
                    } else {
                        ((NativeAdHolder) holder).iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                    }

                    ((NativeAdHolder) holder).priceView.setVisibility(View.GONE);


                    ((NativeAdHolder) holder).storeView.setVisibility(View.GONE);
                    ((NativeAdHolder) holder).starsView.setVisibility(View.GONE);
                    ((NativeAdHolder) holder).advertiserView.setVisibility(View.GONE);
                    ((NativeAdHolder) holder).staticNativeLayout.setVisibility(View.GONE);
                    ((NativeAdHolder) holder).admobNativeLayout.setVisibility(View.VISIBLE);
                    ((NativeAdHolder) holder).bannerText.setVisibility(View.GONE);

                    ((NativeAdHolder) holder).adView.setNativeAd(nativeAd);
                }
            }
            else {
                // The MAX path uses a different height dimension from the AdMob path.
                ViewGroup.LayoutParams params = ((NativeAdHolder) holder).adView.getLayoutParams();
                params.height = (int) (mContext.getResources().getDimension(2131166033));
                ((NativeAdHolder) holder).adView.setLayoutParams(params);

                // bannerText being INVISIBLE works as a "not loaded yet" flag. A successful load
                // sets it GONE, so a later bind of the same holder skips a new request. A failed
                // load leaves it INVISIBLE, so the next bind tries again.
                if (((NativeAdHolder) holder).bannerText.getVisibility() == View.INVISIBLE) {

                    // The ad unit id is the "facebook_dialog" pref, with an empty string passed
                    // when the pref is unset.
                    nativeAdLoader = new MaxNativeAdLoader(PrefsReader.getString("facebook_dialog",""), mContext);
                    // The listener captures this holder, so if the holder is rebound before the
                    // load finishes, the ad still lands in this holder's container.
                    nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                        @Override
                        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                            // Earlier children are removed first, so the container holds just the
                            // newly loaded ad view.
                            maxAd = ad;

                            ((NativeAdHolder) holder).adContainer.removeAllViews();
                            ((NativeAdHolder) holder).adContainer.addView(nativeAdView);
                            ((NativeAdHolder) holder).bannerText.setVisibility(View.GONE);


                        }
                        // Failures and clicks are ignored. After a failure bannerText stays
                        // INVISIBLE, and that is what allows a retry on the next bind.
                        @Override
                        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                            // Native ad load failed

                        }
                        @Override
                        public void onNativeAdClicked(final MaxAd ad) {

                        }
                    });
                    // The load is asynchronous: onBindViewHolder returns before onNativeAdLoaded
                    // runs, and the container keeps its old content until then.
                    nativeAdLoader.loadAd();
                }

            }

        } else if (viewType == BIG_NATIVE_AD) {


            // The big slot repeats the small slot's logic but keeps its AdMob ad in nativeAd2. It
            // also applies the background inside each mediation branch, not before the check.
            if (PrefsReader.getString("Mediation","0").equals("0")){
                ViewGroup.LayoutParams params_new = ((BigNativeAdHolder) holder).adView.getLayoutParams();
                params_new.height = (int) (mContext.getResources().getDimension(2131166032));
                ((BigNativeAdHolder) holder).adView.setLayoutParams(params_new);
                // Same rule as the small slot: "NATIVEAD_TRASPARENT" at 0 or unset sets the
                // drawable background.
                if (PrefsReader.getInt("NATIVEAD_TRASPARENT", 0) == 0) {
                    ((BigNativeAdHolder) holder).adView.setBackground(mContext.getResources().getDrawable(2131231208));
                }


                ((BigNativeAdHolder) holder).staticAdTitle.setText(PrefsReader.getString("ad_static_ad_title",mContext.getString(2131886142)));
                ((BigNativeAdHolder) holder).staticAdBody.setText(PrefsReader.getString("ad_static_ad_body",mContext.getString(2131886141)));
                // As in the small slot, an empty icon pref makes Glide load the bare base path.
                Glide.with(mContext).load(new StringBuilder("https://api2.newsapp.example/our_ads_images/").append(PrefsReader.getString("ad_static_ad_icon","")).toString())
                        .into(((BigNativeAdHolder) holder).staticAdIcon);
                Glide.with(mContext).load(new StringBuilder("https://api2.newsapp.example/our_ads_images/").append(PrefsReader.getString("ad_static_ad_banner_icon","")).toString())
                        .into(((BigNativeAdHolder) holder).staticAdBanner);


                // The block is hidden when no click path is stored. As with the small slot, the
                // tap handler below reads the path only when clicked.
                if (PrefsReader.getString("ad_static_ad_path","").equals("")){
                    ((BigNativeAdHolder) holder).staticAdLayout.setVisibility(View.GONE);
                }


                ((BigNativeAdHolder) holder).staticNativeLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (!PrefsReader.getString("ad_static_ad_path","").equals("")) {
                            mContext.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(PrefsReader.getString("ad_static_ad_path",""))));
                        }
                    }
                });




                // Reads the same SplashActivity cache as the small slot, so a small slot and a big
                // slot bound while the cache holds one ad show the same ad object.
                if (SplashActivity.custom_nativeAd_admob._nativeAdBig!= null) {

                    // Stored apart from nativeAd so onViewAttachedToWindow can register big slots
                    // on their own.
                    nativeAd2 = SplashActivity.custom_nativeAd_admob._nativeAdBig;
                    ((BigNativeAdHolder) holder).adView.setMediaView(((BigNativeAdHolder) holder).mediaView);
                    ((BigNativeAdHolder) holder).adView.setHeadlineView(((BigNativeAdHolder) holder).headlineView);
                    ((BigNativeAdHolder) holder).adView.setBodyView(((BigNativeAdHolder) holder).bodyView);
                    ((BigNativeAdHolder) holder).adView.setCallToActionView(((BigNativeAdHolder) holder).callToActionButton);
                    ((BigNativeAdHolder) holder).adView.setIconView(((BigNativeAdHolder) holder).iconView);
                    ((BigNativeAdHolder) holder).adView.setPriceView(((BigNativeAdHolder) holder).priceView);
                    ((BigNativeAdHolder) holder).adView.setStarRatingView(((BigNativeAdHolder) holder).starsView);
                    ((BigNativeAdHolder) holder).adView.setStoreView(((BigNativeAdHolder) holder).storeView);
                    ((BigNativeAdHolder) holder).adView.setAdvertiserView(((BigNativeAdHolder) holder).advertiserView);

                    ((BigNativeAdHolder) holder).mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);
                    ((BigNativeAdHolder) holder).headlineView.setText(nativeAd2.getHeadline());
                    ((BigNativeAdHolder) holder).bodyView.setText(nativeAd2.getBody());




                    // A null call-to-action hides the button; otherwise both references to that
                    // Button get the text.
                    if (nativeAd2.getCallToAction() == null) {
                        ((BigNativeAdHolder) holder).callToActionButton.setVisibility(View.GONE);
                    } else {
                        ((BigNativeAdHolder) holder).callToActionButton.setText(nativeAd2.getCallToAction());
                        ((Button) ((BigNativeAdHolder) holder).adView.getCallToActionView()).setText(nativeAd2.getCallToAction());
                    }

                    // A null icon hides the icon view; otherwise its drawable is shown.
                    if (nativeAd2.getIcon() == null) {
                        ((BigNativeAdHolder) holder).iconView.setVisibility(View.GONE);
                    } else {
                        ((BigNativeAdHolder) holder).iconView.setImageDrawable(nativeAd2.getIcon().getDrawable());
                    }

                    ((BigNativeAdHolder) holder).priceView.setVisibility(View.GONE);

                    ((BigNativeAdHolder) holder).storeView.setVisibility(View.GONE);
                    ((BigNativeAdHolder) holder).starsView.setVisibility(View.GONE);
                    ((BigNativeAdHolder) holder).advertiserView.setVisibility(View.GONE);
                    ((BigNativeAdHolder) holder).staticNativeLayout.setVisibility(View.GONE);
                    ((BigNativeAdHolder) holder).admobNativeLayout.setVisibility(View.VISIBLE);
                    ((BigNativeAdHolder) holder).bannerText.setVisibility(View.GONE);

                    ((BigNativeAdHolder) holder).adView.setNativeAd(nativeAd2);
                }
            }
            else {
                // Sets the big slot's MAX height from the same dimension the small slot uses on
                // its MAX path.
                ViewGroup.LayoutParams params_new = ((BigNativeAdHolder) holder).adView.getLayoutParams();
                params_new.height = (int) (mContext.getResources().getDimension(2131166033));
                ((BigNativeAdHolder) holder).adView.setLayoutParams(params_new);

                // The small slot applies this background rule before the mediation check. The big
                // slot applies it in each branch, so it gets the same rule on both paths.
                if (PrefsReader.getInt("NATIVEAD_TRASPARENT", 0) == 0) {
                    ((BigNativeAdHolder) holder).adView.setBackground(mContext.getResources().getDrawable(2131231208));
                }

                // The same INVISIBLE-means-not-loaded check as the small slot; a successful load
                // sets bannerText GONE and stops repeat requests for this holder.
                if (((BigNativeAdHolder) holder).bannerText.getVisibility() == View.INVISIBLE) {
                    // Overwrites the shared nativeAdLoader field, so after this line it refers to
                    // no loader started for an earlier slot.
                    nativeAdLoader = new MaxNativeAdLoader(PrefsReader.getString("facebook_dialog",""), mContext);
                    nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                        @Override
                        public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                            // This field is shared with the small slot's callback, so the last MAX
                            // ad to load wins.
                            maxAd = ad;

                            ((BigNativeAdHolder) holder).adContainer.removeAllViews();
                            ((BigNativeAdHolder) holder).adContainer.addView(nativeAdView);
                            ((BigNativeAdHolder) holder).bannerText.setVisibility(View.GONE);


                        }
                        @Override
                        public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                            // Native ad load failed

                        }
                        @Override
                        public void onNativeAdClicked(final MaxAd ad) {

                        }
                    });
                    nativeAdLoader.loadAd();
                }


            }


        }
    }


    /**
     * Builds one of three holder classes from the view type. Both ad kinds inflate the same layout
     * and differ only by holder class, and that class is what sends onViewAttachedToWindow to
     * nativeAd or nativeAd2.
     */
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Stays null for any view type other than the three constants, a value getItemViewType
        // never returns.
        RecyclerView.ViewHolder viewHolder = null;
        LayoutInflater inflater = LayoutInflater.from(mContext);


        if (viewType == RECIPE) {
            View v1 = inflater.inflate(2131558614, parent, false);
            viewHolder = new MyViewHolder(v1);

        } else if (viewType == NATIVE_AD) {
            View v1 = inflater.inflate(2131558620, parent, false);
            viewHolder = new NativeAdHolder(v1);
        } else if (viewType == BIG_NATIVE_AD) {
            // Uses the same layout resource as NATIVE_AD; only the holder class tells the two slot
            // kinds apart.
            View v1 = inflater.inflate(2131558620, parent, false);
            viewHolder = new BigNativeAdHolder(v1);
        }


        return viewHolder;
    }

    /**
     * Runs each time a row comes on screen, after it has been bound. Story cards are skipped. Ad
     * rows get the optional button animation and a fresh binding of the stored AdMob ad.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder h) {
        if (!(h instanceof MyViewHolder)) {

            // for ad
            if (h instanceof NativeAdHolder) {

                // The call-to-action animation runs only when "ad_button_anim" is "1" and
                // "time_between" is 1, its default. "ad_button_anim" defaults to "0", so with that
                // pref unset no animation runs.
                if (PrefsReader.getString("ad_button_anim","0").equals("1")) {
                    if (PrefsReader.getInt("time_between", 1) == 1) {
                        Animation anim = AnimationUtils.loadAnimation(mContext, 2130772014);
                        ((NativeAdHolder) h).callToActionButton.startAnimation(anim);

                    }
                }

                // Registers the media view and the last stored small-slot ad again. This step is
                // skipped while nativeAd is still null because no AdMob bind has found a cached
                // ad.
                if (nativeAd != null) {
                    ((NativeAdHolder) h).adView.setMediaView(((NativeAdHolder) h).mediaView);
                    ((NativeAdHolder) h).adView.setNativeAd(nativeAd);
                }

            }

            // NativeAdHolder and BigNativeAdHolder are separate classes and neither extends the
            // other, so at most one of the two instanceof checks matches.
            if (h instanceof BigNativeAdHolder) {

                if (PrefsReader.getString("ad_button_anim","0").equals("1")) {
                    if (PrefsReader.getInt("time_between", 1) == 1) {
                        Animation anim = AnimationUtils.loadAnimation(mContext, 2130772014);
                        ((BigNativeAdHolder) h).callToActionButton.startAnimation(anim);

                    }
                }


                // The same re-registration for big slots, using nativeAd2.
                if (nativeAd2 != null) {
                    ((BigNativeAdHolder) h).adView.setMediaView(((BigNativeAdHolder) h).mediaView);
                    ((BigNativeAdHolder) h).adView.setNativeAd(nativeAd2);
                }

            }

        }
    }

    /**
     * Holds the views of the shared ad layout for a small slot: the AdMob asset views, the static
     * ad views, the MAX container and the bannerText flag view.
     */
    public class NativeAdHolder extends RecyclerView.ViewHolder {


        /**
         * Receives MAX native ad views; its children are replaced on each successful load.
         */
        public FrameLayout adContainer;

        public MediaView mediaView;
        public TextView headlineView;
        public TextView bodyView;
        public TextView priceView;
        public TextView storeView;
        public TextView advertiserView;
        public Button callToActionButton;
        public ImageView iconView;
        public RatingBar starsView;
        public NativeAdView adView;
        public RelativeLayout staticNativeLayout, admobNativeLayout;
        public ImageView staticAdIcon, staticAdBanner;
        public TextView staticAdTitle, staticAdBody;
        public LinearLayout staticAdLayout;

        /**
         * Its visibility doubles as the MAX load flag: INVISIBLE means request on bind, GONE means
         * an ad has loaded into this holder.
         */
        public TextView bannerText;


        /**
         * Looks up every view once, when the holder is created, so binds reuse the references; all
         * ids are resolved in the shared ad layout.
         */
        public NativeAdHolder(View view) {
            super(view);

            bannerText=view.findViewById(R.id.fb_banner_text);


            staticAdIcon = view.findViewById(R.id.custdialogImage);
            staticAdBanner = view.findViewById(R.id.full_banner_img);
            staticAdTitle = view.findViewById(R.id.custnewsfullTitle);
            staticAdBody = view.findViewById(R.id.custnewsfulldesc);

            staticAdLayout = view.findViewById(R.id.ad_static_layout);

            admobNativeLayout = view.findViewById(R.id.admob_native_layout);
            staticNativeLayout = view.findViewById(R.id.static_native_layout_);

            mediaView = view.findViewById(R.id.ad_media);
            headlineView = view.findViewById(R.id.ad_headline);
            bodyView = view.findViewById(R.id.ad_body);
            callToActionButton = view.findViewById(R.id.ad_call_to_action);
            iconView = view.findViewById(R.id.ad_app_icon);
            priceView = view.findViewById(R.id.ad_price);
            starsView = view.findViewById(R.id.ad_stars);
            storeView = view.findViewById(R.id.ad_store);
            advertiserView = view.findViewById(R.id.ad_advertiser);
            // The NativeAdView wraps the asset views; onBindViewHolder registers the asset views
            // with it before calling setNativeAd.
            adView = view.findViewById(R.id.nativeAdView);
            adContainer = view.findViewById(R.id.nativead);



        }
    }

    /**
     * Has the same views as NativeAdHolder over the same layout. The separate class keeps big
     * slots on the BIG_NATIVE_AD branches and on nativeAd2.
     */
    public class BigNativeAdHolder extends RecyclerView.ViewHolder {


        public FrameLayout adContainer;

        public MediaView mediaView;
        public TextView headlineView;
        public TextView bodyView;
        public TextView priceView;
        public TextView storeView;
        public TextView advertiserView;
        public Button callToActionButton;
        public ImageView iconView;
        public RatingBar starsView;
        public NativeAdView adView;
        public RelativeLayout staticNativeLayout, admobNativeLayout;
        public ImageView staticAdIcon, staticAdBanner;
        public TextView staticAdTitle, staticAdBody;
        public LinearLayout staticAdLayout;

        public TextView bannerText;


        /**
         * Resolves the same ids as NativeAdHolder, since both holders come from the same layout.
         */
        public BigNativeAdHolder(View view) {
            super(view);

            bannerText=view.findViewById(R.id.fb_banner_text);


            staticAdIcon = view.findViewById(R.id.custdialogImage);
            staticAdBanner = view.findViewById(R.id.full_banner_img);
            staticAdTitle = view.findViewById(R.id.custnewsfullTitle);
            staticAdBody = view.findViewById(R.id.custnewsfulldesc);

            staticAdLayout = view.findViewById(R.id.ad_static_layout);

            admobNativeLayout = view.findViewById(R.id.admob_native_layout);
            staticNativeLayout = view.findViewById(R.id.static_native_layout_);

            mediaView = view.findViewById(R.id.ad_media);
            headlineView = view.findViewById(R.id.ad_headline);
            bodyView = view.findViewById(R.id.ad_body);
            callToActionButton = view.findViewById(R.id.ad_call_to_action);
            iconView = view.findViewById(R.id.ad_app_icon);
            priceView = view.findViewById(R.id.ad_price);
            starsView = view.findViewById(R.id.ad_stars);
            storeView = view.findViewById(R.id.ad_store);
            advertiserView = view.findViewById(R.id.ad_advertiser);
            adView = view.findViewById(R.id.nativeAdView);
            adContainer = view.findViewById(R.id.nativead);



        }
    }

    /**
     * Holds a story card's views: the title text, the image that Glide loads into, and the card
     * that gets the animation and the click handler.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private TextView nameTxt;
        public ImageView movieImage;
        public CardView card_view;
        private  RelativeLayout linear_image;

        /**
         * Ids are resolved once here; onBindViewHolder only sets content and listeners on the
         * stored views.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTxt = itemView.findViewById(R.id.name_of_movie);
            movieImage = itemView.findViewById(R.id.image_view);
            card_view = itemView.findViewById(R.id.card_view);
            linear_image=itemView.findViewById(R.id.linear_image);


        }
    }


}
