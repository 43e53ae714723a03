/*
 * Checks the analytics calls of MainActivity through the lines logged under the Flurry tag. A
 * session starts during setup and ends on stop. Each event method logs the event name followed by
 * its parameter map.
 */
package com.selrevik.basketball;

import static org.junit.Assert.assertEquals;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The session follows start and stop, and the events carry the parameters of their argument. */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {

	@Test
	public void sessionStartsOnStartAndEndsOnStop() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		// Setup logs exactly one line, the session start carrying the key the activity passes.
		assertEquals(List.of("session started for YOUR_FLURRY_API_KEY"), StartTest.logged("Flurry"));
		// Pause must come before stop in the activity lifecycle; the session end is the second
		// line logged.
		controller.pause().stop();
		assertEquals("session ended", StartTest.logged("Flurry").get(1));
	}

	@Test
	public void eventsCarryTheParametersOfTheirArgument() {
		MainActivity activity = StartTest.start();
		// Drops the session-start line so that only the event lines are compared.
		ShadowLog.clear();
		activity.flurryEventCoachUpgrade(0);
		activity.flurryEventCoachUpgrade(1);
		activity.flurryEventQuickPlayResult(0);
		activity.flurryEventQuickPlayResult(2);
		activity.flurryEventAchievementWin(0);
		activity.flurryEventAchievementWin(1);
		activity.flurryEventAchievementWin(2);
		activity.flurryOpenPackageCount(3);
		// Traced from this list: coach upgrade 0 gives Coin and 1 gives Gem; quick play 0 is a win
		// and 2 a loss; achievement 0, 1 and 2 give 10, 50 and 100; the package count of 3 is not
		// carried, and its map is empty.
		assertEquals(List.of("Coach Upgrade {Use =Coin}", "Coach Upgrade {Use =Gem}",
				"Quick Play Result {Win=}", "Quick Play Result {Lose=}",
				"Achievement Win {Win=10}", "Achievement Win {Win=50}", "Achievement Win {Win=100}",
				"OpenPackageCount {}"), StartTest.logged("Flurry"));
	}
}
