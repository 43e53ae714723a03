/*
 * Reacts to an AppLovin rewarded ad being hidden by telling Unity it closed and preloading the
 * next ad on the activity's shared interstitial.
 */
package com.selrevik.basketball;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.unity3d.player.UnityPlayer;

class AdDisplayListener implements AppLovinAdDisplayListener
{
    final MainActivity mainActivity;

    AdDisplayListener(MainActivity mainActivity)
    {
        this.mainActivity = mainActivity;
    }
    @Override
    public void adDisplayed(AppLovinAd ad)
    {
    }
    @Override
    public void adHidden(AppLovinAd ad)
    {
        // isfail is set by AdRewardListener when reward validation fails, and while it is set
        // Unity gets no close message.
        if (!MainActivity.isfail)
        {
            UnityPlayer.UnitySendMessage("Platform", "onAdClosed", "1");
        }

        mainActivity.myIncent.preload(null);
    }
}
