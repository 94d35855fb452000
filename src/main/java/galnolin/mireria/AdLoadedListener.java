/*
 * Ad callback that keeps its AdActivity but does nothing when an ad loads.
 */
package galnolin.mireria;

import com.google.android.gms.ads.AdListener;

class AdLoadedListener extends AdListener {

  final AdActivity owner;

  AdLoadedListener(AdActivity adActivity) {
    owner = adActivity;
  }

  @Override
  public void onAdLoaded() {
  }

}
