package com.lansavel.barrelrace;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RulesActivityTest {

	/**
	 * The cast is unchecked because of erasure: if the launcher activity is not RulesActivity, the
	 * failure shows up only where get() is assigned to a RulesActivity variable.
	 */
	@SuppressWarnings("unchecked")
	private static ActivityController<RulesActivity> launcher() throws ClassNotFoundException {
		return (ActivityController<RulesActivity>) StartRules.launcher();
	}

	private static boolean logged(String message) {
		return ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.equals(message));
	}

	@Test
	public void opensRulesWithBannerWhenOnline() throws ClassNotFoundException {
		RulesActivity activity = launcher().setup().get();
		LinearLayout banner = activity.findViewById(R.id.linear_add);
		assertEquals(1, banner.getChildCount());
		assertTrue(banner.getChildAt(0) instanceof AdView);
		assertTrue(logged("banner loaded: " + activity.getString(R.string.BANNER)));
	}

	@Test
	public void offlineLeavesBannerOutButStillRequestsAds() throws ClassNotFoundException {
		ActivityController<RulesActivity> controller = launcher();
		// This runs on the created but not yet set-up activity, so the connectivity check during
		// setup already sees no active network.
		shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setActiveNetworkInfo(null);
		RulesActivity activity = controller.setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(0, ((LinearLayout) activity.findViewById(R.id.linear_add)).getChildCount());
		assertTrue(logged("banner loaded: " + activity.getString(R.string.BANNER)));
		assertTrue(logged("interstitial shown: " + activity.getString(R.string.FULLSCREEN)));
	}

	@Test
	public void interstitialShowsOnceLoaded() throws ClassNotFoundException {
		RulesActivity activity = launcher().setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(activity.mInterstitialAd.isLoaded());
		assertTrue(logged("interstitial shown: " + activity.getString(R.string.FULLSCREEN)));
	}

	@Test
	public void displayInterstitialBeforeLoadDoesNothing() throws ClassNotFoundException {
		// Calling get() without setup() runs no lifecycle, so no load has been requested; any log
		// starting with "interstitial" fails the test.
		launcher().get().displayInterstitial();
		assertFalse(ShadowLog.getLogsForTag("Ads").stream().anyMatch(item -> item.msg.startsWith("interstitial")));
	}
}
