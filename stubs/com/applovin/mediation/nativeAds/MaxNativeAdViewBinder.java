// Stand-in for the AppLovin MAX SDK (com.applovin:applovin-sdk), which the registry does not serve.
// Offline behaviour: nothing is ever served; every load reports a network error to its listener.
package com.applovin.mediation.nativeAds;

public class MaxNativeAdViewBinder {
  public final int layoutResourceId;
  public final int titleTextViewId;
  public final int bodyTextViewId;
  public final int iconImageViewId;
  public final int mediaContentViewGroupId;
  public final int optionsContentViewGroupId;
  public final int callToActionButtonId;

  private MaxNativeAdViewBinder(Builder b) {
    layoutResourceId = b.layoutResourceId;
    titleTextViewId = b.titleTextViewId;
    bodyTextViewId = b.bodyTextViewId;
    iconImageViewId = b.iconImageViewId;
    mediaContentViewGroupId = b.mediaContentViewGroupId;
    optionsContentViewGroupId = b.optionsContentViewGroupId;
    callToActionButtonId = b.callToActionButtonId;
  }

  public static class Builder {
    private final int layoutResourceId;
    private int titleTextViewId;
    private int bodyTextViewId;
    private int iconImageViewId;
    private int mediaContentViewGroupId;
    private int optionsContentViewGroupId;
    private int callToActionButtonId;

    public Builder(int layoutResourceId) {
      this.layoutResourceId = layoutResourceId;
    }

    public Builder setTitleTextViewId(int id) {
      titleTextViewId = id;
      return this;
    }

    public Builder setBodyTextViewId(int id) {
      bodyTextViewId = id;
      return this;
    }

    public Builder setIconImageViewId(int id) {
      iconImageViewId = id;
      return this;
    }

    public Builder setMediaContentViewGroupId(int id) {
      mediaContentViewGroupId = id;
      return this;
    }

    public Builder setOptionsContentViewGroupId(int id) {
      optionsContentViewGroupId = id;
      return this;
    }

    public Builder setCallToActionButtonId(int id) {
      callToActionButtonId = id;
      return this;
    }

    public MaxNativeAdViewBinder build() {
      return new MaxNativeAdViewBinder(this);
    }
  }
}
