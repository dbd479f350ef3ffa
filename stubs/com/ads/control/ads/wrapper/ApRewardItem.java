// Stand-in for the ad SDK's ApRewardItem (com.ads.control): the reward of a rewarded ad (never earned here).
package com.ads.control.ads.wrapper;

public class ApRewardItem {
}
