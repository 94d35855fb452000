// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a banner is an empty view
// that reports every load as loaded and shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {

  private AdListener adListener;

  public AdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setAdListener(AdListener listener) {
    adListener = listener;
  }

  public void loadAd(AdRequest request) {
    if (adListener != null) {
      // Runs before loadAd returns; the SDK calls back asynchronously.
      adListener.onAdLoaded();
    }
  }
}
