package galnolin.mireria;

import android.app.Activity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

/**
 * Base screen with a banner and an interstitial. initAds must run after setContentView and before
 * showInterstitialAd, which otherwise reaches null fields.
 */
public class AdActivity extends Activity {
	
	public AdView adView;
	public InterstitialAd interstitialAd;
	
	
	AdRequest adRequest;
	
	
	protected void initAds()
	{
		// Look up the AdView as a resource and load a request.
		adView = (AdView) this.findViewById(R.id.adView);

		adView.setAdListener(new InterstitialAdListener(this));

		// Create an interstitial ad
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.inter_id)); // Interstitial
		// AdLoadedListener is set at the end of this method and replaces this listener.
		interstitialAd.setAdListener(new InterstitialAdListener(this, interstitialAd));

		// Create ad request
		adRequest = new AdRequest.Builder().build();

		// Load interstitial ad
		interstitialAd.loadAd(adRequest);

		// Load the adView.
		adView.loadAd(adRequest);

		/**
		 * Interstitial Ads
		 */
		interstitialAd.setAdListener(new AdLoadedListener(this));
	
		
	}
	

	public void showInterstitialAd() {
		// Only a loaded ad is shown; otherwise none appears this time. Either way, a new
		// interstitial and banner load is requested for the next call.
		if (interstitialAd.isLoaded()) {
			interstitialAd.show();
		}
		adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);

		adView.loadAd(adRequest);
	}
}
