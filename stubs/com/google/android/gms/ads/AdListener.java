// Stand-in for the Google Mobile Ads SDK, which no registry here serves: the ad service is not
// rebuilt, only the calls the app makes. A listener hears of loads, opens and closes.
package com.google.android.gms.ads;

public abstract class AdListener {

  public void onAdClosed() {
  }

  public void onAdFailedToLoad(int errorCode) {
  }

  public void onAdLeftApplication() {
  }

  public void onAdLoaded() {
  }

  public void onAdOpened() {
  }
}
