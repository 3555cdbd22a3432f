// Stand-in for Facebook Audience Network (com.facebook.android:audience-network-sdk), which the registry does not serve.
// Offline behaviour: no ad is ever loaded, so these views stay empty.
package com.facebook.ads;

import android.content.Context;
import android.widget.LinearLayout;

public class AdOptionsView extends LinearLayout {
  public AdOptionsView(Context context, NativeAdBase ad, NativeAdLayout layout) {
    super(context);
  }
}
