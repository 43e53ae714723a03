/*
 * Forwards the library's full-screen close callback to Unity as onFullScreenSmallClosed with an
 * empty argument, the same message AdmobFullCloseListener sends for its own close event.
 */
package com.selrevik.basketball;

import com.doodlemobile.gamecenter.fullscreen.Resources;
import com.unity3d.player.UnityPlayer;

class FullScreenCloseListener implements Resources.FullScreenCloseListener {
    final MainActivity mainActivity;

    FullScreenCloseListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
    public void onFullSCreenClosed() {
        UnityPlayer.UnitySendMessage("Platform", "onFullScreenSmallClosed", "");
    }
}
