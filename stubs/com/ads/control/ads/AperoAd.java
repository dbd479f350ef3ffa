// Stand-in for the ad SDK's AperoAd (com.ads.control): no ad network and no ads. Every load reports that no ad was
// loaded and every show that no ad could be shown, followed by onNextAction, so the app's flow goes on.
package com.ads.control.ads;

import android.content.Context;
import android.widget.FrameLayout;
import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApInterstitialAd;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardAd;
import com.ads.control.funtion.AdCallback;
import com.ads.control.helper.banner.params.BannerSize;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

public class AperoAd {
    public static final String NO_AD = "No ad loaded";
    private static AperoAd instance;
    private boolean showMessageTester;

    public static synchronized AperoAd getInstance() {
        if (instance == null) {
            instance = new AperoAd();
        }
        return instance;
    }

    public void initAdsNetwork() {
    }

    public void setShowMessageTester(boolean showMessageTester) {
        this.showMessageTester = showMessageTester;
    }

    public ApInterstitialAd getInterstitialAds(Context context, String adId) {
        return new ApInterstitialAd();
    }

    public ApRewardAd getRewardAd(Context context, String adId) {
        return new ApRewardAd();
    }

    public void forceShowInterstitial(Context context, ApInterstitialAd ad, AperoAdCallback callback, boolean shouldReload) {
        callback.onAdFailedToShow(new ApAdError(NO_AD));
        callback.onNextAction();
    }

    public void forceShowRewardAd(Context context, ApRewardAd ad, AperoAdCallback callback) {
        callback.onAdFailedToShow(new ApAdError(NO_AD));
        callback.onNextAction();
    }

    public void loadNativeAdResultCallback(Context context, String adId, int layoutRes, AperoAdCallback callback) {
        callback.onAdFailedToLoad(new ApAdError(NO_AD));
    }

    public void loadNativePriorityAlternate(Context context, String highAdId, String adId, int layoutRes,
                                            AperoAdCallback callback) {
        callback.onAdFailedToLoad(new ApAdError(NO_AD));
    }

    /** A native ad is never loaded here; the shimmer placeholder stops and the container stays empty. */
    public void populateNativeAdView(Context context, ApNativeAd nativeAd, FrameLayout adContainer,
                                     ShimmerFrameLayout shimmer) {
        if (shimmer != null) {
            shimmer.stopShimmer();
        }
    }

    public void requestLoadBanner(Context context, String adId, String collapsible, BannerSize size, AdCallback callback) {
        callback.onAdFailedToLoad(new LoadAdError(3, NO_AD, "stand-in"));
    }

    public void populateUnifiedBannerAdView(Context context, AdView adView, FrameLayout adContainer) {
    }
}
