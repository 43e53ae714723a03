/*
 * Logs when the game-center library starts a full-screen task; it is registered in
 * MainActivity.onCreate, holds the activity and only writes a log line.
 */
package com.selrevik.basketball;

import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

class FullScreenTaskBeginListener implements Resources.FullScreenTaskBeginListener {
    final MainActivity mainActivity;

    FullScreenTaskBeginListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
    public void onFullScreenTaskBegined()
    {
        Log.e("FullScreen", "task begin now");
    }

}
