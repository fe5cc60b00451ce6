// Stand-in for the Google Mobile Ads SDK (not served here): only what RulesActivity uses.
package com.google.android.gms.ads;

public abstract class AdListener {
	public void onAdLoaded() {
	}
}
