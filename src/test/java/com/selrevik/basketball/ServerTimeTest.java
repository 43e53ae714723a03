/*
 * Feeds server times to a ServerTimeListener on a started activity and checks that isNewMonth and
 * isNextDayBonus each report a change once. Reading a raised flag lowers it, so a second read
 * returns false.
 */
package com.selrevik.basketball;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The server time raises the daily and monthly bonus once each. */
@RunWith(RobolectricTestRunner.class)
public class ServerTimeTest {

	/**
	 * Noon of the given day of 2026 in the default zone, in seconds, the unit the stub's
	 * requestServerTime sends; starting at noon keeps an added hour on the same date.
	 */
	private static long seconds(int month, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(2026, month, day, 12, 0, 0);
		return calendar.getTimeInMillis() / 1000;
	}

	@Test
	public void serverTimeRaisesNewDayAndNewMonthOnce() {
		MainActivity activity = StartTest.start();
		// The start asked for the server time: a fresh install has no stored month.
		assertTrue(activity.isNewMonth());
		assertFalse(activity.isNewMonth());

		ServerTimeListener listener = new ServerTimeListener(activity);
		listener.onServerTimeRecived(seconds(Calendar.MARCH, 10));
		// These reads only clear whatever the March 10 time raised, so the checks below start with
		// no flag up.
		activity.isNewMonth();
		activity.isNextDayBonus();
		// One hour later on the same date raises neither flag.
		listener.onServerTimeRecived(seconds(Calendar.MARCH, 10) + 3600);
		assertFalse(activity.isNewMonth());
		assertFalse(activity.isNextDayBonus());

		// March 11 raises only the day bonus.
		listener.onServerTimeRecived(seconds(Calendar.MARCH, 11));
		assertFalse(activity.isNewMonth());
		assertTrue(activity.isNextDayBonus());
		assertFalse(activity.isNextDayBonus());

		// April 11 keeps the same day of the month and raises only the month flag, not the day
		// bonus.
		listener.onServerTimeRecived(seconds(Calendar.APRIL, 11));
		assertFalse(activity.isNextDayBonus());
		assertTrue(activity.isNewMonth());
		assertFalse(activity.isNewMonth());

		listener.onServerTimeRecived(seconds(Calendar.MAY, 11));
		listener.onServerTimeRecived(-1);
		assertFalse(activity.isNewMonth());
		assertFalse(activity.isNextDayBonus());
	}
}
