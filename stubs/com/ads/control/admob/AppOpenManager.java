// Stand-in for the ad SDK's AppOpenManager (com.ads.control): no app-open ad; keeps only whether resume ads are enabled.
package com.ads.control.admob;

public class AppOpenManager {
    private static AppOpenManager instance;
    private boolean appResumeEnabled = true;

    public static synchronized AppOpenManager getInstance() {
        if (instance == null) {
            instance = new AppOpenManager();
        }
        return instance;
    }

    public void disableAppResume() {
        appResumeEnabled = false;
    }

    public void enableAppResume() {
        appResumeEnabled = true;
    }
}
