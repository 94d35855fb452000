// Stand-in for the Google Mobile Ads SDK, which no registry here serves: a load makes the ad
// loaded at once; show() of a loaded ad opens and closes it without showing anything, and clears
// it until the next load.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

  private AdListener adListener;
  private boolean loaded;

  public InterstitialAd(Context context) {
  }

  public void setAdUnitId(String adUnitId) {
  }

  public void setAdListener(AdListener listener) {
    adListener = listener;
  }

  public void loadAd(AdRequest request) {
    loaded = true;
    if (adListener != null) {
      adListener.onAdLoaded();
    }
  }

  public boolean isLoaded() {
    return loaded;
  }

  public void show() {
    if (loaded) {
      loaded = false;
      if (adListener != null) {
        adListener.onAdOpened();
        // onAdClosed follows at once here; the SDK waits until the user dismisses the ad.
        adListener.onAdClosed();
      }
    }
  }
}
