/*
 * Shows the rules screen with a banner ad and a full-screen interstitial ad. onCreate builds the
 * banner, adds it to the layout only when a network is active, then calls loadFullScreenAds, whose
 * listener calls displayInterstitial once loading finishes, so the interstitial appears without
 * user action.
 */
package com.lansavel.barrelrace;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class RulesActivity extends Activity {
	InterstitialAd mInterstitialAd;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rules);
		
		// Any failure building or loading either ad is printed and skipped, leaving the rules
		// layout shown.
		try {
		AdView mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.SMART_BANNER);
		mAdView.setAdUnitId(this.getResources().getString(R.string.BANNER));
		AdRequest adRequest = new AdRequest.Builder().build();
		
		LinearLayout linearLayout = findViewById(R.id.linear_add);
		
		if(isOnline())
			linearLayout.addView(mAdView);
		
			// Only the addView above is under the if; loading runs online or not.
			mAdView.loadAd(adRequest);
			loadFullScreenAds();
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	private boolean isOnline() {
	    boolean isOnline = false;
		// With no active network, netInf is null, the call throws, and the catch leaves false.
		try {
			ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo netInf = cm.getActiveNetworkInfo();
	        isOnline = netInf.isConnectedOrConnecting();
		} catch (Exception e) {}
	 
	    return isOnline;
	}
	
	
	void loadFullScreenAds() throws Exception{
		mInterstitialAd = new InterstitialAd(this);
		mInterstitialAd.setAdUnitId(this.getResources().getString(R.string.FULLSCREEN));
		
		  // Create ad request.
	     AdRequest adRequest = new AdRequest.Builder().build();
	  
	     // Begin loading your interstitial.
	      mInterstitialAd.loadAd(adRequest);
	
	     //Listener to call display ad method when add is successfully loaded.
	     mInterstitialAd.setAdListener(new AdListener() {
	    // Runs after the interstitial finishes loading.
	    @Override public void onAdLoaded() {
	    displayInterstitial();
	    }
	    });
	 }
	
	public void displayInterstitial(){
		// Guards calls made before loadFullScreenAds has run or before the ad has loaded.
		if(mInterstitialAd!=null)
		if (mInterstitialAd.isLoaded()) {
		mInterstitialAd.show();
		}
		}
}
