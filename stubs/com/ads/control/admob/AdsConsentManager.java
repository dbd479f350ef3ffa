// Stand-in for the ad SDK's AdsConsentManager (com.ads.control): no consent form is shown, so no ad consent is given.
package com.ads.control.admob;

import android.content.Context;

public class AdsConsentManager {
    public static boolean getConsentResult(Context context) {
        return false;
    }
}
