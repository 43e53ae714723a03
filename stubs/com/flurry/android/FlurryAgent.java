// Stand-in for the Flurry analytics agent, whose service is retired: sessions and events are only
// logged under the tag Flurry, and nothing is sent.
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent {

	public static void onStartSession(Context context, String apiKey) {
		Log.i("Flurry", "session started for " + apiKey);
	}

	public static void onEndSession(Context context) {
		Log.i("Flurry", "session ended");
	}

	public static void logEvent(String eventId, Map<String, String> parameters) {
		Log.i("Flurry", eventId + " " + parameters);
	}
}
