// Stand-in for the ad SDK's ApInterstitialAd (com.ads.control): an interstitial that never loads, so it is never ready.
package com.ads.control.ads.wrapper;

public class ApInterstitialAd {
    public boolean isReady() {
        return false;
    }
}
