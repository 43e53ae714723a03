// Stand-in for Unity's player (the engine is not rebuilt here): a plain view in place of the game,
// and UnitySendMessage logs each message for the game's scripts under the tag Unity.
package com.unity3d.player;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class UnityPlayer extends FrameLayout {

	public static Activity currentActivity;

	public UnityPlayer(Context context) {
		super(context);
	}

	/**
	 * Unity would call that method on the named object; here no script runs.
	 */
	public static void UnitySendMessage(String gameObject, String method, String arg) {
		Log.i("Unity", gameObject + "." + method + "(" + arg + ")");
	}
}
