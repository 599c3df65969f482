// Stand-in for the Google Mobile Ads SDK (not the real library): it never fills, so no reward is
// ever given.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
