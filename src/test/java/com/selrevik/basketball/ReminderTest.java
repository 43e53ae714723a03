/*
 * Sets reminders through SetNotification at chosen times of day and checks, in Robolectric's alarm
 * manager, when each alarm first fires and how often it repeats. Firing an alarm runs MyReceiver,
 * whose notification is then read back from the shadow notification manager. The default zone is
 * forced to UTC so that the times of day are fixed, and it is restored after each test.
 */
package com.selrevik.basketball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.os.SystemClock;

import java.util.TimeZone;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

/** SetNotification schedules the reminder and MyReceiver posts it. */
@RunWith(RobolectricTestRunner.class)
public class ReminderTest {

	/**
	 * Captured when the test object is built, before any test changes the default zone.
	 */
	private final TimeZone zone = TimeZone.getDefault();

	@After
	public void restoreZone() {
		TimeZone.setDefault(zone);
	}

	/** Schedules reminder id at the given local time of day and checks how long until it first fires. */
	private static ShadowAlarmManager.ScheduledAlarm schedule(MainActivity activity, int id, long clockMillis, long expectedDelay) {
		// The framework's Time reads Robolectric's clock; the activity's own delay starts from the real one.
		SystemClock.setCurrentTimeMillis(clockMillis);
		// Bounds the trigger: it must lie between the real clock just before the call and just
		// after it, each plus the expected delay.
		long before = System.currentTimeMillis();
		activity.SetNotification(id, "Come back");
		long after = System.currentTimeMillis();
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(MainActivity.ALARM_SERVICE));
		for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
			// The alarm's request code equals the reminder id, which picks this reminder's alarm
			// out of the others.
			if (shadowOf(alarm.operation).getRequestCode() == id) {
				assertTrue(alarm.getTriggerAtMs() >= before + expectedDelay && alarm.getTriggerAtMs() <= after + expectedDelay);
				return alarm;
			}
		}
		throw new AssertionError("no alarm for reminder " + id);
	}

	@Test
	public void remindersAreScheduledAndPosted() {
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		MainActivity activity = StartTest.start();
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(MainActivity.ALARM_SERVICE);
		long morning = 1773122400000L; // 2026-03-10 06:00 UTC
		// At 06:00, reminder 1 fires 2 h later, at 08:00, and repeats daily.
		ShadowAlarmManager.ScheduledAlarm daily = schedule(activity, 1, morning, 2 * 3600_000L);
		assertEquals(AlarmManager.INTERVAL_DAY, daily.getIntervalMs());
		// 09:30 replaces it with the next morning's 08:00, 22.5 h on.
		daily = schedule(activity, 1, morning + 3 * 3600_000L + 1800_000L, 81000_000L);
		// Scheduling the same id again replaced its alarm rather than adding a second one.
		assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());

		// Id 3 sets no alarm, so the count stays at 1.
		activity.SetNotification(3, "none");
		assertEquals(1, shadowOf(alarmManager).getScheduledAlarms().size());
		// Reminder 2, set at 10:00, first fires exactly three days later (259200000 ms) and
		// repeats at that interval.
		ShadowAlarmManager.ScheduledAlarm everyThreeDays = schedule(activity, 2, morning + 4 * 3600_000L, 3 * AlarmManager.INTERVAL_DAY);
		assertEquals(3 * AlarmManager.INTERVAL_DAY, everyThreeDays.getIntervalMs());

		// Firing the alarm sends its broadcast, and running the looper delivers that broadcast to
		// MyReceiver.
		shadowOf(alarmManager).fireAlarm(daily);
		shadowOf(android.os.Looper.getMainLooper()).idle();
		NotificationManager notifications = (NotificationManager) activity.getSystemService(MainActivity.NOTIFICATION_SERVICE);
		Notification posted = shadowOf(notifications).getNotification(1);
		assertEquals("Fanatical Basketball", posted.extras.getString(Notification.EXTRA_TITLE));
		assertEquals("Come back", posted.extras.getString(Notification.EXTRA_TEXT));
		// Tapping the notification opens MainActivity, the class named in the alarm's intent.
		assertEquals(MainActivity.class.getName(),
				shadowOf(posted.contentIntent).getSavedIntent().getComponent().getClassName());
		// Reminder 2 was never fired, so nothing is posted under id 2.
		assertNull(shadowOf(notifications).getNotification(2));
	}
}
