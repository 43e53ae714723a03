/*
 * Logs the result string the game-center library reports for a full-screen request and ignores the
 * seconds value; it is registered from MainActivity.onCreate.
 */
package com.selrevik.basketball;

import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

class FullScreenResultListener implements Resources.GetFullScreenResultListener {
    final MainActivity mainActivity;

    FullScreenResultListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;

    }
    public void onFullScreenResultRecived(String result, int seconds)
    {
        Log.e("FullScreen", "Result is: " + result);
    }

}
