// Stand-in for the ad service's reward: the rewarded video stand-in hands one to onRewarded.
package com.google.android.gms.ads.reward;

public class RewardItem {
}
