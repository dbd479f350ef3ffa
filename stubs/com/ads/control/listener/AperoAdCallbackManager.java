// Stand-in for the ad SDK's AperoAdCallbackManager (com.ads.control): holds the callbacks of a loaded ad.
package com.ads.control.listener;

public class AperoAdCallbackManager {
}
