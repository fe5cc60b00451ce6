// Stand-in for the Google Mobile Ads SDK (not served here): fetches nothing; a load finishes
// on the main looper, as the SDK's own does, and a show is logged with its ad unit.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class InterstitialAd {
	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	public void setAdUnitId(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	public void setAdListener(AdListener listener) {
		this.listener = listener;
	}

	public void loadAd(AdRequest request) {
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (listener != null)
				listener.onAdLoaded();
		});
	}

	public boolean isLoaded() {
		return loaded;
	}

	/**
	 * Logs whether or not a load has finished, whereas the SDK shows nothing until isLoaded() is
	 * true.
	 */
	public void show() {
		Log.i(AdView.TAG, "interstitial shown: " + adUnitId);
	}
}
