// Stand-in for the ad SDK's AdCallback (com.ads.control.funtion): the banner load callbacks.
package com.ads.control.funtion;

import android.view.ViewGroup;
import com.google.android.gms.ads.LoadAdError;

public class AdCallback {
    public void onBannerLoaded(ViewGroup adView) {}

    public void onAdFailedToLoad(LoadAdError adError) {}
}
