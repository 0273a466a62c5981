/*
 * Turns a mixed list of news items and ad placeholders into RecyclerView rows. getItemViewType
 * picks one of four view types from each element's class, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder fills it. News rows show a title and image; a tap logs an analytics
 * event, shows an interstitial and then opens the in-app browser. Ad rows fill a static fallback
 * ad from preferences and then either bind the AdMob native ad cached on SplashActivity or load an
 * AppLovin native ad, depending on the Mediation preference. onViewAttachedToWindow re-applies the
 * stored AdMob ad and an optional blink animation each time an ad row returns to the screen.
 */
package com.galridor.panjabi.Adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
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

import unnamed.AdItem;
import unnamed.AppPreferences;
import unnamed.BundleFactory;
import unnamed.CustomNativeAd;
import unnamed.NativeAdState;
import unnamed.NewsItem;
import unnamed.PrefsReader;

public class EPaperAdapter_New extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used for layout inflation, resources, Glide requests, analytics and starting activities, so
     * it must be an Activity that is still alive while rows are bound.
     */
    private Activity mContext;
    /**
     * Kept as the caller's own list object, not a copy, so elements the caller adds or removes
     * show up here once the adapter is notified; elements may be of any class, and getItemViewType
     * sorts them.
     */
    private ArrayList<Object> mListNewsDataModel;

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; each code must keep mapping to the same holder class in all three places.
     */
    public static final int RECIPE = 0;
    public static final int NATIVE_AD = 1;
    public static final int WITHOUT_NATIVE_AD = 2;
    public static final int BIG_NATIVE_AD = 3;
    public LinearLayout nativead;
    public RelativeLayout rl_static_layout_16;
    public TextView text_load;
    public LinearLayout big_nativead;
    public TextView big_text_load;
    private String mediation;
    public NativeAdState full_Native1,big_full_Native1;
    /**
     * Most recent AdMob native ad bound into a small ad row; onViewAttachedToWindow re-applies it
     * to any NativeAdHolder that comes back on screen, so it stays null until a bind has found a
     * cached ad.
     */
    public NativeAd nativeAd;
    /**
     * Same role as nativeAd, but for BigNativeAdHolder rows; both fields are filled from the same
     * static cached ad on SplashActivity.
     */
    public NativeAd nativeAd2;
    public CustomNativeAd custom_admob_native_ad_get_ad;
    /**
     * Created in onCreateViewHolder rather than in the constructor; a holder must be created
     * before it can be bound, so the news click handler that writes through it always runs after
     * it is set.
     */
    private AppPreferences preferences;
    /**
     * Overwritten by every successful AppLovin load, so it refers to the last loaded ad, whichever
     * row it went into.
     */
    private MaxAd maxAd;
    /**
     * One field shared by every ad row, so each new AppLovin load replaces the reference to the
     * previous loader.
     */
    public MaxNativeAdLoader nativeAdLoader;
    private FirebaseAnalytics mFirebaseAnalytics;


    /**
     * Only stores references and sets up analytics; no ad is loaded here, loading happens lazily
     * while rows are bound.
     */
    public EPaperAdapter_New(Activity context, ArrayList<Object> list) {
        mContext = context;
        mListNewsDataModel = list;
        full_Native1 = new NativeAdState();
        big_full_Native1 = new NativeAdState();
        mFirebaseAnalytics = FirebaseAnalytics.getInstance(mContext);
    }

    @Override
    public int getItemCount() {
        return mListNewsDataModel.size();
    }

    /**
     * Checks run in a fixed order, and any element that matches none of the three classes,
     * including a null entry (instanceof is false for null), becomes WITHOUT_NATIVE_AD. For
     * example, a String in the list is shown as a small ad row.
     */
    @Override
    public int getItemViewType(int position) {
        Object o = mListNewsDataModel.get(position);
        if (o instanceof NewsItem) {
            return RECIPE;
        } else if (o instanceof com.facebook.ads.Ad) {
            return NATIVE_AD;
        } else if (o instanceof AdItem) {
            return BIG_NATIVE_AD;
        } else {
            return WITHOUT_NATIVE_AD;
        }
    }

    /**
     * Looks the view type up again instead of trusting the holder, then casts both holder and
     * element to that type's classes; an element whose class does not match the holder created for
     * its type would fail the cast.
     */
    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case RECIPE:
                final MyViewHolder mainHolder = (MyViewHolder) holder;
                final NewsItem news = (NewsItem) mListNewsDataModel.get(position);

                String title = news.title;
                String url_tag = news.url;
                String image = news.image;

                // Set on every bind because holders are recycled, and a reused row would otherwise
                // keep the previous item's title.
                mainHolder.mTextViewTitle.setText(news.title);

                // Started on every bind, so a row slides in again each time it is scrolled back
                // into view, not only the first time.
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.enter_from_right);
                mainHolder.mCardView.startAnimation(animation);

                // A non-empty file name is appended to a fixed base address; for example an image
                // value of "a.jpg" loads base + "a.jpg".
                if (image != null && !image.isEmpty()) {
                    String imageUrl = "https://apps.s4apps.in/all_news_images/OPaSVk/" + image;
                    Glide.with(mContext).load(imageUrl).placeholder(R.drawable.no_image_available).into(mainHolder.mImageView);

                } else {
                    // Loading the placeholder drawable itself, instead of skipping the load,
                    // replaces any picture a recycled ImageView still shows from an earlier row.
                    Glide.with(mContext).load(R.drawable.no_image_available)
                            .placeholder(R.drawable.no_image_available)
                            .into(mainHolder.mImageView);
                }

                // title and url_tag are captured when the row is bound, so a tap uses the values
                // of the item bound at that time.
                mainHolder.mCardView.setOnClickListener(new View.OnClickListener() {
                    @SuppressLint("ResourceAsColor")
                    @Override
                    public void onClick(View view) {
                        // The analytics event is logged on every tap, before the url is checked,
                        // so taps on items without a url are counted too.
                        Bundle bundle = BundleFactory.create("mCardView", "mCardView");
                        mFirebaseAnalytics.logEvent("mCardView", bundle);
                        // A null or empty url never reaches the browser; it only shows a toast.
                        if (url_tag != null && !url_tag.isEmpty()){
                            // The browser opens only from onAdClosed, so navigation waits until
                            // Admob_Full_AD_New reports the interstitial step as finished.
                            Admob_Full_AD_New.getInstance().showInter(mContext, new Admob_Full_AD_New.OnAdClosedListener() {
                                @SuppressLint("ResourceAsColor")
                                @Override
                                public void onAdClosed() {
                                    Intent intent = new Intent(mContext, CustomWebBrowser.class);
                                    // The Intent carries no extras; title and url are handed over
                                    // only by these preference writes, and both are committed
                                    // before startActivity runs.
                                    preferences.editor.putString("title", title);
                                    preferences.editor.commit();
                                    preferences.editor.putString("url", url_tag);
                                    preferences.editor.commit();
                                    mContext.startActivity(intent);
                                }
                            });
                        } else {
                            Toast.makeText(mContext, mContext.getString(R.string.not_show_popup_content_us), Toast.LENGTH_SHORT).show();
                        }
                    }
                });

                break;

                case NATIVE_AD:

                break;

            case WITHOUT_NATIVE_AD:

                final NativeAdHolder nativeHolder = (NativeAdHolder) holder;

                // A missing NATIVEAD_TRASPARENT value reads as 0, so the background drawable is
                // applied unless the preference is set to something else; this happens before the
                // mediation choice, so both branches get it.
                if (PrefsReader.getInt("NATIVEAD_TRASPARENT", 0) == 0) {
                    nativeHolder.nativeAdView.setBackground(mContext.getResources().getDrawable(R.drawable.native_ad_trans_enabled));
                }

                // A missing Mediation value reads as "0" and selects the AdMob branch; any other
                // string selects AppLovin.
                if (PrefsReader.getString("Mediation", "0").equals("0")) {//ADs

                    // The height is reset on every bind, so a recycled row takes the height of the
                    // branch chosen by the current Mediation value.
                    ViewGroup.LayoutParams params = nativeHolder.nativeAdView.getLayoutParams();
                    params.height = (int) mContext.getResources().getDimension(R.dimen.dimens_90dp);
                    nativeHolder.nativeAdView.setLayoutParams(params);

                    // Static fallback ad text; when the preferences are unset, the sponsored and
                    // advertisement string resources are used instead.
                    nativeHolder.adTitle.setText(PrefsReader.getString("ad_static_ad_title", mContext.getString(R.string.sponsored)));
                    nativeHolder.adBody.setText(PrefsReader.getString("ad_static_ad_body", mContext.getString(R.string.advertisement)));
                    // Icon and banner addresses are a fixed base plus a file name from
                    // preferences; an unset name makes the request go to the base alone.
                    Glide.with(mContext).load(new StringBuilder("https://api2.s4apps.in/our_ads_images/").append(PrefsReader.getString("ad_static_ad_icon", "")).toString() ).into(nativeHolder.adIcon);
                    Glide.with(mContext).load(new StringBuilder("https://api2.s4apps.in/our_ads_images/").append(PrefsReader.getString("ad_static_ad_banner_icon", "")).toString() ).into(nativeHolder.adBannerIcon);

                    // With no ad_static_ad_path the info layout is hidden, and a tap on the
                    // layout below opens nothing.
                    if (PrefsReader.getString("ad_static_ad_path", "").equals("")) {
                        nativeHolder.adInfoLayout.setVisibility(View.GONE);
                    }

                    nativeHolder.clickLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PrefsReader.getString("ad_static_ad_path", "").equals("")) {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(PrefsReader.getString("ad_static_ad_path", ""))));
                            }
                        }
                    });

                    // The cached ad is read from a static field on SplashActivity; when it is null
                    // the row keeps showing only the static fallback filled in above.
                    if (SplashActivity.custom_nativeAd_admob._nativeAdBig != null) {
                        nativeAd = SplashActivity.custom_nativeAd_admob._nativeAdBig;

                        // Every asset view is registered on the NativeAdView before setNativeAd,
                        // which the Google Mobile Ads SDK needs in order to link clicks and
                        // impressions to those views.
                        nativeHolder.nativeAdView.setMediaView(nativeHolder.mediaView);
                        nativeHolder.nativeAdView.setHeadlineView(nativeHolder.headlineView);
                        nativeHolder.nativeAdView.setBodyView(nativeHolder.bodyView);
                        nativeHolder.nativeAdView.setCallToActionView(nativeHolder.callToActionView);
                        nativeHolder.nativeAdView.setIconView(nativeHolder.iconView);
                        nativeHolder.nativeAdView.setPriceView(nativeHolder.priceView);
                        nativeHolder.nativeAdView.setStarRatingView(nativeHolder.starRatingView);
                        nativeHolder.nativeAdView.setStoreView(nativeHolder.storeView);
                        nativeHolder.nativeAdView.setAdvertiserView(nativeHolder.advertiserView);

                        // FIT_XY stretches the ad media to fill the media view, ignoring its
                        // aspect ratio.
                        nativeHolder.mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);

                        nativeHolder.headlineView.setText(nativeAd.getHeadline());
                        nativeHolder.bodyView.setText(nativeAd.getBody());

                        // With no call-to-action text the button is hidden instead of showing an
                        // empty label.
                        if (nativeAd.getCallToAction() == null) {
                            nativeHolder.callToActionView.setVisibility(View.GONE);
                        } else {
                            nativeHolder.callToActionView.setText(nativeAd.getCallToAction());

                            ((Button) nativeHolder.nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

                        }

                        // The icon view is hidden when the ad has no icon, and otherwise given the
                        // icon's drawable directly.
                        if (nativeAd.getIcon() == null) {
                            nativeHolder.iconView.setVisibility(View.GONE);
                        } else {
                            nativeHolder.iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
                        }

                        // Price, store, rating and advertiser are always hidden in this row,
                        // whatever the ad provides.
                        nativeHolder.priceView.setVisibility(View.GONE);
                        nativeHolder.storeView.setVisibility(View.GONE);
                        nativeHolder.starRatingView.setVisibility(View.GONE);
                        nativeHolder.advertiserView.setVisibility(View.GONE);

                        // Hides the static fallback's tap area and shows the media area, so the
                        // real ad takes the place of the fallback in this row.
                        nativeHolder.clickLayout.setVisibility(View.GONE);
                        nativeHolder.mediaLayout.setVisibility(View.VISIBLE);
                        nativeHolder.adBadge.setVisibility(View.GONE);
                        // Called last, after every asset is registered and filled in, so the SDK
                        // sees the finished view.
                        nativeHolder.nativeAdView.setNativeAd(nativeAd);

                    }

                } else {//AppLovin

                    // The AppLovin layout uses the smaller height resource.
                    ViewGroup.LayoutParams params = nativeHolder.nativeAdView.getLayoutParams();
                    params.height = (int) mContext.getResources().getDimension(R.dimen.dimens_80dp);
                    nativeHolder.nativeAdView.setLayoutParams(params);

                    // The load starts only while the badge is INVISIBLE; a successful load sets it
                    // to GONE, so binding the same holder again does not start a second load,
                    // while a failed load leaves it INVISIBLE and the next bind tries again.
                    if (nativeHolder.adBadge.getVisibility() == View.INVISIBLE) {

                        // The ad unit id is read from the facebook_dialog preference, with an
                        // empty string when unset.
                        nativeAdLoader = new MaxNativeAdLoader(PrefsReader.getString("facebook_dialog", ""), mContext);
                        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                            @Override
                            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                                // The callback writes into the holder captured at bind time, even
                                // if that holder has since been recycled for another position.
                                maxAd = ad;
                                // Clearing the container first keeps only one AppLovin ad view in
                                // it when a load finishes for a holder that already held one.
                                nativeHolder.adContainer.removeAllViews();
                                nativeHolder.adContainer.addView(nativeAdView);
                                nativeHolder.adBadge.setVisibility(View.GONE);
                            }

                            @Override
                            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                            }

                            @Override
                            public void onNativeAdClicked(final MaxAd ad) {
                            }
                        });

                        // Loading is asynchronous; the row shows whatever the layout already holds
                        // until onNativeAdLoaded runs.
                        nativeAdLoader.loadAd();
                    }

                }

                break;

            case BIG_NATIVE_AD:

                // Same steps as the small ad row, except that the transparent background is set
                // inside each mediation branch and the AdMob ad is stored in nativeAd2.
                BigNativeAdHolder bigHolder = (BigNativeAdHolder) holder;

                if (PrefsReader.getString("Mediation", "0").equals("0")) {//ADs

                    ViewGroup.LayoutParams params = bigHolder.nativeAdView.getLayoutParams();
                    params.height = (int) mContext.getResources().getDimension(R.dimen.dimens_90dp);
                    bigHolder.nativeAdView.setLayoutParams(params);

                    // A missing NATIVEAD_TRASPARENT value reads as 0, so the background drawable
                    // is applied by default.
                    if (PrefsReader.getInt("NATIVEAD_TRASPARENT", 0) == 0) {
                        bigHolder.nativeAdView.setBackground(mContext.getResources().getDrawable(R.drawable.native_ad_trans_enabled));
                    }

                    bigHolder.adTitle.setText(PrefsReader.getString("ad_static_ad_title", mContext.getString(R.string.sponsored)));
                    bigHolder.adBody.setText(PrefsReader.getString("ad_static_ad_body", mContext.getString(R.string.advertisement)));
                    Glide.with(mContext).load(new StringBuilder("https://api2.s4apps.in/our_ads_images/").append(PrefsReader.getString("ad_static_ad_icon", "")).toString() ).into(bigHolder.adIcon);
                    Glide.with(mContext).load(new StringBuilder("https://api2.s4apps.in/our_ads_images/").append(PrefsReader.getString("ad_static_ad_banner_icon", "")).toString() ).into(bigHolder.adBannerIcon);

                    if (PrefsReader.getString("ad_static_ad_path", "").equals("")) {
                        bigHolder.adInfoLayout.setVisibility(View.GONE);
                    }

                    bigHolder.clickLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!PrefsReader.getString("ad_static_ad_path", "").equals("")) {
                                mContext.startActivity(new Intent(Intent.ACTION_VIEW,Uri.parse(PrefsReader.getString("ad_static_ad_path", ""))));
                            }
                        }
                    });

                    // Reads the same static cached ad as the small row, so when both row types are
                    // on screen they show the same AdMob ad object.
                    if (SplashActivity.custom_nativeAd_admob._nativeAdBig != null) {
                        nativeAd2 = SplashActivity.custom_nativeAd_admob._nativeAdBig;

                        bigHolder.nativeAdView.setMediaView(bigHolder.mediaView);
                        bigHolder.nativeAdView.setHeadlineView(bigHolder.headlineView);
                        bigHolder.nativeAdView.setBodyView(bigHolder.bodyView);
                        bigHolder.nativeAdView.setCallToActionView(bigHolder.callToActionView);
                        bigHolder.nativeAdView.setIconView(bigHolder.iconView);
                        bigHolder.nativeAdView.setPriceView(bigHolder.priceView);
                        bigHolder.nativeAdView.setStarRatingView(bigHolder.starRatingView);
                        bigHolder.nativeAdView.setStoreView(bigHolder.storeView);
                        bigHolder.nativeAdView.setAdvertiserView(bigHolder.advertiserView);

                        bigHolder.mediaView.setImageScaleType(ImageView.ScaleType.FIT_XY);

                        bigHolder.headlineView.setText(nativeAd2.getHeadline());
                        bigHolder.bodyView.setText(nativeAd2.getBody());

                        if (nativeAd2.getCallToAction() == null) {
                            bigHolder.callToActionView.setVisibility(View.GONE);
                        } else {
                            bigHolder.callToActionView.setText(nativeAd2.getCallToAction());

                            ((Button) bigHolder.nativeAdView.getCallToActionView()).setText(nativeAd2.getCallToAction());

                        }

                        if (nativeAd2.getIcon() == null) {
                            bigHolder.iconView.setVisibility(View.GONE);
                        } else {
                            bigHolder.iconView.setImageDrawable(nativeAd2.getIcon().getDrawable());
                        }

                        bigHolder.priceView.setVisibility(View.GONE);
                        bigHolder.storeView.setVisibility(View.GONE);
                        bigHolder.starRatingView.setVisibility(View.GONE);
                        bigHolder.advertiserView.setVisibility(View.GONE);

                        bigHolder.clickLayout.setVisibility(View.GONE);
                        bigHolder.mediaLayout.setVisibility(View.VISIBLE);
                        bigHolder.adBadge.setVisibility(View.GONE);
                        // Called only after all asset views are registered and filled in.
                        bigHolder.nativeAdView.setNativeAd(nativeAd2);

                    }

                } else {//AppLovin

                    ViewGroup.LayoutParams params = bigHolder.nativeAdView.getLayoutParams();
                    params.height = (int) mContext.getResources().getDimension(R.dimen.dimens_80dp);
                    bigHolder.nativeAdView.setLayoutParams(params);

                    if (PrefsReader.getInt("NATIVEAD_TRASPARENT", 0) == 0) {
                        bigHolder.nativeAdView.setBackground(mContext.getResources().getDrawable(R.drawable.native_ad_trans_enabled));
                    }

                    // Same guard as the small row: the load runs only while the badge is INVISIBLE
                    // and stops being retried once a loaded ad has hidden the badge.
                    if (bigHolder.adBadge.getVisibility() == View.INVISIBLE) {

                        nativeAdLoader = new MaxNativeAdLoader(PrefsReader.getString("facebook_dialog", ""), mContext);
                        nativeAdLoader.setNativeAdListener(new MaxNativeAdListener() {
                            @Override
                            public void onNativeAdLoaded(final MaxNativeAdView nativeAdView, final MaxAd ad) {
                                // Shares maxAd with the small row, so whichever load finishes last
                                // is the one kept.
                                maxAd = ad;
                                bigHolder.adContainer.removeAllViews();
                                bigHolder.adContainer.addView(nativeAdView);
                                bigHolder.adBadge.setVisibility(View.GONE);
                            }

                            @Override
                            public void onNativeAdLoadFailed(final String adUnitId, final MaxError error) {
                            }

                            @Override
                            public void onNativeAdClicked(final MaxAd ad) {
                            }
                        });

                        nativeAdLoader.loadAd();
                    }

                }

                break;
            default:
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Re-read for every new holder, so it reflects the preference at the time the holder is
        // created.
        mediation = PrefsReader.getString("Mediation", "0");
        preferences = new AppPreferences(mContext);
        LayoutInflater inflater = LayoutInflater.from(mContext);
        switch (viewType) {

            case RECIPE:
                // Each type inflates with attachToRoot false, because RecyclerView attaches the
                // row itself.
                return new MyViewHolder(inflater.inflate(R.layout.item_view_layout, parent, false));

            case NATIVE_AD:
                // The holder is created, but onBindViewHolder puts no content into this view type.
                return new FacebookAdHolder(inflater.inflate(R.layout.views_facebook_native_ad_layout, parent, false));

            case WITHOUT_NATIVE_AD:
                // WITHOUT_NATIVE_AD and BIG_NATIVE_AD inflate the same layout, but separate holder
                // classes keep their recycled views in separate pools.
                return new NativeAdHolder(inflater.inflate(R.layout.two_static_ads_new_style, parent, false));

            case BIG_NATIVE_AD:
                return new BigNativeAdHolder(inflater.inflate(R.layout.two_static_ads_new_style, parent, false));

            default:
                break;

        }
        // Reached only for a view type outside the four constants, which getItemViewType never
        // returns.
        return null;
    }

    /**
     * Runs each time a row becomes visible, including rows reused from the cache without a new
     * bind, which is why the ad is re-applied here and not only in onBindViewHolder.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        if (holder instanceof MyViewHolder) {

        }else if (holder instanceof NativeAdHolder) {
            NativeAdHolder adHolder = (NativeAdHolder)holder;

            // The blink runs only when ad_button_anim is "1" and time_between equals 1, and an
            // unset time_between counts as 1.
            if (PrefsReader.getString("ad_button_anim", "0").equals("1") && PrefsReader.getInt("time_between", 1) == 1) {
                Animation blink = AnimationUtils.loadAnimation(mContext, R.anim.blink_anim);
                adHolder.callToActionView.startAnimation(blink);
            }
            // Re-registers the media view and re-binds the adapter's current nativeAd, the last
            // one stored by any bind, not necessarily the one this row was bound with.
            if (nativeAd != null){
                adHolder.nativeAdView.setMediaView(adHolder.mediaView);
                adHolder.nativeAdView.setNativeAd(nativeAd);
            }
        }else if (holder instanceof BigNativeAdHolder) {
            BigNativeAdHolder adHolder = (BigNativeAdHolder)holder;

            if (PrefsReader.getString("ad_button_anim", "0").equals("1") && PrefsReader.getInt("time_between", 1) == 1) {
                Animation blink = AnimationUtils.loadAnimation(mContext, R.anim.blink_anim);
                adHolder.callToActionView.startAnimation(blink);
            }
            // Same re-binding for big rows, using nativeAd2.
            if (nativeAd2 != null){
                adHolder.nativeAdView.setMediaView(adHolder.mediaView);
                adHolder.nativeAdView.setNativeAd(nativeAd2);
            }

        }
    }

    /**
     * Holds the views of a news row, looked up once when the row is inflated.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        public CardView mCardView;
        private ImageView mImageView;
        private TextView mTextViewTitle;
        private RelativeLayout linear_image;


        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            mCardView = itemView.findViewById(R.id.cardView);
            linear_image = itemView.findViewById(R.id.linear_image);
            mImageView = itemView.findViewById(R.id.image_view);
            mTextViewTitle = itemView.findViewById(R.id.text_view_title);
        }
    }

    /**
     * Keeps the inflated root as container; the views it looks up are held only in local
     * variables, so no child view stays in a field.
     */
    public class FacebookAdHolder extends RecyclerView.ViewHolder {

        public View container;

        public FacebookAdHolder(View v) {
            super(v);
            container = v;
            TextView adTitle = v.findViewById(2131362421);
            TextView adBody = v.findViewById(2131362419);
            Button adCallToAction = v.findViewById(2131362414);
            LinearLayout adChoicesContainer = v.findViewById(R.id.ad_choices_container);
            com.facebook.ads.MediaView adMedia = v.findViewById(2131362418);
            TextView sponsoredLabel = v.findViewById(R.id.ad_sponsored_label);
            TextView adSocialContext = v.findViewById(R.id.ad_social_context);
        }

    }

    /**
     * Looks up both the static fallback views and the AdMob asset views in one layout, plus the
     * container that receives an AppLovin ad view, so any branch of onBindViewHolder can fill the
     * same holder.
     */
    public class NativeAdHolder extends RecyclerView.ViewHolder {

        public TextView adBadge;
        public ImageView adIcon;
        public ImageView adBannerIcon;
        public TextView adTitle;
        public TextView adBody;
        public LinearLayout adInfoLayout;
        public RelativeLayout mediaLayout;
        public RelativeLayout clickLayout;
        public MediaView mediaView;
        public TextView headlineView;
        public TextView bodyView;
        public Button callToActionView;
        public ImageView iconView;
        public TextView priceView;
        public RatingBar starRatingView;
        public TextView storeView;
        public TextView advertiserView;
        public NativeAdView nativeAdView;
        public FrameLayout adContainer;

        public NativeAdHolder(View v) {
            super(v);
            adBadge = v.findViewById(R.id.ad_badge);
            adIcon = v.findViewById(R.id.ad_icon);
            adBannerIcon = v.findViewById(R.id.ad_banner_icon);
            adTitle = v.findViewById(2131361894);
            adBody = v.findViewById(2131361893);
            adInfoLayout = v.findViewById(R.id.ad_info_layout);
            clickLayout = v.findViewById(R.id.ad_click_layout);
            mediaLayout = v.findViewById(R.id.ad_media_layout);
            mediaView = v.findViewById(R.id.ad_media);
            headlineView = v.findViewById(R.id.ad_headline);
            bodyView = v.findViewById(R.id.ad_body);
            callToActionView = v.findViewById(R.id.ad_call_to_action);
            iconView = v.findViewById(R.id.ad_app_icon);
            priceView = v.findViewById(R.id.ad_price);
            starRatingView = v.findViewById(R.id.ad_stars);
            storeView = v.findViewById(R.id.ad_store);
            advertiserView = v.findViewById(R.id.ad_advertiser);
            nativeAdView = v.findViewById(R.id.ad_view);
            adContainer = v.findViewById(R.id.fl_adplaceholder);

        }

    }

    /**
     * Field-for-field the same as NativeAdHolder and inflated from the same layout; the separate
     * class only decides which branch of onBindViewHolder and onViewAttachedToWindow handles the
     * row.
     */
    public class BigNativeAdHolder extends RecyclerView.ViewHolder {

        public TextView adBadge;
        public ImageView adIcon;
        public ImageView adBannerIcon;
        public TextView adTitle;
        public TextView adBody;
        public LinearLayout adInfoLayout;
        public RelativeLayout mediaLayout;
        public RelativeLayout clickLayout;
        public MediaView mediaView;
        public TextView headlineView;
        public TextView bodyView;
        public Button callToActionView;
        public ImageView iconView;
        public TextView priceView;
        public RatingBar starRatingView;
        public TextView storeView;
        public TextView advertiserView;
        public NativeAdView nativeAdView;
        public FrameLayout adContainer;

        public BigNativeAdHolder(View v) {
            super(v);
            adBadge = v.findViewById(R.id.ad_badge);
            adIcon = v.findViewById(R.id.ad_icon);
            adBannerIcon = v.findViewById(R.id.ad_banner_icon);
            adTitle = v.findViewById(2131361894);
            adBody = v.findViewById(2131361893);
            adInfoLayout = v.findViewById(R.id.ad_info_layout);
            clickLayout = v.findViewById(R.id.ad_click_layout);
            mediaLayout = v.findViewById(R.id.ad_media_layout);
            mediaView = v.findViewById(R.id.ad_media);
            headlineView = v.findViewById(R.id.ad_headline);
            bodyView = v.findViewById(R.id.ad_body);
            callToActionView = v.findViewById(R.id.ad_call_to_action);
            iconView = v.findViewById(R.id.ad_app_icon);
            priceView = v.findViewById(R.id.ad_price);
            starRatingView = v.findViewById(R.id.ad_stars);
            storeView = v.findViewById(R.id.ad_store);
            advertiserView = v.findViewById(R.id.ad_advertiser);
            nativeAdView = v.findViewById(R.id.ad_view);
            adContainer = v.findViewById(R.id.fl_adplaceholder);

        }

    }

}
