/*
 * Forwards the game-center library's AdMob full-screen close callback to Unity as
 * onFullScreenSmallClosed, the same message that FullScreenCloseListener sends.
 */
package com.selrevik.basketball;

import com.doodlemobile.gamecenter.fullscreen.Resources;
import com.unity3d.player.UnityPlayer;

class AdmobFullCloseListener implements Resources.AdmobFullCloseListener {
    final MainActivity mainActivity;

    AdmobFullCloseListener(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }
    public  void onAdmobFullClosed(){
        UnityPlayer.UnitySendMessage("Platform", "onFullScreenSmallClosed", "");
    }
}
