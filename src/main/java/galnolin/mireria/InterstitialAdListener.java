/*
 * Ad listener that requests a fresh ad on the same InterstitialAd each time one is closed, so the
 * next show has one loading; the other callbacks are empty.
 */
package galnolin.mireria;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class InterstitialAdListener extends AdListener {
	private Context context;

	public InterstitialAdListener(Context context) {
		this.context = context;
	}

	InterstitialAd interstitialAd;

	/**
	 * onAdClosed reloads the interstitialAd given here.
	 */
	public InterstitialAdListener(Context context,
			InterstitialAd interstitialAd) {
		this.context = context;
		this.interstitialAd = interstitialAd;
	}

	@Override
	public void onAdClosed() {
		// Each close builds a new default AdRequest.
		interstitialAd.loadAd(new AdRequest.Builder().build());
	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}

	@Override
	public void onAdLeftApplication() {
		
	}

	@Override
	public void onAdLoaded() {
	}

	@Override
	public void onAdOpened() {
		
	}
}
