// Stand-in for the ad SDK's ApAdError (com.ads.control): why no ad was loaded or shown.
package com.ads.control.ads.wrapper;

public class ApAdError {
    private final String message;

    public ApAdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "ApAdError(" + message + ")";
    }
}
