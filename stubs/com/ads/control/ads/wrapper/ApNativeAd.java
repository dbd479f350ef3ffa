// Stand-in for the ad SDK's ApNativeAd (com.ads.control): a loaded native ad (the stand-in SDK never loads one).
package com.ads.control.ads.wrapper;

public class ApNativeAd {
}
