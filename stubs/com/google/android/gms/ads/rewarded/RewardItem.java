// Stand-in for Google Mobile Ads (com.google.android.gms:play-services-ads), which the registry does not serve.
// Offline behaviour: no ad is ever served; every load reports a network error (code 2) to its callback.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
  RewardItem DEFAULT_REWARD = new RewardItem() {
    @Override public int getAmount() { return 0; }
    @Override public String getType() { return ""; }
  };

  int getAmount();

  String getType();
}
