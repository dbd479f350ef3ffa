// Stand-in for the ad SDK's ApRewardAd (com.ads.control): a rewarded ad that never loads, so it is never ready.
package com.ads.control.ads.wrapper;

public class ApRewardAd {
    public boolean isReady() {
        return false;
    }
}
