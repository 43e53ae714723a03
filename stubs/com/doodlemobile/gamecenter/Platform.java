// Stand-in for the game center (ad networks and game server are not rebuilt here): it holds the
// listeners MainActivity registers, plays a full-screen ad at once on messages 9 and 17, and takes
// the server time from this machine's clock.
package com.doodlemobile.gamecenter;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

/**
 * Keeps one main-looper Handler, built on the first getHandler call and shared by all later
 * callers; its activity argument is unused. Message 9 calls the task-begin, result ("closed", 0)
 * and close listeners in that order, so they must be set first. onDestroy drops pending messages
 * and clears every field.
 */
public class Platform {

	private static Handler handler;
	private static Resources.FullScreenCloseListener fullScreenCloseListener;
	private static Resources.AdmobFullCloseListener admobFullCloseListener;
	private static Resources.FullScreenClickListener fullScreenClickListener;
	private static Resources.GetFullScreenResultListener fullScreenResultListener;
	private static Resources.FullScreenTaskBeginListener fullScreenTaskBeginListener;
	private static Resources.GetServerTimeListener serverTimeListener;

	public static void setFullScreenCloseListener(Resources.FullScreenCloseListener listener) {
		fullScreenCloseListener = listener;
	}

	public static void setAdmobFullCloseListener(Resources.AdmobFullCloseListener listener) {
		admobFullCloseListener = listener;
	}

	public static void setFullScreenClickListener(Resources.FullScreenClickListener listener) {
		fullScreenClickListener = listener;
	}

	public static void setGetFullScreenResultListener(Resources.GetFullScreenResultListener listener) {
		fullScreenResultListener = listener;
	}

	public static void setFullScreenTaskBeginListener(Resources.FullScreenTaskBeginListener listener) {
		fullScreenTaskBeginListener = listener;
	}

	public static void setGetServerTimeListener(Resources.GetServerTimeListener listener) {
		serverTimeListener = listener;
	}

	/** Sends this machine's clock, in seconds since the epoch, to the server-time listener. */
	public static void requestServerTime() {
		serverTimeListener.onServerTimeRecived(System.currentTimeMillis() / 1000);
	}

	public static Handler getHandler(Activity activity) {
		if (handler == null) {
			handler = new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {
					if (msg.what == 9) {
						fullScreenTaskBeginListener.onFullScreenTaskBegined();
						Log.i("Platform", "full-screen ad shown and closed");
						fullScreenResultListener.onFullScreenResultRecived("closed", 0);
						fullScreenCloseListener.onFullSCreenClosed();
					} else if (msg.what == 17 && Boolean.TRUE.equals(msg.obj)) {
						Log.i("Platform", "AdMob full-screen ad shown and closed");
						admobFullCloseListener.onAdmobFullClosed();
					}
				}
			};
		}
		return handler;
	}

	public static void onDestroy() {
		if (handler != null)
			handler.removeCallbacksAndMessages(null);
		handler = null;
		fullScreenCloseListener = null;
		admobFullCloseListener = null;
		fullScreenClickListener = null;
		fullScreenResultListener = null;
		fullScreenTaskBeginListener = null;
		serverTimeListener = null;
	}
}
