/*
 * Resolves the app's launcher activity from the manifest, runs it through setup, lets posted
 * main-looper work finish, then prints its view tree depth-first and every "Ads" log line to
 * standard output. RulesActivityTest reuses launcher() to get the same activity.
 */
package com.lansavel.barrelrace;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/**
 * The app's start under Robolectric: `mvn -q test -Dtest=StartRules` opens the launcher
 * activity and prints its screen and the ads stand-in's log. Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRules {

	/** Builds the manifest's MAIN/LAUNCHER activity from the intent the launcher sends. */
	static ActivityController<? extends Activity> launcher() throws ClassNotFoundException {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// resolveActivity gives null when this package has no MAIN/LAUNCHER activity, which fails
		// with a NullPointerException on the field access.
		ActivityInfo info = context.getPackageManager().resolveActivity(intent, 0).activityInfo;
		// Making the intent explicit means the activity's getIntent() carries its own component.
		intent.setClassName(info.packageName, info.name);
		return Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class), intent);
	}

	@Test
	public void start() throws ClassNotFoundException {
		Activity activity = launcher().setup().get();
		// Idling runs the interstitial load posted to the main looper, so its log appears in the
		// output below.
		shadowOf(Looper.getMainLooper()).idle();
		System.out.println(activity.getClass().getSimpleName() + ":");
		print((ViewGroup) activity.findViewById(android.R.id.content), "  ");
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads"))
			System.out.println("log " + item.tag + ": " + item.msg);
	}

	private static void print(ViewGroup group, String indent) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View view = group.getChildAt(i);
			// Each nesting level adds two spaces to the indent. Views without an id print only
			// their class name; others also print the id's resource entry name.
			String id = view.getId() == View.NO_ID ? "" : " id/" + view.getResources().getResourceEntryName(view.getId());
			System.out.println(indent + view.getClass().getName() + id);
			if (view instanceof ViewGroup)
				print((ViewGroup) view, indent + "  ");
		}
	}
}
