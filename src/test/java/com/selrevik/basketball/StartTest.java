/*
 * Tests the start-up of MainActivity under Robolectric and holds the two helpers the other test
 * classes use: start() builds a fresh activity, and logged() reads back one tag's messages. The
 * permission test fixes the order of requests: write storage is asked first, and phone state only
 * after that answer, or at once when write storage is already granted. The remaining tests cover
 * the loading deadline and overlay, the Rate intent and the network check.
 */
package com.selrevik.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.view.WindowManager;

import com.doodlemobile.gamecenter.cache.DGlobalPrefences;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

/** Start, permission answers, loading overlay, Rate and the network check. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	static MainActivity start() {
		// setup() runs create, start, post-create and resume, then makes the activity visible,
		// leaving it in the state a real launch reaches.
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** What the code logged under the tag, such as the Unity messages. */
	static List<String> logged(String tag) {
		List<String> messages = new ArrayList<>();
		// Robolectric clears its log between tests, so this holds only what the current test
		// logged.
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
			messages.add(item.msg);
		return messages;
	}

	@Test
	public void startShowsOverlayAsksBothPermissionsAndReadsSdkLevel() throws Exception {
		MainActivity activity = start();
		assertEquals(View.VISIBLE, activity.findViewById(R.id.fake_loading).getVisibility());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		// 35 is the API level this test expects Robolectric to run at, and IsLowSDK does not count
		// it as low; IsLowSDK is private, so it is reached by reflection.
		assertEquals(35, activity.GetSDKLevel());
		Method isLowSDK = MainActivity.class.getDeclaredMethod("IsLowSDK");
		isLowSDK.setAccessible(true);
		assertEquals(false, isLowSDK.invoke(activity));

		ShadowActivity.PermissionsRequest last = shadowOf(activity).getLastRequestedPermission();
		assertEquals(MainActivity.MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE, last.requestCode);
		assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, last.requestedPermissions[0]);
		// The write flag stays false until the request is answered.
		assertFalse(DGlobalPrefences.getPermission_WRITE_EXTERNAL_STORAGE());
		// Answering the write request, even with a denial, is what triggers the phone-state
		// request.
		activity.onRequestPermissionsResult(last.requestCode, last.requestedPermissions,
				new int[]{PackageManager.PERMISSION_DENIED});
		last = shadowOf(activity).getLastRequestedPermission();
		assertEquals(MainActivity.MY_PREMISSIONS_REQUEST_READ_PHONE_STATE, last.requestCode);
		assertEquals(Manifest.permission.READ_PHONE_STATE, last.requestedPermissions[0]);

		Application application = RuntimeEnvironment.getApplication();
		shadowOf(application).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
		// With write storage already granted, a new start skips that request and asks for phone
		// state straight away.
		last = shadowOf(start()).getLastRequestedPermission();
		assertEquals(MainActivity.MY_PREMISSIONS_REQUEST_READ_PHONE_STATE, last.requestCode);
	}

	@Test
	public void permissionAnswersSetTheWriteStorageFlag() {
		MainActivity activity = start();
		String[] write = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
		activity.onRequestPermissionsResult(MainActivity.MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE, write,
				new int[]{PackageManager.PERMISSION_GRANTED});
		// A granted answer sets the flag.
		assertTrue(DGlobalPrefences.getPermission_WRITE_EXTERNAL_STORAGE());
		// The phone-state answer leaves the write flag alone.
		activity.onRequestPermissionsResult(MainActivity.MY_PREMISSIONS_REQUEST_READ_PHONE_STATE,
				new String[]{Manifest.permission.READ_PHONE_STATE}, new int[]{PackageManager.PERMISSION_DENIED});
		assertTrue(DGlobalPrefences.getPermission_WRITE_EXTERNAL_STORAGE());
		activity.onRequestPermissionsResult(MainActivity.MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE, write,
				new int[]{PackageManager.PERMISSION_DENIED});
		assertFalse(DGlobalPrefences.getPermission_WRITE_EXTERNAL_STORAGE());
		// Set to true by hand so the next step shows that a cancelled request clears it.
		DGlobalPrefences.setPermission_WRITE_EXTERNAL_STORAGE(true);
		// Cancelled: empty arrays count as a denial.
		activity.onRequestPermissionsResult(MainActivity.MY_PREMISSIONS_REQUEST_WRITE_EXTERNAL_STORAGE, new String[0], new int[0]);
		assertFalse(DGlobalPrefences.getPermission_WRITE_EXTERNAL_STORAGE());
	}

	@Test
	public void loadingDeadlineCountsDownAndOverlayHides() {
		// Read before the start, so the elapsed time bounds how far the deadline may have run
		// down.
		long before = System.currentTimeMillis();
		MainActivity activity = start();
		long left = activity.internalGetTimeLeft();
		// The deadline is 5500 ms from start: if 40 ms passed since before, left must lie between
		// 5460 and 5500.
		assertTrue(left <= 5500 && left >= 5500 - (System.currentTimeMillis() - before));
		activity.hideFakeLoading();
		assertEquals(View.GONE, activity.findViewById(R.id.fake_loading).getVisibility());
	}

	@Test
	public void rateOpensTheMarketPageOnlyWhenAnAppTakesIt() {
		MainActivity activity = start();
		// checkActivities(true) makes startActivity throw when no app resolves the intent, so
		// nothing is recorded unless a resolver exists.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		shadowOf(activity).clearNextStartedActivities();
		activity.Rate();
		// With no app registered for the market link, Rate starts nothing and no exception escapes
		// it.
		assertNull(shadowOf(activity).getNextStartedActivity());

		Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.selrevik.basketball"));
		ResolveInfo store = new ResolveInfo();
		store.activityInfo = new ActivityInfo();
		store.activityInfo.packageName = "store";
		store.activityInfo.name = "store.Details";
		// Registers a store app for this exact market intent, after which Rate starts it.
		shadowOf(activity.getPackageManager()).addResolveInfoForIntent(market, store);
		activity.Rate();
		assertEquals(market.getData(), shadowOf(activity).getNextStartedActivity().getData());
	}

	@Test
	public void networkAccessFollowsTheActiveNetwork() {
		MainActivity activity = start();
		// Robolectric starts with an active, connected network.
		assertTrue(activity.isNetworkAccess());
		// Removing the active network makes the check report no access.
		shadowOf((ConnectivityManager) activity.getSystemService(MainActivity.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		assertFalse(activity.isNetworkAccess());
	}
}
