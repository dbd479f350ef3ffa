// Stand-in for the ad SDK's AperoAdCallback (com.ads.control): the callbacks an ad load or show reports to.
// Every method does nothing; the stand-in SDK calls onAdFailedToLoad / onAdFailedToShow / onNextAction.
package com.ads.control.ads;

import com.ads.control.ads.wrapper.ApAdError;
import com.ads.control.ads.wrapper.ApNativeAd;
import com.ads.control.ads.wrapper.ApRewardItem;

public class AperoAdCallback {
    public void onNextAction() {}

    public void onAdClosed() {}

    public void onAdLoaded() {}

    public void onAdClicked() {}

    public void onAdFailedToLoad(ApAdError adError) {}

    public void onAdFailedToShow(ApAdError adError) {}

    public void onNativeAdLoaded(ApNativeAd nativeAd) {}

    public void onUserEarnedReward(ApRewardItem rewardItem) {}
}
