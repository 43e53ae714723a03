/*
 * Drives the ad methods of MainActivity under Robolectric and checks the close messages logged
 * under the Unity tag. The main looper is run before checking so that any work posted to it has
 * finished. The rewarded video is reached by calling the private displayAd through reflection.
 */
package com.selrevik.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Method;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Full-screen ads and the rewarded video reach Unity when they close. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {

	/**
	 * displayAd is private, so it is looked up and invoked by reflection; anything it throws
	 * arrives wrapped in an InvocationTargetException.
	 */
	private static void displayAd(MainActivity activity) throws Exception {
		Method displayAd = MainActivity.class.getDeclaredMethod("displayAd");
		displayAd.setAccessible(true);
		displayAd.invoke(activity);
	}

	@After
	public void clearValidationFailure() {
		// isfail is static and outlives the activity, so a failed validation left over from one
		// test would silence the ad closes of the next.
		MainActivity.isfail = false;
	}

	@Test
	public void fullScreenAdsCloseToUnityUnlessAdsFree() {
		MainActivity activity = StartTest.start();
		activity.showFullScreen(false);
		activity.showFullScreen(true);
		shadowOf(Looper.getMainLooper()).idle();
		// The small and the large call both log the same small-close message, one each.
		assertEquals(Collections.nCopies(2, "Platform.onFullScreenSmallClosed()"), StartTest.logged("Unity"));

		activity.setAdsFree(true);
		activity.showFullScreen(false);
		activity.showFullScreen(true);
		shadowOf(Looper.getMainLooper()).idle();
		// Once ads-free is set, neither call logs anything more, so the count stays at the 2 from
		// before.
		assertEquals(2, StartTest.logged("Unity").size());
	}

	@Test
	public void rewardedVideoClosesToUnityAndPreloadsTheNext() throws Exception {
		MainActivity activity = StartTest.start();
		displayAd(activity);
		// The second call only works because closing the first ad preloaded another; the stub's
		// show uses up the ad it plays.
		displayAd(activity);
		assertEquals(Collections.nCopies(2, "Platform.onAdClosed(1)"), StartTest.logged("Unity"));
		assertTrue(activity.myIncent.isAdReadyToDisplay());
	}

	@Test
	public void noAdClosedAfterAFailedValidation() throws Exception {
		MainActivity activity = StartTest.start();
		// After the reward listener reports a failed validation, displayAd logs no close at all;
		// the @After hook undoes this for later tests.
		new AdRewardListener(activity).validationRequestFailed(null, 0);
		displayAd(activity);
		assertEquals(List.of(), StartTest.logged("Unity"));
	}
}
