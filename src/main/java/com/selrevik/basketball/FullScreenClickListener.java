/*
 * Logs clicks on the game-center library's full-screen ad; it is registered in
 * MainActivity.onCreate, keeps no state and tells Unity nothing.
 */
package com.selrevik.basketball;

import android.util.Log;

import com.doodlemobile.gamecenter.fullscreen.Resources;

class FullScreenClickListener implements Resources.FullScreenClickListener {
    final MainActivity mainActivity;

    FullScreenClickListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
    public void onFullScreenClicked()
    {
        Log.e("FullScreen", "FullScreen Clicked!");
    }

}
