// Stand-in for the Google Mobile Ads SDK (not served here): a plain view that fetches nothing
// and logs the ad unit it loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

/**
 * Extends plain View, whereas the SDK's AdView is a ViewGroup that hosts the ad's content.
 */
public class AdView extends View {
	static final String TAG = "Ads";
	private String adUnitId;

	public AdView(Context context) {
		super(context);
	}

	public void setAdSize(AdSize adSize) {
		// Nothing is drawn, so the size has no use here.
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void loadAd(AdRequest request) {
		Log.i(TAG, "banner loaded: " + adUnitId);
	}
}
